// Stand-in for Google Play Games (not rebuilt here): keeps which achievements a player unlocked or revealed
// and opens the achievements screen with a plain intent.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class AchievementsClient {
    public static final String ACTION_SHOW_ACHIEVEMENTS = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";

    /**
     * This state lives only in memory, per player id, for the process's lifetime; the library
     * keeps it on the Play Games servers.
     */
    private static final Map<String, AchievementsClient> CLIENTS = new HashMap<>();

    private final Set<String> unlocked = new LinkedHashSet<>();
    private final Set<String> revealed = new LinkedHashSet<>();

    static synchronized AchievementsClient of(String playerId) {
        return CLIENTS.computeIfAbsent(playerId, id -> new AchievementsClient());
    }

    public synchronized void unlock(String achievementId) {
        unlocked.add(achievementId);
        revealed.add(achievementId);
    }

    public synchronized void reveal(String achievementId) {
        revealed.add(achievementId);
    }

    public synchronized boolean isUnlocked(String achievementId) {
        return unlocked.contains(achievementId);
    }

    public synchronized boolean isRevealed(String achievementId) {
        return revealed.contains(achievementId);
    }

    public Task<Intent> getAchievementsIntent() {
        return Tasks.forResult(new Intent(ACTION_SHOW_ACHIEVEMENTS));
    }
}
