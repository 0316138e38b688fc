/*
 * Adapts the framework SQLiteOpenHelper to a SupportOpenHelper.Callback. The create hook, the
 * upgrade hook and getWritableDatabase all pass the raw SQLiteDatabase through wrap(), so callers
 * and callbacks share one FrameworkSqliteWrapper per database object. The one-element dbRef array
 * is that shared slot. It is also handed to DbCorruptionHandler, so all of these read and replace
 * the same wrapper.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import sqlite.SupportOpenHelper;

/**
 * Wraps a framework SQLiteOpenHelper whose create/upgrade go to the callback and whose error
 * handler is DbCorruptionHandler. dbRef holds the wrapper of the database last handed out.
 */
public final class SqliteOpenHelperImpl {
    public final FrameworkSqliteWrapper[] dbRef;
    public final SupportOpenHelper.Callback callback;
    public final SQLiteOpenHelper helper;

    public SqliteOpenHelperImpl(Context context, String name, FrameworkSqliteWrapper[] dbRef, SupportOpenHelper.Callback callback) {
        this.dbRef = dbRef;
        this.callback = callback;
        // The null cursor factory means default cursors; callback.version decides when onUpgrade
        // runs.
        this.helper = new SQLiteOpenHelper(context, name, null, callback.version, new DbCorruptionHandler(callback, dbRef)) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Wraps through the same dbRef, so the wrapper made during creation is the one
                // getWritableDatabase returns afterward.
                callback.onCreate(wrap(dbRef, db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(dbRef, db), oldVersion, newVersion);
            }
        };
    }

    // Reuses ref[0] when it already wraps db, else stores a new wrapper there.
    public static FrameworkSqliteWrapper wrap(FrameworkSqliteWrapper[] ref, SQLiteDatabase db) {
        FrameworkSqliteWrapper wrapper = ref[0];
        // The comparison is by identity. Once the helper hands out a different SQLiteDatabase, the
        // old wrapper is replaced rather than reused.
        if (wrapper == null || wrapper.delegate != db) {
            wrapper = new FrameworkSqliteWrapper(db, 0);
            ref[0] = wrapper;
        }
        return wrapper;
    }

    public final FrameworkSqliteWrapper getWritableDatabase() {
        // helper.getWritableDatabase may run onCreate or onUpgrade first, and those have already
        // wrapped this same db, so this call normally returns that wrapper.
        return wrap(this.dbRef, this.helper.getWritableDatabase());
    }

    public final void close() {
        this.helper.close();
    }

    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        this.helper.setWriteAheadLoggingEnabled(enabled);
    }
}
