package com.quasarix.otoreport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** What the app's Robolectric tests share. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** lifecycle keeps its AndroidViewModelFactory, and with it the first test's Application, in a static field. */
    @Before
    public void forgetEarlierApplication() throws Exception {
        Field field = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Runs the main looper until the condition holds (work of other threads posts to it), for at most 10 s. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("condition not reached in 10 s");
    }
}
