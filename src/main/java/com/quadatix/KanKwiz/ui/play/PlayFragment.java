/*
 * Sets up the question screen for the kwiz in ResourceHelper.currentFile and chooses single- or
 * multi-answer mode before any view is built. It wires four answer buttons and a continue button
 * to listeners that receive this fragment. It then binds the view model's LiveData fields to the
 * views through observers tied to the view lifecycle. The mode flag isManyAnswers is read again by
 * setAnswerCheckDrawable whenever a button's icons are set.
 */
package com.quadatix.KanKwiz.ui.play;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadatix.KanKwiz.R;

import java.util.ArrayList;

import unnamed.AnswerClickListener;
import unnamed.AppFragment;
import unnamed.AppLog;
import unnamed.Assertions;
import unnamed.ClassRef;
import unnamed.ClassRefs;
import unnamed.ContinueClickListener;
import unnamed.Kwiz;
import unnamed.ModelExtras;
import unnamed.ModelFactory;
import unnamed.ModelProvider;
import unnamed.ModelStore;
import unnamed.PlayViewModel;
import unnamed.ResourceHelper;
import unnamed.TextObserver;
import unnamed.ViewObserver;

public class PlayFragment extends AppFragment {

    public PlayViewModel viewModel;

    /**
     * Holds the buttons in layout order; a button's index in this list is the index its
     * AnswerClickListener receives.
     */
    public final ArrayList<Button> answerButtons = new ArrayList<>();
    public Button continueButton;
    public TextView modeText;
    public ImageView thumbsUpImage;
    public ImageView thumbsDownImage;

    public boolean isManyAnswers;
    public boolean answerChecked;

    public ArrayList<Integer> correctIndexes = new ArrayList<>();
    public ArrayList<Integer> selectedIndexes = new ArrayList<>();

    @Override
    public final View onCreateView(
            android.view.LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        ModelStore store = getModelStore();
        ModelFactory factory = getModelFactory();
        ModelExtras extras = getModelExtras();
        ModelProvider provider = new ModelProvider(store, factory, extras);
        ClassRef modelClass = ClassRefs.of(PlayViewModel.class);
        String name = AppLog.qualifiedName(modelClass);
        if (name == null) {
            Assertions.fail("Local and anonymous classes can not be ViewModels");
            return null;
        }
        // The view model is kept under a key built from its class name
        viewModel = (PlayViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));

        Kwiz currentKwiz = ResourceHelper.currentFile;
        // With no kwiz the mode is single answer; a loaded quizFile decides through
        // hasMultiAnswer, and without one only fileType "JSON" selects many answers. For example,
        // a kwiz with no quizFile and type "DICO" plays with one answer.
        isManyAnswers = currentKwiz != null && (currentKwiz.quizFile != null ? currentKwiz.quizFile.hasMultiAnswer() : "JSON".equals(currentKwiz.fileType));

        View view = inflater.inflate(R.layout.fragment_play, container, false);

        TextView textQuestion = view.findViewById(R.id.text_question);
        TextView textScore = view.findViewById(R.id.text_score);
        TextView textQuestionNum = view.findViewById(R.id.text_questionNum);
        TextView textTime = view.findViewById(R.id.text_time);

        // The fragment can outlive its view and run onCreateView again, so the list is cleared
        // first; otherwise it would keep the old buttons and grow to eight entries.
        answerButtons.clear();
        answerButtons.add(view.findViewById(R.id.button_answer1));
        answerButtons.add(view.findViewById(R.id.button_answer2));
        answerButtons.add(view.findViewById(R.id.button_answer3));
        answerButtons.add(view.findViewById(R.id.button_answer4));

        for (int i = 0; i < answerButtons.size(); i++) {
            Button button = answerButtons.get(i);
            button.setOnClickListener(new AnswerClickListener(this, button, i));
        }

        this.modeText = view.findViewById(R.id.text_mode);
        modeText.setText(isManyAnswers ? R.string.play_pick_many : R.string.play_pick_one);
        modeText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                isManyAnswers ? R.drawable.ic_check_box_hint : R.drawable.ic_radio_off,
                0, 0, 0);

        this.continueButton = view.findViewById(R.id.button_continue);
        continueButton.setOnClickListener(new ContinueClickListener(this, (byte) 2));
        continueButton.setText(R.string.Check);
        // In many-answer mode the continue button starts visible and labelled Check; in
        // single-answer mode it starts hidden.
        continueButton.setVisibility(isManyAnswers ? View.VISIBLE : View.GONE);

        thumbsUpImage = view.findViewById(R.id.image_thumbs_up);
        thumbsDownImage = view.findViewById(R.id.image_thumbs_down);
        // Both result icons start hidden.
        thumbsUpImage.setVisibility(View.GONE);
        thumbsDownImage.setVisibility(View.GONE);

        // ScrollingMovementMethod lets a long question scroll inside its TextView.
        textQuestion.setMovementMethod(new ScrollingMovementMethod());

        // Observing with the view lifecycle owner stops updates when this view is destroyed, so a
        // recreated view does not get them twice.
        viewModel.currentQuestion.observe(getViewLifecycleOwner(), new TextObserver(this, textQuestion, (byte) 0));
        viewModel.score.observe(getViewLifecycleOwner(), new TextObserver(this, textScore, (byte) 1));
        viewModel.feedback.observe(getViewLifecycleOwner(), new TextObserver(this, textTime, (byte) 2));
        viewModel.progressLabel.observe(getViewLifecycleOwner(), new ViewObserver(textQuestionNum, (byte) 2));
        viewModel.status.observe(getViewLifecycleOwner(), new ViewObserver(this, (byte) 0));
        viewModel.choiceEnabled.observe(getViewLifecycleOwner(), new ViewObserver(this, (byte) 1));

        return view;
    }

    /**
     * The start icon is a checkbox that reflects selected only in many-answer mode; in
     * single-answer mode it is 0, which means no drawable. status goes at the end and can also be
     * 0 to show nothing there.
     */
    public final void setAnswerCheckDrawable(Button button, boolean selected, int status) {
        int start = isManyAnswers ? (selected ? R.drawable.ic_check_box_on : R.drawable.ic_check_box_off) : 0;
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(start,0, status, 0);
    }

}
