/*
 * Shows the scores held by ScoreViewModel in a RecyclerView, with a separate empty message when
 * there are no entries.
 */
package com.quadatix.KanKwiz.ui.score;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatix.KanKwiz.R;

import unnamed.AppFragment;
import unnamed.AppLog;
import unnamed.Assertions;
import unnamed.ClassRef;
import unnamed.ClassRefs;
import unnamed.ModelExtras;
import unnamed.ModelFactory;
import unnamed.ModelProvider;
import unnamed.ModelStore;
import unnamed.ScoreAdapter;
import unnamed.ScoreViewModel;

public class ScoreFragment extends AppFragment {
    @Override
    public final View onCreateView(android.view.LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ModelStore store = getModelStore();
        ModelFactory factory = getModelFactory();
        ModelExtras extras = getModelExtras();
        ModelProvider provider = new ModelProvider(store, factory, extras);
        ClassRef modelClass = ClassRefs.of(ScoreViewModel.class);
        String name = AppLog.qualifiedName(modelClass);
        // A null name means a local or anonymous class, and the method then returns no view.
        if (name == null) {
            Assertions.fail("Local and anonymous classes can not be ViewModels");
            return null;
        }
        // The view model is kept under a key built from its class name
        ScoreViewModel viewModel = (ScoreViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));

        View view = inflater.inflate(R.layout.fragment_score, container,false);

        RecyclerView rec = view.findViewById(R.id.rec);

        rec.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // The adapter and the empty check below read the same entries list.
        rec.setAdapter(new ScoreAdapter(view.getContext(), viewModel.entries));

        // Visibility is set only here, so it reflects the entries as they are when the view is
        // created; nothing in this class changes it later.
        view.findViewById(R.id.tvEmpty).setVisibility(viewModel.entries.isEmpty() ? View.VISIBLE : View.GONE);

        return view;
    }
}
