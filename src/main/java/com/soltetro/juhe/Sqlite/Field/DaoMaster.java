/*
 * Builds the greenDAO schema for the local SQLite store, which holds one table, SEARCH_DATA,
 * handled by SearchDataDao. The static create and drop helpers run that DAO's DDL. OpenHelper
 * creates the tables on first open, and DevOpenHelper handles a version change by dropping and
 * recreating them. A DaoMaster registers the DAO config on construction, and newSession hands
 * those configs to a DaoSession.
 */
package com.soltetro.juhe.Sqlite.Field;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 12): knows all DAOs.
*/ 
public class DaoMaster extends AbstractDaoMaster {

    /**
     * Passed both to the open helpers and to the superclass; when an installed database has a
     * lower version, the helper calls onUpgrade.
     */
    public static final int SCHEMA_VERSION = 12;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // SearchDataDao is the only DAO, so this creates just the SEARCH_DATA table.
        SearchDataDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        SearchDataDao.dropTable(db, ifExists);
    }
    
    /**
     * Abstract: it supplies onCreate but leaves onUpgrade to subclasses such as DevOpenHelper.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false means plain CREATE TABLE, which fails if the table exists; onCreate runs only
            // for a database with no schema yet, and onUpgrade drops the table before calling it.
            createAllTables(db, false);
        }
    }


    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Every stored row is lost; for example, going from version 11 to 12 empties
            // SEARCH_DATA rather than migrating it.
            dropAllTables(db, true);
            // Recreates the table so the database matches the new version after the drop.
            onCreate(db);
        }
    }

    /**
     * Each call builds a new DevOpenHelper and opens the database for writing; the caller owns the
     * returned session.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        return new DaoMaster(db).newSession();
    }

    /**
     * Wraps the Android database in greenDAO's StandardDatabase so the Database constructor can be
     * used.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Puts a DaoConfig for SearchDataDao into daoConfigMap, which newSession passes on; a
        // session made before this would have no DAO.
        registerDaoClass(SearchDataDao.class);
    }
    
    public DaoSession newSession() {
        // The Session scope caches loaded entities per session, so reading the same row twice in
        // one session yields the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
