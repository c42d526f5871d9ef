/*
 * Lets the user pick a colour theme: it builds one radio button per theme, marks the stored one,
 * and saves each new pick through ThemeHelper.
 */
package cn.brilelix.statecouncil.ui.activity;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.ui.activity.base.BaseActivity;

import com.ellalix.administrator.switchtheme.ThemeHelper;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 设置：选择主题
 */
@EActivity(R.layout.activity_setting)
public class SettingActivity extends BaseActivity {
    @ViewById
    RadioGroup themes;

    @AfterViews
    void setViews() {
        // 主题值即按钮 id
        for (int theme = ThemeHelper.RED_THEME; theme <= ThemeHelper.BLUE_THEME; theme++) {
            RadioButton button = new RadioButton(this);
            button.setId(theme);
            button.setText(ThemeHelper.getName(theme));
            themes.addView(button);
        }
        // The listener is attached only after this check, so marking the stored theme at start
        // does not write it back.
        themes.check(ThemeHelper.getTheme(this));
        themes.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is a theme value, passed straight through as the new theme.
                ThemeHelper.setTheme(SettingActivity.this, checkedId);
            }
        });
    }
}
