/*
 * Shows a user's messages in two tabs, swapping a fresh list fragment into R.id.content for the
 * chosen tab and passing along the userId extra.
 */
package cn.brilelix.statecouncil.ui.activity;

import android.widget.CompoundButton;

import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.ui.activity.base.BaseActivity;
import cn.brilelix.statecouncil.ui.fragment.MyMsgListFragment_;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.CheckedChange;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

/**
 * 我的留言：未回复（index 0）与已回复（index 1）
 */
@EActivity(R.layout.activity_my_msg)
public class MyMsgActivity extends BaseActivity {
    @Extra
    int userId;

    @AfterViews
    void setViews() {
        // Starts on the unreplied list before any tab is touched.
        showList(0);
    }

    @CheckedChange({R.id.unreplied, R.id.replied})
    void onTabChecked(CompoundButton button, boolean isChecked) {
        // The listener also fires for a button being unchecked; only the newly checked one
        // triggers a swap.
        if (isChecked) {
            showList(button.getId() == R.id.replied ? 1 : 0);
        }
    }

    private void showList(int index) {
        getSupportFragmentManager().beginTransaction().replace(R.id.content, MyMsgListFragment_.builder().userId(userId).index(index).build()).commit();
    }
}
