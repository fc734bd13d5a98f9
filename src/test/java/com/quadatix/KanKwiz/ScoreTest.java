/*
 * Robolectric tests of the Score tab: its empty text before any round, and the list of played
 * rounds, newest first. Rounds are played through the real screens, so the rows show the detail
 * the app saved.
 */
package com.quadatix.KanKwiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScoreTest {

    private static void showScores(Screens app) {
        ((BottomNavigationView) app.activity().findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_score);
        Screens.idle();
    }

    @Test
    public void withNoRoundPlayedTheEmptyTextShows() {
        Screens app = new Screens();
        showScores(app);
        assertEquals(View.VISIBLE, app.view(R.id.tvEmpty).getVisibility());
        assertTrue(app.rowNames(R.id.rec).isEmpty());
    }

    @Test
    public void theRoundsPlayedAreListedNewestFirst() {
        Screens app = new Screens();
        app.tap(R.id.b1);
        Screens.tap((View) app.rows(R.id.rec).get(1).getParent());
        app.tap(R.id.b2);
        // A reverse round (b2) on Definitions row 1: the first answer is wrong and six are right,
        // so the value is 6 − 1 = 5 out of 7.
        for (int i = 0; i < 7; i++) app.answer(i != 0);
        // b2 on the end screen returns home. From there b3 opens the list whose first row is then
        // played with six right answers.
        app.tap(R.id.b2);
        app.tap(R.id.b3);
        Screens.tap((View) app.rows(R.id.rec).get(0).getParent());
        for (int i = 0; i < 6; i++) app.answer(true);

        showScores(app);
        assertEquals(View.GONE, app.view(R.id.tvEmpty).getVisibility());
        // The later round, "contracts", is listed above "weather".
        assertEquals(Arrays.asList("contracts", "weather"), app.rowNames(R.id.rec));
        List<TextView> rows = app.rows(R.id.rec);
        String newest = ((TextView) ((View) rows.get(0).getParent()).findViewById(R.id.tvDetail)).getText().toString();
        String oldest = ((TextView) ((View) rows.get(1).getParent()).findViewById(R.id.tvDetail)).getText().toString();
        // The 6/6 round scores 1.00. The 5/7 round scores 0.71, which is 5/7 to two places, and
        // its type carries "rev".
        assertTrue(newest, newest.contains(" · droit · 6/6 · score 1.00 · "));
        assertTrue(oldest, oldest.contains(" · definition rev · 5/7 · score 0.71 · "));
    }
}
