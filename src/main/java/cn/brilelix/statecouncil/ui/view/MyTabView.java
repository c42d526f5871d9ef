/*
 * Wraps RadioGroup so callers get a listener that receives only the checked button id, and can
 * select a tab by its button id.
 */
package cn.brilelix.statecouncil.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * 底部导航：五个选项卡（布局 fragment_main 中的 RadioButton）
 */
public class MyTabView extends RadioGroup {

    /**
     * This two-argument constructor is what layout inflation calls when the view is declared in
     * XML.
     */
    public MyTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(int checkedId);
    }

    /**
     * Each call replaces any listener set before, because it registers through RadioGroup's single
     * listener slot.
     */
    public void setOnCheckedChangeListener(final OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The group argument is dropped, so the callback cannot tell which group fired.
                listener.onCheckedChanged(checkedId);
            }
        });
    }

    /**
     * 选中某个选项卡；RadioGroup.check 会两次通知监听，这里只通知一次
     */
    public void setOnChecked(int id) {
        ((RadioButton) findViewById(id)).setChecked(true);
    }
}
