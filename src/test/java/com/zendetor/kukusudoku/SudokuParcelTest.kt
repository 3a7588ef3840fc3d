package com.zendetor.kukusudoku

import android.os.Parcel
import com.zendetor.kukusudoku.modelizer.Sudoku
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SudokuParcelTest {
    @Test
    fun rowComesBackFromParcelFieldForField() {
        // Present and absent Ints and Strings side by side, so a flag read out of order shows.
        val row = Sudoku(7, null, 1700, 2, null, 1800, "53".repeat(40) + "1", null, "[]", 3, null, 2026, null, "e")
        val parcel = Parcel.obtain()
        row.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = Sudoku.CREATOR.createFromParcel(parcel)
        assertEquals(row, back)
        assertEquals(parcel.dataSize(), parcel.dataPosition())
        parcel.recycle()
    }
}
