/*
 * Draws the month calendar for daily challenges and routes a chosen day to the play screen.
 * CalendarState fixes a page range reaching MONTHS_BACK months before the current month and owns
 * the pager. The view model's days flow is mirrored into local state, and loadMonth is requested
 * whenever the resting page shows a month not yet loaded. A tapped day is held as the selected
 * date, which enables the Play button. The non-composable CalendarScreen and DayCell wrap their
 * content in a composer restart group, so the group can be recomposed through a lambda with the
 * same arguments. ChallengeHost nests a NavHost with this calendar as its start.
 */
package app.calendar.ui

import E.e_2
import V.i0_2
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.calendar.CalendarDayLambda
import app.calendar.DayCellLambda
import app.calendar.LaunchCoroutineLambda
import app.calendar.MonthNavButton
import app.calendar.NextHintCoroutine
import app.calendar.PlayButtonLambda
import app.calendar.ScreenContentLambda
import app.calendar.activityCallbacks
import app.calendar.playScreens
import app.play.CalendarViewModel
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale
import y6.runIn
import runtime.GroupComposer

/**
 * The daily-challenge calendar (route "calendar"): a month at a time, with arrows and swipes to the
 * months before (up to [MONTHS_BACK]); solved days are marked; Play opens the chosen day's puzzle
 * (play/-1/-1/<day of the year>/<year>).
 */
object CalendarUi {
    /** How many months before the current one the calendar reaches back. */
    const val MONTHS_BACK = 24L

    /** The calendar screen with the calendar view model of the current back-stack entry. */
    @Composable
    fun CalendarScreen(
        navController: NavController,
        compact: Boolean = LocalConfiguration.current.screenWidthDp < 600,
        modifier: Modifier = Modifier,
    ) {
        // Resolved from the current view model store owner, which under a NavHost is the
        // back-stack entry, so each calendar entry has its own view model.
        val viewModel: CalendarViewModel = viewModel()
        CalendarScreen(modifier, navController, viewModel, compact, GroupComposer(currentComposer), 0)
    }

    /** The calendar screen in compiled form; [flag] marks a compact window. */
    fun CalendarScreen(modifier: Modifier, navController: NavController, viewModel: CalendarViewModel, flag: Boolean, composer: GroupComposer, changed: Int) {
        // The numeric key identifies this restart group and must stay the same between
        // compositions of it.
        composer.startRestart(-1151297425)
        composer.compose { Screen(modifier, navController, viewModel, flag) }
        // When the runtime needs this group again, the update lambda re-runs it through
        // ScreenContentLambda with the same arguments and the original changed bits.
        composer.endRestart()?.update = { restarted: Composer, _: Int ->
            ScreenContentLambda(modifier, navController, viewModel, flag, changed).invoke(GroupComposer(restarted), 0)
        }
    }

    /**
     * One day of the month in compiled form: its number, marked when [selected] and when [completed]
     * (solved); a tap passes the date to [onClick]. Days after today cannot be chosen.
     */
    fun DayCell(day: CalendarDay, selected: Boolean, completed: Boolean, flag: Boolean, onClick: (LocalDate) -> Unit, composer: GroupComposer, changed: Int) {
        // Same restart-group pattern as CalendarScreen, with its own key; a restart re-runs the
        // cell through DayCellLambda.
        composer.startRestart(1660322818)
        composer.compose { Day(day, selected, completed, flag, onClick) }
        composer.endRestart()?.update = { restarted: Composer, _: Int ->
            DayCellLambda(day, selected, completed, flag, onClick, changed).invoke(GroupComposer(restarted), 0)
        }
    }

    /**
     * The calendar as a screen of its own (the challenge activity's content): the calendar with the
     * play, win and settings screens it leads to.
     */
    fun Content(modifier: Modifier, composer: GroupComposer, changed: Int) {
        composer.compose { ChallengeHost(modifier) }
    }

    @Composable
    private fun ChallengeHost(modifier: Modifier) {
        val navController = rememberNavController()
        // Activity-scoped, so the screens in this nested host share callbacks with the rest of the
        // activity.
        val callbacks = activityCallbacks()
        // "home" is the start destination; playScreens also adds a "calendar" route, so the
        // calendar is reachable under both names.
        NavHost(navController, "home", modifier) {
            composable("home") { CalendarScreen(navController) }
            playScreens(navController, callbacks)
        }
    }

    @Composable
    private fun Screen(modifier: Modifier, navController: NavController, viewModel: CalendarViewModel, compact: Boolean) {
        // Read on every recomposition, but only the first value reaches the remembered state. If
        // the current month is M, the range is M-24..M, monthCount is 24+1 = 25, and the pager
        // opens on page 24.
        val now = YearMonth.now()
        val state = remember {
            // The week start follows the default locale and is fixed for the life of this state.
            CalendarState(now.minusMonths(MONTHS_BACK), now, now, WeekFields.of(Locale.getDefault()).firstDayOfWeek)
        }
        val pager: e_2 = state.pager
        val scope = rememberCoroutineScope()
        val selectedDate = remember { mutableStateOf<LocalDate?>(null) }
        // Seeded with the flow's current value so already-known days show on the first frame; the
        // effect below keeps it updated.
        val days = remember { mutableStateOf(viewModel.days.value) }
        val shownPage = remember { i0_2(pager.currentPage) }
        // Rebuilt when compact changes; it reads selectedDate and days, so day cells follow both.
        val dayContent = remember(compact) { CalendarDayLambda(compact, selectedDate, 0, days) }
        LaunchedEffect(viewModel) { viewModel.days.collect { days.value = it } }
        // A swipe moves the shown page once the pager rests; a month reached that way loads its days.
        LaunchedEffect(pager.currentPage, pager.isScrollInProgress) { NextHintCoroutine(pager, shownPage, null).runIn(this) }
        // Keyed on the resting page only. Months reached with the arrows were already marked as
        // loaded by scrollToMonth, and the first month starts as loadedMonth, so neither is
        // requested twice.
        LaunchedEffect(shownPage.e()) {
            val month = state.monthAt(shownPage.e()).yearMonth
            if (month != state.loadedMonth) {
                state.loadedMonth = month
                viewModel.loadMonth(month.year, month.monthValue)
            }
        }
        // The title follows currentPage, which can change mid-swipe, while loading waits for the
        // shown page to settle.
        val month = state.monthAt(pager.currentPage).yearMonth
        Column(modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // Page 0 is the earliest month, so the back arrow is disabled there; the forward
                // arrow is disabled on page monthCount - 1.
                IconButton(onClick = LaunchCoroutineLambda(scope, viewModel, state, 0), enabled = pager.currentPage > 0) {
                    MonthNavButton(0, compact).invoke(GroupComposer(currentComposer), 0)
                }
                Text(
                    month.month.getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + month.year,
                    Modifier.weight(1f).testTag("month"),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge
                )
                IconButton(onClick = LaunchCoroutineLambda(scope, viewModel, state, 1), enabled = pager.currentPage < state.monthCount - 1) {
                    MonthNavButton(1, compact).invoke(GroupComposer(currentComposer), 0)
                }
            }
            Row(Modifier.fillMaxWidth()) {
                for (i in 0 until 7) {
                    // DayOfWeek.plus wraps around the week; for a Sunday start, i = 1 gives Monday
                    // and i = 6 gives Saturday.
                    Text(
                        state.firstDayOfWeek.plus(i.toLong()).getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                        Modifier.weight(1f),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
            // Each page builds its month from its own index, so neighbouring pages can be laid out
            // during a swipe.
            HorizontalPager(state = pager, modifier = Modifier.fillMaxWidth()) { page ->
                Column(Modifier.fillMaxWidth()) {
                    for (week in state.monthAt(page).weeks) {
                        Row(Modifier.fillMaxWidth()) {
                            for (day in week) {
                                Box(Modifier.weight(1f).aspectRatio(1f)) {
                                    // Leading and trailing blanks are null and stay empty boxes,
                                    // keeping all seven columns aligned.
                                    if (day != null) dayContent.invoke(this, day, GroupComposer(currentComposer), 0)
                                }
                            }
                        }
                    }
                }
            }
            Button(
                onClick = { selectedDate.value?.let { navController.navigate("play/-1/-1/${it.dayOfYear}/${it.year}") } },
                enabled = selectedDate.value != null,
                modifier = Modifier.padding(top = 16.dp).testTag("play")
            ) {
                PlayButtonLambda(compact).invoke(this, GroupComposer(currentComposer), 0)
            }
        }
    }

    @Composable
    private fun Day(day: CalendarDay, selected: Boolean, completed: Boolean, compact: Boolean, onClick: (LocalDate) -> Unit) {
        val colors = MaterialTheme.colorScheme
        // Today and earlier can be chosen; later days get no click handling and are drawn at 0.38
        // alpha.
        val choosable = !day.date.isAfter(LocalDate.now())
        Box(
            Modifier
                .fillMaxSize()
                .padding(if (compact) 2.dp else 4.dp)
                .clip(CircleShape)
                .background(if (selected) colors.primary else if (completed) colors.secondaryContainer else Color.Transparent)
                .border(1.dp, if (completed) colors.secondary else Color.Transparent, CircleShape)
                .clickable(enabled = choosable) { onClick(day.date) }
                .semantics {
                    this.selected = selected
                    // The solved state is exposed to accessibility services only when true;
                    // unsolved days carry no description.
                    if (completed) stateDescription = "solved"
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                day.date.dayOfMonth.toString(),
                color = when {
                    selected -> colors.onPrimary
                    !choosable -> colors.onSurface.copy(alpha = 0.38f)
                    else -> colors.onSurface
                }
            )
        }
    }
}
