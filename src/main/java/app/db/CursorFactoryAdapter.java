/*
 * A SQLiteDatabase.CursorFactory that lets a SupportQuery supply its own arguments. The framework
 * calls newCursor with the compiled statement, and the query writes its bindings into that
 * statement.
 */
package app.db;

import sqlite.SupportQuery;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

// Binds the query's arguments to the compiled query, then makes the cursor over it.
public final class CursorFactoryAdapter implements SQLiteDatabase.CursorFactory {
    public final SupportQuery query;

    public CursorFactoryAdapter(SupportQuery query) {
        this.query = query;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery sqliteQuery) {
        // The arguments must be bound before the SQLiteCursor reads any rows from sqliteQuery.
        this.query.bindTo(new FrameworkSqliteWrapper(sqliteQuery, 1));
        return new SQLiteCursor(driver, editTable, sqliteQuery);
    }
}
