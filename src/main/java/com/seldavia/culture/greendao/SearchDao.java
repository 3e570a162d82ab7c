/*
 * Maps Search entities to the one-column SEARCH table, where the text KEYWORD is both the only
 * data and the primary key. DaoMaster uses the static create and drop methods for the table SQL.
 * The bind and read methods copy the keyword between an entity and either statement parameter 1 or
 * the cursor column at the given offset.
 */
package com.seldavia.culture.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SEARCH".
*/
public class SearchDao extends AbstractDao<Search, String> {

    public static final String TABLENAME = "SEARCH";

    /**
     * Properties of entity Search.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 matches the cursor offset used in the read methods, true marks the primary
         * key, and "KEYWORD" is the column name.
         */
        public final static Property Keyword = new Property(0, String.class, "keyword", true, "KEYWORD");
    }


    public SearchDao(DaoConfig config) {
        super(config);
    }
    
    public SearchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists true this yields CREATE TABLE IF NOT EXISTS "SEARCH" ("KEYWORD" TEXT
        // PRIMARY KEY NOT NULL UNIQUE ); with false it fails if the table exists.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH\" (" + //
                "\"KEYWORD\" TEXT PRIMARY KEY NOT NULL UNIQUE );"); // 0: keyword
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Search entity) {
        stmt.clearBindings();
 
        // Index 1 is the first parameter; KEYWORD is NOT NULL, so a Search with a null keyword
        // cannot be stored.
        stmt.bindString(1, entity.getKeyword());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Search entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getKeyword());
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Offset plus 0 lets the keyword be read when this entity's columns begin later in a wider
        // row.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Search readEntity(Cursor cursor, int offset) {
        Search entity = new Search( //
            cursor.getString(offset + 0) // keyword
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Search entity, int offset) {
        entity.setKeyword(cursor.getString(offset + 0));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(Search entity, long rowId) {
        // The returned row id is not used, since the keyword itself is the key.
        return entity.getKeyword();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(Search entity) {
        if(entity != null) {
            return entity.getKeyword();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Search entity) {
        // Throws for any entity, so this DAO can't report whether a keyword is set.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
