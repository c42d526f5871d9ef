/*
 * Hosts a single page fragment in the window's content area under the title from its extras;
 * subclasses change the page by overriding createPage.
 */
package cn.brilelix.statecouncil.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.brilelix.statecouncil.ui.activity.base.BaseActivity;
import cn.brilelix.statecouncil.ui.fragment.WebviewFragment_;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

/**
 * 网页：标题 "_title"，加载 "_url"
 */
@EActivity
public class WebViewActivity extends BaseActivity {
    @Extra("_title")
    protected String title;
    @Extra("_url")
    protected String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(title);
        // After recreation the fragment manager restores the earlier page, so adding it again
        // would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, createPage()).commit();
        }
    }

    protected Fragment createPage() {
        return WebviewFragment_.builder().url(url).build();
    }
}
