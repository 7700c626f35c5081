/*
 * Covers when AppActivity opens the sign-in screen and when it signs in without one. It also
 * checks what each outcome tells the game through GoogleLoginResultJNI and GetIsGoogleLoginJNI. A
 * sign-in made in one activity carries over to a second activity built later in the same test.
 */
package org.cocos2dx.cpp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignInTest extends GameHost {

    @Test
    public void firstResumeOpensTheSignInScreenThenSignsInSilently() {
        // peek leaves the screen queued, so signIn can answer it next.
        assertEquals(RC_SIGN_IN, shadowOf(activity).peekNextStartedActivityForResult().requestCode);
        assertFalse(game().contains("GoogleLoginResultJNI true"));
        signIn();

        // A second launch after sign-in starts no screen and reports true again, which makes two
        // true lines.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(2, Collections.frequency(game(), "GoogleLoginResultJNI true"));
    }

    @Test
    public void secondInstanceStartedOnTopOfTheTaskResumesWithoutSigningIn() {
        shadowOf(activity).getNextStartedActivityForResult();
        ActivityController<AppActivity> second = Robolectric.buildActivity(AppActivity.class);
        // The activity is marked as not the task root before setup, so its resume starts no
        // sign-in screen.
        shadowOf(second.get()).setIsTaskRoot(false);
        second.setup();
        assertNull(shadowOf(second.get()).getNextStartedActivityForResult());
    }

    @Test
    public void signInResultWithAnAccountSignsIn() {
        signIn();

        assertTrue(game().contains("GoogleLoginResultJNI true"));
        assertTrue(MyJniHelper.GetIsGoogleLoginJNI());
    }

    @Test
    public void cancelledSignInReportsFalse() {
        answerSignIn(null);

        assertTrue(game().contains("GoogleLoginResultJNI false"));
        assertFalse(MyJniHelper.GetIsGoogleLoginJNI());
    }

    @Test
    public void signInOnRequestOpensTheScreenWhileSignedOutElseSignsInSilently() {
        // Clears the screen started at launch, so the next one read is the one GoogleSigninJNI
        // starts.
        shadowOf(activity).getNextStartedActivityForResult();
        MyJniHelper.GoogleSigninJNI();
        assertEquals(RC_SIGN_IN, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // While signed out, GoogleGameLoginStartJNI also opens the sign-in screen, and signIn
        // answers that one.
        MyJniHelper.GoogleGameLoginStartJNI();
        signIn();

        MyJniHelper.GoogleGameLoginStartJNI();
        MyJniHelper.GoogleSigninJNI();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // Three true lines: one from the sign-in answer, then one from each of the two calls made
        // while signed in.
        assertEquals(3, Collections.frequency(game(), "GoogleLoginResultJNI true"));
    }

    @Test
    public void signOutSignsOutAndReportsFalse() {
        MyJniHelper.GoogleSignoutJNI();
        // Signing out while already signed out reports nothing to the game.
        assertFalse(game().contains("GoogleLoginResultJNI false"));
        signIn();

        MyJniHelper.GoogleSignoutJNI();
        assertFalse(MyJniHelper.GetIsGoogleLoginJNI());
        // The last two lines are the true from sign-in, then the false from sign-out.
        assertEquals(Arrays.asList("GoogleLoginResultJNI true", "GoogleLoginResultJNI false"),
                game().subList(game().size() - 2, game().size()));
    }
}
