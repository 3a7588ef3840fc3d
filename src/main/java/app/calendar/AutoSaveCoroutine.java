package app.calendar;

import kotlin.ResultKt;
import kotlin.Unit;
import androidx.lifecycle.f0_2;

import app.play.SaveGameStateJob;
import app.play.SudokuPlayViewModel;

/**
 * Starts a save of the game state without waiting for it to finish.
 */
public final class AutoSaveCoroutine extends r6.i_2 implements y6.e_2 {
    public final SudokuPlayViewModel viewModel;

    public AutoSaveCoroutine(SudokuPlayViewModel sudokuPlayViewModel, p6.d_2 completion) {
        super(2, completion);
        this.viewModel = sudokuPlayViewModel;
    }

    @Override
    public final p6.d_2 a(Object obj, p6.d_2 completion) {
        return new AutoSaveCoroutine(viewModel, completion);
    }

    @Override
    public final Object o(Object obj) {
        q6.a_2 coroutineSuspended = q6.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SudokuPlayViewModel sudokuPlayViewModel = viewModel;
        // Fails fast with NullPointerException if no view model was passed.
        // The save runs as its own coroutine in the scope from f0_2.k. This body returns before
        // the save completes.
        I6.D_2.r(f0_2.k(sudokuPlayViewModel), null, null, new SaveGameStateJob(sudokuPlayViewModel, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object d(Object obj, Object completion) {
        ((AutoSaveCoroutine) a((I6.A_2) obj, (p6.d_2) completion)).o(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
