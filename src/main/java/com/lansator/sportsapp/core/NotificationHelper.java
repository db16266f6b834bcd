package com.lansator.sportsapp.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.lansator.bstapplib.R;

/**
 * The score notice of the background service: one notification (replaced by each new score)
 * with the app's name and the score text; a tap opens the app.
 */
public class NotificationHelper {

    static final String CHANNEL_ID = "match_score";
    static final int NOTIFICATION_ID = 0x5c0e;

    private final Context context;
    private final NotificationManager manager;

    public NotificationHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "比分提醒",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /**
     * Shows (or replaces) the score notice.
     *
     * @param text  the score line, e.g. "完场!Home-2:1-Away"
     * @param alert whether it also sounds and vibrates (the phone's defaults)
     */
    public void showNotification(String text, boolean alert) {
        if (manager == null) {
            return;
        }
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (open == null) {
            open = new Intent();
        }
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent tap = PendingIntent.getActivity(context, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setTicker(text)
                .setAutoCancel(true)
                .setContentIntent(tap);
        if (alert) {
            builder.setDefaults(NotificationCompat.DEFAULT_ALL);
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    /** Removes the score notice. */
    public void cancelNotifications() {
        if (manager != null) {
            manager.cancel(NOTIFICATION_ID);
        }
    }
}
