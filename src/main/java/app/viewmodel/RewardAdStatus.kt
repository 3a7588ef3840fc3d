package app.viewmodel

/**
 * The rewarded-ad state the activity reports: [hints] is the player's hint count (-1 when the report
 * does not change it) and [loaded] whether a rewarded ad is ready to show.
 */
data class RewardAdStatus(val hints: Int, val loaded: Boolean)
