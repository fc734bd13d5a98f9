/*
 * Lists the quizzes held by QuizListLoader in a RecyclerView and shows an empty-state label when
 * there are none. On resume it sets the activity title from the loader. A click stores the quiz in
 * ResourceHelper.currentFile and opens either the direction choice or the play screen directly.
 */
package com.quadatix.KanKwiz.ui.choose;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatix.KanKwiz.R;

import java.util.ArrayList;

import unnamed.AppFragment;
import unnamed.AppLog;
import unnamed.Assertions;
import unnamed.FragmentHost;
import unnamed.ClassRef;
import unnamed.Kwiz;
import unnamed.KwizListener;
import unnamed.KwizAdapter;
import unnamed.QuizFile;
import unnamed.ClassRefs;
import unnamed.ModelProvider;
import unnamed.QuizListLoader;
import unnamed.ResourceHelper;

/**
 * Acts as the KwizListener for its adapter, so item clicks arrive in onKwizClick.
 */
public class ChooseKwizFragment extends AppFragment implements KwizListener {

    public QuizListLoader quizListLoader;
    @Override
    public final View onCreateView(LayoutInflater lf, ViewGroup viewGroup, Bundle savedInstanceState) {
        ModelProvider provider = new ModelProvider(getModelStore(), getModelFactory(), getModelExtras());
        ClassRef modelClass = ClassRefs.of(QuizListLoader.class);
        String className = AppLog.qualifiedName(modelClass);
        if (className == null) {
            Assertions.fail("Local and anonymous classes can not be ViewModels");
            return null;
        }
        quizListLoader = (QuizListLoader) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
        final View view = lf.inflate(R.layout.fragment_choosekwiz, viewGroup, false);

        RecyclerView rv = view.findViewById(R.id.rec);
        rv.setLayoutManager(new LinearLayoutManager(view.getContext()));

        ArrayList files = quizListLoader.quizzes;
        rv.setAdapter(new KwizAdapter(view.getContext(), files, this, (byte) 1));

        // The empty label is set once, from the list as it is when the view is created.
        view.findViewById(R.id.tvEmpty).setVisibility(quizListLoader.quizzes.isEmpty() ? View.VISIBLE : View.GONE);
        return view;

    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentHost fa = host;
        // The title is set only while a host activity exists and the loader's title is non-empty.
        // quizListLoader is assigned in onCreateView, which runs before onResume.
        if(null != (fa == null ? null : fa.activity) && !quizListLoader.title.isEmpty()) {
            Activity activity = fa == null ? null : fa.activity;
            activity.setTitle(quizListLoader.title);
        }
    }

    @Override
    public final void onKwizClick(Kwiz file) {
        ResourceHelper.currentFile = file;

        // Checking if the file is a dictionary file based on the QuizFile object
        QuizFile qFile = file.quizFile;
        // A present QuizFile decides through its reversed flag. Otherwise a fileType of "DICO"
        // counts as reversible. For example, quizFile null with fileType "DICO" gives true and
        // opens the direction screen.
        boolean isReverse = qFile != null ? qFile.reversed : "DICO".equals(file.fileType);

        if(isReverse) {
            NavHostFragment.findNavController(ChooseKwizFragment.this)
                    .navigate(R.id.navAction_chooseKwiz_to_chooseDirection);
        } else {
            // The play screen is reached without the direction screen here, so the direction is
            // set to classic first.
            file.classicDirection = true;
            NavHostFragment.findNavController(ChooseKwizFragment.this)
                    .navigate(R.id.action_navigation_chooseKwiz_to_navigation_play);
        }
    }

    @Override
    public final boolean onKwizLongClick(Kwiz file) {
        // Returns false so a long click is not consumed.
        return false;
    }
}
