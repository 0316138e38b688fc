package app.db;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import sqlite.SupportOpenHelper;

import java.util.List;

/**
 * Invoked by the framework when SQLite reports a corrupt database.
 */
public final class DbCorruptionHandler implements DatabaseErrorHandler {
    public final SupportOpenHelper.Callback callback;
    public final FrameworkSqliteWrapper[] dbRef;

    public DbCorruptionHandler(SupportOpenHelper.Callback callback, FrameworkSqliteWrapper[] dbRef) {
        this.callback = callback;
        this.dbRef = dbRef;
    }

    @Override
    public final void onCorruption(SQLiteDatabase database) {
        FrameworkSqliteWrapper wrapper = SqliteOpenHelperImpl.wrap(this.dbRef, database);
        this.callback.getClass();
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + ((SQLiteDatabase) wrapper.delegate).getPath());
        SQLiteDatabase db = (SQLiteDatabase) wrapper.delegate;
        // A closed database cannot list its attachments, so only its main path is deleted.
        if (!db.isOpen()) {
            SupportOpenHelper.Callback.deleteDatabaseFile(db.getPath());
            return;
        }
        List<Pair<String, String>> list = null;
        // Attachments are read before closing. If that read fails, the list stays null and only
        // the main path is deleted. The finally block deletes even if close throws.
        try {
            try {
                list = db.getAttachedDbs();
            } catch (SQLiteException ignored) {
            }
            wrapper.close();
        } finally {
            if (list != null) {
                for (Pair pair : list) {
                    SupportOpenHelper.Callback.deleteDatabaseFile((String) pair.second);
                }
            } else {
                SupportOpenHelper.Callback.deleteDatabaseFile(db.getPath());
            }
        }
    }
}
