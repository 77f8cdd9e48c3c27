package com.quasarix.otoreport;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.quasarix.otoreport.library.AccountInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.home.MenuRouter;

/**
 * Starts the app in its host here: MainActivity under Robolectric, talking to the stand-in server
 * (stubs/server) with its member M0001 logged in, and prints what the screen shows.
 * Not part of the test run; start it with: mvn -B test -Dtest=AppLauncher
 * (-Dhome_layout=1..5 chooses the home layout, see MainActivity; -Dmenu=CODE then opens the screen of that menu
 * code as its tile does, through MenuRouter; -Dscreen=NAME then starts the activity com.quasarix.otoreport.NAME).
 */
public class AppLauncher extends AppTestBase {

    @Test
    public void launch() throws Exception {
        startServer();
        login("M0001");
        if (System.getProperty("home_layout") != null) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString("home_layout", System.getProperty("home_layout")).commit();
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        show(activity);
        Intent next = null;
        if (System.getProperty("menu") != null) {
            new MenuRouter(activity, new AccountInfo()).openMenuByCode(System.getProperty("menu"));
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        } else if (System.getProperty("screen") != null) {
            next = new Intent(activity, Class.forName("com.quasarix.otoreport." + System.getProperty("screen")));
        }
        if (next != null) {
            show(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get());
        }
    }

    private static void show(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            idleUntil(() -> true);
            Thread.sleep(20);
        }
        System.out.println("=== " + activity.getClass().getSimpleName() + " shows:");
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                id = " #" + view.getId();
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
