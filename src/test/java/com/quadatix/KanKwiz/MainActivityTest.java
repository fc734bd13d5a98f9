/*
 * Robolectric tests of the main screen's navigation: the start state, the bottom bar, back and up,
 * and recreation. Each test builds a fresh activity through the Screens helper. The helper drains
 * the main looper after every action, so navigation that the activity posts has finished before a
 * test checks where it is.
 */
package com.quadatix.KanKwiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quadatix.KanKwiz.ui.choose.ChooseTypeFragment;
import com.quadatix.KanKwiz.ui.score.ScoreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsHomeWithBottomNavigationAndActionBar() {
        Screens app = new Screens();
        assertTrue(app.screen() instanceof ChooseTypeFragment);
        assertEquals("Home", app.title().toString());
        assertEquals("Definitions", app.text(R.id.b1));
        assertEquals("My quizzes", app.text(R.id.b4));
        // The bottom bar holds exactly two items, Home then Score, and no other destination.
        Menu menu = ((BottomNavigationView) app.activity().findViewById(R.id.nav_view)).getMenu();
        assertEquals(2, menu.size());
        assertEquals("Home", menu.getItem(0).getTitle().toString());
        assertEquals("Score", menu.getItem(1).getTitle().toString());
    }

    @Test
    public void bottomNavigationSwitchesScreens() {
        Screens app = new Screens();
        BottomNavigationView nav = app.activity().findViewById(R.id.nav_view);
        nav.setSelectedItemId(R.id.navigation_score);
        // setSelectedItemId only queues the move, so the looper must be drained before the shown
        // fragment changes.
        Screens.idle();
        assertTrue(app.screen() instanceof ScoreFragment);
        assertEquals("Score", app.title().toString());
        nav.setSelectedItemId(R.id.navigation_home);
        Screens.idle();
        assertTrue(app.screen() instanceof ChooseTypeFragment);
    }

    @Test
    public void backAndUpReturnToThePreviousScreenAndLeaveFromTheTop() {
        Screens app = new Screens();
        // Masking the action bar options with DISPLAY_HOME_AS_UP gives 0 when no up arrow shows,
        // which is the case on the top-level home screen.
        assertEquals(0, app.activity().getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        app.tap(R.id.b3);
        assertEquals(R.id.navigation_chooseKwiz, app.destination());
        // Leaving home for the b3 list turns on the up arrow, so the masked value equals the flag
        // itself.
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP, app.activity().getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        app.back();
        assertEquals(R.id.navigation_home, app.destination());

        app.tap(R.id.b2);
        // A RoboMenuItem with android.R.id.home stands in for a tap on the up arrow, and
        // onOptionsItemSelected returns true only when the activity handles it.
        MenuItem up = new RoboMenuItem(android.R.id.home);
        assertTrue(app.activity().onOptionsItemSelected(up));
        Screens.idle();
        assertEquals(R.id.navigation_home, app.destination());
        // Up from a screen below home goes back to home and leaves the activity running.
        assertFalse(app.activity().isFinishing());

        app.back();
        // Back pressed on home has no screen left to return to, so the activity finishes.
        assertTrue(app.activity().isFinishing());
    }

    @Test
    public void recreationKeepsTheCurrentScreen() {
        Screens app = new Screens();
        app.tap(R.id.b1);
        // recreate() destroys and rebuilds the activity as a configuration change does. The
        // destination, the action bar title and the list contents must all survive it.
        app.controller.recreate();
        Screens.idle();
        assertEquals(R.id.navigation_chooseKwiz, app.destination());
        assertEquals("Definitions", app.title().toString());
        // rows() lays the list out before reading it, because the recreated list has no bound
        // children until it is measured.
        assertEquals("animals", app.rows(R.id.rec).get(0).getText().toString());
    }
}
