/*
 * When run, reads a rewardedShown boolean state and, if it is true, passes TRUE to
 * rewardedAdRequested on the screen callbacks and then FALSE to the view model's showRewardedAd.
 * Both writes happen in one pass of o, with nothing suspending between them. Each launch goes
 * through a or d, which rebuild the instance with the new completion, so the state is read at run
 * time rather than at construction.
 */
package app.calendar;

import kotlin.ResultKt;
import kotlin.Unit;
import V.W0_2;
import V.d0_2;

import android.util.Log;

import app.play.ScreenCallbacks;
import app.play.SudokuPlayViewModel;

public final class RewardedAdCoroutine extends r6.i_2 implements y6.e_2 {
    public final ScreenCallbacks gameState;
    public final SudokuPlayViewModel viewModel;
    public final W0_2 rewardedShown;

    public RewardedAdCoroutine(ScreenCallbacks gameState,
                               SudokuPlayViewModel viewModel,
                               d0_2 rewardedShown, p6.d_2 completion) {
        super(2, completion);
        this.gameState = gameState;
        this.viewModel = viewModel;
        this.rewardedShown = rewardedShown;
    }

    @Override
    public final p6.d_2 a(Object obj, p6.d_2 completion) {
        return new RewardedAdCoroutine(gameState, viewModel, (d0_2) rewardedShown, completion);
    }

    @Override
    public final Object d(Object obj, Object completion) {
        ((RewardedAdCoroutine) a((I6.A_2) obj, (p6.d_2) completion)).o(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object o(Object obj) {
        q6.a_2 coroutineSuspended = q6.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null state value throws NullPointerException here, before either flag is touched.
        Log.d("TAGL", "PlayScreen2: showRewardedAd " + ((Boolean) rewardedShown.getValue()).booleanValue());
        // The request flag is raised before showRewardedAd is lowered, so if the first call
        // throws, the view model flag stays as it was.
        if (((Boolean) rewardedShown.getValue()).booleanValue()) {
            ScreenCallbacks screenCallbacks = gameState;
            Boolean boolean2 = Boolean.TRUE;
            screenCallbacks.rewardedAdRequested.l(null, boolean2);
            SudokuPlayViewModel sudokuPlayViewModel = viewModel;
            Boolean boolean3 = Boolean.FALSE;
            sudokuPlayViewModel.showRewardedAd.l(null, boolean3);
        }
        return Unit.INSTANCE;
    }
}
