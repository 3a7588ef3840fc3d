/*
 * Gives Kotlin code in this package reach to lazy-grid classes and members of the foundation
 * library that it keeps to itself, each through one static method with no state of its own.
 * Results leave as Object or as library types, so callers need not name the hidden types. A grid's
 * content is built by gridContent and paired with a nearest range by keyIndexMap. keyAt and
 * indexOf then convert between item index and key, and composeItem draws a single item.
 */
package app.ui;

import androidx.compose.foundation.lazy.grid.LazyGridInterval;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemScopeImpl;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.grid.LazyGridSlots;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

/** The lazy-grid pieces of the foundation library that it keeps to itself, reached by their JVM names. */
final class GridInternals {
    private GridInternals() {
    }

    static Object slots(int[] sizes, int[] positions) {
        // The two arrays are handed over as given, and the slots object is returned untyped.
        return new LazyGridSlots(sizes, positions);
    }

    static LazyLayoutPinnedItemList pinnedItems(LazyGridState state) {
        return state.getPinnedItems$foundation_release();
    }

    static IntRange nearestRange(LazyGridState state) {
        return state.getNearestRange$foundation_release();
    }

    static LazyLayoutIntervalContent<?> gridContent(Function1<? super LazyGridScope, Unit> block) {
        return new LazyGridIntervalContent(block);
    }

    /** The key-index map of [content] for the items of [range]. */
    static Object keyIndexMap(IntRange range, LazyLayoutIntervalContent<?> content) {
        return new NearestRangeKeyIndexMap(range, content);
    }

    static Object keyAt(Object map, int index) {
        // The map must be an object made by keyIndexMap; anything else fails the cast with a
        // ClassCastException.
        return ((LazyLayoutKeyIndexMap) map).getKey(index);
    }

    static int indexOf(Object map, Object key) {
        return ((LazyLayoutKeyIndexMap) map).getIndex(key);
    }

    /** Composes item [index] of the grid [content] with the composer. */
    static void composeItem(LazyLayoutIntervalContent<?> content, int index, Composer composer) {
        // withInterval finds the interval that holds the overall index and passes that index
        // relative to the interval's start. For example, with two intervals of 9 items each, index
        // 12 reaches the second interval as local 3.
        content.withInterval(index, (local, interval) -> {
            ((LazyGridInterval) interval).getItem().invoke(LazyGridItemScopeImpl.INSTANCE, local, composer, 0);
            // The Kotlin function type expects a result, so the lambda returns Unit.
            return Unit.INSTANCE;
        });
    }
}
