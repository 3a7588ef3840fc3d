/*
 * Checks a lives state when run and, when it holds zero or less, passes TRUE to gameOver on the
 * screen callbacks; otherwise it only writes a debug log. a and d rebuild the object around the
 * new completion before o reads the state, so the check sees the value at run time, not at
 * construction.
 */
package app.calendar;

import kotlin.ResultKt;
import kotlin.Unit;
import V.W0_2;
import V.d0_2;

import android.util.Log;

import app.play.ScreenCallbacks;

public final class GameOverCoroutine extends r6.i_2 implements y6.e_2 {
    public final ScreenCallbacks gameState;
    public final W0_2 lives;

    public GameOverCoroutine(d0_2 lives, ScreenCallbacks gameState, p6.d_2 completion) {
        super(2, completion);
        this.gameState = gameState;
        this.lives = lives;
    }

    @Override
    public final p6.d_2 a(Object obj, p6.d_2 completion) {
        return new GameOverCoroutine((d0_2) lives, gameState, completion);
    }

    @Override
    public final Object d(Object obj, Object completion) {
        ((GameOverCoroutine) a((I6.A_2) obj, (p6.d_2) completion)).o(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object o(Object obj) {
        q6.a_2 coroutineSuspended = q6.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Log.d("TAGL", "PlayScreen2: " + ((Number) lives.getValue()).intValue());
        // Example: 1 leaves gameOver alone, while 0 or -2 both set it, so a negative count still
        // ends the game.
        if (((Number) lives.getValue()).intValue() <= 0) {
            ScreenCallbacks screenCallbacks = gameState;
            Boolean boolean2 = Boolean.TRUE;
            screenCallbacks.gameOver.l(null, boolean2);
        }
        return Unit.INSTANCE;
    }
}
