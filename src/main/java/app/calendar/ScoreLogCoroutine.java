/*
 * Logs the current score state and, when it holds a non-null Score, hands that Score to
 * scoreEvents on the screen callbacks through k. Each launch goes through a or d, which create a
 * fresh instance bound to the new completion before o runs.
 */
package app.calendar;

import kotlin.ResultKt;
import kotlin.Unit;
import V.W0_2;
import V.d0_2;

import android.util.Log;

import app.play.ScreenCallbacks;

import app.store.Score;

public final class ScoreLogCoroutine extends r6.i_2 implements y6.e_2 {
    public final W0_2 score;
    public final ScreenCallbacks gameState;

    public ScoreLogCoroutine(d0_2 score, ScreenCallbacks gameState, p6.d_2 completion) {
        super(2, completion);
        this.score = score;
        this.gameState = gameState;
    }

    @Override
    public final p6.d_2 a(Object obj, p6.d_2 completion) {
        return new ScoreLogCoroutine((d0_2) score, gameState, completion);
    }

    @Override
    public final Object o(Object obj) {
        q6.a_2 coroutineSuspended = q6.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The cast allows null, and string concatenation prints it as "null", so logging does not
        // throw when there is no score.
        Log.d("TAG", "PlayScreen2: score " + (Score) score.getValue());
        // The local declared here shadows the field, which is why this read goes through
        // this.score.
        Score score = (Score) this.score.getValue();
        if (score != null) {
            ScreenCallbacks screenCallbacks = this.gameState;
            screenCallbacks.scoreEvents.k(score);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object d(Object obj, Object completion) {
        ((ScoreLogCoroutine) a((I6.A_2) obj, (p6.d_2) completion)).o(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
