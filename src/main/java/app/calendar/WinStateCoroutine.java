/*
 * When run with the gameWon state true, it does four things in order in one pass of o. It passes
 * TRUE to gameWon on the screen callbacks, then navigates to a win route built from the folder
 * state and the view model's timer text. Next it hands a TotalStatsLoader to I6.D_2.r with the
 * view model's scope, and finally publishes the current puzzle's folder id. When gameWon is false,
 * only the debug log runs. Each launch goes through a or d, which rebuild the instance around the
 * new completion, so both states are read at run time.
 */
package app.calendar;

import kotlin.ResultKt;
import kotlin.Unit;
import V.W0_2;
import V.d0_2;

import android.util.Log;

import androidx.lifecycle.f0_2;

import app.play.SudokuPlayViewModel;
import app.play.ScreenCallbacks;
import app.play.TotalStatsLoader;

import com.zendetor.kukusudoku.modelizer.Sudoku;
import androidx.navigation.NavController;

public final class WinStateCoroutine extends r6.i_2 implements y6.e_2 {
    public final ScreenCallbacks gameState;
    public final NavController navController;
    public final SudokuPlayViewModel viewModel;
    public final W0_2 gameWon;
    public final W0_2 gameFolder;

    public WinStateCoroutine(ScreenCallbacks winState,
                      NavController navController,
                      SudokuPlayViewModel viewModel,
                      d0_2 gameWon,
                      d0_2 gameFolder,
                      p6.d_2 completion) {
        super(2, completion);
        this.gameState = winState;
        this.navController = navController;
        this.viewModel = viewModel;
        this.gameWon = gameWon;
        this.gameFolder = gameFolder;
    }

    @Override
    public final p6.d_2 a(Object obj, p6.d_2 completion) {
        return new WinStateCoroutine(gameState, navController, viewModel, (d0_2) gameWon, (d0_2) gameFolder, completion);
    }

    @Override
    public final Object o(Object obj) {
        q6.a_2 coroutineSuspended = q6.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Log.d("TAG", "PlayScreen2:  Game Won2 " + ((Boolean) gameWon.getValue()).booleanValue());
        if (((Boolean) gameWon.getValue()).booleanValue()) {
            ScreenCallbacks screenCallbacks = this.gameState;
            Boolean boolean2 = Boolean.TRUE;
            screenCallbacks.gameWon.l(null, boolean2);
            SudokuPlayViewModel sudokuPlayViewModel = this.viewModel;
            // Example: a folder state "easy" and timerText "03:12" give "win/easy/03:12"; a null
            // folder or timer appears as the text "null" in the route.
            String str = "win/" + (String) this.gameFolder.getValue() + "/" + sudokuPlayViewModel.timerText;
            NavigateHomeAction navigateHomeAction = NavigateHomeAction.INSTANCE;
            // Navigation happens before the stats load is handed off, so the route change does not
            // depend on that load.
            this.navController.navigate(str, navigateHomeAction);
            // As in the auto-save, the job is handed off with the scope from f0_2.k, and o carries
            // on without its result.
            I6.D_2.r(f0_2.k(this.viewModel), null, null, new TotalStatsLoader(this.viewModel, null), 3);
            Sudoku currentSudoku = this.viewModel.currentSudoku;
            // With no current puzzle, null is still published as the folder id rather than the
            // call being skipped.
            Integer valueOf = currentSudoku != null ? currentSudoku.getFolderId() : null;
            ScreenCallbacks screenCallbacks2 = this.gameState;
            screenCallbacks2.wonFolderId.k(valueOf);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object d(Object obj, Object completion) {
        ((WinStateCoroutine) a((I6.A_2) obj, (p6.d_2) completion)).o(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
