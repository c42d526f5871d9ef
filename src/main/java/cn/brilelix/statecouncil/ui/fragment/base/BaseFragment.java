/*
 * Gives fragments helpers to start activities, to drop repeated taps and to show a toast from any
 * thread.
 */
package cn.brilelix.statecouncil.ui.fragment.base;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.widget.Toast;

public class BaseFragment extends Fragment {
    private static final long CLICK_INTERVAL = 1000;
    private long lastClickTime;

    public void openActivity(Class<?> cls, Activity activity) {
        activity.startActivity(new Intent(activity, cls));
    }

    public void openActivity(Class<?> cls, Activity activity, String key, int value) {
        activity.startActivity(new Intent(activity, cls).putExtra(key, value));
    }

    /**
     * 防止重复点击：距上次点击不足 CLICK_INTERVAL 时返回 true
     */
    public boolean hasClick(Activity activity) {
        long now = SystemClock.uptimeMillis();
        // Zero means no earlier tap, so the first tap never counts as repeated; with taps at 5000
        // and 5600 ms the second returns true, and a third at 6700 returns false.
        boolean repeated = lastClickTime != 0 && now - lastClickTime < CLICK_INTERVAL;
        // Updated on repeated taps too, so steady taps under a second apart stay blocked.
        lastClickTime = now;
        return repeated;
    }

    public void showToastInUI(final Activity activity, final String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
