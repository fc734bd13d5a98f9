/*
 * Binds each ScoreRecord to an item_row, with the quiz name on top and a detail line from the
 * score_detail string resource.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quadatix.KanKwiz.R;

import java.util.ArrayList;

/**
 * One row per ScoreRecord: the quiz name, then date, type, right answers and score.
 */
public final class ScoreAdapter extends AdapterBase {
    public final Context context;
    public final ArrayList entries;

    public ScoreAdapter(Context context, ArrayList entries) {
        this.context = context;
        this.entries = entries;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdapterRow(LayoutInflater.from(context).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The five values fill score_detail's placeholders in order: date, type, valueSummary,
        // score, time. Changing the resource's arguments means changing this call to match.
        ScoreRecord record = (ScoreRecord) entries.get(position);
        ((AdapterRow) holder).show(record.kwizName, context.getString(R.string.score_detail,
                record.date, record.type, record.valueSummary, record.score, record.time));
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }
}
