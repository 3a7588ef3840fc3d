package app.play

import kotlin.random.Random

/**
 * The puzzle generator and solver of the daily challenges. Cells are 0..80, row by row; 0 is a
 * blank. Work happens in numbered rounds so that it can be rolled back: the givens are round 1,
 * deductions are made in even rounds and guesses in odd ones.
 *
 * puzzle holds the givens, solution the grid being solved, cellOrder the order in which cells are
 * scanned and digitOrder the order in which digits are tried (both shuffled with shuffle),
 * lastSolveRound the latest solve round. recordHistory and logHistory only concern logging.
 */
class SudokuGenerator {
    @JvmField var lastSolveRound: Int = 0
    @JvmField val puzzle = IntArray(CELLS)
    @JvmField val solution = IntArray(CELLS)
    @JvmField val cellOrder = IntArray(CELLS) { it }
    @JvmField val digitOrder = IntArray(DIGITS) { it }
    @JvmField var recordHistory: Boolean = false
    @JvmField var logHistory: Boolean = false

    /** The round in which each cell of solution was set (0 while unknown). */
    private val solutionRound = IntArray(CELLS)

    /** Per cell and digit: 0 while the digit is possible, else the round that ruled it out. */
    private val possibilities = IntArray(CELLS * DIGITS)

    /** Starts over from the givens in puzzle; false when two givens clash. */
    fun reset(): Boolean {
        solution.fill(0)
        solutionRound.fill(0)
        possibilities.fill(0)
        var consistent = true
        for (cell in 0 until CELLS) {
            val digit = puzzle[cell]
            if (digit > 0) {
                if (possibilities[cell * DIGITS + digit - 1] != 0) consistent = false
                mark(cell, digit, 1)
            }
        }
        return consistent
    }

    /** Solves from the current state; true when solution is complete. lastSolveRound ends as the deepest round used. */
    fun solve(round: Int): Boolean {
        lastSolveRound = round
        when (deduce(round)) {
            SOLVED -> return true
            IMPOSSIBLE -> return false
        }
        val cell = fewestCandidates()
        for (index in 0 until DIGITS) {
            val digit = digitOrder[index] + 1
            if (possibilities[cell * DIGITS + digit - 1] != 0) continue
            mark(cell, digit, round + 1)
            if (solve(round + 2)) return true
            rollbackRound(round + 2)
            rollbackRound(round + 1)
        }
        return false
    }

    /** Undoes everything done in [round]. */
    fun rollbackRound(round: Int) {
        for (cell in 0 until CELLS) {
            if (solutionRound[cell] == round) {
                solutionRound[cell] = 0
                solution[cell] = 0
            }
        }
        for (index in possibilities.indices) {
            if (possibilities[index] == round) possibilities[index] = 0
        }
    }

    /** Counts the solutions from the current state, stopping at two, and undoes its own work. */
    fun countSolutions(round: Int): Int {
        when (deduce(round)) {
            SOLVED -> {
                rollbackRound(round)
                return 1
            }
            IMPOSSIBLE -> {
                rollbackRound(round)
                return 0
            }
        }
        val cell = fewestCandidates()
        var total = 0
        for (index in 0 until DIGITS) {
            val digit = digitOrder[index] + 1
            if (possibilities[cell * DIGITS + digit - 1] != 0) continue
            mark(cell, digit, round + 1)
            total += countSolutions(round + 1)
            if (total >= 2) break
        }
        rollbackRound(round)
        return total
    }

    /** The grid as 81 characters, '.' for a blank. */
    fun getPuzzleString(grid: IntArray): String =
        grid.joinToString("") { if (it == 0) "." else it.toString() }

    /** Sets [digit] in [cell] and rules out what it excludes, all in [round]. */
    private fun mark(cell: Int, digit: Int, round: Int) {
        solution[cell] = digit
        solutionRound[cell] = round
        for (other in 1..DIGITS) {
            if (other != digit) eliminate(cell, other, round)
        }
        for (peer in PEERS[cell]) eliminate(peer, digit, round)
    }

    private fun eliminate(cell: Int, digit: Int, round: Int) {
        val index = cell * DIGITS + digit - 1
        if (possibilities[index] == 0) possibilities[index] = round
    }

    /** Naked and hidden singles until nothing more follows. */
    private fun deduce(round: Int): Int {
        var progress = true
        while (progress) {
            progress = false
            for (cell in 0 until CELLS) {
                if (solution[cell] != 0) continue
                var count = 0
                var last = 0
                for (digit in 1..DIGITS) {
                    if (possibilities[cell * DIGITS + digit - 1] == 0) {
                        count++
                        last = digit
                    }
                }
                if (count == 0) return IMPOSSIBLE
                if (count == 1) {
                    mark(cell, last, round)
                    progress = true
                }
            }
            for (unit in UNITS) {
                for (digit in 1..DIGITS) {
                    var places = 0
                    var place = -1
                    var placed = false
                    for (cell in unit) {
                        if (solution[cell] == digit) placed = true
                        if (solution[cell] == 0 && possibilities[cell * DIGITS + digit - 1] == 0) {
                            places++
                            place = cell
                        }
                    }
                    if (placed) continue
                    if (places == 0) return IMPOSSIBLE
                    if (places == 1) {
                        mark(place, digit, round)
                        progress = true
                    }
                }
            }
        }
        return if (solution.all { it != 0 }) SOLVED else OPEN
    }

    /** The unknown cell with the fewest candidates, the first such in cellOrder. */
    private fun fewestCandidates(): Int {
        var best = -1
        var bestCount = DIGITS + 1
        for (position in 0 until CELLS) {
            val cell = cellOrder[position]
            if (solution[cell] != 0) continue
            var count = 0
            for (digit in 0 until DIGITS) if (possibilities[cell * DIGITS + digit] == 0) count++
            if (count < bestCount) {
                best = cell
                bestCount = count
            }
        }
        return best
    }

    companion object {
        private const val CELLS = 81
        private const val DIGITS = 9
        private const val OPEN = 0
        private const val SOLVED = 1
        private const val IMPOSSIBLE = 2

        private val random = Random.Default

        private val UNITS: List<IntArray> = List(9) { r -> IntArray(9) { r * 9 + it } } +
            List(9) { col -> IntArray(9) { it * 9 + col } } +
            List(9) { box -> IntArray(9) { (box / 3 * 3 + it / 3) * 9 + box % 3 * 3 + it % 3 } }

        private val PEERS: Array<IntArray> = Array(CELLS) { cell ->
            UNITS.filter { cell in it }.flatMap { it.toList() }.distinct().filter { it != cell }.toIntArray()
        }

        /** Shuffles the first [size] entries of [array] in place. */
        @JvmStatic
        fun shuffle(array: IntArray, size: Int) {
            for (index in size - 1 downTo 1) {
                val other = random.nextInt(index + 1)
                val kept = array[index]
                array[index] = array[other]
                array[other] = kept
            }
        }
    }
}
