/*
 * Sets up the app's single activity: onCreate finds the NavigationController under the nav host
 * view, then wires the bottom navigation bar, the app bar and a back callback to it. Quiz files
 * that arrive by a share (SEND) or open (VIEW) intent are imported through QuizImporter, the
 * result is shown to the user, and a successful import navigates through a global action. The
 * launch intent is handled on a fresh creation only, and each later intent is handled in
 * onNewIntent. navController must be set before an import can navigate, so handleIncomingIntent
 * checks it for null.
 */
package com.quadatix.KanKwiz;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.HashSet;

import unnamed.ActionBarUpdater;
import unnamed.ActivityStateProvider;
import unnamed.AppBarConfig;
import unnamed.AppLog;
import unnamed.Assertions;
import unnamed.BackCallbackDispatcher;
import unnamed.BaseActivity;
import unnamed.ContextReadyListener;
import unnamed.FilteredSequence;
import unnamed.GeneratedSequence;
import unnamed.ImportFeedback;
import unnamed.ImportResult;
import unnamed.MappedSequence;
import unnamed.NavItemListener;
import unnamed.NavViewUpdater;
import unnamed.NavigationController;
import unnamed.QuizImporter;
import unnamed.ResourceHelper;
import unnamed.SequenceBuilder;
import unnamed.SequenceIterator;
import unnamed.SequenceStep;
import unnamed.StateHolder;
import unnamed.ViewLookup;

public class MainActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;
    public NavigationController navController;
    public int savedIndex;

    /**
     * Registers the saved-state provider under the "androidx:appcompat" key and a context-ready
     * listener in the constructor, so both are in place before any lifecycle callback runs.
     */
    public MainActivity() {
        ((StateHolder) savedStateController.registry).registerProvider("androidx:appcompat", new ActivityStateProvider(this));
        addContextListener(new ContextReadyListener(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The application context goes into static fields before the first logMessage call. It
        // outlives this activity, so holding it statically does not keep the activity alive.
        AppLog.context = getApplicationContext();
        ResourceHelper.context = getApplicationContext();
        AppLog.appContext = getApplicationContext();
        logMessage("");
        logMessage("============================================> Let's go");
        logMessage("");
        // super.onCreate runs through initSuperCreate and must come before setContentView and the
        // view lookups below.
        initSuperCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        BottomNavigationView navView = findViewById(R.id.nav_view);

        // The home and score destination ids form the top-level set passed to AppBarConfig.
        int[] mainFragmentDestinations = {R.id.navigation_home, R.id.navigation_score};
        HashSet<Integer> topLevelSet = new HashSet<>();
        for (int i = 0; i < mainFragmentDestinations.length; i++) topLevelSet.add(mainFragmentDestinations[i]);

        AppBarConfig appBarConfiguration = new AppBarConfig(topLevelSet, (byte) 5);

        View navHostView;
        // On API 28 and above ViewLookup.requireNavHost finds the host view. Older versions look
        // it up by id, and a missing view fails through Assertions and stops setup here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            navHostView = ViewLookup.requireNavHost(this);
        } else {
            navHostView = findViewById(R.id.nav_host_fragment);
            if (navHostView == null) {
                Assertions.fail("ID does not reference a View inside this Activity");
                return;
            }
        }
        navHostView.getClass();
        // Walk the views from the nav host and take the first NavController found
        GeneratedSequence viewChain = SequenceBuilder.generate(navHostView, new SequenceStep((byte) 10));
        MappedSequence navControllers = new MappedSequence(viewChain, new SequenceStep((byte) 11), (byte) 1);
        FilteredSequence findControllerByChain = new FilteredSequence(navControllers, new SequenceStep((byte) 12), (byte) 0);
        SequenceIterator iterator = new SequenceIterator(findControllerByChain);
        // Takes the first controller the chain yields, or null when the chain yields none.
        NavigationController foundController = (NavigationController) (iterator.hasNext() ? iterator.next() : null);

        // Nothing below works without a controller, so a missing one is a hard error.
        if (foundController == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on " + R.id.nav_host_fragment);
        }

        navController = foundController;
        // Two destination listeners are attached, one keeping the app bar in step with the current
        // destination and one keeping the bottom bar in step. Item selection and reselection use
        // the same listener type.
        navController.addDestinationListener(new ActionBarUpdater(this, appBarConfiguration));
        navView.setOnItemSelectedListener(new NavItemListener(this));
        navView.setOnItemReselectedListener(new NavItemListener(this));

        navController.addDestinationListener(new NavViewUpdater(this, navView));

        BackCallbackDispatcher callback = new BackCallbackDispatcher(this);
        getBackDispatcher().addCallback(this, callback);

        // A non-null bundle means the activity is being recreated and the launch intent was
        // already handled, so it is not imported a second time.
        if (savedInstanceState == null) {
            handleIncomingIntent(getIntent());
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIncomingIntent(intent);
    }

    /**
     * Reads the file Uri from EXTRA_STREAM for ACTION_SEND and from getData for ACTION_VIEW. Any
     * other action, or a null intent or action, leaves fileUri null and the method does nothing.
     */
    public final void handleIncomingIntent(Intent intent) {
        if (intent == null || intent.getAction() == null) return;

        Uri fileUri = null;
        switch (intent.getAction()) {
            case Intent.ACTION_SEND:
                fileUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                break;
            case Intent.ACTION_VIEW:
                fileUri = intent.getData();
                break;
        }

        if (fileUri != null) {
            logMessage("incoming quiz file : " + fileUri);
            QuizImporter importer = new QuizImporter(this);
            ImportResult result = importer.importQuiz(fileUri);
            ImportFeedback.show(this, result);
            // Replaces the current intent with a plain MAIN intent, so later reads of getIntent()
            // no longer carry the imported file.
            setIntent(new Intent(Intent.ACTION_MAIN));
            // Navigates only after a successful import and only once a controller exists.
            if (result.success && navController != null) {
                // Navigate via the global mykwiz action
                navController.navigate(R.id.action_global_mykwiz);
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow (android.R.id.home) goes through the same back dispatcher as the system
        // back key, so both take the same path.
        if (item.getItemId() == android.R.id.home) {
            getBackDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    /**
     * Log entries are tagged with the runtime class name.
     */
    public final void logMessage(String str) {
        AppLog.log(this.getClass().getName(), str);
    }

    /**
     * Wraps super.onCreate so onCreate can call it after the static contexts are set.
     */
    public final void initSuperCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getCallingActivity() != null) {
            getCallingActivity().toString();
        }

    }
}
