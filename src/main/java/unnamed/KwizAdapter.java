/*
 * Fills the shared item_row layout for both the language-pair list and the quiz lists, picking the
 * behaviour by mode. In mode 0 a tap stores the pair and the "trans" family in ResourceHelper,
 * then navigates. In mode 1 taps go to the fragment, which must implement KwizListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatix.KanKwiz.R;

import java.util.ArrayList;

/**
 * Mode 0 lists the language pairs (QuizInfo): a tap opens that pair's quiz list. Mode 1 lists
 * quizzes (Kwiz): a tap or a long tap goes to the fragment, a KwizListener.
 */
public final class KwizAdapter extends AdapterBase {
    public final Context context;
    public final ArrayList items;
    public final Fragment fragment;
    public final byte mode;

    public KwizAdapter(Context context, ArrayList items, Fragment fragment, byte mode) {
        this.context = context;
        this.items = items;
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        return new AdapterRow(LayoutInflater.from(context).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdapterRow row = (AdapterRow) holder;
        Object item = items.get(position);
        if (mode == 0) {
            QuizInfo info = (QuizInfo) item;
            // The folder "French-English" shows as "French → English", with no detail line.
            row.show(info.sourceLabel + " \u2192 " + info.targetLabel, null);
            // Listeners are set again on every bind, since recycled rows must act on the item now
            // at this position.
            row.itemView.setOnClickListener(view -> {
                // Both static fields are written before navigate is called.
                ResourceHelper.currentQuiz = info;
                ResourceHelper.family = "trans";
                NavHostFragment.findNavController(fragment).navigate(R.id.navigation_chooseKwiz);
            });
        } else {
            Kwiz kwiz = (Kwiz) item;
            // Only imported quizzes have a QuizFile, so only they show a detail line.
            row.show(kwiz.name, kwiz.quizFile == null ? null : kwiz.quizFile.describe());
            // Throws ClassCastException when the fragment given for mode 1 does not implement
            // KwizListener.
            KwizListener listener = (KwizListener) fragment;
            row.itemView.setOnClickListener(view -> listener.onKwizClick(kwiz));
            // The value returned by onKwizLongClick tells Android whether the long press was
            // consumed.
            row.itemView.setOnLongClickListener(view -> listener.onKwizLongClick(kwiz));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
