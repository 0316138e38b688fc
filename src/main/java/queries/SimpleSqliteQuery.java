/*
 * Wraps a fixed SQL string as a SupportQuery; getSql returns it and bindTo binds nothing, so the
 * SQL must contain no ? placeholders.
 */
package queries;

import app.db.FrameworkSqliteWrapper;
import sqlite.SupportQuery;

// A query without bind arguments.
public final class SimpleSqliteQuery implements SupportQuery {
    public final String query;

    public SimpleSqliteQuery(String query) {
        this.query = query;
    }

    @Override
    public final String getSql() {
        return this.query;
    }

    @Override
    public final void bindTo(FrameworkSqliteWrapper program) {
    }
}
