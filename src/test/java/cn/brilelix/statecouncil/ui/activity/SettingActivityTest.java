/*
 * Checks SettingActivity against ThemeHelper: that the three buttons carry the theme names, that
 * the stored theme starts checked, that tapping a button stores and colours the new theme, and how
 * an unknown theme value falls back.
 */
package cn.brilelix.statecouncil.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import cn.brilelix.statecouncil.R;

import com.ellalix.administrator.switchtheme.ThemeHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void pickedThemeIsStoredAndReadBack() {
        // Stored before the activity builds, so setViews finds green and checks it.
        ThemeHelper.setTheme(RuntimeEnvironment.getApplication(), ThemeHelper.GREEN_THEME);
        SettingActivity_ activity = Robolectric.buildActivity(SettingActivity_.class).setup().get();
        String[] names = {"THE RED", "THE GREEN", "THE BLUE"};
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], ((RadioButton) activity.themes.getChildAt(i)).getText().toString());
        }
        // The checked id equals the theme value because each button's id is its theme.
        assertEquals(ThemeHelper.GREEN_THEME, activity.themes.getCheckedRadioButtonId());
        // A click runs the group listener, which stores blue; the colours follow the stored value.
        activity.themes.getChildAt(2).performClick();
        assertEquals(ThemeHelper.BLUE_THEME, ThemeHelper.getTheme(activity));
        assertEquals(R.color.blue_color_primary, ThemeHelper.getCurrentThemeColor(activity));
        assertEquals(R.color.blue_color_primary_dark, ThemeHelper.getCurrentThemeDarkColor(activity));
        activity.themes.getChildAt(1).performClick();
        assertEquals(R.color.green_color_primary, ThemeHelper.getCurrentThemeColor(activity));
        assertEquals(R.color.green_color_primary_dark, ThemeHelper.getCurrentThemeDarkColor(activity));
    }

    @Test
    public void themeDefaultsToRedAndFallsBackForUnknownValues() {
        // With nothing stored in this fresh test application, red is the default.
        SettingActivity_ activity = Robolectric.buildActivity(SettingActivity_.class).setup().get();
        assertTrue(ThemeHelper.isDefaultTheme(activity));
        assertEquals(ThemeHelper.RED_THEME, activity.themes.getCheckedRadioButtonId());
        assertEquals(R.color.red_color_primary, ThemeHelper.getCurrentThemeColor(activity));
        assertEquals(R.color.red_color_primary_dark, ThemeHelper.getCurrentThemeDarkColor(activity));
        // The next lines pin how each ThemeHelper read answers for a value outside the three
        // themes, including a dark colour that matches the primary one.
        ThemeHelper.setTheme(activity, 9);
        assertFalse(ThemeHelper.isDefaultTheme(activity));
        assertEquals(R.color.blue_color_primary, ThemeHelper.getCurrentThemeColor(activity));
        assertEquals(R.color.blue_color_primary, ThemeHelper.getCurrentThemeDarkColor(activity));
        assertEquals("THE RETURN", ThemeHelper.getName(9));
    }
}
