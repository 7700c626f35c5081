/*
 * Saves and loads game text through MyJniHelper and checks what the game hears and what lands in
 * the snapshot files under the activity's files directory. The last test calls SnapshotCoordinator
 * directly. It checks that an open name holds its waiters until closed and that a failed open
 * leaves the name closed.
 */
package org.cocos2dx.cpp;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.tasks.Task;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SavedGamesTest extends GameHost {

    /**
     * A JSON object mapping a stage name to a number, the shape SaveGame.getLevelStars reads.
     */
    private static final String SAVE = "{\"stage1\":3}";

    @Test
    public void saveWritesTheSnapshotThenTellsTheGame() throws Exception {
        signIn();

        MyJniHelper.SaveGameJNI("stage", SAVE);
        assertTrue(game().contains("fnGoogleLoginAllSaveNextJNI"));
        File snapshot = new File(activity.getFilesDir(), "snapshots/stage");
        // The snapshot file holds exactly the saved text as UTF-8 bytes, the same bytes
        // SaveGame.toBytes gives.
        assertEquals(SAVE, new String(Files.readAllBytes(snapshot.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void loadHandsTheSavedDataToTheGame() {
        signIn();
        MyJniHelper.SaveGameJNI("stage", SAVE);

        MyJniHelper.LoadGameJNI("stage");
        // The reply carries the snapshot name, then the saved text.
        assertTrue(game().contains("fnLaodGameDataJNI stage " + SAVE));
    }

    @Test
    public void loadThatCannotOpenTheSnapshotTellsTheGame() {
        signIn();
        // A directory sits where the snapshot file would be, so the open fails; the game then
        // hears "error" with empty text.
        new File(activity.getFilesDir(), "snapshots/unreadable").mkdirs();

        MyJniHelper.LoadGameJNI("unreadable");
        assertTrue(game().contains("fnLaodGameDataJNI error "));
    }

    @Test
    public void secondSaveOfTheSameNameReplacesTheFirst() {
        signIn();
        MyJniHelper.SaveGameJNI("stage", SAVE);
        MyJniHelper.SaveGameJNI("stage", "{\"stage1\":1}");

        MyJniHelper.LoadGameJNI("stage");
        // The last line shows that the second save's value 1 replaced the first save's 3.
        assertEquals("fnLaodGameDataJNI stage {\"stage1\":1}", game().get(game().size() - 1));
    }

    @Test
    public void signedOutNeitherSaveNorLoadOpensAnything() {
        // While signed out, nothing is logged under PlayGames and the reply that a save is done
        // never comes.
        MyJniHelper.SaveGameJNI("stage", SAVE);
        MyJniHelper.LoadGameJNI("stage");

        assertTrue(log("PlayGames").isEmpty());
        assertFalse(game().contains("fnGoogleLoginAllSaveNextJNI"));
    }

    @Test
    public void openSnapshotHoldsTheNextOpenUntilClosedAndAFailedOpenLeavesItClosed() {
        signIn();
        SnapshotsClient client = Games.getSnapshotsClient(activity, GoogleSignIn.getLastSignedInAccount(activity));
        SnapshotCoordinator coordinator = SnapshotCoordinator.getInstance();

        // getResult is read at once because the open task has already completed here;
        // createIfNotFound makes the snapshot exist.
        Snapshot open = coordinator.open(client, "held", true).getResult().getData();
        // "held" is still open, so the wait stays pending until discardAndClose marks the name
        // closed and completes it.
        Task<Result> waiting = coordinator.waitForClosed("held");
        assertFalse(waiting.isComplete());
        coordinator.discardAndClose(client, open);
        assertTrue(waiting.isComplete());

        // Opening a missing name without creating it fails, and the failure listener marks the
        // name closed, so a wait on it completes at once.
        assertFalse(coordinator.open(client, "missing", false).isSuccessful());
        assertTrue(coordinator.waitForClosed("missing").isComplete());
    }
}
