package com.google.android.gms.ads;

/** Stand-in for the ads SDK's ad size. */
public class AdSize {
    /**
     * Keeps neither size, unlike the SDK's AdSize.
     */
    public AdSize(int width, int height) {
    }
}
