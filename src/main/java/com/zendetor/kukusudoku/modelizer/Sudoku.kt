/*
 * Holds one puzzle record of nullable ints and strings and passes it between components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and SudokuCreator(6), held in
 * CREATOR, rebuilds the object. The creator must read back the same sequence: id, folderId,
 * created, state, time, lastPlayed, data, puzzleNote, commandStack, packId, solution, year,
 * dayNumber, edited.
 */
package com.zendetor.kukusudoku.modelizer

import android.os.Parcel
import android.os.Parcelable
import parceling.SudokuCreator

data class Sudoku(
    val id: Int?,
    val folderId: Int?,
    val created: Int?,
    var state: Int?,
    var time: Int?,
    val lastPlayed: Int?,
    val data: String?,
    val puzzleNote: String?,
    val commandStack: String?,
    val packId: Int?,
    val solution: String?,
    val year: Int?,
    val dayNumber: Int?,
    val edited: String?
) : Parcelable {

    /**
     * The edited field goes through a nested template, so a null value prints as the text null,
     * like the other fields.
     */
    override fun toString(): String {
        return "Sudoku(id=$id, folderId=$folderId, created=$created, state=$state, time=$time, lastPlayed=$lastPlayed, data=$data, puzzleNote=$puzzleNote, commandStack=$commandStack, packId=$packId, solution=$solution, year=$year, dayNumber=$dayNumber, edited=${"$edited"})"
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Int is written as a presence flag and then the value. For example, id=5 writes
     * 1 then 5, and id=null writes only 0, so the reader must check the flag before reading a
     * value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        if (folderId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(folderId)
        }
        if (created == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(created)
        }
        if (state == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // state and time are var properties, so Kotlin cannot smart-cast them after the null
            // check, which is why !! is used.
            dest.writeInt(state!!)
        }
        if (time == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(time!!)
        }
        if (lastPlayed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(lastPlayed)
        }
        // writeString accepts null itself, so strings need no presence flag.
        dest.writeString(data)
        dest.writeString(puzzleNote)
        dest.writeString(commandStack)
        if (packId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(packId)
        }
        dest.writeString(solution)
        if (year == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(year)
        }
        if (dayNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(dayNumber)
        }    
        dest.writeString(edited)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sudoku> = SudokuCreator(6)
    }
}
