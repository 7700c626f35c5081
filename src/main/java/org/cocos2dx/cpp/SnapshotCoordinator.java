package org.cocos2dx.cpp;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the names of the snapshots that are open, so that an open can first wait until the same
 * snapshot is closed. An open marks the name open (a failed one marks it closed again); a commit
 * or discard marks it closed once the client is done, and that completes every waitForClosed
 * task waiting on the name.
 */
public class SnapshotCoordinator {

	private static final SnapshotCoordinator sInstance = new SnapshotCoordinator();

	/** Open snapshot names, each with the waitForClosed tasks waiting for it to close. */
	private final Map<String, List<TaskCompletionSource<Result>>> mOpen = new HashMap<>();

	public static SnapshotCoordinator getInstance() {
		return sInstance;
	}

	/** Completes, with a null result, at once if the name is not open, otherwise when it closes. */
	public synchronized Task<Result> waitForClosed(String name) {
		List<TaskCompletionSource<Result>> waiting = mOpen.get(name);
		if (waiting == null) {
			return Tasks.forResult(null);
		}
		TaskCompletionSource<Result> source = new TaskCompletionSource<>();
		waiting.add(source);
		return source.getTask();
	}

	public Task<SnapshotsClient.DataOrConflict<Snapshot>> open(SnapshotsClient client, String name,
			boolean createIfNotFound) {
		markOpen(name);
		return client.open(name, createIfNotFound).addOnFailureListener(e -> markClosed(name));
	}

	public Task<SnapshotsClient.DataOrConflict<Snapshot>> open(SnapshotsClient client, SnapshotMetadata metadata) {
		String name = metadata.getUniqueName();
		markOpen(name);
		return client.open(metadata).addOnFailureListener(e -> markClosed(name));
	}

	public Task<SnapshotMetadata> commitAndClose(SnapshotsClient client, Snapshot snapshot,
			SnapshotMetadataChange change) {
		String name = snapshot.getMetadata().getUniqueName();
		return client.commitAndClose(snapshot, change).addOnCompleteListener(task -> markClosed(name));
	}

	public Task<Void> discardAndClose(SnapshotsClient client, Snapshot snapshot) {
		String name = snapshot.getMetadata().getUniqueName();
		return client.discardAndClose(snapshot).addOnCompleteListener(task -> markClosed(name));
	}

	private synchronized void markOpen(String name) {
		mOpen.putIfAbsent(name, new ArrayList<TaskCompletionSource<Result>>());
	}

	/** The waiting tasks are completed outside the lock, since their listeners may open again. */
	private void markClosed(String name) {
		List<TaskCompletionSource<Result>> waiting;
		synchronized (this) {
			waiting = mOpen.remove(name);
		}
		if (waiting != null) {
			for (TaskCompletionSource<Result> source : waiting) {
				source.setResult(null);
			}
		}
	}
}
