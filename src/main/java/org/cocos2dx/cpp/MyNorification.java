/*
 * Schedules and cancels local alarms, each one a broadcast to MyBroadcast that carries title,
 * message and number extras and is registered with AlarmManager. Create must run first, because it
 * stores the activity that the other methods use, and on Android 8.0 and later it also registers
 * the notification channel. The number string serves as the PendingIntent request code, so Alarm,
 * DayAlarm and AlarmCancel reach the same alarm when given the same number. Setting a number again
 * replaces its earlier alarm.
 */
package org.cocos2dx.cpp;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import java.util.Calendar;
import java.util.Date;

public class MyNorification {

	private AppActivity m_Activity;
	private Context m_Context;
	
	public void Create(AppActivity Activity, Context Context) {
		
		// Channels exist only from Android 8.0, so on older versions this block is skipped.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			
			NotificationManager mManager = 
					(NotificationManager) Activity.getSystemService(Activity.NOTIFICATION_SERVICE);
			
			NotificationChannel mChannel = new NotificationChannel("channel_id", "channel_name", NotificationManager.IMPORTANCE_DEFAULT);
			mChannel.setDescription("channel description");
			mChannel.enableLights(true);
			mChannel.setLightColor(Color.GREEN);
			mChannel.enableVibration(true);
			mChannel.setVibrationPattern(new long[]{100, 200, 100, 200});
			mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
			mManager.createNotificationChannel(mChannel);
		} 
		
		m_Activity = Activity;
		m_Context = Context;
	}

	// czTime is an epoch time in seconds
	public void Alarm (String czTitle, String czMessage, String czNumber, String czTime) {
		
		Intent intent = new Intent(m_Activity, MyBroadcast.class);
	    intent.putExtra("msg", czMessage);
	    intent.putExtra("tt", czTitle);
	    intent.putExtra("number", czNumber);
	    
	    // Converts seconds to milliseconds, so "90" becomes 90000; a non-numeric string throws
	    // NumberFormatException before anything is scheduled.
	    long lgNum = Long.parseLong(czTime) * 1000;
	    
	    Date date = new Date(lgNum);
	    
	    // The Calendar only carries lgNum through, and getTimeInMillis below returns the same
	    // value.
	    Calendar c = Calendar.getInstance();
	    c.setTime(date);
	    
	    // czNumber must parse as an int to serve as the request code; FLAG_UPDATE_CURRENT
	    // refreshes the extras of an existing pending intent with that code.
	    PendingIntent sender = PendingIntent.getBroadcast(m_Activity, Integer.parseInt(czNumber), intent, PendingIntent.FLAG_UPDATE_CURRENT);

	    AlarmManager am = (AlarmManager) m_Activity.getSystemService(m_Activity.ALARM_SERVICE);
	    // RTC_WAKEUP uses wall-clock time and wakes the device when the alarm fires.
	    am.set(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), sender);
	    Log.d("Alarm", "### ###");
	}

	// Schedules the alarm czNumber days from today at nHour o'clock
	public void DayAlarm (String czTitle, String czMessage, String czNumber, int nHour) {
		Intent intent = new Intent(m_Activity, MyBroadcast.class);
		
		int nNumber = Integer.parseInt(czNumber);
		
		intent.putExtra("msg", czMessage);
		intent.putExtra("tt", czTitle);
		intent.putExtra("number", czNumber);
	    
	    Calendar c = Calendar.getInstance();
	    // Calendar is lenient by default, so the day overflows into later months: adding 3 to the
	    // 30th of a 30-day month gives the 3rd of the next month. Minutes and seconds become zero,
	    // but milliseconds keep their current value.
	    c.set(c.get(Calendar.YEAR), 
	    		c.get(Calendar.MONTH), 
	    		c.get(Calendar.DATE) + nNumber, 
	    		nHour, 
	    		0, 
	    		0
	    		);
	    
	    PendingIntent sender = PendingIntent.getBroadcast(m_Activity, nNumber, intent, PendingIntent.FLAG_UPDATE_CURRENT);

	    AlarmManager dam = (AlarmManager) m_Activity.getSystemService(m_Activity.ALARM_SERVICE);
	    dam.set(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), sender);
	}

	public void AlarmCancel(String czNumber) {
	    AlarmManager alarmManager = (AlarmManager) m_Activity.getSystemService(m_Activity.ALARM_SERVICE);
	    Intent intent = new Intent(m_Activity, MyBroadcast.class);
	    int nNumber = Integer.parseInt(czNumber);
	    
	    // Builds an intent that matches the scheduled one; extras are ignored when pending intents
	    // are compared, so only the target class and the request code must agree.
	    PendingIntent alarmIntent = PendingIntent.getBroadcast(m_Activity, nNumber, intent, PendingIntent.FLAG_CANCEL_CURRENT);

	    if(alarmIntent != null){
	        alarmManager.cancel(alarmIntent);
	        // Cancelling the PendingIntent itself, after the alarm is removed, stops it from being
	        // used again.
	        alarmIntent.cancel();
	    }
	}

}
