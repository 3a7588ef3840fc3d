/*
 * Package-private Java bridge behind SaveableHelper and ViewModelHelper. It unwraps the
 * GroupComposer and does the raw-to-generic assignments that Java allows without explicit casts.
 */
package support;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import runtime.GroupComposer;

/** rememberSaveable and viewModel as the compiled-form composables call them. */
final class Support {
    private Support() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, GroupComposer composer, int changed, int defaults) {
        // Raw Saver and Function0 are assigned to typed variables unchecked, which Java accepts
        // with only a warning.
        Saver<Object, ?> typedSaver = saver;
        Function0<? extends Object> typedInit = init;
        // The null key makes rememberSaveable derive its save key from the composite key hash at
        // this position.
        return RememberSaveableKt.<Object>rememberSaveable(inputs, typedSaver, null, typedInit, composer.composer, changed, defaults);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static ViewModel viewModel(KClass modelClass, ViewModelStoreOwner owner, CreationExtras extras, GroupComposer composer) {
        // With a null key and a null factory, the model is stored under its class's default key.
        return ViewModelKt.viewModel(modelClass, owner, null, null, extras, composer.composer, 0, 0);
    }
}
