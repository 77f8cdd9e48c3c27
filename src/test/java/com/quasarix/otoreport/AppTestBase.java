package com.quasarix.otoreport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import app.home.MemberViewModel;
import server.AppServer;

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

    /** The stand-in server, when a test started it. */
    protected AppServer server;

    /** Starts the stand-in server on a free port and points the app's setting "server_url" at it. */
    protected AppServer startServer() throws Exception {
        server = new AppServer(0, new File("stubs/server/seed.json"));
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server_url", server.url()).commit();
        return server;
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /** Stores the stand-in's member as the logged-in member, as the app's login does. */
    protected void login(String id) {
        JSONObject m = server.member(id);
        new MemberViewModel(RuntimeEnvironment.getApplication()).saveMemberFull(id, "", m.optString("level"),
                m.optString("saldo"), m.optString("komisi"), m.optString("poin"), m.optString("nama"), "1",
                m.optString("flashnews"), m.optString("key"));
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
