/*
 * Runs one of six database reads, selected by id, against the SqlDatabase held in owner.first
 * using the given statement. Ids 0, 2, 3 and 4 turn the first result row into a Sudoku by column
 * name, id 1 collects every row into a list of StatsRow, and any other id turns the first row into
 * a Score. Ids 0, 4 and the default release the statement in call's finally block, while ids 1, 2
 * and 3 leave it to finalize, so for each id the statement is released in one of those two places
 * only.
 */
package app.store;

import app.ui2.CursorUtil;

import android.database.Cursor;

import app.ui2.ModifierExt;

import com.zendetor.kukusudoku.modelizer.Sudoku;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import database.SqlDatabase;
import database.SqlStatement;

public final class PuzzleQueryTask implements Callable {
   /**
    * Chooses the branch in call and whether finalize releases the statement; any value outside 0
    * to 4, negatives included, takes the default Score read.
    */
   public final int id;
   /**
    * Its first field is cast to SqlDatabase in every branch, so it must hold one.
    */
   public final PlatformBridge owner;
   /**
    * Its release point depends on id, so a new id needs exactly one of the two release sites, in
    * call or in finalize.
    */
   public final SqlStatement query;

   public PuzzleQueryTask(PlatformBridge owner, SqlStatement query, int id) {
      this.id = id;
      this.owner = owner;
      this.query = query;
   }
   @Override
   public final Object call() {
      // The id is fixed at construction, so a given task always runs the same branch each time
      // call is invoked.
      switch(this.id) {
         case 0: {
            // Case 0 reads a single Sudoku and releases the statement in the finally block below.
            SqlDatabase database = (SqlDatabase)this.owner.first;
            SqlStatement query = this.query;
            // The returned cursor is closed in the finally block whatever happens while reading.
            Cursor cursor = ModifierExt.query(database, query);
            Object result;
            try {
               // Fourteen columns are looked up by name before the cursor moves, so their order in
               // the result does not matter; the names must match exactly, including camel-case
               // dayNumber beside the snake-case names.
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
               // Starts as null so that a result with no rows returns null.
               result = null;
               // Only the first row becomes a Sudoku; any further rows are ignored.
               if (cursor.moveToFirst()) {
                  // isNull is checked before each read so NULL cells reach the Sudoku as null, not
                  // as a value read from an empty cell.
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
                  // Argument order must match the Sudoku constructor; several neighbours share the
                  // Integer or String type, so a swap would still compile and silently mix fields.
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
               // The cursor closes before the statement is released, and both run even when a read
               // throws.
               cursor.close();
               query.release();
            }
            // call returns Object so the Sudoku, list and Score branches share one Callable
            // signature; callers must cast according to the id they chose.
            return result;
         }
         case 1: {
            // Case 1 reads every row as a StatsRow; the statement is not released here but in
            // finalize.
            Cursor cursor = ModifierExt.query((SqlDatabase)this.owner.first, this.query);

            ArrayList<StatsRow> rows;
            try {
               // getCount only presizes the list; an empty result yields an empty list, not null.
               rows = new ArrayList<>(cursor.getCount());

               // The cursor starts before the first row, so moveToNext visits each row once,
               // beginning with row 0.
               while (cursor.moveToNext()) {
                  // Values are read by position 0, 1 and 2 and passed in that order, so a row (4,
                  // 7, 9) becomes StatsRow(4, 7, 9); the select list must put them in the
                  // constructor's order.
                  int first = cursor.getInt(0);
                  int second = cursor.getInt(1);
                  int third = cursor.getInt(2);

                  rows.add(new StatsRow(first, second, third));
               }
            } finally {
               // Only the cursor is closed; finalize releases the statement for id 1.
               cursor.close();
            }

            return rows;
         }
         case 2: {
            // Case 2 reads one Sudoku just as case 0 does, but leaves the statement for finalize,
            // so it stays unreleased until the task is finalized.
            Cursor cursor = ModifierExt.query((SqlDatabase)this.owner.first, this.query);
            Object result;
            try {
               // Same fourteen name lookups as case 0, resolved before the cursor moves.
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
               // First row only; an empty result returns null.
               if (cursor.moveToFirst()) {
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
                  // Same constructor order as case 0.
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
               // No release here; finalize handles it for id 2.
               cursor.close();
            }
            return result;
         }
         case 3: {
            // Case 3 is the same read as case 2, including leaving the statement to finalize.
            Cursor cursor = ModifierExt.query((SqlDatabase)this.owner.first, this.query);
            Object result;
            try {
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
               // First row only; an empty result returns null.
               if (cursor.moveToFirst()) {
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
                  // Same constructor order as case 0.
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
               // Only the cursor closes; finalize releases the statement for id 3.
               cursor.close();
            }
            return result;
         }
         case 4: {
            // Case 4 matches case 0: one Sudoku, with the statement released in the finally block.
            SqlDatabase database = (SqlDatabase)this.owner.first;
            SqlStatement query = this.query;
            Cursor cursor = ModifierExt.query(database, query);
            Object result;
            try {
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
                  // Same constructor order as case 0.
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
               cursor.close();
               // Released here, so finalize takes its default path for id 4 and does not release
               // it again.
               query.release();
            }
            return result;
         }
         // Covers every id outside 0 to 4 and reads an aggregate Score from the first row,
         // releasing the statement afterwards.
         default: {
            SqlDatabase database = (SqlDatabase)this.owner.first;
            SqlStatement query = this.query;
            Cursor cursor = ModifierExt.query(database, query);
            Score score;
            try {
               // Column 0 is the total time and column 1 the solved count, passed to Score in
               // swapped order: a row (600, 3) yields Score(solved=3, total_time=600).
               if (cursor.moveToFirst()) {
                  int totalTime = cursor.getInt(0);
                  int solved = cursor.getInt(1);
                  score = new Score(solved, totalTime);
               } else {
                  // No row gives null, not a zero Score.
                  score = null;
               }
            } finally {
               cursor.close();
               // Released after the cursor closes, whether or not reading threw.
               query.release();
            }
            return score;
         }
      }
   }

   /**
    * Releases the statement only for ids 1, 2 and 3, the branches whose call leaves it unreleased,
    * and those ids skip super.finalize; every other id, already released in call, only chains to
    * super.finalize.
    */
   @Override
   public final void finalize() throws Throwable {
      switch (this.id) {
         case 1:
            this.query.release();
            break;
         case 2:
            this.query.release();
            break;
         case 3:
            this.query.release();
            break;
         default:
            super.finalize();
      }
   }
}
