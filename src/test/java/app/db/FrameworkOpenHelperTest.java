/*
 * Robolectric tests for the framework-backed open helper. One walks a database through create, WAL
 * toggling, transactions, a reused bound statement, close and a version bump. The other checks
 * that a corrupt file is replaced by a fresh schema and that the corruption handler closes an open
 * database and deletes its main and attached files.
 */
package app.db;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;


import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sqlite.SupportOpenHelper;

@RunWith(RobolectricTestRunner.class)
public class FrameworkOpenHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Logs each hook call as a string, so a test can assert which hooks ran and with which
     * versions, e.g. "upgrade 1 2".
     */
    static final class RecordingCallback extends SupportOpenHelper.Callback {
        final List<String> calls = new ArrayList<>();

        RecordingCallback(int version) {
            super(version);
        }

        @Override
        public void onCreate(FrameworkSqliteWrapper db) {
            calls.add("create");
            db.execSQL("CREATE TABLE t (n INTEGER, s TEXT, b BLOB)");
        }

        @Override
        public void onUpgrade(FrameworkSqliteWrapper db, int oldVersion, int newVersion) {
            calls.add("upgrade " + oldVersion + " " + newVersion);
            db.execSQL("ALTER TABLE t ADD COLUMN z TEXT DEFAULT 'up'");
        }
    }

    @Test
    public void createsWritesQueriesAndUpgrades() {
        RecordingCallback v1 = new RecordingCallback(1);
        // With true as the last argument, the file lands in getNoBackupFilesDir, as the path
        // assertion below checks.
        FrameworkOpenHelper helper = new FrameworkOpenHelper(context, "a.db", v1, true);
        // Set before the first open; the asserts after it show that a later change also reaches
        // the already open database.
        helper.setWriteAheadLoggingEnabled(true);
        FrameworkSqliteWrapper db = helper.getWritableDatabase();
        // delegate exposes the framework SQLiteDatabase, so the test can check path, WAL and open
        // state directly.
        SQLiteDatabase sql = (SQLiteDatabase) db.delegate;
        assertEquals(new File(context.getNoBackupFilesDir(), "a.db").getPath(), sql.getPath());
        assertTrue(sql.isWriteAheadLoggingEnabled());
        helper.setWriteAheadLoggingEnabled(false);
        assertFalse(sql.isWriteAheadLoggingEnabled());

        db.beginTransaction();
        db.execSQL("INSERT INTO t VALUES (1, 'kept', NULL)");
        db.setTransactionSuccessful();
        db.endTransaction();
        // This transaction never calls setTransactionSuccessful, so row 2 rolls back.
        db.beginTransaction();
        db.execSQL("INSERT INTO t VALUES (2, 'rolled back', NULL)");
        db.endTransaction();
        // One compiled statement is reused for a second row, with only columns 1 and 2 bound
        // again.
        SqliteStatementWrapper st = new SqliteStatementWrapper(sql.compileStatement("INSERT INTO t VALUES (?, ?, ?)"));
        st.bindLong(1, 3);
        st.bindString(2, "bound");
        st.bindBlob(3, new byte[] {7, 8});
        st.executeUpdateDelete();
        st.bindLong(1, 4);
        st.bindNull(2);
        st.executeUpdateDelete();
        st.close();
        // Closing the helper must close the underlying database, which the next line checks.
        helper.close();
        assertFalse(sql.isOpen());

        RecordingCallback v2 = new RecordingCallback(2);
        // Same file at version 2: opening runs onUpgrade only, and v1's log still holds its single
        // create.
        FrameworkOpenHelper helper2 = new FrameworkOpenHelper(context, "a.db", v2, true);
        Cursor c = helper2.getWritableDatabase().query("SELECT n, s, b, z FROM t ORDER BY n");
        assertEquals(Arrays.asList("create"), v1.calls);
        assertEquals(Arrays.asList("upgrade 1 2"), v2.calls);
        // Three rows, 1, 3 and 4, because row 2 was rolled back.
        assertEquals(3, c.getCount());
        c.moveToFirst();
        // The existing row got z = 'up' from the default of the column the upgrade added.
        assertEquals("1 kept up", c.getLong(0) + " " + c.getString(1) + " " + c.getString(3));
        c.moveToNext();
        assertEquals("3 bound", c.getLong(0) + " " + c.getString(1));
        assertArrayEquals(new byte[] {7, 8}, c.getBlob(2));
        c.moveToNext();
        assertEquals(4, c.getLong(0));
        assertTrue(c.isNull(1));
        c.close();
        helper2.close();
    }

    @Test
    public void corruptionDeletesTheDatabaseFiles() throws Exception {
        // A file that is no database: opening it reports corruption while it is closed, the
        // file goes and a fresh database is created in its place.
        File bad = context.getDatabasePath("bad.db");
        // Makes sure the databases directory exists before writing the file by hand.
        bad.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(bad)) {
            // A zeroed first page followed by text, so the file has no valid SQLite header.
            out.write(new byte[4096]);
            out.write("not a database".getBytes());
        }
        RecordingCallback callback = new RecordingCallback(1);
        // false keeps the file at getDatabasePath, matching where bad.db was written.
        FrameworkOpenHelper helper = new FrameworkOpenHelper(context, "bad.db", callback, false);
        FrameworkSqliteWrapper db = helper.getWritableDatabase();
        // create ran once, so the bad file was replaced by a fresh schema instead of failing the
        // open.
        assertEquals(Arrays.asList("create"), callback.calls);

        // An open database: it is closed and its main and attached files go.
        File other = context.getDatabasePath("other.db");
        SQLiteDatabase.openOrCreateDatabase(other, null).close();
        // The attached file becomes part of the open connection, so the handler has to find and
        // delete it too.
        db.execSQL("ATTACH DATABASE '" + other.getPath() + "' AS other");
        // Calls the handler directly on the open database, passing a new one-slot wrapper array.
        new DbCorruptionHandler(callback, new FrameworkSqliteWrapper[1]).onCorruption((SQLiteDatabase) db.delegate);
        assertFalse(((SQLiteDatabase) db.delegate).isOpen());
        // bad.db is now the recreated database, and it goes together with the attached file.
        assertFalse(bad.exists());
        assertFalse(other.exists());
    }
}
