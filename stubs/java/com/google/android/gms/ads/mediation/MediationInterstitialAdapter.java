// Stand-in for Google Mobile Ads (not rebuilt here): an adapter of a mediated interstitial network.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
    void showInterstitial();
}
