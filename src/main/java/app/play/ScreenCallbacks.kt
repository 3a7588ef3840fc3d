package app.play

import androidx.lifecycle.ViewModel
import app.store.Score
import app.viewmodel.RewardAdStatus

/**
 * The activity-scoped view model shared by MainActivity2 and the play screen. The play screen raises
 * requests here (show an interstitial or a rewarded ad, report a score or a won folder) and the
 * activity collects them (app/ads) and answers with the ad status; the play screen's dialogs and
 * overlay flags live here too. Several flows have a second name, the one the activity's code uses.
 */
class ScreenCallbacks : ViewModel() {
    /** Set once the play screen has asked for its puzzle. */
    @JvmField
    val boardRefreshed = MutableUiState(false)

    /** Set when the player has no lives left. */
    @JvmField
    val gameOver = MutableUiState(false)

    /** Ask the activity to show an interstitial ad (the activity's showInterstitialRequest). */
    @JvmField
    val showInterstitialAd = MutableUiState(false)

    /** Ask the activity to show a rewarded ad (the activity's showRewardedRequest). */
    @JvmField
    val rewardedAdRequested = MutableUiState(false)

    /** Set when the open puzzle is solved. */
    @JvmField
    val gameWon = MutableUiState(false)

    /** The totals to submit to the leaderboards (the activity's pendingScore). */
    @JvmField
    val scoreEvents = MutableUiState<Score?>(null)

    /** The folder (difficulty 1..4) of the puzzle just won (the activity's pendingDifficulty). */
    @JvmField
    val wonFolderId = MutableUiState<Int?>(null)

    /** The play screen's reset prompt. */
    @JvmField
    val showPrompt = MutableUiState(false)

    /** The play screen's help notice. */
    @JvmField
    val showNotice = MutableUiState(false)

    /** The play screen's exit dialog. */
    @JvmField
    val showDialog = MutableUiState(false)

    /** The play screen's game-over overlay. */
    @JvmField
    val showOverlay = MutableUiState(false)

    /** Ask the activity to load a rewarded ad. */
    @JvmField
    val loadRewardedRequest = MutableUiState(false)

    /** Ask the activity to open the leaderboards. */
    @JvmField
    val leaderboardsIntentRequest = MutableUiState(false)

    /** Ask the activity to open the achievements. */
    @JvmField
    val achievementsIntentRequest = MutableUiState(false)

    /** Ask the activity to load an interstitial ad. */
    @JvmField
    val loadInterstitialRequest = MutableUiState(false)

    /** Set by the activity once a requested interstitial was shown (or none could be). */
    @JvmField
    val ready = MutableUiState(false)

    /** Whether the activity treats the game as ended (MainActivity2's onDismiss). */
    @JvmField
    val isGameEnd = MutableUiState(false)

    /** The theme chosen in the settings (its Theme_index), which MainActivity2 applies at once; null until one is. */
    @JvmField
    val themeIndex = MutableUiState<Int?>(null)

    /** The hints the player has and whether a rewarded ad is loaded. */
    @JvmField
    val rewardAdStatus = MutableUiState(RewardAdStatus(START_HINTS, false))

    @JvmField
    val pendingScore = scoreEvents

    @JvmField
    val pendingScoreFlow = UiStateView(scoreEvents)

    @JvmField
    val pendingDifficulty = wonFolderId

    @JvmField
    val pendingDifficultyFlow = UiStateView(wonFolderId)

    @JvmField
    val showInterstitialRequest = UiStateView(showInterstitialAd)

    @JvmField
    val showRewardedRequest = rewardedAdRequested

    /** The five requests as the activity's collectors read them (kinds 3 to 7). */
    @JvmField
    val actions = UiStateView(loadRewardedRequest)

    @JvmField
    val effects = UiStateView(rewardedAdRequested)

    @JvmField
    val commands = UiStateView(leaderboardsIntentRequest)

    @JvmField
    val requests = UiStateView(achievementsIntentRequest)

    @JvmField
    val messages = UiStateView(loadInterstitialRequest)

    /** The play view model of the open play screen, while there is one. */
    private var playing: SudokuPlayViewModel? = null

    /**
     * Starts a game on the play screen of [viewModel]: the flags of the last game are cleared and the
     * activity is asked to load the ads the game may show.
     */
    fun startGame(viewModel: SudokuPlayViewModel) {
        playing = viewModel
        if (!rewardAdStatus.value.loaded) loadRewardedRequest.value = true
        loadInterstitialRequest.value = true
        boardRefreshed.value = false
        gameOver.value = false
        gameWon.value = false
        showPrompt.value = false
        showNotice.value = false
        showDialog.value = false
        showOverlay.value = false
    }

    /** The play screen of [viewModel] has closed. */
    fun endGame(viewModel: SudokuPlayViewModel) {
        if (playing === viewModel) playing = null
    }

    fun dismissExitDialog() {
        showDialog.value = false
    }

    fun dismissNoHintsDialog() {
        playing?.showNoHintsDialog?.value = false
    }

    /** The player asked for a rewarded ad: the no-hints dialog closes and the play screen asks the activity. */
    fun showRewardAd(viewModel: SudokuPlayViewModel) {
        viewModel.showNoHintsDialog.value = false
        viewModel.showRewardedAd.value = true
    }

    /** The activity's ad status; a hint count of -1 keeps the current count. */
    fun updateRewardAdStatus(status: RewardAdStatus) {
        val current = rewardAdStatus.value
        rewardAdStatus.value = RewardAdStatus(if (status.hints < 0) current.hints else status.hints, status.loaded)
    }

    fun onEvent(status: RewardAdStatus) = updateRewardAdStatus(status)

    /** A rewarded ad was watched to its end: the player gets [hints] more hints. */
    fun rewardEarned(hints: Int) {
        val current = rewardAdStatus.value
        rewardAdStatus.value = current.copy(hints = current.hints + hints)
    }

    /** The play screen's hint count changed (a hint was used). */
    fun updateHints(hints: Int) {
        if (rewardAdStatus.value.hints != hints) rewardAdStatus.value = rewardAdStatus.value.copy(hints = hints)
    }

    /** Asks the activity for an interstitial; [ready] turns true once it was shown. */
    fun requestInterstitial() {
        ready.value = false
        showInterstitialAd.value = true
    }

    fun updateIsGameEnd(ended: Boolean) {
        isGameEnd.value = ended
    }

    companion object {
        /** The hints a player starts with. */
        const val START_HINTS = 3
    }
}
