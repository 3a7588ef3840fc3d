/*
 * Zero-argument callback whose kind selects one case, with first and second holding that case's
 * captured values. Each case casts them inside invoke, so wrong types throw ClassCastException.
 * The cases build an ItemProviderImpl, walk a node chain to fill a shared configuration, place a
 * measured element, scan a packed set, navigate, or forward an Item or a value to a stored
 * handler. Kind 0 returns the new provider and every other kind returns Unit.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.store.Item
import androidx.navigation.NavController

class EffectLambda(
    val first: Any?,
    val kind: Int,
    val second: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Kind 8 stores the level state as first and the controller as second, which matches the casts
     * in case 8.
     */
    constructor(navController: NavController, selectedLevel: V.d0_2) : this(selectedLevel, 8, navController)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The list state is read at call time, so each invocation builds a provider over
                // the latest list.
                val currentList = (first as V.W0_2).getValue() as i_2
                val hostViewHolder = second as C_2
                val range = hostViewHolder.F.f.getValue() as IntRange
                // The map is built from the range held in hostViewHolder.F.f and the list.
                // ItemProviderImpl falls back to state.B(index) when the map yields no key.
                val keyIndexMap = A0.x_2(
                    range,
                    currentList
                )
                return ItemProviderImpl(
                    hostViewHolder,
                    currentList,
                    keyIndexMap
                )
            }

            1 -> {
                val nodes = (first as G0.J_2).a0
                if (((nodes.J as h0.k).H and 8) != 0) {
                    var ref: h0.k? = nodes.I as G0.w0_2
                    while (ref != null) {
                        if ((ref.G and 8) != 0) {
                            var affectedRef: h0.k? = ref
                            // The stack is created lazily, only once a node has two or more
                            // matching delegates.
                            var stack: X.d_2? = null
                            while (affectedRef != null) {
                                if (affectedRef is G0.v0_2) {
                                    val v0 = affectedRef
                                    val startsNewConfig = v0.Z()
                                    val result = second as Ref.ObjectRef<Any?>
                                    // When Z() is true, a fresh M0.j with G = true replaces
                                    // whatever the shared ref held. Otherwise the config from an
                                    // earlier node keeps being filled, so visit order matters.
                                    if (startsNewConfig) {
                                        val config = M0.j()
                                        result.element = config
                                        config.G = true
                                    }
                                    if (v0.c0()) {
                                        (result.element as M0.j).F = true
                                    }
                                    // s receives the same object held in result, so a config
                                    // created here is also what later nodes and the caller of this
                                    // lambda see.
                                    v0.s(result.element as M0.j)
                                } else if ((affectedRef.G and 8) != 0 && affectedRef is G0.n_2) {
                                    // Delegates are scanned through J links. The first one with
                                    // bit 8 becomes the next node. Once a second one appears, both
                                    // it and any held node are pushed onto the stack, so none are
                                    // lost.
                                    var delegate: h0.k? = affectedRef.S
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.G and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                affectedRef = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = X.d_2(arrayOfNulls<h0.k>(16))
                                                }
                                                if (affectedRef != null) {
                                                    stack.e(affectedRef)
                                                    affectedRef = null
                                                }
                                                stack.e(delegate)
                                            }
                                        }
                                        delegate = delegate.J
                                    }
                                    // A single matching delegate is visited directly
                                    if (count == 1) {
                                        continue
                                    }
                                }

                                // With zero or several matching delegates, or after a v0_2 node,
                                // the next node comes from G0.g_2.f on the stack. The inner loop
                                // ends once this gives null.
                                affectedRef = G0.g_2.f(
                                    stack
                                )
                            }
                        }

                        ref = ref.I
                    }
                }
            }

            2 -> {
                val measureScope = first as G0.S_2
                val coordinator = measureScope.a().S
                // The placement scope is the coordinator's M_2 when a coordinator exists.
                // Otherwise it is the placement scope of the H0.A_2 that G0.M.a returns for
                // measureScope.a.
                val placementScope: E0.P = coordinator?.M_2
                    ?: (G0.M.a(measureScope.a) as H0.A_2).getPlacementScope()
                val layoutDelegate = second as G0.P
                val layerBlock = layoutDelegate.f0
                val layer = layoutDelegate.g0
                // A ready layer g0 takes priority over the layer block f0, and with neither, V
                // gets null. Each branch offsets position h0 by placeable.I through a1.g_2.c
                // before placing.
                if (layer != null) {
                    val placeable: G0.i0_2 = measureScope.a()
                    val position = layoutDelegate.h0
                    val zIndex = layoutDelegate.i0
                    E0.P.a(placementScope, placeable)
                    placeable.U0(a1.g_2.c(position, placeable.I), zIndex, layer)
                } else if (layerBlock == null) {
                    val placeable: E0.Q_2 = measureScope.a()
                    val position = layoutDelegate.h0
                    val zIndex = layoutDelegate.i0
                    E0.P.a(placementScope, placeable)
                    placeable.V(a1.g_2.c(position, placeable.I), zIndex, null)
                } else {
                    val placeable: E0.Q_2 = measureScope.a()
                    val position = layoutDelegate.h0
                    val zIndex = layoutDelegate.i0
                    E0.P.a(placementScope, placeable)
                    placeable.V(a1.g_2.c(position, placeable.I), zIndex, layerBlock)
                }
            }

            3 -> {
                val callback = (first as G0.s0_2).E.c()
                // No call is made when E.c() returns null.
                if (callback != null) {
                    val coordinator = second as G0.W_2
                    callback(G0.V_2(coordinator))
                }
            }

            4 -> ((first as A0.q_2).E as N2.a_2).b((second as B1.a_2) as M2.i_2)

            5 -> {
                val set = first as s.F_2
                val elements = set.b
                val metadata = set.a
                // The final metadata word is never scanned, and an array of fewer than two words
                // skips the scan entirely.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var word = metadata[index]
                        // Skip groups of eight slots that hold no element
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // slotCount is 8 for every word before lastIndex and 7 at lastIndex.
                            // For example, with lastIndex 3, index 1 gives (-2).inv() = 1 and ushr
                            // 31 = 0, so 8; index 3 gives (0).inv() = -1 and ushr 31 = 1, so 7.
                            val slotCount = 8 - ((index - lastIndex).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // A low byte under 128 marks an occupied slot. The element index
                                // is the word index times 8 plus the slot, and each shift right by
                                // 8 moves to the next slot's byte.
                                if ((0xffL and word) < 128L) {
                                    val element = elements[(index shl 3) + slot]
                                    (second as V.v_2).A(element)
                                }
                                word = word shr 8
                            }
                            // A count below 8 occurs only at lastIndex, so this ends the scan.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
            }

            6 -> {
                val route = (second as Z5.e_2).c
                val navController = first as NavController
                // The route comes from e_2.c, and the navigation options are built by Z5.f_2
                // around the same controller.
                navController.navigate(route, Z5.f_2(navController, 0))
            }

            7 -> (first as Function1<Any?, Any?>).invoke(second as Item)

            8 -> {
                // For example, a level value of 3 gives the route play/3/-1/-1/-1.
                val route = "play/" + ((first as V.d0_2).getValue() as Number).toInt() + "/-1/-1/-1"
                (second as NavController).navigate(route)
            }

            9 -> (first as l0.b_2).T.e(second as l0.c_2)

            else -> (first as K6.g_2).r(second)
        }
        return Unit
    }


}
