/*
 * Reads every Score row once, in the constructor, into entries for ScoreAdapter.
 */
package unnamed;

import android.app.Application;
import android.database.Cursor;

import androidx.lifecycle.AndroidViewModel;

import java.util.ArrayList;

/**
 * The saved Score rows, newest first.
 */
public final class ScoreViewModel extends AndroidViewModel {
    public final ArrayList entries = new ArrayList();

    public ScoreViewModel(Application application) {
        super(application);
        DatabaseHelper database = new DatabaseHelper(application);
        // Ordering by rowid descending lists the rows inserted last first. The column order must
        // match ScoreRecord's constructor arguments read below.
        Cursor cursor = database.getReadableDatabase().rawQuery(
                "SELECT Date, Type, KwizName, nbQuestion, Value, Time FROM Score ORDER BY rowid DESC", null);
        try {
            while (cursor.moveToNext()) {
                entries.add(new ScoreRecord(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getInt(3), cursor.getInt(4), cursor.getLong(5)));
            }
        } finally {
            // finally closes the cursor and the helper even when a read throws.
            cursor.close();
            database.close();
        }
    }
}
