/*
 * Test helper around MainActivity. It starts the activity through Robolectric's full lifecycle,
 * finds the fragment that the navigation host shows, and acts on that fragment's views as a user
 * would: taps, back, and reading list rows. Every action ends by draining the main looper, so
 * navigation and list updates that the app posts have finished before the next check. The
 * controller is public so tests can recreate the activity or send it new intents.
 */
package com.quadatix.KanKwiz;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatix.KanKwiz.ui.play.PlayFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.QuizItem;

/** Test helper: MainActivity started as Android starts it, and a user's taps on what it shows. */
public final class Screens {
    /**
     * Owns the activity for the test. Tests call recreate and newIntent on it directly.
     */
    public final ActivityController<MainActivity> controller;

    public Screens(Intent intent) {
        // Robolectric keeps static state from test to test: the view model factory that lifecycle
        // caches would hand an earlier test's Application to the view models.
        try {
            Field cached = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            cached.setAccessible(true);
            // A null written to the static field makes the next view model request build a new
            // factory for this test's Application.
            cached.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // setup() takes the activity through create, start, resume and visible. The idle then runs
        // the navigation posted during start-up.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
    }

    public Screens() {
        this(new Intent(Intent.ACTION_MAIN));
    }

    public MainActivity activity() {
        return controller.get();
    }

    public static void idle() {
        // Runs every task queued on the main looper. Callers need this after each action, because
        // navigation and adapter updates are posted, not run at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the navigation host shows now. */
    public Fragment screen() {
        NavHostFragment host = (NavHostFragment) activity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment is the destination currently shown inside the host.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public int destination() {
        return activity().navController.controller.getCurrentDestination().getId();
    }

    public <T extends View> T view(int id) {
        // Looks only inside the shown screen's view, so ids that several screens reuse, such as
        // rec or b1, resolve to the visible one.
        return screen().requireView().findViewById(id);
    }

    public String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    public void tap(int id) {
        tap(view(id));
    }

    public static void tap(View view) {
        // Refuses views a user could not tap, so a hidden or disabled button fails the test
        // instead of being clicked.
        if (!view.isShown() || !view.isEnabled()) throw new AssertionError("cannot tap " + view);
        view.performClick();
        idle();
    }

    /** The name shown on each row of a list, laid out as on a phone screen. */
    public List<TextView> rows(int listId) {
        RecyclerView list = view(listId);
        // A RecyclerView binds no rows until it is measured and laid out. A fixed 1080×4000 area
        // lays the rows out as on a phone, and only rows that fit in it are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<TextView> names = new ArrayList<>();
        // Each entry is the row's name TextView, so callers click its parent to tap the whole row.
        for (int i = 0; i < list.getChildCount(); i++) names.add(list.getChildAt(i).findViewById(R.id.tvName));
        return names;
    }

    public List<String> rowNames(int listId) {
        List<String> names = new ArrayList<>();
        for (TextView row : rows(listId)) names.add(row.getText().toString());
        return names;
    }

    public void back() {
        // Goes through the OnBackPressedDispatcher, so registered callbacks and the navigation
        // back stack handle it as they would a system back.
        activity().getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    public QuizItem question() {
        // The question held in the play view model's live data, which the fragment's buttons show.
        return (QuizItem) ((PlayFragment) screen()).viewModel.currentQuestion.getValue();
    }

    /** Taps the right answers of the question shown, or only a wrong one, then goes on. */
    public void answer(boolean right) {
        PlayFragment play = (PlayFragment) screen();
        QuizItem item = question();
        for (Button button : play.answerButtons) {
            boolean expected = item.expectedAnswers.contains(button.getText().toString());
            // With right true, the loop taps shown expected answers. In pick-one mode it stops
            // after the first. With right false, it taps one shown wrong answer and stops.
            if (button.isShown() && expected == right) {
                Screens.tap(button);
                if (!right || !play.isManyAnswers) break;
            }
        }
        // Pick-many mode needs Check first and then Continue. Pick-one mode judges on the tap, so
        // one Continue moves to the next question or the end screen.
        if (play.isManyAnswers) tap(R.id.button_continue);
        tap(R.id.button_continue);
    }

    public CharSequence title() {
        return activity().getSupportActionBar().getTitle();
    }
}
