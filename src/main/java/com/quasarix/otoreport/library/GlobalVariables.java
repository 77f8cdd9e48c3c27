package com.quasarix.otoreport.library;

import android.app.Activity;
import android.app.Application;

/** The Application: what the screens share while the app runs. */
public class GlobalVariables extends Application {
    private static GlobalVariables instance;
    private Activity currentActivity;
    private boolean appUnlocked;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static GlobalVariables getInstance() {
        return instance;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    /** The app lock was passed: the next resume asks no password. */
    public boolean isAppUnlocked() {
        return appUnlocked;
    }

    public void setAppUnlocked(boolean appUnlocked) {
        this.appUnlocked = appUnlocked;
    }
}
