/*
 * Opens or creates the SQLite file kankwiz.db and creates both score tables the first time it is
 * opened.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The score database: a Score row per round played, and a ScoreStat row per (Type, KwizName)
 * with the number of rounds and the best score.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "kankwiz.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing databases, which at
     * present leaves them unchanged.
     */
    public static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Score (Date TEXT, Type TEXT, KwizName TEXT, nbQuestion INTEGER,"
                + " Time INTEGER, Value INTEGER, Score REAL)");
        // The primary key allows only one statistics row per pair of Type and KwizName, so a plain
        // second insert for the same pair is rejected.
        db.execSQL("CREATE TABLE ScoreStat (Date TEXT, Type TEXT, KwizName TEXT, nbDone INTEGER,"
                + " bestScore REAL, PRIMARY KEY (Type, KwizName))");
    }

    /** Version 1 is the only one so far. */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
