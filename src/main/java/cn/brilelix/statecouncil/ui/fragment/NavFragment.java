/*
 * Drives the side navigation drawer. Its header shows a default portrait coloured for the current
 * theme, and its rows open the favourites, messages, share, settings and about screens. userServer
 * reports whether a user is stored. The header uses that to choose between the login screen and
 * the user info screen, and the messages row between the login screen and the messages screen.
 * That object is made with the fragment and closed in onDestroy.
 */
package cn.brilelix.statecouncil.ui.fragment;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.data.model.User;
import cn.brilelix.statecouncil.data.server.UserServer;
import cn.brilelix.statecouncil.ui.activity.AboutActivity_;
import cn.brilelix.statecouncil.ui.activity.FavouriteActivity_;
import cn.brilelix.statecouncil.ui.activity.MyMsgActivity_;
import cn.brilelix.statecouncil.ui.activity.SettingActivity_;
import cn.brilelix.statecouncil.ui.activity.user.LoginActivity_;
import cn.brilelix.statecouncil.ui.activity.user.UserInfoActivity_;
import cn.brilelix.statecouncil.ui.fragment.base.BaseFragment;
import cn.brilelix.statecouncil.util.ShareSDKUtil;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ellalix.administrator.switchtheme.ThemeHelper;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 侧滑导航页面
 */
@EFragment(R.layout.fragment_nav)
public class NavFragment extends BaseFragment {
    public static final String TAG = NavFragment.class.getName();

    /**
     * One store handle for the fragment's whole lifetime, created with the fragment and released
     * in onDestroy.
     */
    UserServer userServer = new UserServer();

    @ViewById
    SimpleDraweeView userIcon;
    @ViewById
    LinearLayout myLy,userlay;
    @ViewById
    TextView account;

    /**
     * Runs on every return to the drawer, after the views and click handlers are bound. The
     * portrait therefore follows a theme changed elsewhere, and the header is made non-clickable
     * and the messages row hidden whatever state they had before.
     */
    @Override
    public void onResume() {
        super.onResume();
        setUserIcon();
        userlay.setClickable(false);
        myLy.setVisibility(View.GONE);
    }

    /**
     * Sets the background, placeholder and failure image to the same theme drawable; for example,
     * RED_THEME gives portrait_red for all three. The icon then shows the same portrait before
     * loading and after a failed load. A theme value outside the three cases leaves the view as it
     * was.
     */
    private void setUserIcon() {
        GenericDraweeHierarchy hierarchy = userIcon.getHierarchy();
        switch(ThemeHelper.getTheme(getContext())){
            case ThemeHelper.RED_THEME:
                userIcon.setBackgroundResource(R.drawable.portrait_red);
                hierarchy.setPlaceholderImage(R.drawable.portrait_red);
                hierarchy.setFailureImage(ContextCompat.getDrawable(getContext(),R.drawable.portrait_red));
                break;
            case ThemeHelper.GREEN_THEME:
                userIcon.setBackgroundResource(R.drawable.portrait_green);
                hierarchy.setPlaceholderImage(R.drawable.portrait_green);
                hierarchy.setFailureImage(ContextCompat.getDrawable(getContext(),R.drawable.portrait_green));
                break;
            case ThemeHelper.BLUE_THEME:
                userIcon.setBackgroundResource(R.drawable.portrait_blue);
                hierarchy.setPlaceholderImage(R.drawable.portrait_blue);
                hierarchy.setFailureImage(ContextCompat.getDrawable(getContext(),R.drawable.portrait_blue));
                break;
        }
    }

    //===================================================================用户登录模块

    @Click(R.id.userlay)
    void userlay(View view) {
        // A stored user opens the user info screen; otherwise the login screen opens.
        if (userServer.existUserInRealm()) {
            openActivity(UserInfoActivity_.class, getActivity());
        } else {
            openActivity(LoginActivity_.class, getActivity());
        }
    }

    //===================================================================我的收藏

    @Click(R.id.mySc)
    void mySc(View v) {
        if (!hasClick(getActivity()))
            openActivity(FavouriteActivity_.class, getActivity());
    }

    //===================================================================我的留言

    @Click(R.id.myLy)
    void myLy(View v) {
        if (!hasClick(getActivity())) {
            // A null user means nobody is stored as logged in, so the login screen opens instead.
            // Otherwise the id is passed under the key userId, the same name as the argument
            // MyMsgListFragment puts into its request.
            User user = userServer.queryUserFromRealm();
            if (user == null) {
                openActivity(LoginActivity_.class, getActivity());
            } else {
                openActivity(MyMsgActivity_.class, getActivity(), "userId", user.getId());
            }
        }
    }

    //===================================================================分享推荐

    @Click(R.id.myTj)
    void myTj(View v) {
        if (!hasClick(getActivity())) {
            // The share text is the app name followed by the share blurb, and the title is the app
            // name alone. The first branch appends the package name to the link; the second passes
            // the link unchanged.
            String text = getString(R.string.app_name)+getString(R.string.app_share);
            String title = getString(R.string.app_name);
            if ("https://www.pgyer.com/APP_ID".startsWith("http://a.app.qq.com")){
                String url = "https://www.pgyer.com/APP_ID"+getActivity().getApplicationContext().getPackageName();
                ShareSDKUtil.getInstance().showShare(getActivity(),text, title, url);
            }else{
                String url = "https://www.pgyer.com/APP_ID";
                ShareSDKUtil.getInstance().showShare(getActivity(),text, title, url);
            }
        }
    }

    //===================================================================设置

    @Click(R.id.mySz)
    void mySz(View v) {
        if (!hasClick(getActivity()))
            openActivity(SettingActivity_.class, getActivity());
    }

    //===================================================================关于

    @Click(R.id.myAbout)
    void myAbout(View v) {
        if (!hasClick(getActivity()))
            openActivity(AboutActivity_.class, getActivity());
    }

    @Override
    public void onDestroy() {
        // Releases the handle created with the fragment before the base class tears the fragment
        // down.
        userServer.closeRealm();
        super.onDestroy();
    }
}
