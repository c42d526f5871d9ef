/*
 * Checks how the main fragment arranges its pages: the nav fragment sits on the drawer's start
 * edge, and the home tab is checked and visible at launch. Clicking a tab shows that tab's child
 * fragment and hides the earlier ones. Revisiting a tab reuses its fragment, so five tabs leave
 * exactly five fragments. The district tab is checked as a WebviewFragment that loads its URL from
 * its arguments.
 */
package cn.brilelix.statecouncil.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.webkit.WebView;

import cn.brilelix.statecouncil.Portal;
import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.ui.activity.MainActivity_;
import cn.brilelix.statecouncil.ui.fragment.gojiaoqu.GoJiaoquFragment;
import cn.brilelix.statecouncil.ui.fragment.home.HomeFragment;
import cn.brilelix.statecouncil.ui.fragment.information.InformationFragment;
import cn.brilelix.statecouncil.ui.fragment.interaction.InteractionFragment;
import cn.brilelix.statecouncil.ui.fragment.service.ServiceFragmentMoreInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {
    @Rule
    public Portal portal = new Portal();

    private final MainActivity_ activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
    /**
     * Built afresh for each test from the activity's fragment manager.
     */
    private final MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main);

    @Test
    public void startsOnHomeWithNavInDrawer() {
        Fragment nav = activity.getSupportFragmentManager().findFragmentById(R.id.nav);
        assertTrue(nav instanceof NavFragment);
        assertEquals(Gravity.START, ((DrawerLayout.LayoutParams) nav.getView().getLayoutParams()).gravity);
        assertEquals(R.id.homeTab, main.tabview.getCheckedRadioButtonId());
        assertTrue(main.getChildFragmentManager().findFragmentByTag(HomeFragment.TAG).isVisible());
    }

    @Test
    public void eachTabShowsItsOwnPageOnce() {
        FragmentManager manager = main.getChildFragmentManager();
        Fragment home = manager.findFragmentByTag(HomeFragment.TAG);
        int[] tabs = {R.id.connectTab, R.id.serviceTab, R.id.informationTab, R.id.goJiaoQuTab, R.id.homeTab};
        String[] tags = {InteractionFragment.TAG, ServiceFragmentMoreInfo.TAG, InformationFragment.TAG, GoJiaoquFragment.TAG, HomeFragment.TAG};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            // Applies the show/hide transaction before visibility is read.
            manager.executePendingTransactions();
            // Only tabs up to i have been visited, so only their fragments exist; fragment j must
            // be visible exactly when it is the current tab.
            for (int j = 0; j <= i; j++) {
                assertEquals(tags[j], i == j, manager.findFragmentByTag(tags[j]).isVisible());
            }
        }
        assertSame(home, manager.findFragmentByTag(HomeFragment.TAG));
        // One fragment per tab: revisiting home created no duplicate.
        assertEquals(5, manager.getFragments().size());

        Fragment district = manager.findFragmentByTag(GoJiaoquFragment.TAG);
        String url = "http://www.district.example/mobile/getMobileInfoList?siteId=4697359&columnId=3900639";
        assertTrue(district instanceof WebviewFragment);
        assertEquals(url, district.getArguments().getString("_url"));
        assertEquals("CancelFavourit", district.getArguments().getString("_date"));
        // The fragment's root view is the WebView itself, and it has loaded the _url argument.
        assertEquals(url, shadowOf((WebView) district.getView()).getLastLoadedUrl());
    }
}
