package com.quasarix.otoreport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedMessageQueue;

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

    private static int pendingTasks() {
        return ((ShadowPausedMessageQueue) Shadow.extract(Looper.getMainLooper().getQueue())).internalGetSize();
    }

    /**
     * Destroys the home layout's view and creates it again while the fragment stays (as on coming back from the back
     * stack), and checks that the main looper then holds no more tasks than before: the old view's loops are gone.
     */
    protected void assertRecreatedViewLeavesNoLoops() throws InterruptedException {
        int before = pendingTasks();
        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment home = fragments.findFragmentById(R.id.home_container);
        fragments.beginTransaction().detach(home).commitNow();
        fragments.beginTransaction().attach(home).commitNow();
        idleUntil(() -> pendingTasks() <= before);
    }

    /** The member's flash news as the screens fill it in. */
    protected static final String FLASH = "Halo Budi Santoso (M0001), saldo Anda 150.000, komisi 2.500, poin 40";
}
