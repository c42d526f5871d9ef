/*
 * Checks the nav drawer's entries. Plain entries open their screens, while the profile and message
 * entries open login unless a User is stored in Realm. The share entry builds a chooser, a second
 * tap within the double-tap interval is ignored, and the portrait follows the theme. tap advances
 * the main looper two seconds before each click, so the previous tap never blocks the next. The
 * stored user is cleared after every test.
 */
package cn.brilelix.statecouncil.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import cn.brilelix.statecouncil.Portal;
import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.data.model.User;
import cn.brilelix.statecouncil.ui.activity.AboutActivity_;
import cn.brilelix.statecouncil.ui.activity.FavouriteActivity_;
import cn.brilelix.statecouncil.ui.activity.MainActivity_;
import cn.brilelix.statecouncil.ui.activity.MyMsgActivity_;
import cn.brilelix.statecouncil.ui.activity.SettingActivity_;
import cn.brilelix.statecouncil.ui.activity.user.LoginActivity_;
import cn.brilelix.statecouncil.ui.activity.user.UserInfoActivity_;

import com.ellalix.administrator.switchtheme.ThemeHelper;
import com.google.gson.Gson;

import io.realm.Realm;

import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NavFragmentTest {
    @Rule
    public Portal portal = new Portal();

    /**
     * The controller is kept so the portrait test can pause and resume the activity.
     */
    private final ActivityController<MainActivity_> controller = Robolectric.buildActivity(MainActivity_.class).setup();
    private final MainActivity_ activity = controller.get();
    private final NavFragment nav = (NavFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav);

    @After
    public void forgetUser() {
        // The default Realm instance outlives each test, so a user stored by one test would change
        // what another test opens.
        Realm.getDefaultInstance().deleteAll();
    }

    /** Taps an entry after the double-tap interval and returns what it started. */
    private Intent tap(int id) {
        // Moves the clock past the double-tap interval so the click below is accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        nav.getView().findViewById(id).performClick();
        // Null when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void plainEntriesOpenTheirScreens() {
        assertOpens(FavouriteActivity_.class, tap(R.id.mySc));
        assertOpens(SettingActivity_.class, tap(R.id.mySz));
        assertOpens(AboutActivity_.class, tap(R.id.myAbout));
    }

    @Test
    public void userEntriesFollowTheStoredUser() {
        // With no user stored, both the profile and message entries lead to login.
        assertOpens(LoginActivity_.class, tap(R.id.userlay));
        assertOpens(LoginActivity_.class, tap(R.id.myLy));
        // Storing a User with id 7 switches the profile entry to UserInfoActivity_ and the message
        // entry to MyMsgActivity_, which receives that id as userId.
        Realm.getDefaultInstance().copyToRealm(new Gson().fromJson("{\"id\":7}", User.class));
        assertOpens(UserInfoActivity_.class, tap(R.id.userlay));
        Intent messages = tap(R.id.myLy);
        assertOpens(MyMsgActivity_.class, messages);
        assertEquals(7, messages.getIntExtra("userId", 0));
    }

    @Test
    public void shareHandsTitleTextAndLinkToTheChooser() {
        Intent chooser = tap(R.id.myTj);
        // The share intent arrives wrapped in ACTION_CHOOSER; the inner ACTION_SEND intent sits
        // under EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String name = activity.getString(R.string.app_name);
        assertEquals(name, send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text is the app name, then app_share, then a space and the download link.
        assertEquals(name + activity.getString(R.string.app_share) + " https://www.pgyer.com/APP_ID", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void secondTapWithinTheIntervalOpensNothing() {
        assertOpens(FavouriteActivity_.class, tap(R.id.mySc));
        // Clicked without idling right after the previous tap, so it falls inside the interval and
        // starts nothing.
        nav.getView().findViewById(R.id.mySz).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertOpens(SettingActivity_.class, tap(R.id.mySz));
    }

    @Test
    public void portraitFollowsTheTheme() {
        int[] portraits = {R.drawable.portrait_red, R.drawable.portrait_green, R.drawable.portrait_blue};
        for (int theme = ThemeHelper.RED_THEME; theme <= ThemeHelper.BLUE_THEME; theme++) {
            ThemeHelper.setTheme(activity, theme);
            controller.pause().resume();
            // Portraits are indexed by theme − 1, so the loop expects RED_THEME through BLUE_THEME
            // to map to red, green and blue in that order; the pause/resume above lets the nav
            // refresh its icon.
            assertEquals(portraits[theme - 1], shadowOf(nav.userIcon.getBackground()).getCreatedFromResId());
        }
    }
}
