package app.store;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import java.lang.reflect.Field;
import java.util.Map;

/** Reaches the parts of the lifecycle library that the view-model kind of PlatformBridge works on. */
final class ViewModelAccess {
    private ViewModelAccess() {
    }

    /** The store's own map of view models by key. */
    @SuppressWarnings("unchecked")
    static Map<String, ViewModel> models(ViewModelStore store) {
        try {
            Field map = ViewModelStore.class.getDeclaredField("map");
            map.setAccessible(true);
            return (Map<String, ViewModel>) map.get(store);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clears a view model that its store no longer holds. */
    static void clear(ViewModel model) {
        model.clear$lifecycle_viewmodel_release();
    }
}
