/*
 * Static helper that builds a NotificationChannel from an id, a name and an importance; it needs
 * API level 26.
 */
package app.home;

import android.app.NotificationChannel;

public abstract class NotificationChannelFactory {
    public static NotificationChannel create(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
