package com.google.android.gms.ads;

/** Stand-in for the ads SDK's ad request (an ad service, not rebuilt). */
public class AdRequest {

    public static class Builder {
        /**
         * Ignores the flag, which the SDK's builder records.
         */
        public Builder tagForChildDirectedTreatment(boolean tagForChildDirectedTreatment) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
