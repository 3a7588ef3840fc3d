// Stand-in for Google Mobile Ads (not rebuilt here): the state of initialization (no adapters).
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
