/*
 * Turns an alarm broadcast into a notification that opens GameActivity when tapped. onReceive
 * reads the broadcast extras, wraps the launch intent in a PendingIntent, builds the notification
 * with buildLocalNotification and posts it through NotificationHelper's manager.
 */
package com.lantafen.remi;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Shared by all receiver instances and starts at 0; it serves as the request code before
     * onReceive increments it, so the first alarm uses request code 0 and notification id 1.
     */
    static int notificationId;

    @Override
    public void onReceive(Context context, Intent intent) {

        String contentTitle = intent.getStringExtra("title");
        String text = intent.getStringExtra("message");
        String category = intent.getStringExtra("category");
        String identifier = intent.getStringExtra("identifier");

        Log.d("Log Android","+======>title: "+contentTitle);
        Log.d("Log Android","+======>message: "+text);

        // The category travels as the launch action, and CLEAR_TOP closes activities above a
        // running GameActivity.
        Intent launchIntent = new Intent(context,GameActivity.class).setAction(category);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(context,
                notificationId,
                launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = buildLocalNotification(context, contentIntent, contentTitle, text, category, identifier);
        Notification notification = builder.build();
        NotificationManager notificationManager = NotificationHelper.getNotificationManager(context);


        // Pre-increment gives each alarm a new id, so it adds a notification instead of replacing
        // the last one.
        notificationManager.notify(++notificationId, notification);

    }

    public NotificationCompat.Builder buildLocalNotification(Context context, PendingIntent contentIntent, String contentTitle, String text , String category, String identifier) {

        return new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(contentIntent)
                .setContentTitle(contentTitle)
                .setContentText(text)
                .setCategory(category)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setAutoCancel(true);

    }
}
