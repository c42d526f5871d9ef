/*
 * Adds a helper that starts another activity with every map entry copied in as an extra.
 */
package cn.brilelix.statecouncil.ui.activity.base;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import java.io.Serializable;
import java.util.Map;

public class BaseActivity extends FragmentActivity {

    public void openActivity(Class<?> cls, Map<String, Object> extras) {
        Intent intent = new Intent(this, cls);
        for (Map.Entry<String, Object> entry : extras.entrySet()) {
            // Each value must be Serializable, or this cast throws.
            intent.putExtra(entry.getKey(), (Serializable) entry.getValue());
        }
        startActivity(intent);
    }
}
