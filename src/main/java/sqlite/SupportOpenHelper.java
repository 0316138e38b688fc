package sqlite;

import app.db.FrameworkSqliteWrapper;

public interface SupportOpenHelper {
    void close();

    FrameworkSqliteWrapper getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
