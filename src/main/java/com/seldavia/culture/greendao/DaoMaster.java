/*
 * Creates, drops and opens the SQLite schema for two tables, one of news-read ids and one of
 * search keywords, through greenDAO. The static create and drop helpers delegate to each DAO's own
 * table SQL. OpenHelper builds the tables on a new database, and DevOpenHelper drops and rebuilds
 * them when the version changes. A DaoMaster wraps an open database and registers both DAO classes
 * so their configs end up in daoConfigMap, and each DaoSession it makes reads those configs.
 */
package com.seldavia.culture.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The helpers pass this to the open helper as the expected database version; raising it makes
     * DevOpenHelper's onUpgrade run and wipe both tables.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        NewsReadDao.createTable(db, ifNotExists);
        SearchDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        NewsReadDao.dropTable(db, ifExists);
        SearchDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Passes false so the plain CREATE TABLE is used: onCreate runs on a database that has
            // no tables yet, so an existing table here would be an error.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Drops with IF EXISTS before recreating, so the upgrade succeeds even if a table is
            // missing, but every stored row in both tables is lost.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Both DAO classes must be registered here, because DaoSession looks their configs up in
        // daoConfigMap by class.
        registerDaoClass(NewsReadDao.class);
        registerDaoClass(SearchDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    public static DaoSession newDevSession(Context context, String name) {
       Database db = new DevOpenHelper(context,name).getWritableDb();
       return new DaoMaster(db).newSession();
    }
    
}
