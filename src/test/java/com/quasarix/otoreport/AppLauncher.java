package com.quasarix.otoreport;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host here: MainActivity under Robolectric, talking to the stand-in server
 * (stubs/server) with its member M0001 logged in, and prints what the screen shows.
 * Not part of the test run; start it with: mvn -B test -Dtest=AppLauncher
 * (-Dhome_layout=1..5 chooses the home layout, see MainActivity).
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
        for (int i = 0; i < 100; i++) {
            idleUntil(() -> true);
            Thread.sleep(20);
        }
        System.out.println("=== " + activity.getClass().getSimpleName() + " shows:");
        print(activity.getWindow().getDecorView(), "");
        if (System.getProperty("menu") != null) {
            // -Dmenu=CODE: then the screen that menu code opens, as its tile opens it through MenuRouter
            new app.home.MenuRouter(activity, new com.quasarix.otoreport.library.AccountInfo()).openMenuByCode(System.getProperty("menu"));
            android.content.Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
            android.app.Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(android.app.Activity.class), next).setup().get();
            for (int i = 0; i < 100; i++) {
                idleUntil(() -> true);
                Thread.sleep(20);
            }
            System.out.println("=== " + screen.getClass().getSimpleName() + " shows:");
            print(screen.getWindow().getDecorView(), "");
        }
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
