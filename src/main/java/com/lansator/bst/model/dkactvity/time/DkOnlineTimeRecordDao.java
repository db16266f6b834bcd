/*
 * Maps DkOnlineTimeRecord objects to rows of one SQLite table through greenDAO. createTable and
 * dropTable build the schema, bindValues writes an entity into an insert or update statement, and
 * readEntity reads a cursor row back. The key methods let greenDAO track the auto-increment _id.
 * The column indexes in Properties, bindValues and readEntity must agree with the table's column
 * order.
 */
package com.lansator.bst.model.dkactvity.time;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lansator.bst.model.common.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO access to the DK_ONLINE_TIME_RECORD table of DkOnlineTimeRecord rows.
 */
public class DkOnlineTimeRecordDao extends AbstractDao<DkOnlineTimeRecord, Long> {

    public static final String TABLENAME = "DK_ONLINE_TIME_RECORD";

    /**
     * The columns, in the order of the table.
     */
    public static class Properties {
        /**
         * Property ordinals double as cursor offsets from the row start; Id is the primary key,
         * stored in the _id column.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Stage = new Property(1, int.class, "stage", false, "STAGE");
        public static final Property OnlineTime = new Property(2, long.class, "onlineTime", false, "ONLINE_TIME");
        public static final Property CompositeId = new Property(3, String.class, "compositeId", false, "COMPOSITE_ID");
    }

    public DkOnlineTimeRecordDao(DaoConfig config) {
        super(config);
    }

    public DkOnlineTimeRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, creating a table that is already present does nothing instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DK_ONLINE_TIME_RECORD\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + "\"STAGE\" INTEGER NOT NULL ,"
                + "\"ONLINE_TIME\" INTEGER NOT NULL ,"
                + "\"COMPOSITE_ID\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DK_ONLINE_TIME_RECORD\"");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, DkOnlineTimeRecord entity) {
        // Clearing first matters because the statement is reused. A null id or compositeId is then
        // left unbound, which SQLite treats as NULL, so a null id lets AUTOINCREMENT pick the key.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Statement parameters are 1-based, so index 2 is STAGE, the column at property ordinal 1.
        stmt.bindLong(2, entity.getStage());
        stmt.bindLong(3, entity.getOnlineTime());
        String compositeId = entity.getCompositeId();
        if (compositeId != null) {
            stmt.bindString(4, compositeId);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DkOnlineTimeRecord entity) {
        // Same binding as the overload above, but for the platform statement type; both overloads
        // must change together.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStage());
        stmt.bindLong(3, entity.getOnlineTime());
        String compositeId = entity.getCompositeId();
        if (compositeId != null) {
            stmt.bindString(4, compositeId);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // The key column may be NULL, so it maps to a null Long rather than 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected DkOnlineTimeRecord readEntity(Cursor cursor, int offset) {
        DkOnlineTimeRecord entity = new DkOnlineTimeRecord();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, DkOnlineTimeRecord entity, int offset) {
        // Reads each column at offset plus its property ordinal; for example, with offset 0,
        // ONLINE_TIME is read at index 2. STAGE and ONLINE_TIME are NOT NULL columns, so they are
        // read without a null check.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setStage(cursor.getInt(offset + 1));
        entity.setOnlineTime(cursor.getLong(offset + 2));
        entity.setCompositeId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected Long updateKeyAfterInsert(DkOnlineTimeRecord entity, long rowId) {
        // Stores the row id SQLite assigned, so later updates and deletes find the row by it.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(DkOnlineTimeRecord entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    protected boolean hasKey(DkOnlineTimeRecord entity) {
        // Expects a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
