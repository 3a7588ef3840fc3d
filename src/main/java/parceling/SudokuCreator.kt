package parceling

import android.os.Parcel
import android.os.Parcelable
import com.zendetor.kukusudoku.modelizer.Sudoku

/**
 * The Parcelable.Creator of the Sudoku row (kind 6). It reads the fields back in exactly the order
 * that Sudoku.writeToParcel writes them: a presence flag before each nullable Int, and each String
 * as it is.
 */
class SudokuCreator(@JvmField val kind: Int) : Parcelable.Creator<Sudoku> {

    private fun Parcel.readNullableInt(): Int? = if (readInt() == 0) null else readInt()

    override fun createFromParcel(parcel: Parcel): Sudoku {
        val id = parcel.readNullableInt()
        val folderId = parcel.readNullableInt()
        val created = parcel.readNullableInt()
        val state = parcel.readNullableInt()
        val time = parcel.readNullableInt()
        val lastPlayed = parcel.readNullableInt()
        val data = parcel.readString()
        val puzzleNote = parcel.readString()
        val commandStack = parcel.readString()
        val packId = parcel.readNullableInt()
        val solution = parcel.readString()
        val year = parcel.readNullableInt()
        val dayNumber = parcel.readNullableInt()
        val edited = parcel.readString()
        return Sudoku(id, folderId, created, state, time, lastPlayed, data, puzzleNote, commandStack, packId, solution,
            year, dayNumber, edited)
    }

    override fun newArray(size: Int): Array<Sudoku?> = arrayOfNulls(size)
}
