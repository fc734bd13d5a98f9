/*
 * Gives KwizAdapter and ScoreAdapter one holder type that keeps the two text views of a row and
 * fills them together through show.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadatix.KanKwiz.R;

/**
 * A row of the quiz and score lists: a name and a line of detail.
 */
public final class AdapterRow extends RecyclerView.ViewHolder {
    public final TextView name;
    public final TextView detail;

    public AdapterRow(View view) {
        super(view);
        this.name = view.findViewById(R.id.tvName);
        this.detail = view.findViewById(R.id.tvDetail);
    }

    public void show(String nameText, String detailText) {
        name.setText(nameText);
        detail.setText(detailText);
        // A null detail hides the second line entirely, so rows with nothing to add, such as
        // language pairs and asset quizzes, take one line.
        detail.setVisibility(detailText == null ? View.GONE : View.VISIBLE);
    }
}
