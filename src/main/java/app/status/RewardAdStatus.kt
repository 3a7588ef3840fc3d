package app.status

/** The rewarded-ad state (see app.viewmodel.RewardAdStatus). */
typealias RewardAdStatus = app.viewmodel.RewardAdStatus
