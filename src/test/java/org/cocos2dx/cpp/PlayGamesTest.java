/*
 * Checks that achievements, leaderboards and scores reach Play Games only after sign-in, and that
 * results from its screens reach the game. Each test first makes a call while signed out, then
 * signs in through GameHost.signIn and repeats the call.
 */
package org.cocos2dx.cpp;

import com.google.android.gms.games.GamesActivityResultCodes;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PlayGamesTest extends GameHost {

    @Test
    public void unlockedAchievementsComeBackToTheGameOnlyWhileSignedIn() {
        // C is unlocked before sign-in, and the check made while signed out sends nothing back.
        MyJniHelper.unlockAchievementItemJNI("C");
        MyJniHelper.fnAchievementCheckJNI();
        assertTrue(game().stream().noneMatch(line -> line.startsWith("fnAchievementUnlockJNI")));
        signIn();

        MyJniHelper.unlockAchievementItemJNI("B");
        MyJniHelper.unlockAchievementItemJNI("A");
        MyJniHelper.fnAchievementCheckJNI();
        // Unlocking B then A gives the reply "A#B#": each id is followed by '#', and C is not in
        // it.
        assertTrue(game().contains("fnAchievementUnlockJNI A#B#"));
    }

    @Test
    public void achievementsScreenOpensOnlyWhileSignedInAndAReconnectResultSignsOut() {
        MyJniHelper.ShowAchievementJNI();
        signIn();
        // signIn took the sign-in screen from the queue, and the achievements call made while
        // signed out started nothing, so nothing is pending.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        MyJniHelper.ShowAchievementJNI();
        ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9003, screen.requestCode);
        // A reconnect-required result from the achievements screen signs the player out, and that
        // reaches the game as its last line.
        shadowOf(activity).receiveResult(screen.intent, GamesActivityResultCodes.RESULT_RECONNECT_REQUIRED, null);
        assertEquals("GoogleLoginResultJNI false", game().get(game().size() - 1));
    }

    @Test
    public void scoreIsSubmittedOnlyWhileSignedIn() {
        MyJniHelper.fnLeaderBoardUpdateJNI("board", 120);
        assertTrue(log("PlayGames").isEmpty());
        signIn();

        MyJniHelper.fnLeaderBoardUpdateJNI("board", 120);
        // The line carries the board, the score and the best score (120 here), and appears only
        // after sign-in.
        assertEquals(Collections.singletonList("submitScore board 120 best 120"), log("PlayGames"));
    }

    @Test
    public void leaderboardsScreenOpensOnlyWhileSignedIn() {
        MyJniHelper.fnLeaderBoardShowJNI();
        signIn();

        MyJniHelper.fnLeaderBoardShowJNI();
        assertEquals(9004, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // Exactly one screen is started, with request code 9004.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
