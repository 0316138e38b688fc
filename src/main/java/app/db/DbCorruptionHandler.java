package app.db;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import com.bumptech.glide.manager.g;

import java.util.List;

/**
 * Invoked by the framework when SQLite reports a corrupt database.
 */
public final class DbCorruptionHandler implements DatabaseErrorHandler {
    public final g callback;
    public final FrameworkSqliteWrapper[] dbRef;

    public DbCorruptionHandler(g callback, FrameworkSqliteWrapper[] dbRef) {
        this.callback = callback;
        this.dbRef = dbRef;
    }

    @Override
    public final void onCorruption(SQLiteDatabase database) {
        FrameworkSqliteWrapper wrapper = SqliteOpenHelperImpl.wrap(this.dbRef, database);
        this.callback.getClass();
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + ((SQLiteDatabase) wrapper.delegate).getPath());
        SQLiteDatabase db = (SQLiteDatabase) wrapper.delegate;
        // A closed database cannot list its attachments, so only its main path goes to g.j.
        if (!db.isOpen()) {
            g.j(db.getPath());
            return;
        }
        List<Pair<String, String>> list = null;
        // Attachments are read before closing. If that read fails, the list stays null and only
        // the main path is passed on. The finally block runs g.j even if close throws.
        try {
            try {
                list = db.getAttachedDbs();
            } catch (SQLiteException ignored) {
            }
            wrapper.close();
        } finally {
            if (list != null) {
                for (Pair pair : list) {
                    g.j((String) pair.second);
                }
            } else {
                g.j(db.getPath());
            }
        }
    }
}
