/*
 * Shows two options for the quiz held in ResourceHelper.currentFile, classic or reverse direction,
 * each with its own detail text. b1 gets ContinueClickListener code 0 and b2 gets code 1.
 * chooseDirection records the chosen direction on the current quiz and then navigates to the play
 * screen.
 */
package com.quadatix.KanKwiz.ui.choose;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.quadatix.KanKwiz.R;

import unnamed.AppLog;
import unnamed.Kwiz;
import unnamed.AppFragment;
import unnamed.ContinueClickListener;
import unnamed.ResourceHelper;

public class ChooseDirectionFragment extends AppFragment {

    /**
     * classic true means classic direction and false means reverse. For example,
     * chooseDirection(false) logs "direction : reverse" and sets classicDirection to false. With
     * no current quiz nothing is recorded, but the method still navigates to play.
     */
    public final void chooseDirection(boolean classic){
        String msg = "direction : ";
        if(classic)
            msg += "classic";
        else
            msg += "reverse";

        AppLog.log(this.getClass().getName(), msg);

        Kwiz currentQuizFile = ResourceHelper.currentFile;
        if(null != currentQuizFile)
            currentQuizFile.classicDirection = classic;

        NavHostFragment.findNavController(ChooseDirectionFragment.this)
                .navigate(R.id.navAction_chooseDirection_to_Play);
    }
    @Override
    public final View onCreateView(LayoutInflater lf, ViewGroup viewGroup, Bundle savedInstanceState) {
        final View view = lf.inflate(R.layout.fragment_choose2options, viewGroup, false);

        TextView tvKwizName = view.findViewById(R.id.tvKwizName);
        Button b1 = view.findViewById(R.id.b1);
        Button b2 = view.findViewById(R.id.b2);
        TextView tvB1 = view.findViewById(R.id.tvB1);
        TextView tvB2 = view.findViewById(R.id.tvB2);

        Kwiz currentFile = ResourceHelper.currentFile;

        // With no current quiz the name label is left empty instead of failing.
        String kwizName = null == currentFile ? "" : currentFile.name;
        tvKwizName.setText(kwizName);
        tvB1.setText(requireContext().getResources().getString(R.string.direction_classic_detail));
        tvB2.setText(requireContext().getResources().getString(R.string.direction_reverse_detail));
        b1.setOnClickListener(new ContinueClickListener(this, (byte) 0));
        b2.setOnClickListener(new ContinueClickListener(this, (byte) 1));

        return view;
    }
}
