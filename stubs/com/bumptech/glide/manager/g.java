// Stand-in for the open-helper callback that app.db hands on (the support library's callback under
// Glide's obfuscated name): the database version, onCreate/onUpgrade, and j(path), which deletes a
// database's files.
package com.bumptech.glide.manager;

import android.database.sqlite.SQLiteDatabase;

import app.db.FrameworkSqliteWrapper;

import java.io.File;

public abstract class g {
    public final int version;

    public g(int version) {
        this.version = version;
    }

    public abstract void onCreate(FrameworkSqliteWrapper db);

    public abstract void onUpgrade(FrameworkSqliteWrapper db, int oldVersion, int newVersion);

    // Deletes the file and its -journal, -shm and -wal siblings; nothing for ":memory:" or a blank path.
    public static void j(String path) {
        if (path.equalsIgnoreCase(":memory:") || path.trim().isEmpty()) {
            return;
        }
        SQLiteDatabase.deleteDatabase(new File(path));
    }
}
