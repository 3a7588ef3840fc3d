package node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** How a UI layout node is made and how its measure policy, locals, key hash and modifier are set. */
public final class NodeSetters {
    private NodeSetters() {
    }

    public static final Function0<ComposeUiNode> create = ComposeUiNode.Companion.getConstructor();

    @SuppressWarnings("rawtypes")
    public static final Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();

    @SuppressWarnings("rawtypes")
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    @SuppressWarnings("rawtypes")
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

    @SuppressWarnings("rawtypes")
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
}
