/*
 * Runs one database read, chosen by id, against the SqlDatabase held in owner.first using the
 * given statement. Id 0 turns the first result row into a Score read by column position; any other
 * id turns the first row into a Sudoku read by column name. For nonzero ids the statement is
 * released in call's finally block, and for id 0 in finalize, so each id releases it in one place
 * only.
 */
package app.store;

import app.ui2.CursorUtil;

import android.database.Cursor;

import app.ui2.ModifierExt;

import com.zendetor.kukusudoku.modelizer.Sudoku;

import java.util.concurrent.Callable;

import database.SqlDatabase;
import database.SqlStatement;

public final class PuzzleLoader implements Callable {
   /**
    * Read by both call and finalize: 0 selects the Score read, every other value the Sudoku read.
    */
   public final int id;
   /**
    * Its first field is cast to SqlDatabase in both branches, so it must hold one.
    */
   public final PlatformBridge owner;
   public final SqlStatement query;

   public PuzzleLoader(PlatformBridge owner, SqlStatement query, int id) {
      this.id = id;
      this.owner = owner;
      this.query = query;
   }

   @Override
   public final Object call() {
      switch (this.id) {
         case 0: {
            Cursor cursor = ModifierExt.query((SqlDatabase)this.owner.first, this.query);
            Score score;
            try {
               // Only the first row is read. Column 0 is the total time and column 1 the solved
               // count, which the Score constructor takes in reverse order: a row (300, 5) gives
               // Score(solved=5, total_time=300).
               if (cursor.moveToFirst()) {
                  int totalTime = cursor.getInt(0);
                  int solved = cursor.getInt(1);
                  score = new Score(solved, totalTime);
               } else {
                  // An empty result gives null rather than a zero score.
                  score = null;
               }
            } finally {
               // Closed even if a read throws; the statement is not released here, since finalize
               // does it for id 0.
               cursor.close();
            }
            return score;
         }
         default: {
            SqlDatabase database = (SqlDatabase)this.owner.first;
            SqlStatement query = this.query;
            Cursor cursor = ModifierExt.query(database, query);
            Object result;
            try {
               // Indices are resolved by name once, before the cursor moves, so the select list
               // may return these columns in any order.
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
               int folderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folder_id");
               int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
               int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
               int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
               int lastPlayedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_played");
               int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
               int puzzleNoteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "puzzle_note");
               int commandStackIndex = CursorUtil.getColumnIndexOrThrow(cursor, "command_stack");
               int packIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pack_id");
               int solutionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "solution");
               int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
               int dayNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dayNumber");
               int editedDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "edited_data");
               result = null;
               if (cursor.moveToFirst()) {
                  // Each column is tested with isNull first, so an SQL NULL reaches the Sudoku as
                  // null instead of being read as a number or string.
                  Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                  Integer folderId = cursor.isNull(folderIdIndex) ? null : Integer.valueOf(cursor.getInt(folderIdIndex));
                  Integer created = cursor.isNull(createdIndex) ? null : Integer.valueOf(cursor.getInt(createdIndex));
                  Integer state = cursor.isNull(stateIndex) ? null : Integer.valueOf(cursor.getInt(stateIndex));
                  Integer time = cursor.isNull(timeIndex) ? null : Integer.valueOf(cursor.getInt(timeIndex));
                  Integer lastPlayed = cursor.isNull(lastPlayedIndex) ? null : Integer.valueOf(cursor.getInt(lastPlayedIndex));
                  String data = cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex);
                  String puzzleNote = cursor.isNull(puzzleNoteIndex) ? null : cursor.getString(puzzleNoteIndex);
                  String commandStack = cursor.isNull(commandStackIndex) ? null : cursor.getString(commandStackIndex);
                  Integer packId = cursor.isNull(packIdIndex) ? null : Integer.valueOf(cursor.getInt(packIdIndex));
                  String solution = cursor.isNull(solutionIndex) ? null : cursor.getString(solutionIndex);
                  Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
                  Integer dayNumber = cursor.isNull(dayNumberIndex) ? null : Integer.valueOf(cursor.getInt(dayNumberIndex));
                  String editedData = cursor.isNull(editedDataIndex) ? null : cursor.getString(editedDataIndex);
                  // Arguments follow the Sudoku constructor's parameter order; neighbours share
                  // Integer or String types, so a swap would still compile.
                  result = new Sudoku(
                     id,
                     folderId,
                     created,
                     state,
                     time,
                     lastPlayed,
                     data,
                     puzzleNote,
                     commandStack,
                     packId,
                     solution,
                     year,
                     dayNumber,
                     editedData
                  );
               }
            } finally {
               // The cursor closes before the statement is released, and both run even when
               // reading throws.
               cursor.close();
               query.release();
            }
            return result;
         }
      }
   }

   /**
    * For id 0 the statement is released here because call left it open; other ids already released
    * it in call and only chain to the superclass.
    */
   @Override
   public final void finalize() throws Throwable {
      switch(this.id) {
         case 0:
            this.query.release();
            break;
         default:
            super.finalize();
      }

   }
}
