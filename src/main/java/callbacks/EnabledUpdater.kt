package callbacks

import backhandler.BackCallback

/** Keeps a back callback's enabled flag in step with the composition. */
class EnabledUpdater(@JvmField val kind: Int, private val callback: BackCallback, private val enabled: Boolean) : () -> Unit {
    override fun invoke() {
        callback.isEnabled = enabled
    }
}
