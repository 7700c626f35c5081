// Stand-in for Play in-app review: requests and launches the review flow, logging each step
// through android.util.Log (tag "PlayReview"); no review dialog is shown.
package com.google.android.play.core.review;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ReviewManager {

    private final String mPackageName;

    ReviewManager(String packageName) {
        mPackageName = packageName;
    }

    public Task<ReviewInfo> requestReviewFlow() {
        Log.d("PlayReview", "requestReviewFlow " + mPackageName);
        return Tasks.forResult(new ReviewInfo(mPackageName));
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        Log.d("PlayReview", "launchReviewFlow " + reviewInfo.mPackageName + " from " + activity.getLocalClassName());
        return Tasks.forResult(null);
    }
}
