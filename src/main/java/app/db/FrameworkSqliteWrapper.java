/*
 * Wraps either an SQLiteDatabase or an SQLiteProgram behind one type, with the kind field choosing
 * which. Only close dispatches on kind. The other methods cast the delegate directly, so a bind
 * call on a database wrapper, or a database call on a program wrapper, fails with
 * ClassCastException.
 */
package app.db;

import queries.SimpleSqliteQuery;
import sqlite.SupportQuery;

import android.database.Cursor;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;

import java.io.Closeable;

public class FrameworkSqliteWrapper implements Closeable {
    /**
     * One shared empty argument array, passed to every raw query.
     */
    public static final String[] NO_ARGS = new String[0];
    // kind 0 wraps an SQLiteDatabase, any other value an SQLiteProgram
    public final int kind;
    public final SQLiteClosable delegate;

    public FrameworkSqliteWrapper(SQLiteClosable closable, int i) {
        this.kind = i;
        this.delegate = closable;
    }

    @Override
    public final void close() {
        switch (this.kind) {
            case 0 :
                ((SQLiteDatabase) delegate).close();
                return;
            default :
                ((SQLiteProgram) delegate).close();
                return;
        }
    }

    public void bindLong(int position, long value) {
        ((SQLiteProgram) delegate).bindLong(position, value);
    }

    public void bindBlob(int position, byte[] value) {
        ((SQLiteProgram) delegate).bindBlob(position, value);
    }

    public void bindNull(int position) {
        ((SQLiteProgram) delegate).bindNull(position);
    }

    public void bindString(int position, String value) {
        ((SQLiteProgram) delegate).bindString(position, value);
    }

    public void beginTransaction() {
        ((SQLiteDatabase) delegate).beginTransaction();
    }

    public void setTransactionSuccessful() {
        ((SQLiteDatabase) delegate).setTransactionSuccessful();
    }


    public void execSQL(String sql) {
        ((SQLiteDatabase) delegate).execSQL(sql);
    }

    public void endTransaction() {
        ((SQLiteDatabase) delegate).endTransaction();
    }

    /**
     * Wraps the plain SQL string so it takes the same path as rawQuery.
     */
    public Cursor query(String query) {
        return rawQuery(new SimpleSqliteQuery(query));
    }

    public Cursor rawQuery(SupportQuery query) {
        // The SQL comes from query.getSql(), with no selection arguments and a null edit table.
        // The cursor factory is built from the same query object.
        return ((SQLiteDatabase) delegate).rawQueryWithFactory(new CursorFactoryAdapter(query), query.getSql(), NO_ARGS, null);
    }
}
