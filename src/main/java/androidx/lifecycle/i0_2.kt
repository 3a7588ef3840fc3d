package androidx.lifecycle

/** The view-model factory that hands each view model its SavedStateHandle. */
typealias i0_2 = SavedStateViewModelFactory
