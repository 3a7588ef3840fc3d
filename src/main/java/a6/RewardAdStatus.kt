package a6

/** The rewarded-ad state (see app.viewmodel.RewardAdStatus). */
typealias RewardAdStatus = app.viewmodel.RewardAdStatus
