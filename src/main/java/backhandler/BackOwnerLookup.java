package backhandler;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;

import V.q_2;

final class BackOwnerLookup {
    private BackOwnerLookup() {
    }

    static OnBackPressedDispatcherOwner current(q_2 composer) {
        return LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composer.composer, 0);
    }
}
