package b2

import androidx.lifecycle.viewmodel.CreationExtras

/** The extras a view model is created with. */
typealias b_2 = CreationExtras
