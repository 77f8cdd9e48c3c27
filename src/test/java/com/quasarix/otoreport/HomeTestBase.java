package com.quasarix.otoreport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The home screens' tests: the stand-in server with M0001 logged in, and MainActivity with a chosen home layout. */
public abstract class HomeTestBase extends AppTestBase {
    protected MainActivity activity;

    @Before
    public void serveAndLogin() throws Exception {
        startServer();
        login("M0001");
    }

    /** Starts MainActivity with the setting home_layout (1..5) as a user starts the app. */
    protected MainActivity open(String layout) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("home_layout", layout).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity;
    }

    protected String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A finger tap (down, up) on the view. */
    protected static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** The image of the pager's page that was instantiated as the index-th. */
    protected static View page(ViewPager pager, int index) {
        return ((ViewGroup) pager.getChildAt(index)).getChildAt(0);
    }

    /** The activity the home screen started last, after its observers ran. */
    protected Intent started() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The member's flash news as the screens fill it in. */
    protected static final String FLASH = "Halo Budi Santoso (M0001), saldo Anda 150.000, komisi 2.500, poin 40";
}
