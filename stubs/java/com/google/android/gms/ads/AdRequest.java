// Stand-in for Google Mobile Ads (not rebuilt here): an ad request; there is no ad network.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
