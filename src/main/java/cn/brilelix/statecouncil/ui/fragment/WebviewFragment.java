/*
 * Shows one web page whose url comes from the fragment arguments.
 */
package cn.brilelix.statecouncil.ui.fragment;

import android.webkit.WebView;

import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.ui.fragment.base.BaseFragment;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

/**
 * 网页页面：加载参数 "_url"
 */
@EFragment(R.layout.fragment_webview)
public class WebviewFragment extends BaseFragment {
    @FragmentArg("_url")
    String url;
    @ViewById
    WebView webView;

    @AfterViews
    void setViews() {
        // Runs once the views are bound, so webView is set; the page loads again each time the
        // view is built.
        webView.loadUrl(url);
    }
}
