/*
 * Opens the app's local database once per instance and hands out its DAO session.
 */
package com.soltetro.juhe.Sqlite.Manager;

import android.content.Context;

import com.soltetro.juhe.Sqlite.Field.DaoMaster;
import com.soltetro.juhe.Sqlite.Field.DaoSession;

//本地数据库 (搜索历史)
public class DBManager {
    private static final String DB_NAME = "juhe.db";
    private final DaoSession daoSession;

    public DBManager(Context context) {
        // greenDAO's dev session drops and recreates the tables when the schema version changes,
        // which loses the stored history.
        daoSession = DaoMaster.newDevSession(context, DB_NAME);
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
