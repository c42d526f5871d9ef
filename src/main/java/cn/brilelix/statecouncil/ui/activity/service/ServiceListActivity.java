package cn.brilelix.statecouncil.ui.activity.service;

import android.os.Bundle;

import cn.brilelix.statecouncil.ui.activity.base.BaseActivity;
import cn.brilelix.statecouncil.ui.fragment.service.ServiceFragmentMoreInfo_;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

/**
 * 服务列表：标题 "_title"，列出 "_url" 的服务
 */
@EActivity
public class ServiceListActivity extends BaseActivity {
    @Extra("_title")
    String title;
    @Extra("_url")
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(title);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, ServiceFragmentMoreInfo_.builder().url(url).build()).commit();
        }
    }
}
