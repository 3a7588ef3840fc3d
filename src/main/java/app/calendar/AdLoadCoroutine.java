/*
 * Runs the board refresh for a play screen as one coroutine step. When o runs, it passes the view
 * model and four captured ints to SudokuPlayViewModel.refreshBoardAt, then passes TRUE to
 * boardRefreshed on the screen callbacks. Each launch goes through a or d, which build a fresh
 * copy bound to the new completion, so the captured values are shared and each run has its own
 * completion.
 */
package app.calendar;

import kotlin.ResultKt;
import kotlin.Unit;
import app.play.SudokuPlayViewModel;
import app.play.ScreenCallbacks;

public final class AdLoadCoroutine extends r6.i_2 implements y6.e_2 {
    public final SudokuPlayViewModel viewModel;
    public final int bannerId;
    public final int interstitialId;
    public final int rewardedId;
    public final int adFormat;
    public final ScreenCallbacks adCallback;

    public AdLoadCoroutine(SudokuPlayViewModel sudokuPlayViewModel,
                    int bannerId, int interstitialId, int rewardedId,
                    int adFormat, ScreenCallbacks adCallback, p6.d_2 completion) {
        super(2, completion);
        this.viewModel = sudokuPlayViewModel;
        this.bannerId = bannerId;
        this.interstitialId = interstitialId;
        this.rewardedId = rewardedId;
        this.adFormat = adFormat;
        this.adCallback = adCallback;
    }

    @Override
    public final p6.d_2 a(Object obj, p6.d_2 completion) {
        return new AdLoadCoroutine(viewModel, bannerId, interstitialId, rewardedId, adFormat, adCallback, completion);
    }

    @Override
    public final Object o(Object obj) {
        q6.a_2 coroutineSuspended = q6.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure, so a failed resume never reaches the
        // refresh.
        ResultKt.throwOnFailure(obj);
        // The trailing 16 is passed through exactly as given; the other ints come unchanged from
        // the constructor.
        SudokuPlayViewModel.refreshBoardAt(this.viewModel, bannerId, interstitialId, rewardedId, adFormat, 16);
        ScreenCallbacks screenCallbacks = adCallback;
        Boolean boolean2 = Boolean.TRUE;
        // Reached only after refreshBoardAt returns; if that call throws, boardRefreshed is not
        // signalled.
        screenCallbacks.boardRefreshed.l(null, boolean2);
        return Unit.INSTANCE;
    }

    @Override
    public final Object d(Object obj, Object completion) {
        ((AdLoadCoroutine) a((I6.A_2) obj, (p6.d_2) completion)).o(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
