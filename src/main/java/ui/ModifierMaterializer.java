package ui;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import V.q_2;

final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    static Modifier materialize(q_2 composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer.composer, modifier);
    }
}
