package extras

import androidx.lifecycle.viewmodel.CreationExtras

/** Creation extras with no entries. */
class EmptyExtras private constructor() {
    companion object {
        @JvmField
        val INSTANCE: CreationExtras = CreationExtras.Empty
    }
}
