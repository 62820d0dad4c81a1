/*
 * Tests, under Robolectric, that AlarmReceiver turns each broadcast alarm into its own
 * notification. Two alarms are broadcast, the main looper is drained so the receiver runs, and the
 * posted notifications are read back from the shadow NotificationManager. Each one is checked
 * field by field, and so is the intent that tapping the second one would fire.
 */
package com.lantafen.remi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void eachAlarmPostsItsOwnNotificationThatOpensTheGame() {
        alarm("Title 1", "Message 1", "event");
        alarm("Title 2", "Message 2", "reminder");
        // sendBroadcast only queues delivery, so idling the main looper delivers both alarms
        // before anything is inspected.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowNotificationManager posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        assertEquals(2, posted.size());
        // The lookup is by notification id, so the test expects the alarms under ids 1 and 2, in
        // the order they were sent.
        check(posted.getNotification(1), "Title 1", "Message 1", "event");
        Notification second = posted.getNotification(2);
        check(second, "Title 2", "Message 2", "reminder");

        Intent tap = shadowOf(second.contentIntent).getSavedIntent();
        assertEquals(GameActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("reminder", tap.getAction());
        // Masking checks that CLEAR_TOP is set while still allowing other flags alongside it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, tap.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /**
     * The title doubles as the identifier extra, which gives each alarm a distinct identifier.
     */
    private void alarm(String title, String message, String category) {
        app.sendBroadcast(new Intent(app, AlarmReceiver.class).putExtra("title", title)
                .putExtra("message", message).putExtra("category", category).putExtra("identifier", title));
    }

    private static void check(Notification n, String title, String text, String category) {
        assertEquals(title, n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(text, n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(category, n.category);
        assertEquals(R.mipmap.ic_launcher, n.getSmallIcon().getResId());
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), n.sound);
        assertEquals(Notification.FLAG_AUTO_CANCEL, n.flags & Notification.FLAG_AUTO_CANCEL);
    }
}
