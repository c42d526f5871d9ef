/*
 * Switches the main screen between five tab pages that are kept as child fragments in the content
 * frame. Each tab change on tabview runs one transaction. The transaction looks up every page by
 * its tag, hides the pages that exist, then shows the chosen page or, on its first visit, adds a
 * new one. A page is therefore built once and keeps its state afterwards. For the home,
 * interaction and district tabs a URL test picks either a native page or a web page from
 * getWebFragment, and either one is stored under that tab's tag.
 */
package cn.brilelix.statecouncil.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.ui.fragment.base.BaseFragment;
import cn.brilelix.statecouncil.ui.fragment.gojiaoqu.GoJiaoquFragment;
import cn.brilelix.statecouncil.ui.fragment.gojiaoqu.GoJiaoquFragment_;
import cn.brilelix.statecouncil.ui.fragment.home.HomeFragment;
import cn.brilelix.statecouncil.ui.fragment.home.HomeFragment_;
import cn.brilelix.statecouncil.ui.fragment.information.InformationFragment;
import cn.brilelix.statecouncil.ui.fragment.information.InformationFragment_;
import cn.brilelix.statecouncil.ui.fragment.interaction.InteractionFragment;
import cn.brilelix.statecouncil.ui.fragment.interaction.InteractionFragment_;
import cn.brilelix.statecouncil.ui.fragment.service.ServiceFragmentMoreInfo;
import cn.brilelix.statecouncil.ui.fragment.service.ServiceFragmentMoreInfo_;
import cn.brilelix.statecouncil.ui.view.MyTabView;
import cn.brilelix.statecouncil.util.Loger;

import com.brilelix.sun.appconfigure.Constants;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 主页面
 */
@EFragment(R.layout.fragment_main)
public class MainFragment extends BaseFragment {
    public static String TAG = MainFragment.class.getName();
    @ViewById
    FrameLayout content;
    @ViewById
    MyTabView tabview;

    /**
     * Uses the child manager rather than the activity's, so the tab pages live in this fragment
     * and are looked up here only. It is set in setViews before any tab change can use it.
     */
    private FragmentManager mManager;


    @AfterViews
    void setViews() {
        mManager = getChildFragmentManager();
        tabview.setOnCheckedChangeListener(new MyTabView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(int checkedId) {
                // Uses one transaction per change, so hiding the old page and showing or adding
                // the new one take effect together at commit.
                FragmentTransaction transaction = mManager.beginTransaction();
                Fragment homeFragment = mManager.findFragmentByTag(HomeFragment.TAG);
                Fragment interactionFragment = mManager.findFragmentByTag(InteractionFragment.TAG);
                Fragment serviceFragment = mManager.findFragmentByTag(ServiceFragmentMoreInfo.TAG);
                Fragment informationFragment = mManager.findFragmentByTag(InformationFragment.TAG);
                Fragment goJiaoquFragment = mManager.findFragmentByTag(GoJiaoquFragment.TAG);
                // Pages never opened are null here. The chosen page is hidden too and shown again
                // in the same transaction. For example, going from home to service hides home and
                // adds the service page under its tag; going back hides both and then shows home.
                hideFragment(transaction, homeFragment, interactionFragment, serviceFragment, informationFragment, goJiaoquFragment);
                // A checkedId not listed below only hides pages, which leaves the frame empty.
                switch (checkedId) {
                    case R.id.homeTab:
                        // This URL starts with the prefix, so the HomeFragment_ branch always
                        // runs here.
                        if (Constants.getFixedAriticles.startsWith(Constants.mobileInterFlag)) {
                            showFragment(transaction, homeFragment, new HomeFragment_(), HomeFragment.TAG);
                        }else{
                            showFragment(transaction, homeFragment, getWebFragment(Constants.getFixedAriticles), HomeFragment.TAG);
                        }
                        break;
                    case R.id.connectTab:
                        // This URL also starts with the prefix, so InteractionFragment_ is
                        // always the one used.
                        if (Constants.getInteraction.startsWith(Constants.mobileInterFlag)) {
                            showFragment(transaction, interactionFragment, new InteractionFragment_(), InteractionFragment.TAG);
                        }else{
                            showFragment(transaction, interactionFragment,getWebFragment(Constants.getInteraction), InteractionFragment.TAG);
                        }
                        break;
                    case R.id.serviceTab:
                        showFragment(transaction, serviceFragment, new ServiceFragmentMoreInfo_(), ServiceFragmentMoreInfo.TAG);
                        break;
                    case R.id.informationTab:
                        showFragment(transaction, informationFragment, new InformationFragment_(), InformationFragment.TAG);
                        break;
                    // Unlike the other tabs, the address here is a literal. If it begins with the
                    // native-interface prefix, the native district page is used; otherwise the
                    // same address is loaded in a web page fragment.
                    case R.id.goJiaoQuTab:
                        if ("http://www.district.example/mobile/getMobileInfoList?siteId=4697359&columnId=3900639".startsWith(Constants.mobileInterFlag)) {
                            showFragment(transaction, goJiaoquFragment, new GoJiaoquFragment_(), GoJiaoquFragment.TAG);
                        }else{
                            showFragment(transaction, goJiaoquFragment,getWebFragment("http://www.district.example/mobile/getMobileInfoList?siteId=4697359&columnId=3900639"), GoJiaoquFragment.TAG);
                        }
                        break;
                }
                transaction.commit();
            }
        });
        // Runs after the listener is attached, so a change that MyTabView reports for this call
        // adds the home page the same way a tap would.
        tabview.setOnChecked(R.id.homeTab);
    }

    /**
     * Builds a web page whose URL travels in the arguments under "_url", with a fixed "_date"
     * value. The arguments are set before the fragment is returned and attached, while setting
     * them is still allowed.
     */
    private Fragment getWebFragment(String url) {
        Fragment fragment = new WebviewFragment_();
        Bundle bundle=new Bundle();
        bundle.putString("_url",url);
        bundle.putString("_date","CancelFavourit");
        Loger.d(bundle);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 隐藏全部
     */
    private void hideFragment(FragmentTransaction ft, Fragment... fragments) {
        // Accepts any number of pages. A null entry is a tab never opened, which has nothing to
        // hide.
        for (Fragment fragment : fragments) {
            if (fragment != null)
                ft.hide(fragment);
        }
    }

    /**
     * 显示某个页面
     */
    private void showFragment(FragmentTransaction ft, Fragment fragment, Fragment bFragment, String tag) {
        // The caller builds bFragment on every switch, but it is used only when no page has the
        // tag yet. Otherwise it is dropped and the existing page is shown, which keeps one
        // instance per tab.
        if (fragment == null)
            ft.add(R.id.content, bFragment, tag);
        else
            ft.show(fragment);
    }
}
