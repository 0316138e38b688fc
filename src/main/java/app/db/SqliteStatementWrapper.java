/*
 * Wraps a compiled SQLiteStatement as kind 1, so close reaches SQLiteProgram.close, and runs it as
 * an update or delete, dropping the affected-row count.
 */
package app.db;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends FrameworkSqliteWrapper {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement, 1);
        this.statement = statement;
    }

    public final void executeUpdateDelete() {
        this.statement.executeUpdateDelete();
    }
}
