/*
 * Reads an interstitialShown boolean state when run and, if it is true, passes FALSE to
 * showInterstitialAd on the screen callbacks. When the state is false, nothing changes beyond the
 * debug log. Each launch goes through a or d, which build a fresh instance around the new
 * completion, so the state is read at run time.
 */
package app.calendar;

import kotlin.ResultKt;
import kotlin.Unit;
import V.W0_2;
import V.d0_2;

import android.util.Log;

import app.play.ScreenCallbacks;

public final class InterstitialResetCoroutine extends r6.i_2 implements y6.e_2 {
    public final ScreenCallbacks gameState;
    public final W0_2 interstitialShown;

    public InterstitialResetCoroutine(d0_2 interstitialShown,
                                      ScreenCallbacks gameState, p6.d_2 completion) {
        super(2, completion);
        this.gameState = gameState;
        this.interstitialShown = interstitialShown;
    }

    @Override
    public final p6.d_2 a(Object obj, p6.d_2 completion) {
        return new InterstitialResetCoroutine((d0_2) interstitialShown, gameState, completion);
    }

    @Override
    public final Object o(Object obj) {
        q6.a_2 coroutineSuspended = q6.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Log.d("TAG", "PlayScreen2: isInterstitialAdShown " + ((Boolean) interstitialShown.getValue()).booleanValue());
        // The value is unboxed after a cast, so a null state value would already have thrown
        // NullPointerException in the log line before this check.
        if (((Boolean) this.interstitialShown.getValue()).booleanValue()) {
            ScreenCallbacks screenCallbacks = this.gameState;
            Boolean boolean2 = Boolean.FALSE;
            screenCallbacks.showInterstitialAd.l(null, boolean2);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object d(Object obj, Object completion) {
        ((InterstitialResetCoroutine) a((I6.A_2) obj, (p6.d_2) completion)).o(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
