/*
 * Eager singleton that opens the one-key share panel over an activity with a given title, text and
 * url; each call builds a fresh share object.
 */
package cn.brilelix.statecouncil.util;

import android.app.Activity;

import cn.sharesdk.onekeyshare.OnekeyShare;

/**
 * 一键分享
 */
public class ShareSDKUtil {
    private static ShareSDKUtil instance = new ShareSDKUtil();

    public static ShareSDKUtil getInstance() {
        return instance;
    }

    public void showShare(Activity activity, String text, String title, String url) {
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(title);
        oks.setText(text);
        oks.setUrl(url);
        oks.show(activity);
    }
}
