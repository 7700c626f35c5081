// Stand-in for Google Mobile Ads: a banner size in dp; FULL_WIDTH stands for the screen width.
package com.google.android.gms.ads;

public class AdSize {

    public static final int FULL_WIDTH = -1;

    public AdSize(int width, int height) {
        // Only the blank stand-in banner takes a size, and it draws nothing.
    }
}
