/*
 * Adds one second to errorCountFlow each second until its coroutine is cancelled, and publishes
 * the total as minutes:seconds text in timeTextFlow.
 */
package app.play

suspend fun timerTickLoop(viewModel: SudokuPlayViewModel) {
        while (true) {
            kotlinx.coroutines.delay(1000)
            viewModel.errorCountFlow.value += 1
            val minutes = viewModel.errorCountFlow.value / 60
            val seconds = viewModel.errorCountFlow.value % 60
            // For example, 125 seconds becomes 02:05.
            val formattedTime = String.format("%02d:%02d", minutes, seconds)
            viewModel.timeTextFlow.value = formattedTime
        }
    }
