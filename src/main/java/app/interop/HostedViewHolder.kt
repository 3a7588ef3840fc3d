package app.interop

import android.view.View

/** A view hosted in Compose ([hostedView]) and the [resetBlock] that readies it for reuse. */
class HostedViewHolder(val hostedView: View, val resetBlock: ResetBlock) {
    /** Readies a hosted view for reuse. */
    fun interface ResetBlock {
        fun reset(view: View)
    }
}
