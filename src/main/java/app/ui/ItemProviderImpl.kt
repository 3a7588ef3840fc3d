/*
 * Adapts a list state and a key-index map into a grid item provider. The item count and per-index
 * data come from state, while keys and key lookups come from the map, with a state fallback. e
 * composes one item and registers a RenderItemLambda so that item can recompose on its own.
 * Equality rests on state alone.
 */
package app.ui

import D.E_2
import lambda.ComposableBlocks
import D.G_2
import com.google.android.gms.internal.ads.Vc
import runtime.GroupComposer

class ItemProviderImpl(
    val hostViewHolder: C_2,
    val state: i_2,
    itemProvider: A0.x_2
) : E_2 {

    val itemProvider: G_2 = itemProvider

    override fun a(): Int {
        return state.A().a
    }

    override fun b(index: Int): Any? {
        // If the map has no key for this index, state.B(index) supplies one.
        return itemProvider.b(index) ?: state.B(index)
    }

    override fun c(key: Any?): Int {
        return itemProvider.c(key)
    }

    override fun d(index: Int): Any? {
        return state.z(index)
    }

    override fun e(index: Int, key: Any?, composer: GroupComposer, changed: Int) {
        composer.startRestart(1493551140)
        // Collect which parameters changed since the last composition
        var dirty: Int
        // Each parameter gets a two-bit field: 4, 32 or 256 when changed, and 2, 16 or 128 when
        // unchanged. Bits already set by the caller are kept instead of a fresh check.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInt(index)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(key)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(this)) 256 else 128)
        }
        // Mask 0x93 keeps bit 0 and the three unchanged markers. 146 means all three parameters
        // are unchanged and bit 0 is clear.
        if ((dirty and 0x93) == 146 && composer.skipping()) {
            composer.skipToEnd()
        } else {
            // The last argument moves the key field down into bits 1-3 and the index field up into
            // bits 4-6, plus 0xc00.
            Vc.b(
                key,
                index,
                this.hostViewHolder.S,
                ComposableBlocks.remember(
                    composer,
                    726189336,
                    B.l_2(
                        index,
                        1,
                        this
                    )
                ),
                composer,
                (dirty shr 3 and 0xe) or 0xc00 or (dirty shl 3 and 0x70)
            )
        }
        val scope = composer.endRestart()
        if (scope != null) {
            // The original changed is stored rather than dirty, so a restart checks the parameters
            // again.
            scope.d = RenderItemLambda(this, index, key, changed)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemProviderImpl) return false

        // hostViewHolder and itemProvider are ignored, so two providers over an equal state
        // compare equal.
        return state == other.state
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }

}
