/*
 * Fills the sudoku table from four text assets, each holding pairs of lines with a puzzle followed
 * by its solution. Each file goes to its own folder, 1 to 4. Every 30 puzzles add a row to
 * sudoku_kuku_box and advance the pack id, which carries on from one file to the next.
 */
package app.store

import android.content.Context

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

import z2.c_2

object SudokuDataLoader {

    val defaultSpec: SchemaMigration = SchemaMigration(13, 14, 8)

    val smallSpec: SchemaMigration = SchemaMigration(12, 13, 7)

    val largeSpec: SchemaMigration = SchemaMigration(14, 15, 9)

    /**
     * Each file starts at the pack id returned by the one before.
     */
    fun loadAllPuzzles(context: Context, db: c_2) {
        var packId = 1
        packId = insertPuzzlesFromAsset(context, db, folderId = 1, packId, "easywithsol.txt")
        packId = insertPuzzlesFromAsset(context, db, folderId = 2, packId, "mediumwithsol.txt")
        packId = insertPuzzlesFromAsset(context, db, folderId = 3, packId, "hardwithsol.txt")
        insertPuzzlesFromAsset(context, db, folderId = 4, packId, "very_easy_try.txt")
    }

    fun insertPuzzlesFromAsset(
        context: Context,
        db: c_2,
        folderId: Int,
        startPackId: Int,
        assetName: String
    ): Int {
        var packId = startPackId
        // count starts at 1 and is tested before it is incremented, so the 30th puzzle adds the
        // box row and moves pack 1 to 2. A file of 60 puzzles therefore returns its start pack
        // plus 2.
        var count = 1
        try {
            BufferedReader(InputStreamReader(context.assets.open(assetName))).use { reader ->
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    val data = line!!
                    val solution = reader.readLine()
                    db.e(
                        "INSERT INTO sudoku (folder_id,state,data,pack_id,solution,time,created,edited_data) VALUES ($folderId,0,'$data',$packId,'$solution',0,0,'$data')"
                    )
                    if (count++ % 30 == 0) {
                        db.e("INSERT INTO sudoku_kuku_box (folder_id,total_time,solved) VALUES ($folderId,0,0)")
                        packId++
                    }
                }
            }
        } catch (e: IOException) {
            // A read error is only printed, and the pack id reached so far is still returned.
            e.printStackTrace()
        }
        return packId
    }
}
