// Stand-in for Play in-app review: the review flow that requestReviewFlow granted.
package com.google.android.play.core.review;

public class ReviewInfo {

    final String mPackageName;

    ReviewInfo(String packageName) {
        mPackageName = packageName;
    }
}
