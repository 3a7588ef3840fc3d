/*
 * Immutable pair of a solved count and a total time, with equality on both fields, a hash built
 * from both, and a readable text form.
 */
package app.store;

import text.TextFormat;

public final class Score {
   public final int solved;
   public final int totalTime;

   public Score(int solved, int totalTime) {
      this.solved = solved;
      this.totalTime = totalTime;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Score)) {
         return false;
      } else {
         Score score = (Score)other;
         if (this.solved != score.solved) {
            return false;
         } else {
            return this.totalTime == score.totalTime;
         }
      }
   }

   @Override
   public final int hashCode() {
      int solvedHash = Integer.hashCode(this.solved);
      int totalTimeHash = Integer.hashCode(this.totalTime);
      // Integer.hashCode returns the value itself, so solved 2 and totalTime 90 give 2 * 31 + 90 =
      // 152, and equal scores always hash alike.
      return solvedHash * 31 + totalTimeHash;
   }

   @Override
   public final String toString() {
      return TextFormat.appendAndBuild(
         new StringBuilder("Score(solved=").append(this.solved).append(", total_time="), this.totalTime, ')');
   }
}
