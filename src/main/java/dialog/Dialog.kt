package dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import java.util.UUID
import kotlin.jvm.internal.k
import runtime.GroupComposer

object DialogLambdas {
    /** A new id for a dialog window, kept across recreation. */
    @JvmField
    val newId: () -> Any? = { UUID.randomUUID() }
}

/** The view of a dialog window that hosts its composable content. */
class DialogLayout(context: Context) : AbstractComposeView(context) {
    @JvmField
    val content = V.d0_2(null)

    /** Whether the composition is made when the view is attached. */
    @JvmField
    var shouldCreate = false

    override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = shouldCreate

    /** The composition this one runs under, when one was set. */
    val parentRef: CompositionContext?
        get() = PARENT.get(this) as CompositionContext?

    @Composable
    override fun Content() {
        (content.value as ComposableLambda?)?.invoke(currentComposer, 0)
    }

    private companion object {
        val PARENT = AbstractComposeView::class.java.getDeclaredField("parentContext").apply { isAccessible = true }
    }
}

/**
 * A dialog window over the screen of [hostView]; back presses and taps outside it ask
 * [onDismiss] to close it, as its options allow.
 */
class DialogWindow(
    private var onDismiss: () -> Any?,
    private var options: DialogProperties,
    hostView: View,
    direction: LayoutDirection,
    @Suppress("UNUSED_PARAMETER") density: Density,
    uuid: UUID
) : ComponentDialog(hostView.context) {
    @JvmField
    val view = DialogLayout(context)

    init {
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        view.tag = "Dialog:$uuid"
        setContentView(view)
        view.setViewTreeViewModelStoreOwner(hostView.findViewTreeViewModelStoreOwner())
        onBackPressedDispatcher.addCallback(this) { if (options.dismissOnBackPress) onDismiss() }
        updateParameters(onDismiss, options, direction)
    }

    fun updateParameters(onDismiss: () -> Any?, options: DialogProperties, direction: LayoutDirection) {
        this.onDismiss = onDismiss
        this.options = options
        setCanceledOnTouchOutside(options.dismissOnClickOutside)
        view.layoutDirection = if (direction == LayoutDirection.Rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }

    /** A tap outside asks to close rather than closing at once. */
    override fun cancel() {
        onDismiss()
    }

    fun disposeComposition() = view.disposeComposition()
}

/** The dialog's content: its box layout with the current content. */
class DialogContent(private val currentContent: State<Any?>, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        k.f(Modifier.semantics { dialog() }, currentContent.value as ComposableLambda, GroupComposer(composer), 0)
}

/** Shows the window while the dialog is composed, and closes it on leave. */
class DialogDisposer(private val window: DialogWindow, @JvmField val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        window.show()
        return object : DisposableEffectResult {
            override fun dispose() {
                window.dismiss()
                window.disposeComposition()
            }
        }
    }
}

/** Hands the current dismiss action, options and direction to the window. */
class DialogUpdater(
    private val window: DialogWindow,
    private val onDismiss: () -> Any?,
    private val options: DialogProperties,
    private val direction: LayoutDirection,
    @JvmField val kind: Int
) : () -> Unit {
    override fun invoke() = window.updateParameters(onDismiss, options, direction)
}

/** The dialog box: every child gets the incoming constraints; the box is as big as its biggest child. */
class SimpleLayoutPolicy private constructor() : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        return layout(width, height) { placeables.forEach { it.placeRelative(0, 0) } }
    }

    companion object {
        @JvmField
        val INSTANCE: MeasurePolicy = SimpleLayoutPolicy()
    }
}
