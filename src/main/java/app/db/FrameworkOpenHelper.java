/*
 * Builds the database open helper lazily and hands out its writable database. Each public call
 * goes through getOrCreateHelper, which creates the helper at most once under the shared lock. The
 * write-ahead-logging flag is kept in a field, so a helper created later still gets the last value
 * set.
 */
package app.db;

import sqlite.SupportOpenHelper;

import android.content.Context;

import java.io.File;

public final class FrameworkOpenHelper implements SupportOpenHelper {
    public final Context context;
    public final String name;
    public final SupportOpenHelper.Callback callback;
    public final boolean useNoBackupDirectory;
    public final Object lock;
    public SqliteOpenHelperImpl helper;
    public boolean writeAheadLoggingEnabled;

    public FrameworkOpenHelper(Context context, String name, SupportOpenHelper.Callback callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.lock = new Object();
    }

    /**
     * Concurrent first calls share one instance because of the lock. Each new helper gets its own
     * one-element array for its database wrapper.
     */
    public final SqliteOpenHelperImpl getOrCreateHelper() {
        SqliteOpenHelperImpl result;
        synchronized (this.lock) {
            if (this.helper == null) {
                FrameworkSqliteWrapper[] dbRef = new FrameworkSqliteWrapper[1];
                // A null name or a false flag passes the name unchanged. Otherwise, with name
                // notes.db and the flag on, the helper gets the absolute path of notes.db inside
                // the no-backup files directory.
                if (this.name == null || !this.useNoBackupDirectory) {
                    result = new SqliteOpenHelperImpl(this.context, this.name, dbRef, this.callback);
                    this.helper = result;
                } else {
                    File file = new File(this.context.getNoBackupFilesDir(), this.name);
                    result = new SqliteOpenHelperImpl(this.context, file.getAbsolutePath(), dbRef, this.callback);
                    this.helper = result;
                }
                this.helper.setWriteAheadLoggingEnabled(this.writeAheadLoggingEnabled);
            }
            result = this.helper;
        }
        return result;
    }

    @Override
    public final void close() {
        // Creates a helper first if none exists yet.
        getOrCreateHelper().close();
    }

    @Override
    public final FrameworkSqliteWrapper getWritableDatabase() {
        return getOrCreateHelper().getWritableDatabase();
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        synchronized (this.lock) {
            if (this.helper != null) {
                this.helper.setWriteAheadLoggingEnabled(enabled);
            }
            // Stored even without a helper, so getOrCreateHelper can apply it when the helper is
            // created.
            this.writeAheadLoggingEnabled = enabled;
        }
    }
}
