/*
 * Reuses WebViewActivity's title and url extras but shows the service list fragment for that url
 * in place of a web page.
 */
package cn.brilelix.statecouncil.ui.activity.service;

import android.support.v4.app.Fragment;

import cn.brilelix.statecouncil.ui.activity.WebViewActivity;
import cn.brilelix.statecouncil.ui.fragment.service.ServiceFragmentMoreInfo_;

import org.androidannotations.annotations.EActivity;

/**
 * 服务列表：标题 "_title"，列出 "_url" 的服务
 */
@EActivity
public class ServiceListActivity extends WebViewActivity {

    @Override
    protected Fragment createPage() {
        return ServiceFragmentMoreInfo_.builder().url(url).build();
    }
}
