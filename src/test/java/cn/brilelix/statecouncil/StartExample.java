/*
 * Drives the app under Robolectric as a launch would, then for each screen lets time pass, renders
 * the window to a PNG under target and prints every visible text. The screens are the main screen,
 * the same screen after tapping the service tab, and the message screen for user 7.
 */
package cn.brilelix.statecouncil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.brilelix.statecouncil.ui.activity.MainActivity_;
import cn.brilelix.statecouncil.ui.activity.MyMsgActivity_;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start example (not a test): starts the app as Android does, opens the service tab and the
 * messages of user 7, and for each screen writes target/NAME.png and prints its texts. Run it as
 * the README says, with the portal stand-in as the HTTPS proxy.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        // setup runs create, start and resume and makes the window visible, so layout sizes exist
        // before drawing.
        Activity main = Robolectric.buildActivity(MainActivity_.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        show(main, "main");
        main.findViewById(R.id.serviceTab).performClick();
        show(main, "service");
        // The extra key matches the userId field that the activity reads as an extra.
        show(Robolectric.buildActivity(MyMsgActivity_.class, new Intent().putExtra("userId", 7)).setup().get(), "messages");
    }

    private static void show(Activity activity, String name) throws Exception {
        // Real sleeps let background loads finish while idleFor runs main looper tasks for the
        // same span, about 3 seconds in all.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        View screen = activity.getWindow().getDecorView();
        // Sized to the laid-out window; native graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + name + " (target/" + name + ".png)");
        print(screen);
    }

    private static void print(View view) {
        // A hidden or gone view skips its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
