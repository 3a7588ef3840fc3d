package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

/** Its default creation extras. */
fun HasDefaultViewModelProviderFactory.f(): CreationExtras = defaultViewModelCreationExtras
