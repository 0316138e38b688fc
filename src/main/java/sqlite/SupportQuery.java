package sqlite;

import app.db.FrameworkSqliteWrapper;

public interface SupportQuery {
    String getSql();

    // Binds the query's arguments to the compiled program.
    void bindTo(FrameworkSqliteWrapper program);
}
