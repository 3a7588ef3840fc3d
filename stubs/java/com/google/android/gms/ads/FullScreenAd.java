// Stand-in for Google Mobile Ads (not rebuilt here): a full-screen ad shows nothing visible; showing it
// reports shown, impression and dismissed to its callback at once.
package com.google.android.gms.ads;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Runs the ad's show: shown and impression, then whatever happens while it is up, then dismissed. */
    protected void present(Runnable whileShown) {
        FullScreenContentCallback current = callback;
        if (current != null) {
            current.onAdShowedFullScreenContent();
            current.onAdImpression();
        }
        whileShown.run();
        if (current != null) {
            current.onAdDismissedFullScreenContent();
        }
    }

    /** Posts a load result to the main thread, as the SDK reports loads. */
    protected static void onMain(Runnable result) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(result);
    }
}
