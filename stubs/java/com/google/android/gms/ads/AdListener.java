package com.google.android.gms.ads;

/** Stand-in for the ads SDK's ad listener: never called, since no ad loads. */
public class AdListener {
    public void onAdClosed() {
    }
}
