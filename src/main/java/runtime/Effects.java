/*
 * Thin static bridges from the GroupComposer adapter to the Compose runtime. Each one unwraps the
 * adapter to its underlying Composer and calls the matching runtime function with a changed mask
 * of 0. set differs: it keeps the last applied value in the current slot. It pushes a property to
 * the node only when the node is new or the value has changed.
 */
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The Compose effects and slot helpers that the compiled-form composables call. */
public final class Effects {
    private Effects() {
    }

    public static State<Object> rememberUpdated(Object value, GroupComposer composer) {
        // The returned State is given the new value on every recomposition. Long-running effects
        // can read the latest value from it without restarting.
        return SnapshotStateKt.rememberUpdatedState(value, composer.composer, 0);
    }

    @SuppressWarnings("unchecked")
    public static void sideEffect(Function0<?> effect, GroupComposer composer) {
        // The unchecked cast admits any Function0. The effect runs after each successful
        // composition of this group.
        EffectsKt.SideEffect((Function0<kotlin.Unit>) effect, composer.composer, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void disposableEffect(Object key, Function1 effect, GroupComposer composer) {
        // The previous effect is disposed and effect runs again when key changes. It is disposed
        // for good when the group leaves the composition.
        EffectsKt.DisposableEffect(key, effect, composer.composer, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void disposableEffect2(Object key1, Object key2, Function1 effect, GroupComposer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer.composer, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launchedEffect(GroupComposer composer, Object key, Function2 block) {
        // Unlike the other helpers, this one takes the composer first. The block is cancelled and
        // relaunched in a new coroutine whenever key changes.
        EffectsKt.LaunchedEffect(key, block, composer.composer, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launchedEffect2(Object key1, Object key2, Function2 block, GroupComposer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer.composer, 0);
    }

    public static CompositionContext rememberParent(GroupComposer composer) {
        // Serves as the parent for a subcomposition, which then sees this point's composition
        // locals and invalidations.
        return ComposablesKt.rememberCompositionContext(composer.composer, 0);
    }

    /** Sets a property of the current node when it is new or the value changed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void set(GroupComposer composer, Object value, Function2 setter) {
        Composer c = composer.composer;
        // While inserting there is no earlier value, so the setter always runs. Otherwise equals()
        // against the slot decides. For example, if 3 is remembered, passing 3 skips and passing 4
        // applies.
        if (c.getInserting() || !java.util.Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            // Queues setter(node, value) to run on the current node when changes are applied, not
            // at this moment.
            c.apply(value, setter);
        }
    }

    /** A node was emitted under an applier that is not the UI's. */
    public static Void invalidApplier() {
        // Always throws, so callers never receive a value.
        throw new IllegalStateException("Invalid applier");
    }
}
