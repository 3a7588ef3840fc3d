package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

/** A lifecycle owner. */
typealias B_2 = LifecycleOwner

/** A view model. */
typealias m0_2 = ViewModel

/** A view-model store owner with default creation extras. */
typealias o_2 = HasDefaultViewModelProviderFactory

/** Its default creation extras. */
fun HasDefaultViewModelProviderFactory.f(): CreationExtras = defaultViewModelCreationExtras
