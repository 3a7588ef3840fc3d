/*
 * Reads the current back-dispatcher owner from the composition through the GroupComposer's wrapped
 * composer, and BackOwnerLocal wraps the result as a BackOwner.
 */
package backhandler;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import runtime.GroupComposer;

final class BackOwnerLookup {
    private BackOwnerLookup() {
    }

    static OnBackPressedDispatcherOwner current(GroupComposer composer) {
        return LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composer.composer, 0);
    }
}
