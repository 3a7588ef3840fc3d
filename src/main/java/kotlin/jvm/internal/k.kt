/*
 * Holds static helpers and a few instance methods that share caches through companion fields. The
 * Compose functions all follow one pattern: open a restart group, fold the caller's change flags
 * into a dirty mask, then either skip or emit, caching objects in composer slots. They close by
 * storing a restart lambda that re-invokes them. The non-UI helpers are pure functions or thin
 * wrappers over platform APIs, except `m`, which diffs two modifier element lists and edits a node
 * chain to match. The instance methods `E`, `t` and `F` cache, in companion fields, whether a view
 * API or reflected field is usable, so the lookup cost is paid once per process.
 */
package kotlin.jvm.internal

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.Typeface
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.text.style.TtsSpan
import android.util.Log
import android.view.View
import android.widget.EdgeEffect
import androidx.compose.ui.Modifier as FillElement
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.f
import lambda.call
import material.bodyStyle
import material.titleStyle
import runtime.current
import backhandler.BackCallback
import backhandler.BackHandlerRestart
import backhandler.BackOwnerLocal
import callbacks.EnabledUpdater
import carticons.CartIcons
import collections.Lists
import com.google.android.gms.internal.ads.Vc
import components.Component
import components.Dependency
import coroutines.CancellableResumable
import dialog.DialogContent
import dialog.DialogDisposer
import dialog.DialogLambdas
import dialog.DialogUpdater
import dialog.DialogWindow
import dialog.SimpleLayoutPolicy
import edgeeffect.EdgeEffectApi21
import edgeeffect.EdgeEffectApi31
import executors.DirectExecutor
import extras.EmptyExtras
import factories.ValueFactory
import filledicons.FilledHomeIcon
import flowabort.AbortSignal
import graphics.Colors
import home.HomeContent
import home.HomeLambdas
import home.ScrollToTabEffect
import home.SyncTabEffect
import app.calendar.TabItem
import java.lang.reflect.Field
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.logging.Level
import java.util.logging.Logger
import lambda.ComposableBlock
import lambda.ComposableBlocks
import layout.Arrangements
import layout.ColumnPolicies
import layout.InsetModifiers
import layout.KeyHashHelper
import layout.LayoutLambda
import layout.RowPolicies
import layout.RowScopeImpl
import listeners.TaskListener
import main.HomeViewModel
import material.MaterialRestart
import material.TabRows
import material.TopBars
import material.TypeScaleLocal
import material.Texts
import math.Clamp
import node.ChainDiffer
import node.Coordinator
import node.IntStack
import node.LayoutModifierCoordinator
import node.NodeInvalidator
import node.NodeKinds
import node.NodeSetters
import node.TreeNode
import pager.PageCountProvider
import pager.PagerDefaults
import pager.PagerStateFactory
import pager.TabPagerState
import pager.TabRowContent
import pages.PagesUi
import perflog.PerfLog
import platform.PageIterator
import platform.PlatformLocals
import popup.PopupRestart
import runtime.Effects
import runtime.GroupComposer
import runtime.PathCommands
import screen.ScreenRestart
import shared.Statics
import storeowner.LocalStoreOwner
import support.Continuations
import support.SaveableHelper
import support.ScreenContent
import support.SwitchRowRestart
import support.ViewModelHelper
import tasks.PendingTask
import text.ParagraphInfo
import text.VerbatimAnnotation
import tracking.NodeTracker
import transition.AlphaApi
import ui.Alignments
import ui.EmptyModifier
import ui.Modifiers
import vector.IconBuilder
import vector.PathDefaults
import versions.ContextExtractor
import versions.ContextVersionFactory
import versions.VersionInfo
import webfeatures.Feature
import webfeatures.FeatureImpl
import webfeatures.Features
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.material3.Typography
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import com.zendetor.kukusudoku.R
import runtime.ComposeResources

abstract class k {
	companion object {
		/**
		 * Cache for `u`. It stays null until a meta-data lookup succeeds, then holds that lookup's
		 * answer for every later call.
		 */
		@JvmField
		var a_3: Boolean? = null

		/**
		 * Shared by `E` and `t`: it starts true and is cleared for good the first time AlphaApi
		 * throws NoSuchMethodError, after which both go straight to View.alpha.
		 */
		@JvmField
		var b: Boolean = true

		/**
		 * Reflected View.mViewFlags field used by `F`. It stays null if the lookup failed.
		 */
		@JvmField
		var c: Field? = null

		/**
		 * Set by `F` after its first field lookup, whether or not that lookup succeeded, so the
		 * reflection is tried only once.
		 */
		@JvmField
		var d_3: Boolean = false

		/**
		 * Applies a pull to an edge effect and returns how much of `deltaDistance` it used. On API
		 * 31+ that amount comes from onPullDistance. Below that, the full delta is reported as
		 * used.
		 */
		@JvmStatic
		fun A(
			edgeEffect: EdgeEffect,
			deltaDistance: Float,
			displacement: Float
		): Float {
			return if (Build.VERSION.SDK_INT >= 31) {
				EdgeEffectApi31.onPullDistance(
					edgeEffect,
					deltaDistance,
					displacement
				)
			} else {
				EdgeEffectApi21.onPull(edgeEffect, deltaDistance, displacement)
				deltaDistance
			}
		}

		/**
		 * Narrows a Long to Int by clamping instead of truncating. For example, 3_000_000_000L
		 * gives Int.MAX_VALUE, -3_000_000_000L gives Int.MIN_VALUE and 42L gives 42.
		 */
		@JvmStatic
		fun B(l: Long): Int {
			return if (l > 2147483647L) {
				Int.MAX_VALUE
			} else {
				if (l < -2147483648L) {
					Int.MIN_VALUE
				} else {
					l.toInt()
				}
			}
		}

		/**
		 * Builds a verbatim TTS span carrying the annotation's verbatim text.
		 */
		@JvmStatic
		fun G(ttsAnnotation: VerbatimAnnotation): TtsSpan {
			val builder = TtsSpan.VerbatimBuilder(ttsAnnotation.verbatim)
			return builder.build()
		}

		/**
		 * Walks the ContextWrapper chain to the nearest UI context. It returns the first Activity
		 * or InputMethodService, or a wrapper whose base context is null.
		 */
		@JvmStatic
		fun H(context: Context): Context {
			var currentContext: Context = context
			// A context that is not a ContextWrapper ends the loop at once, so a bare Context
			// passed in throws even if it could host UI.
			while (currentContext is ContextWrapper) {
				if (currentContext is Activity) {
					return currentContext
				}
				if (currentContext is InputMethodService) return currentContext
				val wrapper = currentContext
				// A wrapper with no base cannot be unwrapped further, so it is returned as is
				// instead of looping on null.
				if (wrapper.baseContext == null) {
					return currentContext
				}
				currentContext = wrapper.baseContext
			}
			// Reached only when the chain ends in a non-wrapper before any Activity or
			// InputMethodService was found.
			throw IllegalArgumentException("Context $context is not a UiContext")
		}

		/**
		 * Back handler: keeps a callback enabled and registered with the current dispatcher
		 * for as long as the lifecycle owner is around.
		 */
		@JvmStatic
		fun a(enabled: Boolean, composer: GroupComposer, changed: Int) {
			var enabledFlag = enabled
			val onBack = HomeLambdas.onBack
			composer.startRestart(-361453782)
			// Two bits are always forced into the mask here. If `changed` leaves onBack's bits
			// unset, 32 (changed) or 16 (same) is added. With changed = 0 and onBack unchanged,
			// the mask is 6 | 16 = 22, and 22 and 0x13 = 18, so the group can be skipped.
			val dirty = changed or 6
			if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(onBack)) 32 else 16) else dirty) and 0x13) == 18 && composer.skipping()) {
				composer.skipToEnd()
			} else {
				val currentOnBack = Effects.rememberUpdated(onBack, composer)
				composer.startReplace(-971159753)
				// The callback is created only on the first composition, when the slot is still
				// Composer.Empty. Later passes reuse it, and it reads onBack through the
				// remembered-updated holder, so a new lambda needs no new callback.
				var callbackSlot = composer.nextSlot()
				val empty = Composer.Empty
				if (callbackSlot === empty) {
					callbackSlot = BackCallback(true, currentOnBack)
					composer.updateSlot(callbackSlot)
				}
				val callback = callbackSlot as BackCallback
				composer.end(false)
				composer.startReplace(-971159481)
				// The updater is rebuilt whenever the callback instance changes. It is handed to
				// Effects.sideEffect on every pass that is not skipped.
				val callbackChanged = composer.changed(callback) or composer.changedBoolean(true)
				var updaterSlot = composer.nextSlot()
				if (callbackChanged || updaterSlot === empty) {
					updaterSlot = EnabledUpdater(1, callback, true)
					composer.updateSlot(updaterSlot)
				}
				val updater = updaterSlot as Function0<Any?>
				composer.end(false)
				Effects.sideEffect(updater, composer)
				// Throws when no dispatcher owner is in scope, so this function must sit under a
				// provider of BackOwnerLocal.
				val backDispatcherOwner =
					BackOwnerLocal.current(composer)
						?: throw IllegalStateException(
							"No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner",
						)
				val backDispatcher: OnBackPressedDispatcher = backDispatcherOwner.dispatcher()
				// The lifecycle owner comes from LocalLifecycleOwner. It is part of the
				// registration key together with the dispatcher.
				val lifecycleOwner = composer.consume(LocalLifecycleOwner) as LifecycleOwner
				composer.startReplace(-971159120)
				// The registration lambda is rebuilt whenever the dispatcher, the lifecycle owner
				// or the callback changes. It is then passed to a disposable effect keyed on the
				// lifecycle owner and the dispatcher.
				val registrationChanged = composer.changed(backDispatcher) or composer.changed(lifecycleOwner) or composer.changed(callback)
				var registrationSlot = composer.nextSlot()
				if (registrationChanged || registrationSlot === empty) {
					registrationSlot = LayoutLambda(backDispatcher, lifecycleOwner, callback, 4)
					composer.updateSlot(registrationSlot)
				}
				val registration = registrationSlot as Function1<*, Any?>
				composer.end(false)
				Effects.disposableEffect2(lifecycleOwner, backDispatcher, registration, composer)
				enabledFlag = true
			}
			// A null scope means nothing can restart this group, so no restart lambda is stored.
			// Otherwise the lambda re-runs with the original `changed` bits and the flag as it
			// stands after this pass.
			val scope = composer.endRestart()
			if (scope != null) {
				scope.update = BackHandlerRestart(changed, enabledFlag)
			}
		}

		@JvmStatic
		fun b(message: String?, originCause: Throwable?): CancellationException {
			val cancellationException = CancellationException(message)
			cancellationException.initCause(originCause)
			return cancellationException
		}

		/**
		 * Shows [content] in a dialog window that is created once per view and density and is
		 * kept up to date with [onDismiss], [options] and the layout direction.
		 */
		@JvmStatic
		fun c(
			onDismiss: Function0<Any?>,
			options: DialogProperties,
			content: ComposableLambda,
			composer: GroupComposer,
			changed: Int,
		) {
			composer.startRestart(-2032877254)
			// Each parameter contributes a "changed" or "same" code unless the caller already
			// supplied one. With changed = 0 and nothing different, the mask is 2 | 16 | 128 =
			// 146, which matches the 0x93 test below and lets the call skip.
			var dirty = if ((changed and 6) == 0) {
				(if (composer.changedInstance(onDismiss)) 4 else 2) or changed
			} else {
				changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composer.changed(options)) 32 else 16)
			}
			val dirty2 = if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(content)) 256 else 128) else dirty
			if ((dirty2 and 0x93) == 146 && composer.skipping()) {
				composer.skipToEnd()
			} else {
				val view = composer.consume(LocalView) as View
				val density = composer.consume(PlatformLocals.density) as Density
				val direction = composer.consume(PlatformLocals.layoutDirection) as LayoutDirection
				val parentContext = Effects.rememberParent(composer)
				val currentContent = Effects.rememberUpdated(content, composer)
				// The UUID is saved with rememberSaveable using no keys, so it survives
				// recomposition and saved-state restore and is passed to each DialogWindow this
				// function creates.
				val uuid = SaveableHelper.rememberSaveable(arrayOf<Any>(), null, DialogLambdas.newId, composer, 3072, 6) as UUID
				val viewOrDensityChanged = composer.changed(view) or composer.changed(density)
				var windowSlot = composer.nextSlot()
				val empty = Composer.Empty
				// A new dialog window is built only on the first pass or when the view or the
				// density changes. Changes to onDismiss, options or direction are pushed into the
				// existing window by the updater below instead.
				if (viewOrDensityChanged || windowSlot === empty) {
					val created = DialogWindow(onDismiss, options, view, direction, density, uuid)
					windowSlot = created
					val dialogContent = DialogContent(currentContent, 1)
					val block = ComposableBlock(488261145, dialogContent, true)
					val layout = created.view
					layout.setParentCompositionContext(parentContext)
					layout.content.setValue(block)
					layout.shouldCreate = true
					// createComposition needs either a parent reference or an attached view. The
					// parent context set a few lines above normally satisfies the first condition.
					if (layout.parentRef == null && !layout.isAttachedToWindow) {
						throw IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.")
					}
					// The composition is created before the window is stored in the slot, so a
					// failure here leaves the slot as it was and the next pass tries again.
					layout.createComposition()
					composer.updateSlot(windowSlot)
				}
				val composition = windowSlot as DialogWindow
				// The disposer is rebuilt whenever a different window instance is in the slot, and
				// it is keyed on that window, so a replaced window's disposer can run.
				val windowChanged = composer.changedInstance(composition)
				var disposerSlot = composer.nextSlot()
				if (windowChanged || disposerSlot === empty) {
					disposerSlot = DialogDisposer(composition, 0)
					composer.updateSlot(disposerSlot)
				}
				Effects.disposableEffect(composition, disposerSlot as Function1<*, Any?>, composer)
				// The updater is rebuilt when the window is new, when onDismiss reported changed
				// (onDismiss bits equal to 4), when options reported changed (options bits equal
				// to 32), or when the layout direction changed.
				val updateNeeded = composer.changedInstance(composition) or ((dirty2 and 0xe) == 4) or ((dirty2 and 0x70) == 32) or composer.changed(direction)
				var updaterSlot = composer.nextSlot()
				if (updateNeeded || updaterSlot === empty) {
					updaterSlot = DialogUpdater(composition, onDismiss, options, direction, 0)
					composer.updateSlot(updaterSlot)
				}
				Effects.sideEffect(updaterSlot as Function0<Any?>, composer)
			}
			// Stores a lambda that re-invokes this dialog with the same arguments and change bits
			// when the group is invalidated.
			val scope = composer.endRestart()
			if (scope != null) {
				scope.update = PopupRestart(onDismiss, options, content, changed, 7)
			}
		}

		/**
		 * Home screen: a top bar, a tab row for the saved tab and a pager whose page is kept in
		 * sync with that tab in both directions.
		 */
		@JvmStatic
		fun d(navController: NavController, composer: GroupComposer, changed: Int) {
			composer.startRestart(1755835771)
			composer.startReplace(1729797275)
			// Obtains a HomeViewModel scoped to the current ViewModelStoreOwner, throwing if none
			// is provided. The replace group around it keeps the lookup's slots separate from the
			// rest of the screen.
			val viewModelStoreOwner = LocalStoreOwner.current(composer)
				?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
			// Default creation extras are used only when the owner supplies a default factory.
			// Otherwise the empty extras singleton is passed.
			val creationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
				viewModelStoreOwner.f()
			else
				EmptyExtras.INSTANCE
			val model: ViewModel = ViewModelHelper.obtain(HomeViewModel::class, viewModelStoreOwner, creationExtras, composer)
			composer.end(false)
			val homeViewModel = model as HomeViewModel
			// Holds the index of the selected tab. Being saveable with no keys, it keeps its value
			// across configuration changes, and both the tab row and the two effects below read
			// it.
			val prefsState = SaveableHelper.rememberSaveable(arrayOf<Any>(), null, HomeLambdas.initialTab, composer, 3080, 6) as MutableIntState
			val veryEasyTitle = ComposeResources.string(R.string.very_easy, composer)
			// Each outlined or filled icon vector is built on first use and stored in a static
			// field, so later compositions reuse the same ImageVector and skip the path building.
			var homeIcon = Statics.homeIcon
			if (homeIcon == null) {
				val builder = IconBuilder("Outlined.Home", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
				val fillType = PathDefaults.fillType
				val color = Colors.black
				val brush = SolidColor(color)
				val path = PathCommands(1)
				path.moveTo(12.0f, 5.69f)
				path.lineToRelative(5.0f, 4.5f)
				val nodes = path.nodes
				nodes.add(PathNode.VerticalTo(18.0f))
				path.horizontalLineToRelative(-2.0f)
				path.verticalLineToRelative(-6.0f)
				nodes.add(PathNode.HorizontalTo(9.0f))
				path.verticalLineToRelative(6.0f)
				nodes.add(PathNode.HorizontalTo(7.0f))
				path.verticalLineToRelative(-7.81f)
				path.lineToRelative(5.0f, -4.5f)
				path.moveTo(12.0f, 3.0f)
				path.lineTo(2.0f, 12.0f)
				path.horizontalLineToRelative(3.0f)
				path.verticalLineToRelative(8.0f)
				path.horizontalLineToRelative(6.0f)
				path.verticalLineToRelative(-6.0f)
				path.horizontalLineToRelative(2.0f)
				path.verticalLineToRelative(6.0f)
				path.horizontalLineToRelative(6.0f)
				path.verticalLineToRelative(-8.0f)
				path.horizontalLineToRelative(3.0f)
				path.lineTo(12.0f, 3.0f)
				path.close()
				IconBuilder.addPath(builder, nodes, brush)
				homeIcon = builder.build()
				Statics.homeIcon = homeIcon
			}
			val homeIconFilled: ImageVector = FilledHomeIcon.get()
			val tabHome = TabItem(veryEasyTitle, homeIcon, homeIconFilled)
			val easyTitle = ComposeResources.string(R.string.easy, composer)
			var cartOutlined = CartIcons.outlined
			if (cartOutlined == null) {
				val builder = IconBuilder("Outlined.ShoppingCart", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
				val fillType = PathDefaults.fillType
				val color = Colors.black
				val brush = SolidColor(color)
				val path = PathCommands(1)
				path.moveTo(15.55f, 13.0f)
				path.curveToRelative(0.75f, 0.0f, 1.41f, -0.41f, 1.75f, -1.03f)
				path.lineToRelative(3.58f, -6.49f)
				path.curveToRelative(0.37f, -0.66f, -0.11f, -1.48f, -0.87f, -1.48f)
				path.lineTo(5.21f, 4.0f)
				path.lineToRelative(-0.94f, -2.0f)
				path.lineTo(1.0f, 2.0f)
				path.verticalLineToRelative(2.0f)
				path.horizontalLineToRelative(2.0f)
				path.lineToRelative(3.6f, 7.59f)
				path.lineToRelative(-1.35f, 2.44f)
				path.curveTo(4.52f, 15.37f, 5.48f, 17.0f, 7.0f, 17.0f)
				path.horizontalLineToRelative(12.0f)
				path.verticalLineToRelative(-2.0f)
				path.lineTo(7.0f, 15.0f)
				path.lineToRelative(1.1f, -2.0f)
				path.horizontalLineToRelative(7.45f)
				path.close()
				path.moveTo(6.16f, 6.0f)
				path.horizontalLineToRelative(12.15f)
				path.lineToRelative(-2.76f, 5.0f)
				path.lineTo(8.53f, 11.0f)
				path.lineTo(6.16f, 6.0f)
				path.close()
				path.moveTo(7.0f, 18.0f)
				path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
				val nodes = path.nodes
				nodes.add(PathNode.ReflectiveCurveTo(5.9f, 22.0f, 7.0f, 22.0f))
				path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
				path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
				path.close()
				path.moveTo(17.0f, 18.0f)
				path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
				path.reflectiveCurveToRelative(0.89f, 2.0f, 1.99f, 2.0f)
				path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
				path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
				path.close()
				IconBuilder.addPath(builder, nodes, brush)
				cartOutlined = builder.build()
				CartIcons.outlined = cartOutlined
			}
			var cartFilled = CartIcons.filled
			if (cartFilled == null) {
				val builder = IconBuilder("Filled.ShoppingCart", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
				val fillType = PathDefaults.fillType
				val color = Colors.black
				val brush = SolidColor(color)
				val path = PathCommands(1)
				path.moveTo(7.0f, 18.0f)
				path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
				val nodes = path.nodes
				nodes.add(PathNode.ReflectiveCurveTo(5.9f, 22.0f, 7.0f, 22.0f))
				path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
				path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
				path.close()
				path.moveTo(1.0f, 2.0f)
				path.verticalLineToRelative(2.0f)
				path.horizontalLineToRelative(2.0f)
				path.lineToRelative(3.6f, 7.59f)
				path.lineToRelative(-1.35f, 2.45f)
				path.curveToRelative(-0.16f, 0.28f, -0.25f, 0.61f, -0.25f, 0.96f)
				path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
				path.horizontalLineToRelative(12.0f)
				path.verticalLineToRelative(-2.0f)
				path.lineTo(7.42f, 15.0f)
				path.curveToRelative(-0.14f, 0.0f, -0.25f, -0.11f, -0.25f, -0.25f)
				path.lineToRelative(0.03f, -0.12f)
				path.lineToRelative(0.9f, -1.63f)
				path.horizontalLineToRelative(7.45f)
				path.curveToRelative(0.75f, 0.0f, 1.41f, -0.41f, 1.75f, -1.03f)
				path.lineToRelative(3.58f, -6.49f)
				path.curveToRelative(0.08f, -0.14f, 0.12f, -0.31f, 0.12f, -0.48f)
				path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
				path.lineTo(5.21f, 4.0f)
				path.lineToRelative(-0.94f, -2.0f)
				path.lineTo(1.0f, 2.0f)
				path.close()
				path.moveTo(17.0f, 18.0f)
				path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
				path.reflectiveCurveToRelative(0.89f, 2.0f, 1.99f, 2.0f)
				path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
				path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
				path.close()
				IconBuilder.addPath(builder, nodes, brush)
				cartFilled = builder.build()
				CartIcons.filled = cartFilled
			}
			// Exactly four tabs are built, in this order, and the same list feeds the page count
			// provider and the tab row, so pages and tabs line up by index.
			val tabItems = arrayOfNulls<TabItem>(4)
			tabItems[0] = tabHome
			tabItems[1] = TabItem(easyTitle, cartOutlined, cartFilled)
			val mediumTitle = ComposeResources.string(R.string.medium, composer)
			val ordersOutlined = PagesUi.outlinedIcon()
			val ordersFilled = PagesUi.filledIcon()
			tabItems[2] = TabItem(mediumTitle, ordersOutlined, ordersFilled)
			val hardTitle = ComposeResources.string(R.string.hard, composer)
			val accountOutlined = PagesUi.outlinedIcon()
			val accountFilled = PagesUi.filledIcon()
			tabItems[3] = TabItem(hardTitle, accountOutlined, accountFilled)
			val tabs = Lists.of(tabItems)
			val pageCount = PageCountProvider(tabs, 1)
			val spacing = PagerDefaults.spacing
			val noKeys = arrayOf<Any>()
			val saver = TabPagerState.SAVER
			// The pager state factory is rebuilt only when the page count provider changes. The
			// initial page 0 and offset 0.0f are constants.
			val initChanged = composer.changedInt(0) or composer.changedFloat(0.0f) or composer.changed(pageCount)
			var initSlot = composer.nextSlot()
			val empty = Composer.Empty
			if (initChanged || initSlot === empty) {
				initSlot = PagerStateFactory(0, 0.0f, pageCount)
				composer.updateSlot(initSlot)
			}
			// rememberSaveable with TabPagerState.SAVER restores the pager position after
			// recreation. The factory above is only consulted when there is nothing saved.
			val pagerState = SaveableHelper.rememberSaveable(noKeys, saver, initSlot as Function0<Any?>, composer, 0, 4) as TabPagerState
			// The page count is written on every pass, so a restored state picks up the current
			// tab list.
			pagerState.pageCount.setValue(pageCount)
			val selectedTab = prefsState.current()
			val scrollChanged = composer.changed(pagerState) or composer.changed(prefsState)
			var scrollSlot = composer.nextSlot()
			if (scrollChanged || scrollSlot === empty) {
				scrollSlot = ScrollToTabEffect(pagerState, prefsState, null)
				composer.updateSlot(scrollSlot)
			}
			// Relaunched each time the saved tab index changes, with a body that holds both the
			// pager state and the tab state.
			Effects.launchedEffect(composer, selectedTab, scrollSlot as Function2<*, *, Any?>)
			val currentPage = pagerState.currentPage()
			val scrolling = pagerState.scrollState.isInProgress()
			val syncChanged = composer.changed(pagerState) or composer.changed(prefsState)
			var syncSlot = composer.nextSlot()
			if (syncChanged || syncSlot === empty) {
				syncSlot = SyncTabEffect(pagerState, prefsState, null)
				composer.updateSlot(syncSlot)
			}
			// Keyed on the current page and on whether a scroll is in progress, so it restarts on
			// each page change and on each scroll start or stop. The rebuild check for this effect
			// and for the one above depends only on the pager state and tab state instances.
			Effects.launchedEffect2(currentPage, scrolling, syncSlot as Function2<*, *, Any?>, composer)
			val fill: FillElement = androidx.compose.foundation.layout.d_2.a
			val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0)
			val keyHash = composer.compoundKeyHash
			val locals = composer.currentLocals()
			val columnModifier: Modifier = Modifiers.materialize(composer, fill)
			val factory = NodeSetters.create
			// Emitting a layout node needs an Applier. Without one, an error is reported and an
			// exception is thrown before any node is started.
			if (composer.applier !is Applier<*>) {
				Effects.invalidApplier()
				throw NullPointerException()
			}
			// On insertion a new node is created with the factory. On recomposition the existing
			// node is reused and only the setters below run.
			composer.startNode()
			if (composer.inserting) {
				composer.createNode(factory)
			} else {
				composer.useNode()
			}
			Effects.set(composer, columnPolicy, NodeSetters.setPolicy)
			Effects.set(composer, locals, NodeSetters.setLocals)
			val setKeyHash = NodeSetters.setKeyHash
			// The key hash is written only when inserting or when the stored hash differs from the
			// current compound key.
			if (composer.inserting || composer.nextSlot() != keyHash) {
				KeyHashHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
			}
			Effects.set(composer, columnModifier, NodeSetters.setModifier)
			// The top bar, tab row and pager are emitted inside the column node started above, in
			// that vertical order.
			TopBars.topBar(HomeContent.title, null, null, null, 0.0f, null, null, composer, 6, 254)
			TabRows.tabRow(
				prefsState.current(),
				null,
				0L,
				0L,
				null,
				null,
				ComposableBlocks.remember(composer, -78212051, TabRowContent(tabs, 4, prefsState)),
				composer,
				1572864
			)
			val pagerModifier = InsetModifiers.withInsets(fill)
			PagesUi.horizontalPager(
				0.0f, 0, 0, 3072, null, pagerState, null, composer,
				ComposableBlocks.remember(composer, -1240157341, ScreenContent(homeViewModel, 1, navController)), null,
				pagerModifier, null, null, null, null, false, false
			)
			// Closes the column node opened by startNode. This must happen before endRestart so
			// the groups stay balanced.
			composer.end(true)
			val scope = composer.endRestart()
			if (scope != null) {
				scope.update = ScreenRestart(changed, 6, navController)
			}
		}

		/**
		 * Row with the title and summary stacked on the left and a switch on the right.
		 */
		@JvmStatic
		fun e(
			modifier: Modifier,
			title: String,
			summary: String,
			checked: Boolean,
			onCheckedChange: Function1<*, Any?>,
			composer: GroupComposer,
			changed: Int,
		) {
			composer.startRestart(-1099747035)
			// The change codes start at bit 4 because the modifier slot is not tracked here. With
			// changed = 0 and nothing different, the mask is 16 | 128 | 1024 | 8192 = 9360, which
			// equals the 0xb6d1 test, so the row is skipped when allowed.
			var dirty = if ((changed and 0x70) == 0) {
				(if (composer.changed(title)) 32 else 16) or changed
			} else {
				changed
			}
			if ((changed and 0x380) == 0) {
				dirty = dirty or (if (composer.changed(summary)) 256 else 128)
			}
			if ((changed and 0x1c00) == 0) {
				dirty = dirty or (if (composer.changedBoolean(checked)) 2048 else 1024)
			}
			val dirty2 = if ((0xe000 and changed) == 0) dirty or (if (composer.changedInstance(onCheckedChange)) 16384 else 8192) else dirty
			val usedModifier: Modifier
			// The restart lambda receives the modifier this pass used: the argument when skipped,
			// and EmptyModifier when the row was emitted.
			if ((dirty2 and 0xb6d1) == 9360 && composer.skipping()) {
				composer.skipToEnd()
				usedModifier = modifier
			} else {
				val emptyModifier = EmptyModifier.INSTANCE
				val fill: FillElement = androidx.compose.foundation.layout.d_2.a
				val rowAlignment: Alignment.Vertical = Alignments.rowAlignment
				// The row and the nested column each go through the same node protocol: startNode,
				// create or reuse, then set policy, locals, key hash and modifier.
				val rowPolicy: MeasurePolicy = RowPolicies.rowPolicy(Arrangements.rowArrangement, rowAlignment, composer, 54)
				val rowKeyHash = composer.compoundKeyHash
				val rowLocals = composer.currentLocals()
				val rowModifier = Modifiers.materialize(composer, fill)
				val factory = NodeSetters.create
				val validApplier = composer.applier is Applier<*>
				if (!validApplier) {
					Effects.invalidApplier()
					throw NullPointerException()
				}
				composer.startNode()
				if (composer.inserting) {
					composer.createNode(factory)
				} else {
					composer.useNode()
				}
				val setPolicy = NodeSetters.setPolicy
				Effects.set(composer, rowPolicy, setPolicy)
				val setLocals = NodeSetters.setLocals
				Effects.set(composer, rowLocals, setLocals)
				val setKeyHash = NodeSetters.setKeyHash
				if (composer.inserting || composer.nextSlot() != rowKeyHash) {
					KeyHashHelper.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
				}
				val setModifier = NodeSetters.setModifier
				Effects.set(composer, rowModifier, setModifier)
				val rowScope = RowScopeImpl.INSTANCE
				// The text column takes weight 0.8 and the switch below takes 0.2, so the
				// remaining width is split 80/20 between them.
				val textModifier = RowScopeImpl.weight(rowScope, emptyModifier, 0.8f)
				val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0)
				val columnKeyHash = composer.compoundKeyHash
				val columnLocals = composer.currentLocals()
				val columnModifier = Modifiers.materialize(composer, textModifier)
				// Reuses the applier check made for the row, since the composer and its applier do
				// not change within this call.
				if (!validApplier) {
					Effects.invalidApplier()
					throw NullPointerException()
				}
				composer.startNode()
				if (composer.inserting) {
					composer.createNode(factory)
				} else {
					composer.useNode()
				}
				Effects.set(composer, columnPolicy, setPolicy)
				Effects.set(composer, columnLocals, setLocals)
				if (composer.inserting || composer.nextSlot() != columnKeyHash) {
					KeyHashHelper.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
				}
				Effects.set(composer, columnModifier, setModifier)
				val typeScaleLocal: CompositionLocal<*> = TypeScaleLocal.local
				// Each text receives its own string's change bits moved into the first-parameter
				// position. A changed title sets 32 in the mask, and (32 shr 3) and 0xe = 4. The
				// summary's 256 maps the same way with shr 6.
				Texts.text(
					title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					(composer.consume(typeScaleLocal) as Typography).titleStyle, composer,
					(dirty2 shr 3) and 0xe, 0, 65534
				)
				Texts.text(
					summary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null,
					(composer.consume(typeScaleLocal) as Typography).bodyStyle, composer,
					(dirty2 shr 6) and 0xe, 3072, 57342
				)
				composer.end(true)
				// The switch receives the checked bits and the callback bits shifted down
				// together. A changed checked flag (2048) and a changed callback (16384) give 4 |
				// 32 = 36 after shr 9 and the 0x7e mask.
				androidx.compose.material3.a_2.a(
					checked,
					onCheckedChange,
					RowScopeImpl.weight(rowScope, emptyModifier, 0.2f),
					null,
					false,
					null,
					null,
					composer,
					(dirty2 shr 9) and 0x7e
				)
				composer.end(true)
				// The first end closes the column node and the second closes the row, so the
				// switch is a sibling of the column inside the row.
				usedModifier = emptyModifier
			}
			val scope = composer.endRestart()
			if (scope != null) {
				scope.update = SwitchRowRestart(usedModifier, title, summary, checked, onCheckedChange, changed)
			}
		}

		/**
		 * Lays out `content` in a single node using SimpleLayoutPolicy and the given modifier.
		 * When neither argument changed and skipping is allowed, the node is not touched.
		 */
		@JvmStatic
		fun f(modifier: Modifier, content: ComposableLambda, composer: GroupComposer, changed: Int) {
			composer.startRestart(-1177876616)
			var dirty = if ((changed and 6) == 0) {
				(if (composer.changed(modifier)) 4 else 2) or changed
			} else {
				changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
			}
			// Two parameters are tracked: modifier in bits 1-3 and content in bits 4-6. Unchanged
			// values give 2 | 16 = 18, and 18 and 0x13 = 18.
			if ((dirty and 0x13) == 18 && composer.skipping()) {
				composer.skipToEnd()
			} else {
				val policy = SimpleLayoutPolicy.INSTANCE
				val keyHash = composer.compoundKeyHash
				val locals = composer.currentLocals()
				val materialized = Modifiers.materialize(composer, modifier)
				val factory = NodeSetters.create
				// Moves content's change code from bits 4-6 down to bits 1-3 for the call below.
				// With dirty = 34 (content changed) the argument becomes 4, and with dirty = 18
				// (unchanged) it becomes 2.
				val contentChanged = (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
				if (composer.applier !is Applier<*>) {
					Effects.invalidApplier()
					throw NullPointerException()
				}
				composer.startNode()
				if (composer.inserting) {
					composer.createNode(factory)
				} else {
					composer.useNode()
				}
				Effects.set(composer, policy, NodeSetters.setPolicy)
				Effects.set(composer, locals, NodeSetters.setLocals)
				val setKeyHash = NodeSetters.setKeyHash
				if (composer.inserting || composer.nextSlot() != keyHash) {
					KeyHashHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
				}
				Effects.set(composer, materialized, NodeSetters.setModifier)
				// The content runs inside the node opened above, so everything it emits becomes a
				// child of that layout.
				content.call(composer, (contentChanged shr 6) and 0xe)
				composer.end(true)
			}
			val scope = composer.endRestart()
			if (scope != null) {
				scope.update = MaterialRestart(modifier, content, changed, 4)
			}
		}

		/**
		 * Returns the task's result right away when it is already complete, otherwise suspends
		 * on [continuation] until the task's listener resumes it.
		 */
		@JvmStatic
		fun g(task: PendingTask, continuation: Continuation<Any?>): Any? {
			val result: Any?
			if (task.isComplete()) {
				// A completed task is settled without suspending. An error is thrown first,
				// cancellation is turned into a CancellationException, and only then is the result
				// read.
				val error = task.error()
				if (error != null) {
					throw error
				}
				if (task.canceled) {
					throw CancellationException("Task $task was cancelled normally.")
				}
				result = task.result()
			} else {
				// The continuation is intercepted before being wrapped, so a resume goes through
				// the coroutine's dispatcher. initCancellability must run before the listener is
				// added.
				val cancellable = CancellableResumable(1, Continuations.intercepted(continuation))
				cancellable.initCancellability()
				// DirectExecutor runs the listener on whichever thread completes the task. The
				// wrapper's result() is returned as this call's result.
				task.addListener(DirectExecutor.INSTANCE, TaskListener(12, cancellable))
				result = cancellable.result()
			}
			return result
		}

		/**
		 * Cancels a consumed channel. No cause cancels with null, a CancellationException is
		 * passed through unchanged, and any other throwable is wrapped by `b` as the cause of a
		 * new CancellationException.
		 */
		@JvmStatic
		fun h(channel: ReceiveChannel<*>, cause: Throwable?) {
			var exception: CancellationException? = null
			if (cause != null) {
				if (cause is CancellationException) {
					exception = cause
				}
				if (exception == null) {
					exception = b("Channel was consumed, consumer had failed", cause)
				}
			}
			channel.cancel(exception)
		}

		/**
		 * Handles an AbortSignal caught during flow collection: it is swallowed only when it
		 * belongs to this collector, and any other owner's signal is rethrown.
		 */
		@JvmStatic
		fun i(cause: AbortSignal, owner: FlowCollector<*>) {
			if (cause.owner !== owner) throw cause
		}

		/**
		 * Maps `value` from the input range to the output range, clamped to the output ends. With
		 * input 10..20 and output 0..100, value 15 gives 50 and value 25 gives 100.
		 */
		@JvmStatic
		fun j(outputStart: Float, outputEnd: Float, inputStart: Float, inputEnd: Float, value: Float): Float {
			// An empty input range would divide by zero, so it yields fraction 0 and therefore
			// outputStart.
			val fraction = if (inputStart == inputEnd) 0.0f else (value - inputStart) / (inputEnd - inputStart)
			return y(outputStart, outputEnd, Math.max(0.0f, Math.min(1.0f, fraction)))
		}

		/**
		 * Builds a component of type 1 that exposes a VersionInfo for the given name and handler,
		 * with no declared dependencies.
		 */
		@JvmStatic
		fun k(componentName: String, componentHandler: String): Component {
			val handler = VersionInfo(componentName, componentHandler)
			val builder = Component.builder(VersionInfo::class.java)
			builder.type = 1
			builder.factory = ValueFactory(4, handler)
			return builder.build()
		}

		@JvmStatic
		fun l(left: Int, right: Int): Boolean = left == right

		/**
		 * Myers diff between the old and new element lists of [differ]. The matching diagonals
		 * found are then walked in order: unmatched old nodes are removed, unmatched new nodes
		 * are created and matched pairs are updated when their elements differ.
		 */
		@JvmStatic
		fun m(sN: Int, eN: Int, differ: ChainDiffer) {
			// `bound` is half the combined length rounded up. It sizes the snake stack, the range
			// stack and the two diagonal histories, so sN = 3 and eN = 4 give bound 4 and arrays
			// of 9.
			val bound = (sN + eN + 1) / 2
			val stack = IntStack(bound * 3, 0)
			val ranges = IntStack(bound * 4, 0)
			// The range stack holds pending (oldStart, oldEnd, newStart, newEnd) quadruples and
			// starts with the whole of both lists.
			ranges.push4(0, sN, 0, eN)
			val historySize = bound * 2 + 1
			val forward = IntArray(historySize)
			val backward = IntArray(historySize)
			val snake = IntArray(5)
			while (true) {
				// The quadruple is popped in reverse: newEnd, newStart, oldEnd, oldStart. `size`
				// is lowered step by step to match.
				var top = ranges.size
				if (top == 0) {
					break
				}
				val values = ranges.values as IntArray
				ranges.size = top - 1
				val newEnd = values[top - 1]
				ranges.size = top - 2
				val newStart = values[top - 2]
				ranges.size = top - 3
				val oldEnd = values[top - 3]
				top -= 4
				ranges.size = top
				val oldStart = values[top]
				val oldLength = oldEnd - oldStart
				val newLength = newEnd - newStart
				// A range where either side is empty needs no search. Its removals or insertions
				// are handled in the edit walk below, from the positions of the neighbouring
				// matches.
				if (oldLength >= 1 && newLength >= 1) {
					val maxD = (oldLength + newLength + 1) / 2
					// Diagonals run from -d to d, so they are stored at `center + diagonal` to
					// keep negative diagonals inside the arrays.
					val center = historySize / 2
					val first = center + 1
					// Seeding diagonal 1 lets the d = 0 pass take the `diagonal == lowest` branch
					// and start at oldStart. The backward seed mirrors this at oldEnd.
					forward[first] = oldStart
					backward[first] = oldEnd
					var d = 0
					// Each round widens the edit distance d by one. It stops at the first d where
					// the forward and backward searches overlap and records that overlap in
					// `snake`.
					while (d < maxD) {
						val delta = oldLength - newLength
						val odd = Math.abs(delta) % 2 == 1
						val lowest = -d
						var found = false
						var diagonal = lowest
						while (diagonal <= d) {
							val startX: Int
							var x: Int
							// Forward step: a diagonal extends either the neighbour on its left,
							// moving x one step right, or the neighbour on its right, keeping x.
							// The choice follows which neighbour has reached further, with the two
							// outer diagonals forced.
							if (diagonal != lowest && (diagonal == d || forward[diagonal + 1 + center] <= forward[diagonal - 1 + center])) {
								startX = forward[diagonal - 1 + center]
								x = startX + 1
							} else {
								startX = forward[diagonal + 1 + center]
								x = startX
							}
							// y follows from x and the diagonal within this sub-range. startY
							// points one row back when the step came from the right-hand
							// neighbour, so the snake records where that step began.
							var y = x - oldStart + newStart - diagonal
							val startY = if (d != 0 && x == startX) y - 1 else y
							// Slides along runs of equal elements. `differ.same` compares old
							// index x with new index y.
							while (x < oldEnd && y < newEnd && differ.same(x, y)) {
								x++
								y++
							}
							forward[center + diagonal] = x
							// When the length difference is odd, overlap can only be found in the
							// forward pass. It is detected when the backward search on the
							// mirrored diagonal has already reached x or further.
							if (odd) {
								val other = delta - diagonal
								if (other >= lowest + 1 && other <= d - 1 && backward[center + other] <= x) {
									snake[0] = startX
									snake[1] = startY
									snake[2] = x
									snake[3] = y
									snake[4] = 0
									found = true
									break
								}
							}
							diagonal += 2
						}
						if (!found) {
							val even = delta % 2 == 0
							diagonal = lowest
							while (diagonal <= d) {
								val startX: Int
								var x: Int
								// The backward pass mirrors the forward one from the range ends,
								// moving x toward oldStart.
								if (diagonal != lowest && (diagonal == d || backward[diagonal + 1 + center] >= backward[diagonal - 1 + center])) {
									startX = backward[diagonal - 1 + center]
									x = startX - 1
								} else {
									startX = backward[diagonal + 1 + center]
									x = startX
								}
								var y = newEnd - (oldEnd - x - diagonal)
								val startY = if (d != 0 && x == startX) y + 1 else y
								while (x > oldStart && y > newStart && differ.same(x - 1, y - 1)) {
									x--
									y--
								}
								backward[center + diagonal] = x
								// When the length difference is even, overlap is checked in the
								// backward pass instead. Such a snake is marked with 1 in slot 4.
								if (even) {
									val other = delta - diagonal
									if (other >= lowest && other <= d && forward[center + other] >= x) {
										snake[0] = x
										snake[1] = y
										snake[2] = startX
										snake[3] = startY
										snake[4] = 1
										found = true
										break
									}
								}
								diagonal += 2
							}
							// No overlap at this d in either direction, so the search widens.
							if (!found) {
								d++
								continue
							}
						}
						// Only snakes of positive size, as Statics.snakeSize reports, are recorded
						// as matches.
						if (Statics.snakeSize(snake) > 0) {
							val endY = snake[3]
							var startY = snake[1]
							val yLength = endY - startY
							val endX = snake[2]
							var startX = snake[0]
							val xLength = endX - startX
							// When a forward snake's x and y spans differ, its start is moved one
							// step along the longer axis. Backward snakes are recorded from their
							// stored start without that shift.
							if (yLength != xLength) {
								if (snake[4] != 0) {
									stack.push3(startX, startY, Statics.snakeSize(snake))
								} else if (yLength > xLength) {
									startY++
									stack.push3(startX, startY, Statics.snakeSize(snake))
								} else {
									startX++
									stack.push3(startX, startY, Statics.snakeSize(snake))
								}
							} else {
								stack.push3(startX, startY, xLength)
							}
						}
						// Both sides of the middle snake are queued for their own search, so the
						// whole range is split until every match is found.
						ranges.push4(oldStart, snake[0], newStart, snake[1])
						ranges.push4(snake[2], oldEnd, snake[3], newEnd)
						break
					}
				}
			}
			val stackSize = stack.size
			// Matches are stored as triples, so a size that is not a multiple of three aborts the
			// walk.
			if (stackSize % 3 != 0) {
				Vc.J("Array size not a multiple of 3")
				throw NullPointerException()
			}
			var oldPos = 0
			if (stackSize > 3) {
				// Sorting puts the matches in list order before the walk.
				stack.sortRange(0, stackSize - 3)
			}
			// A final zero-length triple at (sN, eN) makes the walk below remove every old node
			// and insert every new node after the last match.
			stack.push3(sN, eN, 0)
			var newPos = 0
			var i = 0
			while (i < stack.size) {
				val arr = stack.values as IntArray
				val diagonalX = arr[i]
				val length = arr[i + 2]
				// Everything before this match is an edit: old nodes up to removeEnd are removed
				// and new nodes up to insertEnd are inserted. For the final triple these ends are
				// sN and eN.
				val removeEnd = diagonalX - length
				val insertEnd = arr[i + 1] - length
				i += 3
				var tracker: NodeTracker
				do {
					tracker = differ.tracker
					// Removal stops once oldPos reaches the matched run. Each removed node is
					// always the current node's child.
					if (oldPos >= removeEnd) {
						break
					}
					val child = differ.current.child!!
					// A node with kind bit 2 owns a coordinator. That coordinator is unlinked from
					// the wrap chain by joining its neighbours before the node is detached.
					if ((child.kinds and 2) != 0) {
						val coordinator = child.coordinator!!
						val wrappedBy = coordinator.wrappedBy
						val wrapped = coordinator.wrapped!!
						if (wrappedBy != null) {
							wrappedBy.wrapped = wrapped
						}
						wrapped.wrappedBy = wrappedBy
						NodeTracker.coordinatorChanged(tracker, differ.current, wrapped)
					}
					// `current` is replaced by what detach returns, so the next removal or
					// insertion starts from there.
					differ.current = NodeTracker.detach(child)
					oldPos++
				} while (true)
				// Creates one node per unmatched new element, each taken from the `after` list at
				// offset plus newPos.
				while (newPos < insertEnd) {
					val index = differ.offset + newPos
					val current = differ.current
					val element = differ.after.items[index] as Modifier.Element
					val created = NodeTracker.createNode(element, current)
					differ.current = created
					// When the chain is attached, the new node is given a coordinator at once. A
					// layout modifier gets its own coordinator, inserted just before the child's
					// coordinator. Any other node shares the child's coordinator.
					if (differ.attached) {
						val parentNode = created.child!!
						val linkTo = parentNode.coordinator!!
						val layoutModifier = NodeKinds.asLayoutModifier(differ.current)
						if (layoutModifier != null) {
							val placeable: Coordinator = LayoutModifierCoordinator(tracker.owner as TreeNode, layoutModifier)
							differ.current.updateCoordinator(placeable)
							NodeTracker.coordinatorChanged(tracker, differ.current, placeable)
							placeable.wrappedBy = linkTo.wrappedBy
							placeable.wrapped = linkTo
							linkTo.wrappedBy = placeable
						} else {
							differ.current.updateCoordinator(linkTo)
						}
						differ.current.markAttached()
						differ.current.runAttach()
						NodeInvalidator.invalidate(differ.current)
					} else {
						created.pendingInvalidation = true
					}
					newPos++
				}
				// Walks the matched run, stepping to each child in turn. A node is updated only
				// when its old and new elements are unequal, so runs of equal elements cost
				// nothing beyond the comparison.
				var count = length
				while (true) {
					val next = count - 1
					if (count <= 0) {
						break
					}
					val child = differ.current.child!!
					differ.current = child
					val before = differ.before
					val offset = differ.offset
					val currentOldItem = before.items[offset + oldPos] as Modifier.Element
					val currentNewItem = differ.after.items[offset + newPos] as Modifier.Element
					if (currentOldItem != currentNewItem) {
						val node = differ.current
						NodeTracker.updateNode(currentOldItem, currentNewItem, node)
					}
					oldPos++
					newPos++
					count = next
				}
			}
		}

		/**
		 * Binary search for the paragraph whose character range holds [idx];
		 * returns -(insertion point + 1) when none does.
		 */
		@JvmStatic
		fun n(list: List<ParagraphInfo>, idx: Int): Int {
			// An empty list leaves end at -1, so the loop never runs and -1 is returned. Ranges
			// are half-open: a paragraph covers startIndex up to but not including endIndex.
			var start = 0
			var end = list.size - 1
			while (start <= end) {
				val mid = (start + end) ushr 1
				val paragraph = list[mid]
				// Example with paragraphs [0,5) and [5,12): idx 7 first meets [0,5), moves right
				// and matches index 1. idx 12 passes both and returns -3.
				val compare = if (paragraph.startIndex > idx) {
					1
				} else {
					if (paragraph.endIndex <= idx) {
						-1
					} else {
						0
					}
				}
				if (compare >= 0) {
					if (compare <= 0) return mid
					end = mid - 1
				} else {
					start = mid + 1
				}
			}
			return -(start + 1)
		}

		/**
		 * Binary search for the paragraph whose line range holds [idx];
		 * returns -(insertion point + 1) when none does.
		 */
		@JvmStatic
		fun o(list: List<ParagraphInfo>, idx: Int): Int {
			// Same search as `n`, on line ranges, with endLineIndex exclusive.
			var start = 0
			var end = list.size - 1
			while (start <= end) {
				val mid = (start + end) ushr 1
				val paragraph = list[mid]
				val compare = if (paragraph.startLineIndex > idx) {
					1
				} else {
					if (paragraph.endLineIndex <= idx) {
						-1
					} else {
						0
					}
				}
				if (compare >= 0) {
					if (compare <= 0) return mid
					end = mid - 1
				} else {
					start = mid + 1
				}
			}
			return -(start + 1)
		}

		/**
		 * Builds a component of type 1 that provides a VersionInfo. It declares a required Context
		 * dependency and passes the class name and extractor to its factory.
		 */
		@JvmStatic
		fun p(className: String, componentFactory: ContextExtractor): Component {
			val builder = Component.builder(VersionInfo::class.java)
			builder.type = 1
			builder.add(Dependency.required(Context::class.java))
			builder.factory = ContextVersionFactory(className, 0, componentFactory)
			return builder.build()
		}

		/**
		 * Reads how far the edge effect is stretched. Below API 31 it always reports 0.
		 */
		@JvmStatic
		fun q(edgeEffect: EdgeEffect): Float {
			return if (Build.VERSION.SDK_INT >= 31) {
				EdgeEffectApi31.getDistance(edgeEffect)
			} else { 0f }
		}

		/**
		 * Creates the PageIterator on first call, stores it in PageIterator.instance and returns
		 * that same instance afterwards.
		 */
		@JvmStatic
		fun s(): PageIterator {
			if (PageIterator.instance == null) {
				val iterator = PageIterator(0)
				Rect()
				PageIterator.instance = iterator
			}
			return PageIterator.instance as PageIterator
		}

		/**
		 * Answers whether the app's manifest meta-data enables perf logcat output. A cached answer
		 * is returned without touching the PackageManager.
		 */
		@JvmStatic
		fun u(context: Context): Boolean {
			val isPerfLogcatEnabled = a_3

			if (isPerfLogcatEnabled != null) {
				return isPerfLogcatEnabled
			}

			try {
				val applicationInfo = context
					.packageManager
					.getApplicationInfo(
						context.packageName,
						PackageManager.GET_META_DATA
					)

				// A missing key reads as false, and the answer is cached for later calls.
				a_3 =
					applicationInfo
						.metaData
						.getBoolean(
							"firebase_performance_logcat_enabled",
							false,
						)

				return a_3 as Boolean
			} catch (e: PackageManager.NameNotFoundException) {
				PerfLog.instance().debug("No perf logcat meta data found ${e.message}")
				return false
			} catch (e: NullPointerException) {
				PerfLog.instance().debug("No perf logcat meta data found ${e.message}")
				return false
			}
		}

		/**
		 * Looks a feature up by exact name and reports whether any match is supported natively or
		 * by the provider. A name with no match throws instead of returning false.
		 */
		@JvmStatic
		fun w(s: String): Boolean {
			val group = Features.group
			val features = Collections.unmodifiableSet(FeatureImpl.ALL) as Collection<Feature>
			val matching = HashSet<Feature>()

			for (feature in features) {
				if ((feature as FeatureImpl).name == s) {
					matching.add(feature)
				}
			}
			if (matching.isEmpty()) { throw RuntimeException("Unknown feature $s") }

			return matching.any { f ->
				(f as FeatureImpl).let {
					it.supportedNatively() || it.supportedByProvider()
				}
			}
		}

		/**
		 * Replaces each "%s" in [template] with the next argument; arguments left over are
		 * appended in square brackets. Arguments whose toString() throws are shown as
		 * "<Class@hash threw ExceptionClass>".
		 */
		@JvmStatic
		fun x(template: String, vararg args: Any?): String {
			@Suppress("UNCHECKED_CAST")
			val values = args as Array<Any?>
			// Each argument is replaced in place by its string form before formatting. Null
			// becomes "null", and a throwing toString is logged at WARNING and replaced by a
			// marker.
			for (index in values.indices) {
				val item = values[index]
				val text: Any
				if (item == null) {
					text = "null"
				} else {
					// Only Exception is caught. Any other Throwable from toString propagates to
					// the caller.
					text = try {
						item.toString()
					} catch (e: Exception) {
						val name = item.javaClass.name
						val hash = Integer.toHexString(System.identityHashCode(item))
						val capacity = hash.length + (name.length + 1)
						val objectToString = StringBuilder(capacity).append(name).append('@').append(hash).toString()
						val logger = Logger.getLogger("com.google.common.base.Strings")
						val level = Level.WARNING
						logger.log(
							level,
							if (objectToString.length != 0) "Exception during lenientFormat for " + objectToString
							else "Exception during lenientFormat for ",
							e
						)
						val exceptionName = e.javaClass.name
						val size = exceptionName.length + (objectToString.length + 9)
						StringBuilder(size).append("<").append(objectToString).append(" threw ").append(exceptionName).append(">")
							.toString()
					}
				}
				values[index] = text
			}
			val template = template
			val builder = StringBuilder(template.length + 16 * args.size)
			var templateStart = 0
			var i = 0

			// Placeholders are filled left to right until either the arguments or the "%s" markers
			// run out. x("a %s b %s", 1) gives "a 1 b %s".
			while (i < args.size) {
				val placeholderStart = template.indexOf("%s", templateStart)
				if (placeholderStart == -1) {
					break
				}

				builder.append(template, templateStart, placeholderStart)
				builder.append(args[i++])
				templateStart = placeholderStart + 2
			}

			builder.append(template, templateStart, template.length)
			// Leftover arguments are appended after the template. x("v=%s", 1, 2, 3) gives "v=1
			// [2, 3]".
			if (i < args.size) {
				builder.append(" [")
				builder.append(args[i++])

				while (i < args.size) {
					builder.append(", ")
					builder.append(args[i++])
				}

				builder.append(']')
			}

			return builder.toString()
		}

		/**
		 * Linear interpolation. With start 10, stop 30 and fraction 0.25, the result is 10 + 0.25
		 * * 20 = 15. Fractions outside 0..1 extrapolate.
		 */
		@JvmStatic
		fun y(start: Float, stop: Float, fraction: Float): Float {
			return start + fraction * (stop - start)
		}

		/**
		 * Applies the system font-weight adjustment to a typeface, on API 31+ only.
		 */
		@JvmStatic
		fun z(
			platformConfig: Configuration,
			typeface: Typeface?
		): Typeface? {
			// Null is returned when there is nothing to adjust: older API levels, an undefined or
			// zero adjustment, or no typeface.
			if (Build.VERSION.SDK_INT >= 31 &&
				platformConfig.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED &&
				platformConfig.fontWeightAdjustment != 0 &&
				typeface != null
			) {
				val weight = typeface.weight
				// The new weight is the typeface weight plus the adjustment, clamped to 1..1000.
				// 400 + 300 gives 700, and 900 + 300 gives 1000. Italic style is kept.
				return Typeface.create(
					typeface,
					Clamp.clamp(platformConfig.fontWeightAdjustment + weight, 1, 1000),
					typeface.isItalic
				)
			} else {
				return null
			}
		}
	}

	/**
	 * Sets alpha through AlphaApi while that is known to work. After the first NoSuchMethodError,
	 * the shared flag sends this and every later call to View.alpha.
	 */
	open fun E(view: View, alpha: Float) {
		if (b) {
			try {
				AlphaApi.setAlpha(view, alpha)
				return
			} catch (e: NoSuchMethodError) {
				b = false
			}
		}
		view.alpha = alpha
	}

	/**
	 * Writes [viewFlags] straight into View.mViewFlags, replacing the bits of mask 0xC.
	 */
	open fun F(view: View, viewFlags: Int) {
		// The field lookup runs once per process. A failed lookup leaves `c` null, so this method
		// never writes anything afterwards.
		if (!d_3) {
			try {
				val declaredField = View::class.java.getDeclaredField("mViewFlags")
				c = declaredField
				declaredField.setAccessible(true)
			} catch (e: NoSuchFieldException) {
				Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
			}
			d_3 = true
		}
		val field = c
		if (field != null) {
			try {
				// Keeps every current flag outside 0xC and ORs in viewFlags. Current 0b1101 with
				// viewFlags 0b1000 gives 0b0001 | 0b1000 = 0b1001. An IllegalAccessException
				// leaves the view unchanged.
				val currentFlags = field.getInt(view)
				field.setInt(
					view,
					viewFlags or (currentFlags and 0xC.inv())
				)
			} catch (e: IllegalAccessException) { }
		}
	}

	/**
	 * Reads alpha with the same fallback as `E`, and shares its flag, so a failure seen by either
	 * method switches both to View.alpha.
	 */
	open fun t(view: View): Float {
		if (b) {
			try {
				return AlphaApi.getAlpha(view)
			} catch (e: NoSuchMethodError) {
				b = false
			}
		}
		return view.alpha
	}

	abstract fun C(enabled: Boolean)
	abstract fun D(enabled: Boolean)
	abstract fun I(method: TransformationMethod?): TransformationMethod?
	abstract fun r(filters: Array<InputFilter>): Array<InputFilter>
	abstract fun v(): Boolean
}
