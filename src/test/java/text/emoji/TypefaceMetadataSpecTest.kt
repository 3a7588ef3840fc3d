/*
 * Tests TypefaceMetadataSpec in three roles, each of which fills its vector and spec properties
 * with different things. Built from an Animations source, it animates each dimension with its own
 * tween, and its duration is the longest tween. Built from a typeface and a font metadata table,
 * it holds the item ids as chars and a trie of codepoints. From getInstance it is a shared holder
 * of state trackers, so the static instance is reset first to keep an earlier holder from being
 * reused.
 */
package text.emoji

import android.app.Application
import android.content.Intent
import android.graphics.Typeface
import android.os.BatteryManager
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.FloatTweenSpec
import androidx.compose.animation.core.LinearEasing
import androidx.emoji2.text.flatbuffer.FlatBufferBuilder
import androidx.emoji2.text.flatbuffer.MetadataItem
import androidx.emoji2.text.flatbuffer.MetadataList
import androidx.test.core.app.ApplicationProvider
import animations.Animations
import emojimeta.CodepointNode
import fonttable.FontMetadataTable
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tasks.TaskRunner

@RunWith(RobolectricTestRunner::class)
class TypefaceMetadataSpecTest {
    @Test
    fun animatesEachDimensionWithItsOwnSpecForTheSlowestDuration() {
        // Tweens of 100 ms and 300 ms, linear and with no delay, keep the values easy to trace.
        val specs = listOf(FloatTweenSpec(100, 0, LinearEasing), FloatTweenSpec(300, 0, LinearEasing))
        val spec = TypefaceMetadataSpec(object : Animations {
            override fun get(index: Int) = specs[index]
        })
        val from = AnimationVector2D(0f, 0f)
        val to = AnimationVector2D(10f, 60f)
        // The longest tween sets the duration: 300 ms is 300,000,000 ns.
        assertEquals(300_000_000L, spec.getDurationNanos(from, to, from))
        // At 50 ms, the first dimension is 10 × 50/100 = 5, and the second is 60 × 50/300 = 10.
        val value = spec.getValueFromNanos(50_000_000L, from, to, from) as AnimationVector2D
        assertEquals(5f, value.v1, 0.01f)
        assertEquals(10f, value.v2, 0.01f)
        // The same vector object comes back refilled: at 200 ms, the first tween has ended at 10,
        // and the second is at 60 × 200/300 = 40.
        assertSame(value, spec.getValueFromNanos(200_000_000L, from, to, from))
        assertEquals(10f, value.v1, 0.01f)
        assertEquals(40f, value.v2, 0.01f)
        // Linear speeds per second: 10 over 0.1 s is 100, and 60 over 0.3 s is 200.
        val velocity = spec.getVelocityFromNanos(50_000_000L, from, to, from) as AnimationVector2D
        assertEquals(100f, velocity.v1, 0.5f)
        assertEquals(200f, velocity.v2, 0.5f)
    }

    @Test
    fun indexesTheMetadataListByCodepoints() {
        val b = FlatBufferBuilder()
        fun item(id: Int, vararg codepoints: Int): Int {
            val vector = MetadataItem.createCodepointsVector(b, codepoints)
            return MetadataItem.createMetadataItem(b, id, true, 0, 0, 0, 0, vector)
        }
        // Item 0 is a two-codepoint sequence, and item 1 is a single codepoint.
        val items = intArrayOf(item(0xF0001, 0x1F44D, 0x1F3FB), item(0x41, 0x2764))
        b.finish(MetadataList.createMetadataList(b, 1, MetadataList.createListVector(b, items), 0))

        val repo = TypefaceMetadataSpec(Typeface.DEFAULT, FontMetadataTable.fromRoot(b.dataBuffer()))

        val ids = Character.toChars(0xF0001) + charArrayOf('A', '\u0000')
        assertArrayEquals(ids, repo.valueVector as CharArray)
        val trie = repo.velocityVector as CodepointNode
        // The first codepoint of a sequence only leads on, so its node has no data, while the full
        // sequence ends at index 0.
        assertNull(trie[0x1F44D]!!.data)
        assertEquals(0, trie[0x1F44D]!![0x1F3FB]!!.data!!.index)
        assertEquals(1, trie[0x2764]!!.data!!.index)
        // The second codepoint of a sequence is not an entry at the root.
        assertNull(trie[0x1F3FB])
    }

    @Test
    fun sharesOneHolderOfTheFourTrackers() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Cleared so that getInstance builds a fresh holder with this test's runner.
        TypefaceMetadataSpec.instance = null
        val holder = TypefaceMetadataSpec.getInstance(app, TaskRunner { it.run() })
        // A second call returns the existing holder; the second runner, which drops its tasks,
        // does not produce a new one.
        assertSame(holder, TypefaceMetadataSpec.getInstance(app, TaskRunner {}))
        assertTrue(holder.valueVector is BatteryLevelTracker)
        assertTrue(holder.velocityVector is NetworkStateTracker)
        assertTrue(holder.endVelocityVector is StorageStateTracker)

        // A sticky broadcast stays available, so receivers registered after it is sent still get
        // the charging status.
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
        )
        var charging = false
        (holder.animationSpecs as ChargingStateTracker).readStateAsync { charging = it }
        // This is checked straight after the call with no idling, so the state must be delivered
        // before readStateAsync returns.
        assertTrue(charging)
    }
}
