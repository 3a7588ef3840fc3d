// Stand-in for Google Play Games (not rebuilt here): where the game's pop-ups would show.
package com.google.android.gms.games;

import android.view.View;

public final class GamesClient {
    private View viewForPopups;

    public void setViewForPopups(View view) {
        viewForPopups = view;
    }

    public View getViewForPopups() {
        return viewForPopups;
    }
}
