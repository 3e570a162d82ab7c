/*
 * Maps NewsRead entities to the one-column NEWS_READ table, where the text ID is both the only
 * data and the primary key. DaoMaster uses the static create and drop methods for the table SQL.
 * The bind and read methods move the id between an entity and either statement parameter 1 or the
 * cursor column at the given offset.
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
 * DAO for table "NEWS_READ".
*/
public class NewsReadDao extends AbstractDao<NewsRead, String> {

    public static final String TABLENAME = "NEWS_READ";

    /**
     * Properties of entity NewsRead.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 matches the offset used when reading the cursor, true marks the primary key,
         * and "ID" is the column name.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
    }


    public NewsReadDao(DaoConfig config) {
        super(config);
    }
    
    public NewsReadDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true this yields CREATE TABLE IF NOT EXISTS "NEWS_READ" ("ID" TEXT
        // PRIMARY KEY NOT NULL UNIQUE ); with false it fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NEWS_READ\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL UNIQUE );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEWS_READ\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, NewsRead entity) {
        stmt.clearBindings();
 
        // Parameters are 1-based, so the id goes to index 1; the column is NOT NULL, so an entity
        // with a null id cannot be stored.
        stmt.bindString(1, entity.getId());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NewsRead entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getId());
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads at offset plus 0 so the same code works when this entity's columns start later in
        // a joined row.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public NewsRead readEntity(Cursor cursor, int offset) {
        NewsRead entity = new NewsRead( //
            cursor.getString(offset + 0) // id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, NewsRead entity, int offset) {
        entity.setId(cursor.getString(offset + 0));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(NewsRead entity, long rowId) {
        // SQLite's row id is ignored; the key is the text id the entity already carries.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(NewsRead entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(NewsRead entity) {
        // Throws for every entity, so this DAO can't be asked whether an id is set.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
