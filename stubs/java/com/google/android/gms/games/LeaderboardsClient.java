// Stand-in for Google Play Games (not rebuilt here): keeps the scores submitted for each leaderboard, per
// player, and opens the leaderboards screen with a plain intent.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LeaderboardsClient {
    public static final String ACTION_SHOW_LEADERBOARDS = "com.google.android.gms.games.SHOW_LEADERBOARDS";

    private static final Map<String, LeaderboardsClient> CLIENTS = new HashMap<>();

    private final Map<String, List<Long>> scores = new HashMap<>();

    static synchronized LeaderboardsClient of(String playerId) {
        return CLIENTS.computeIfAbsent(playerId, id -> new LeaderboardsClient());
    }

    public synchronized void submitScore(String leaderboardId, long score) {
        scores.computeIfAbsent(leaderboardId, id -> new ArrayList<>()).add(score);
    }

    /** The scores submitted to a leaderboard, in order. */
    public synchronized List<Long> getSubmittedScores(String leaderboardId) {
        return Collections.unmodifiableList(new ArrayList<>(scores.getOrDefault(leaderboardId, Collections.emptyList())));
    }

    public Task<Intent> getAllLeaderboardsIntent() {
        return Tasks.forResult(new Intent(ACTION_SHOW_LEADERBOARDS));
    }
}
