/*
 * Builds the home screen: four buttons share HomeButtonListener, told apart by codes 0 to 3, and a
 * hint line reflects how many files sit in the app's private "mykwiz" directory. The count is
 * worked out again on every onResume, so files imported while the screen was hidden appear when it
 * returns.
 */
package com.quadatix.KanKwiz.ui.choose;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.quadatix.KanKwiz.R;

import unnamed.AppFragment;
import unnamed.HomeButtonListener;
import unnamed.QuizImporter;

public class ChooseTypeFragment extends AppFragment {

    public TextView mineHintView;

    @Override
    public final void onResume() {
        super.onResume();
        // The hint view is null until onCreateView runs, and the context is null once the fragment
        // is detached. Either case skips the update.
        if (mineHintView == null || getContext() == null) return;
        Context ctx = getContext().getApplicationContext();
        java.io.File dir = new java.io.File(ctx.getFilesDir(), "mykwiz");
        // The directory is created if it is missing, and a failure is only logged. listFiles can
        // then return null, which leaves the count at 0.
        if (!dir.exists() && !dir.mkdirs()) {
            QuizImporter.log("cannot create " + dir.getAbsolutePath());
        }
        int count = 0;
        java.io.File[] files = dir.listFiles();
        if (files != null) {
            // Only regular files are counted, and subdirectories are skipped.
            for (java.io.File f : files) if (f.isFile()) count++;
        }
        // A count of 0 shows the plain hint. A count of 3 picks the mine_count plural for quantity
        // 3 and also passes 3 as the format argument.
        if (count == 0) {
            mineHintView.setText(R.string.home_mine_hint);
        } else {
            mineHintView.setText(requireContext().getResources().getQuantityString(R.plurals.mine_count, count, count));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater lf, ViewGroup vg, Bundle savedInstanceState) {
        // The base onCreateView is called, but its returned view is discarded in favour of the
        // inflated layout.
        super.onCreateView(lf, vg, savedInstanceState);
        final View view = lf.inflate(R.layout.fragment_home, vg, false);

        Button b1 = view.findViewById(R.id.b1);
        Button b2 = view.findViewById(R.id.b2);
        Button b3 = view.findViewById(R.id.b3);
        Button b4 = view.findViewById(R.id.b4);
        mineHintView = view.findViewById(R.id.tvMineHint);
        b1.setOnClickListener(new HomeButtonListener(this, (byte) 0));
        b2.setOnClickListener(new HomeButtonListener(this, (byte) 1));
        b3.setOnClickListener(new HomeButtonListener(this, (byte) 2));
        b4.setOnClickListener(new HomeButtonListener(this, (byte) 3));
        return view;
    }
}
