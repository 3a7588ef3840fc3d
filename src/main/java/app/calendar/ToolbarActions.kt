/*
 * Provides the icon content for toolbar actions, with an index selecting one of eight bodies: an
 * empty one, painter icons for the logo, leaderboard, achievements, settings and help, a back
 * vector and a refresh vector. Each body checks changed and composer.skipping() first. The refresh
 * vector is built from path commands on its first draw and kept in Vc.d, so later draws from that
 * branch reuse the same object. The companion holds one reusable instance per index.
 */
package app.calendar

import material.IconSlot
import runtime.PathCommands
import com.google.android.gms.internal.ads.Vc
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.PathFillType
import runtime.GroupComposer
import com.zendetor.kukusudoku.R
import runtime.ComposeResources

/**
 * Every companion instance passes arity 2, matching composer and changed.
 */
class ToolbarActions(arity: Int, @JvmField val index: Int) : Lambda<Unit>(arity), (GroupComposer, Int) -> Unit {
    override fun invoke(composer: GroupComposer, changed: Int) {
        when (this.index) {
            // No content for empty case
            0 -> {
                // Content is skipped only when (changed and 0xb) == 2 and composer.skipping() is true.
                // For example, changed = 2 gives 2 and can skip, while changed = 3 gives 3 and
                // always draws.
                if ((changed and 0xb) == 2 && composer.skipping()) {
                    composer.skipToEnd()
                }
            }

            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping()) {
                    composer.skipToEnd()
                } else {
                    IconSlot.painter(ComposeResources.painter(R.drawable.logo, composer), ComposeResources.string(R.string.logo, composer), null, 0L, composer, 8, 12)
                }
            }

            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping()) {
                    composer.skipToEnd()
                } else {
                    // Indices 2 and 3 use a literal Leaderboard description rather than a string
                    // resource.
                    IconSlot.painter(ComposeResources.painter(R.drawable.ic_leaderboard, composer), "Leaderboard", null, 0L, composer, 56, 12)
                }
            }

            3 -> {
                if ((changed and 0xb) == 2 && composer.skipping()) {
                    composer.skipToEnd()
                } else {
                    // This branch draws the achievements drawable but keeps the same Leaderboard
                    // description as index 2.
                    IconSlot.painter(ComposeResources.painter(R.drawable.ic_achievements, composer), "Leaderboard", null, 0L, composer, 56, 12)
                }
            }

            4 -> {
                if ((changed and 0xb) == 2 && composer.skipping()) {
                    composer.skipToEnd()
                } else {
                    // The back icon comes from Vc.r() and is passed to IconSlot.vector rather than
                    // to painter.
                    IconSlot.vector(Vc.r(), "Back", null, 0L, composer, 48, 12)
                }
            }

            5 -> {
                if ((changed and 0xb) == 2 && composer.skipping()) {
                    composer.skipToEnd()
                } else {
                    IconSlot.painter(ComposeResources.painter(R.drawable.ic_settings, composer), ComposeResources.string(R.string.settings, composer), null, 0L, composer, 8, 12)
                }
            }

            6 -> {
                if ((changed and 0xb) == 2 && composer.skipping()) {
                    composer.skipToEnd()
                } else {
                    IconSlot.painter(ComposeResources.painter(R.drawable.ic_help, composer), ComposeResources.string(R.string.help, composer), null, 0L, composer, 8, 12)
                }
            }

            else -> {
                if ((changed and 0xb) == 2 && composer.skipping()) {
                    composer.skipToEnd()
                } else {
                    // The refresh icon is built once and cached in Vc.d
                    var refreshIcon = Vc.d
                    // Only the first draw builds the vector. Once Vc.d is set, every later draw
                    // from this branch goes straight to IconSlot.vector.
                    if (refreshIcon == null) {
                        val builder = u0.e_2("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = PathFillType.NonZero
                        val fill = o0.O(o0.t_2.b)
                        // Coordinates are in the 24 by 24 space given to the builder, and the
                        // outline starts at (17.65, 6.35).
                        val path = PathCommands(1)
                        path.moveTo(17.65f, 6.35f)
                        path.curveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
                        path.curveToRelative(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
                        path.reflectiveCurveToRelative(3.57f, 8.0f, 7.99f, 8.0f)
                        path.curveToRelative(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
                        path.horizontalLineToRelative(-2.08f)
                        path.curveToRelative(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
                        path.curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
                        path.reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f)
                        path.curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
                        path.lineTo(13.0f, 11.0f)
                        path.horizontalLineToRelative(7.0f)
                        val nodes = path.nodes
                        // This node is added straight to path.nodes, between the path calls, so moving
                        // it changes where it falls in the outline.
                        nodes.add(PathNode.VerticalTo(4.0f))
                        // After horizontalLineToRelative(7.0f) from (13, 11) the pen is at (20,
                        // 11), and VerticalTo(4.0f) takes it to (20, 4). This relative line then
                        // lands on (17.65, 6.35), the start point, before close.
                        path.lineToRelative(-2.35f, 2.35f)
                        path.close()
                        // The node list is handed over only after close, so it holds both the path
                        // calls and the directly added VerticalTo, in the order they were added.
                        u0.e_2.a(builder, nodes, fill)
                        refreshIcon = builder.b()
                        Vc.d = refreshIcon
                    }
                    // The description passed is Reset, while the builder name is Filled.Refresh.
                    IconSlot.vector(refreshIcon, "Reset", null, 0L, composer, 48, 12)
                }
            }
        }
    }

    companion object {
        @JvmField
        val EmptyContent: ToolbarActions = ToolbarActions(2, 0)

        @JvmField
        val IconContent: ToolbarActions = ToolbarActions(2, 1)

        @JvmField
        val LeaderboardIcon: ToolbarActions = ToolbarActions(2, 2)

        /**
         * Index 3 draws the achievements icon. ResetButton at index 7 falls into the else branch,
         * as would any index above 7 or below 0.
         */
        @JvmField
        val LeaderboardIconAlt: ToolbarActions = ToolbarActions(2, 3)

        @JvmField
        val BackButton: ToolbarActions = ToolbarActions(2, 4)

        @JvmField
        val SettingsIcon: ToolbarActions = ToolbarActions(2, 5)

        @JvmField
        val HelpIcon: ToolbarActions = ToolbarActions(2, 6)

        @JvmField
        val ResetButton: ToolbarActions = ToolbarActions(2, 7)
    }
}
