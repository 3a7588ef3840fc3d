// Stand-in for Google Mobile Ads (not rebuilt here): the adapter of the SDK's own ad views.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public abstract class AbstractAdViewAdapter implements MediationInterstitialAdapter {
}
