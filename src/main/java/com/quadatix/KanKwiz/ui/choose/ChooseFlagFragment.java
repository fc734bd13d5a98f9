/*
 * Builds a list screen from FlagListModel. The model is fetched through ModelProvider with the
 * fragment's model store, factory and extras, and the lookup key is the default-key prefix joined
 * to the class's qualified name. The model's items are shown in a vertical RecyclerView through
 * KwizAdapter.
 */
package com.quadatix.KanKwiz.ui.choose;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatix.KanKwiz.R;

import java.util.ArrayList;

import unnamed.AppFragment;
import unnamed.AppLog;
import unnamed.Assertions;
import unnamed.FlagListModel;
import unnamed.ClassRef;
import unnamed.KwizAdapter;
import unnamed.ClassRefs;
import unnamed.ModelProvider;

public class ChooseFlagFragment extends AppFragment {

    public FlagListModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater lf, ViewGroup viewGroup, Bundle savedInstanceState) {
        ModelProvider provider = new ModelProvider(getModelStore(), getModelFactory(), getModelExtras());
        ClassRef modelClass = ClassRefs.of(FlagListModel.class);
        String className = AppLog.qualifiedName(modelClass);
        // A class without a qualified name, such as a local or anonymous class, fails through
        // Assertions and no view is returned.
        if (className == null) {
            Assertions.fail("Local and anonymous classes can not be ViewModels");
            return null;
        }
        viewModel = (FlagListModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
        final View view = lf.inflate(R.layout.fragment_chooseflag, viewGroup, false);

        RecyclerView rv = view.findViewById(R.id.rec);
        rv.setLayoutManager(new LinearLayoutManager(view.getContext()));
        ArrayList l = viewModel.items;
        Context ctx = view.getContext();
        // The final byte selects the adapter variant: 0 here and 1 in ChooseKwizFragment.
        rv.setAdapter(new KwizAdapter(ctx, l, this, (byte) 0));
        return view;
    }
}
