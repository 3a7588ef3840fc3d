/*
 * Hands a modifier, with the composer held by a GroupComposer, to Compose's materializeModifier so
 * its composed parts get resolved.
 */
package ui;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import runtime.GroupComposer;

final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    static Modifier materialize(GroupComposer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer.composer, modifier);
    }
}
