/*
 * Turns a received broadcast into a system notification; tapping it opens AppActivity. The title
 * and text come from the "tt" and "msg" extras. The "number" extra, parsed as an int, serves as
 * both the notification id and the PendingIntent request code.
 */
package org.cocos2dx.cpp;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import com.qualatro.puzzleglownumberlink.gp.R;

public class MyBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The number arrives as a string extra. A missing or non-numeric value makes parseInt
        // throw, and no notification is posted. Reusing a number replaces the earlier notification
        // that has the same id.
        int not_id = Integer.parseInt(intent.getStringExtra("number"));
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent2 = new Intent(context, AppActivity.class);
        // FLAG_UPDATE_CURRENT keeps one PendingIntent per request code and updates its extras in
        // place.
        PendingIntent pi = PendingIntent.getActivity(context, not_id, intent2, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification.Builder nb;
        // From API 26 the builder takes a channel id, and sound and vibration come from that
        // channel's settings. That is why setDefaults appears only in the older branch.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){

            nb = new Notification.Builder(context,"channel_id");

            nb.setSmallIcon(R.mipmap.ic_launcher1)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setWhen(System.currentTimeMillis())
                    .setContentTitle(intent.getStringExtra("tt"))
                    .setContentText(intent.getStringExtra("msg"))
                    .setContentIntent(pi)
                    .setAutoCancel(true);

            notificationManager.notify(not_id, nb.build());
        }
        else
        {
            nb = new Notification.Builder(context);

            Log.d("Alarm", "### MyBroadcast ###");

            nb.setSmallIcon(R.mipmap.ic_launcher1)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setWhen(System.currentTimeMillis())
                    .setContentTitle(intent.getStringExtra("tt"))
                    .setContentText(intent.getStringExtra("msg"))
                    .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND)
                    .setContentIntent(pi)
                    .setAutoCancel(true);

            notificationManager.notify(not_id, nb.build());
        }
    }
}
