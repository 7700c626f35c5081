package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Launches AppActivity as the host does, then reads what reached the game: the native game
 * stand-in logs each call under the tag MyGame as "method arguments".
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHost {

    static final int RC_SIGN_IN = 9001;

    ActivityController<AppActivity> controller;
    AppActivity activity;

    @Before
    public void launch() {
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** What reached the game, one line a call. */
    static List<String> game() {
        return log("MyGame");
    }

    /** Answers the sign-in screen as the player would: with an account, or cancelled (null). */
    void answerSignIn(String accountId) {
        ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RC_SIGN_IN, screen.requestCode);
        Intent data = accountId == null ? null
                : new Intent().putExtra("account_id", accountId).putExtra("account_display_name", "Player");
        shadowOf(activity).receiveResult(screen.intent, accountId == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
    }

    void signIn() {
        answerSignIn("player-1");
    }

    /** Every view of the given type under the window's root. */
    <T extends View> List<T> views(Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
