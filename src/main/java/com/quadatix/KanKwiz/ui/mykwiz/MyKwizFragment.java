/*
 * Lists the user's kwizzes from MyKwizViewModel in a RecyclerView and swaps it for an empty-state
 * view when the list has no items. onCreateView must run first, because it obtains the view model
 * and builds the views and adapter that onResume and updateEmptyState use later. A tap stores the
 * kwiz in the static ResourceHelper.currentFile, which PlayFragment and PlayEndFragment read, and
 * then opens either the direction choice or play. A long press opens a confirmation dialog whose
 * positive button hands the kwiz to a DeleteClickListener. The constructor registers
 * deleteResultLauncher while registration is still allowed.
 */
package com.quadatix.KanKwiz.ui.mykwiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatix.KanKwiz.R;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.ActivityResultLauncherHolder;
import unnamed.ActivityResultRegistration;
import unnamed.AdapterBase;
import unnamed.AlertParams;
import unnamed.AppFragment;
import unnamed.AppLog;
import unnamed.Assertions;
import unnamed.ButtonClickListener;
import unnamed.ClassRef;
import unnamed.ClassRefs;
import unnamed.DeleteClickListener;
import unnamed.DialogBuilder;
import unnamed.Kwiz;
import unnamed.KwizAdapter;
import unnamed.KwizListener;
import unnamed.ModelExtras;
import unnamed.ModelFactory;
import unnamed.ModelProvider;
import unnamed.ModelStore;
import unnamed.MyKwizViewModel;
import unnamed.RegistryFactory;
import unnamed.ResourceHelper;
import unnamed.ResultCallback;
import unnamed.ResultContract;

public class MyKwizFragment extends AppFragment implements KwizListener {

    public MyKwizViewModel viewModel;
    public KwizAdapter adapter;
    public RecyclerView recyclerView;
    public View emptyState;
    /**
     * Holds the same AtomicReference that the constructor passes to the registration, so the
     * holder can exist before that registration has run.
     */
    public final ActivityResultLauncherHolder deleteResultLauncher;

    public MyKwizFragment() {
        ResultContract contract = new ResultContract((byte) 0);
        ResultCallback callback = new ResultCallback(this);
        RegistryFactory registryFactory = new RegistryFactory(this, (byte) 14);
        // The launcher has to be registered before the fragment is created
        if (state > 1) {
            // A state above 1 is rejected, and the branch ends in a throw, so no launcher is built
            // in that case.
            Assertions.failState(this,
                    " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).",
                    "Fragment ");
            throw null;
        }
        AtomicReference reference = new AtomicReference<>();
        ActivityResultRegistration registration =
                new ActivityResultRegistration(this, registryFactory, reference, contract, callback);
        // With a state of 0 or 1 the registration runs at once; a negative state queues it in
        // preAttachListeners instead.
        if (state >= 0) {
            registration.onPreAttached();
        } else {
            preAttachListeners.add(registration);
        }
        deleteResultLauncher = new ActivityResultLauncherHolder(reference);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshing first means the redraw and the empty check in updateEmptyState both see the
        // refreshed list.
        viewModel.refresh();
        updateEmptyState();
    }

    public final void updateEmptyState() {
        AdapterBase currentAdapter = adapter;
        // adapter stays null until onCreateView has run, so a call before that does nothing.
        if (currentAdapter == null) {
            return;
        }
        // All rows are redrawn before the visibility check, since the list may have changed
        // without the adapter being told.
        currentAdapter.observable.notifyChanged();
        // The two views are always shown opposite each other: an empty list shows emptyState and
        // hides the list, and any item reverses that.
        boolean isEmpty = viewModel.kwizList.isEmpty();
        emptyState.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onKwizClick(Kwiz kwiz) {
        // Set before navigating, because the play screens read this static field to know which
        // kwiz is being played.
        ResourceHelper.currentFile = kwiz;

        // A loaded file decides this itself; with no file, only type "DICO" counts as reversed.
        // Reversed kwizzes go to the direction choice first, all others take the classic direction and go
        // straight to play.
        boolean isReversed = kwiz.quizFile != null ? kwiz.quizFile.reversed : "DICO".equals(kwiz.fileType);
        // For example, a kwiz with no quizFile and fileType "JSON" gives false here, so
        // classicDirection is set to true and play opens directly.
        if (isReversed) {
            NavHostFragment.findNavController(this).navigate(R.id.action_mykwiz_to_chooseDirection);
        } else {
            kwiz.classicDirection = true;
            NavHostFragment.findNavController(this).navigate(R.id.action_mykwiz_to_navigation_play);
        }
    }

    @Override
    public final boolean onKwizLongClick(Kwiz kwiz) {
        // Only the confirm button gets an action; the cancel button gets a null listener.
        DialogBuilder builder = new DialogBuilder(requireContext());
        AlertParams params = (AlertParams) builder.params;
        params.title = params.context.getText(R.string.delete_title);
        // The message resource is formatted with the kwiz name as its argument.
        params.message = requireContext().getResources().getString(R.string.delete_message, kwiz.name);
        params.negativeButtonText = params.context.getText(R.string.cancel);
        params.negativeButtonListener = null;
        builder.setPositiveButton(R.string.delete_yes, new DeleteClickListener(this, kwiz, (byte) 1));
        builder.create().show();
        // Returning true reports the long press as handled.
        return true;
    }

    @Override
    public final View onCreateView(android.view.LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ModelStore store = getModelStore();
        ModelFactory factory = getModelFactory();
        ModelExtras extras = getModelExtras();
        ModelProvider provider = new ModelProvider(store, factory, extras);
        ClassRef modelClass = ClassRefs.of(MyKwizViewModel.class);
        String name = AppLog.qualifiedName(modelClass);
        // qualifiedName gives null for local and anonymous classes, which cannot be view models,
        // and the method then returns no view.
        if (name == null) {
            Assertions.fail("Local and anonymous classes can not be ViewModels");
            return null;
        }
        // The view model is kept under a key built from its class name
        viewModel = (MyKwizViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));

        // attachToRoot is false because the returned view is attached to container by the fragment
        // machinery.
        View view = inflater.inflate(R.layout.fragment_mykwiz, container, false);

        recyclerView = view.findViewById(R.id.rec);
        emptyState = view.findViewById(R.id.emptyState);

        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));

        // The adapter is built on viewModel.kwizList, the same list that updateEmptyState tests
        // for emptiness.
        adapter = new KwizAdapter(view.getContext(), viewModel.kwizList, this, (byte) 1);
        recyclerView.setAdapter(adapter);

        Button btnImport = view.findViewById(R.id.btnImport);
        // Both buttons use ButtonClickListener and differ only by the byte argument.
        btnImport.setOnClickListener(new ButtonClickListener(this, (byte) 0));

        TextView btnHelp = view.findViewById(R.id.btnHelp);
        btnHelp.setOnClickListener(new ButtonClickListener(this, (byte) 1));

        return view;
    }
}
