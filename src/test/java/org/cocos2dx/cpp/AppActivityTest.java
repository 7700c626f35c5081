/*
 * Checks AppActivity's start-up state, the device services it drives (alarms, notifications,
 * sound, started screens, process exit) and the timing of its loading overlays. It reads what the
 * framework received through Robolectric shadows. Each test runs on a freshly launched activity
 * from GameHost. Calls from the game go through MyJniHelper's static methods.
 */
package org.cocos2dx.cpp;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Point;
import android.media.SoundPool;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.qualatro.puzzleglownumberlink.gp.R;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AppActivityTest extends GameHost {

    /**
     * Returns the shadow of the activity's AlarmManager, so a test can see which alarms are
     * scheduled and fire them.
     */
    private ShadowAlarmManager alarms() {
        return shadowOf(activity.getSystemService(AlarmManager.class));
    }

    @Test
    public void startShowsTheLoadingScreenAndSetsUpTheHelpers() {
        assertEquals(View.VISIBLE, activity.imageV.getVisibility());
        assertEquals(View.VISIBLE, activity.m_OpaqueImgBG.getVisibility());
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        assertEquals(View.INVISIBLE, activity.m_ADProgressImg.getVisibility());
        // The loading image shares its parent with the game's GL view, so both sit in the same
        // layout.
        assertSame(Cocos2dxGLSurfaceView.getInstance().getParent(), activity.imageV.getParent());
        assertNotNull(activity.m_MyGameAnalytics);
        assertNotNull(activity.mAdAllController.m_ADGoogleADMob);

        List<AdView> banners = views(AdView.class);
        assertEquals(1, banners.size());
        // The single banner exists from the start but stays GONE while the loading screen is up.
        assertEquals(View.GONE, banners.get(0).getVisibility());

        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        // Two channels are registered: one under a literal id and one under the id from resources.
        assertNotNull(notifications.getNotificationChannel("channel_id"));
        assertNotNull(notifications.getNotificationChannel(activity.getString(R.string.default_notification_channel_id)));
        // The app version reaches the game during start-up, with no call from the test.
        assertTrue(game().contains("fnAppVersionJNI 1.0.0"));
    }

    @Test
    public void displaySizeReachesTheGame() {
        MyJniHelper.fnGetDisPlayJNI();

        Point size = new Point();
        // The expected size is read from the default display, so the test holds for whatever
        // display Robolectric sets up.
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        assertTrue(game().contains("fnDisPlaySizeJNI " + size.x + " " + size.y));
    }

    @Test
    public void alarmIsSetAtItsTimeAndFiresANotificationThatOpensTheGame() {
        // The last argument is a time in seconds and the third is the notification id: 1900000000
        // s becomes a trigger at 1900000000000 ms, and the notification is then found under id 7.
        MyJniHelper.fnAlarmSettingJNI("Come back", "Your puzzles wait", "7", "1900000000");

        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(1900000000000L, alarm.getTriggerAtMs());

        // Firing runs the alarm's pending intent; the idle lets whatever that posts build the
        // notification.
        alarms().fireAlarm(alarm);
        idle();
        Notification notification = shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(7);
        assertEquals("Come back", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your puzzles wait", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(AppActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void dayAlarmIsSetDaysAheadAtTheHourAndCancelled() {
        MyJniHelper.fnDayAlarmSettingJNI("Daily gift", "Open it", 9, "3");

        // Expected time: today plus 3 days (the last argument) at hour 9 (the third), with minutes
        // and seconds zeroed. Milliseconds are left as they are, so both sides are compared in
        // whole seconds.
        Calendar expected = Calendar.getInstance();
        expected.add(Calendar.DATE, 3);
        expected.set(Calendar.HOUR_OF_DAY, 9);
        expected.set(Calendar.MINUTE, 0);
        expected.set(Calendar.SECOND, 0);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertEquals(expected.getTimeInMillis() / 1000, alarm.getTriggerAtMs() / 1000);

        // The cancel passes the same "3" that was given when setting, and afterwards no alarm is
        // scheduled.
        MyJniHelper.fnAlarmCancelJNI("3");
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    @Test
    public void mailRateAndShareStartTheirScreens() {
        MyJniHelper.SendMailJNI("v1.0.0", "It froze");
        // The mail intent is read from the application's started activities, while the rate and
        // share intents are read from the activity's.
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("v1.0.0", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("It froze", mail.getStringExtra(Intent.EXTRA_TEXT));

        activity.GoRate();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("play.google.com", rate.getData().getHost());

        activity.GoShareSend("Try this puzzle");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share text travels inside a chooser, so the send intent is taken from the chooser's
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("Try this puzzle", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void soundsOneAndTwoPlayAtTheRateAndAnyOtherIndexPlaysNothing() {
        // The activity's SoundPool is read by reflection from its sound_pool field.
        ShadowSoundPool pool = shadowOf((SoundPool) ReflectionHelpers.getField(activity, "sound_pool"));

        // Index 7 is neither 1 nor 2, so neither sound resource is played.
        MyJniHelper.fnPlaySound(7, 1f);
        assertFalse(pool.wasResourcePlayed(R.raw.foward) || pool.wasResourcePlayed(R.raw.foward2));

        MyJniHelper.fnPlaySound(2, 1.5f);
        assertFalse(pool.wasResourcePlayed(R.raw.foward));
        // Index 2 plays foward2 at the given rate of 1.5, and index 1 then plays foward.
        assertEquals(1.5f, pool.getResourcePlaybacks(R.raw.foward2).get(0).rate, 0f);
        MyJniHelper.fnPlaySound(1, 1f);
        assertTrue(pool.wasResourcePlayed(R.raw.foward));
    }

    @Test
    public void overlaysShowAndHideASecondAfterTheGameAsks() {
        MyJniHelper.fnHideProgressJNI();
        // At 999 ms the loading screen is still up; the next 1 ms reaches the one-second delay and
        // hides the image, the background and the progress bar.
        idleFor(999);
        assertEquals(View.VISIBLE, activity.imageV.getVisibility());
        idleFor(1);
        assertEquals(View.INVISIBLE, activity.imageV.getVisibility());
        assertEquals(View.INVISIBLE, activity.m_OpaqueImgBG.getVisibility());
        assertEquals(View.INVISIBLE, activity.progressBar.getVisibility());

        // The ad progress image and the sign-in-at-play view come up together, and both hide a
        // second after fnHideProgressJNI.
        MyJniHelper.fnADShowProgressJNI();
        idle();
        assertEquals(View.VISIBLE, activity.m_ADProgressImg.getVisibility());
        assertEquals(View.VISIBLE, activity.m_GoogleLoginAtGamePlay.getVisibility());
        MyJniHelper.fnHideProgressJNI();
        idleFor(1000);
        assertEquals(View.INVISIBLE, activity.m_ADProgressImg.getVisibility());
        assertEquals(View.INVISIBLE, activity.m_GoogleLoginAtGamePlay.getVisibility());

        // Showing the progress brings back the loading image and bar, and the sign-in view can be
        // shown alongside them.
        MyJniHelper.fnShowProgressJNI();
        MyJniHelper.fnGoogleLoginAtGamePlayJNI();
        idle();
        assertEquals(View.VISIBLE, activity.imageV.getVisibility());
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        assertEquals(View.VISIBLE, activity.m_GoogleLoginAtGamePlay.getVisibility());
    }

    @Test
    public void exitKillsTheProcess() {
        // fnExitJNI kills the app's own process, which ShadowProcess records so the test can check
        // it.
        MyJniHelper.fnExitJNI();

        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void gameViewTakesFocusBackOnAKeyPressAndOnResume() {
        Cocos2dxGLSurfaceView gameView = Cocos2dxGLSurfaceView.getInstance();
        assertTrue(gameView.isFocused());

        // The progress bar is made focusable in touch mode so it can take focus away from the game
        // view.
        activity.progressBar.setFocusableInTouchMode(true);
        activity.progressBar.requestFocus();
        assertFalse(gameView.isFocused());
        // A key press hands focus back to the game view; a pause followed by a resume does the
        // same.
        activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertTrue(gameView.isFocused());

        activity.progressBar.requestFocus();
        controller.pause().resume();
        assertTrue(gameView.isFocused());
    }
}
