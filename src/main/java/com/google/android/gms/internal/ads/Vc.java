package com.google.android.gms.internal.ads;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import runtime.GroupComposer;

/** Helpers shared by the compiled-form code. */
public final class Vc {
    private Vc() {
    }

    /** A plain text showing [text]. */
    public static void a(String text, Composer composer, int changed) {
        material.SlotsKt.Text(text, composer);
    }

    /**
     * A lazy layout's item [index] (of [key]) whose [content] stays composed while it is pinned in
     * [pinnedItems] (the library's LazyLayoutPinnedItemList).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(Object key, int index, Object pinnedItems, kotlin.jvm.functions.Function2 content,
                         GroupComposer composer, int changed) {
        LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(key, index, (LazyLayoutPinnedItemList) pinnedItems, content, composer.composer, changed);
    }

    /** The refresh icon, once a toolbar has built it. */
    public static ImageVector d;

    /** The back arrow icon (mirrored in right-to-left layouts). */
    public static ImageVector r() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** An empty space taking the size of [modifier]. */
    public static void f(GroupComposer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer.composer, 0);
    }

    /** Fails with [message]. */
    public static Void J(String message) {
        throw new IllegalStateException(message);
    }
}
