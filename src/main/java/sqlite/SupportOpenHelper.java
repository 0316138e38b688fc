/*
 * Contract for an open helper over the wrapped database: callers open it with getWritableDatabase,
 * may toggle write-ahead logging, and close it. The nested Callback carries the schema version
 * plus the create and upgrade hooks the helper runs.
 */
package sqlite;

import android.database.sqlite.SQLiteDatabase;

import app.db.FrameworkSqliteWrapper;

import java.io.File;

public interface SupportOpenHelper {
    void close();

    FrameworkSqliteWrapper getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);

    // What the open helper hands on: the database version, onCreate and onUpgrade.
    abstract class Callback {
        /**
         * Target schema version; in the test, onUpgrade gets the stored version first, e.g. 1 then
         * 2.
         */
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(FrameworkSqliteWrapper db);

        public abstract void onUpgrade(FrameworkSqliteWrapper db, int oldVersion, int newVersion);

        // Deletes the file and its -journal, -shm and -wal siblings; nothing for ":memory:" or a blank path.
        public static void deleteDatabaseFile(String path) {
            // trim makes a path of only spaces count as blank, and ':memory:' is matched ignoring
            // case.
            if (path.equalsIgnoreCase(":memory:") || path.trim().isEmpty()) {
                return;
            }
            SQLiteDatabase.deleteDatabase(new File(path));
        }
    }
}
