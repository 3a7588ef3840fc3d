package storeowner;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import V.q_2;

/** The view-model store owner that the composition is hosted by. */
public final class LocalStoreOwner {
    private LocalStoreOwner() {
    }

    public static ViewModelStoreOwner current(q_2 composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer.composer, 0);
    }
}
