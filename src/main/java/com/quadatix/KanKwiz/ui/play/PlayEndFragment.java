/*
 * Builds the end-of-round screen from state left in ResourceHelper: the score text in message, the
 * fraction in lastValue and the kwiz in currentFile. It logs the score, shows the kwiz name and
 * picks a random remark from one of seven string arrays chosen by lastValue.
 */
package com.quadatix.KanKwiz.ui.play;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.quadatix.KanKwiz.R;

import java.util.Random;

import unnamed.AppFragment;
import unnamed.AppLog;
import unnamed.EndButtonClickListener;
import unnamed.Kwiz;
import unnamed.ResourceHelper;

public class PlayEndFragment extends AppFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_play_end, container, false);

        TextView text = view.findViewById(R.id.playEnd_text);
        TextView tvScore = view.findViewById(R.id.playEnd_score);
        TextView tvName = view.findViewById(R.id.playEnd_kwizName);
        Button b1 = view.findViewById(R.id.b1);
        Button b2 = view.findViewById(R.id.b2);

        b1.setOnClickListener(new EndButtonClickListener(this, (byte) 0));
        b2.setOnClickListener(new EndButtonClickListener(this, (byte) 1));

        String message = "end of round, score " + ResourceHelper.message + " (" + ResourceHelper.lastValue + ")";
        AppLog.log(getClass().getName(), message);

        tvScore.setText(ResourceHelper.message);
        Kwiz currentKwiz = ResourceHelper.currentFile;
        // With no current kwiz the name is left blank instead of failing.
        tvName.setText(currentKwiz == null ? "" : currentKwiz.name);

        int array;
        double lastVal = ResourceHelper.lastValue;
        // Thresholds are checked from the highest down, so the first match wins: 0.75 lands in
        // n12, 1.0 or above in n20, and a negative value lands in nn, as does NaN, which fails
        // every comparison.
        if(lastVal >= 1.0) array = R.array.n20;
        else if (lastVal >= 0.8) array = R.array.n16;
        else if (lastVal >= 0.6) array = R.array.n12;
        else if (lastVal >= 0.4) array = R.array.n8;
        else if (lastVal >= 0.2) array = R.array.n4;
        else if (lastVal >= 0.0) array = R.array.n0;
        else array = R.array.nn;
        String[] mes = requireContext().getResources().getStringArray(array);
        // An empty array shows nothing; otherwise nextInt gives an index from 0 to length minus 1.
        text.setText(mes.length == 0 ? "" : mes[new Random().nextInt(mes.length)]);

        return view;
    }

}
