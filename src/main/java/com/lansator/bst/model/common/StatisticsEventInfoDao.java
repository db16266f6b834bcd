/*
 * Maps StatisticsEventInfo objects to the eleven-column STATISTICS_EVENT_INFO table through
 * greenDAO's AbstractDao. The static createTable and dropTable hold the DDL that DaoMaster runs.
 * bindValues writes an entity into an insert or update statement, and readEntity rebuilds one from
 * a cursor row starting at a given offset. The key hooks let the base class track the
 * auto-increment _id. The Properties ordinals, bind slots and cursor offsets must all keep the
 * same column order, or values land in the wrong columns.
 */
package com.lansator.bst.model.common;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO access to the STATISTICS_EVENT_INFO table of StatisticsEventInfo rows.
 */
public class StatisticsEventInfoDao extends AbstractDao<StatisticsEventInfo, Long> {

    /**
     * greenDAO's DaoConfig looks this field up by name. The DDL below repeats the name as a
     * literal, so a rename must change both.
     */
    public static final String TABLENAME = "STATISTICS_EVENT_INFO";

    /**
     * The columns, in the order of the table.
     */
    public static class Properties {
        /**
         * Each Property gives an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. The ordinal equals the cursor offset step in readEntity and is one less
         * than the bind slot. Only Id is the primary key, stored in _id.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Type = new Property(1, String.class, "type", false, "TYPE");
        public static final Property ProductId = new Property(2, String.class, "productId", false, "PRODUCT_ID");
        public static final Property Desc = new Property(3, String.class, "desc", false, "DESC");
        public static final Property VersionCode = new Property(4, String.class, "versionCode", false, "VERSION_CODE");
        public static final Property VersionName = new Property(5, String.class, "versionName", false, "VERSION_NAME");
        public static final Property Time = new Property(6, String.class, "time", false, "TIME");
        public static final Property Timestamp = new Property(7, String.class, "timestamp", false, "TIMESTAMP");
        public static final Property Uid = new Property(8, String.class, "uid", false, "UID");
        public static final Property UserId = new Property(9, String.class, "userId", false, "USER_ID");
        public static final Property Source = new Property(10, String.class, "source", false, "SOURCE");
    }

    /**
     * Builds the DAO from a config alone, with no DaoSession. DaoSession uses the two-argument
     * form instead.
     */
    public StatisticsEventInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * DaoSession calls this with its cloned config, whose identity scope it has already set up.
     */
    public StatisticsEventInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Called by DaoMaster.createAllTables. The column order here has to match the Properties
     * ordinals and the bind indices.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, which does
        // nothing on an existing table instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT on _id makes SQLite choose a new, never reused id for a row inserted
        // without one. Every other column is nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"STATISTICS_EVENT_INFO\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + "\"TYPE\" TEXT,"
                + "\"PRODUCT_ID\" TEXT,"
                + "\"DESC\" TEXT,"
                + "\"VERSION_CODE\" TEXT,"
                + "\"VERSION_NAME\" TEXT,"
                + "\"TIME\" TEXT,"
                + "\"TIMESTAMP\" TEXT,"
                + "\"UID\" TEXT,"
                + "\"USER_ID\" TEXT,"
                + "\"SOURCE\" TEXT);");
    }

    /**
     * With ifExists false, dropping a table that does not exist is an SQL error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STATISTICS_EVENT_INFO\"");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, StatisticsEventInfo entity) {
        // Old bindings are cleared first because greenDAO reuses statements. A null field is then
        // skipped and stays unbound, which SQLite treats as NULL.
        stmt.clearBindings();
        // Bind slots start at 1, one above the Properties ordinal. For an entity with id 5 and
        // only desc set, slot 1 gets 5, slot 4 gets desc, and slots 2, 3 and 5 to 11 stay NULL. A
        // null id leaves slot 1 NULL, so SQLite assigns the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(3, productId);
        }
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(4, desc);
        }
        String versionCode = entity.getVersionCode();
        if (versionCode != null) {
            stmt.bindString(5, versionCode);
        }
        String versionName = entity.getVersionName();
        if (versionName != null) {
            stmt.bindString(6, versionName);
        }
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(7, time);
        }
        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(8, timestamp);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(9, uid);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(10, userId);
        }
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(11, source);
        }
    }

    /**
     * Does the same binding for a raw Android SQLiteStatement. Both overloads must change
     * together, or the two statement paths will write rows differently.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, StatisticsEventInfo entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(3, productId);
        }
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(4, desc);
        }
        String versionCode = entity.getVersionCode();
        if (versionCode != null) {
            stmt.bindString(5, versionCode);
        }
        String versionName = entity.getVersionName();
        if (versionName != null) {
            stmt.bindString(6, versionName);
        }
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(7, time);
        }
        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(8, timestamp);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(9, uid);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(10, userId);
        }
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(11, source);
        }
    }

    /**
     * The key is the first column at offset. isNull is checked first, so a NULL key comes back as
     * null rather than whatever getLong returns for NULL.
     */
    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    /**
     * Creates an empty entity and fills it through the three-argument readEntity, so the column
     * mapping lives in one place.
     */
    @Override
    protected StatisticsEventInfo readEntity(Cursor cursor, int offset) {
        StatisticsEventInfo entity = new StatisticsEventInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, StatisticsEventInfo entity, int offset) {
        // offset is where this entity's columns begin in the row. Column k of Properties is read
        // at offset + k, so with offset 0, Source is read at 10. NULL columns become null fields.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProductId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDesc(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVersionCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVersionName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTimestamp(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUid(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUserId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSource(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    /**
     * Copies the row id SQLite produced into the entity, so later update or delete calls on it
     * find the row. The same value is returned to the base class as the key.
     */
    @Override
    protected Long updateKeyAfterInsert(StatisticsEventInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(StatisticsEventInfo entity) {
        // A null entity yields a null key instead of throwing.
        return entity == null ? null : entity.getId();
    }

    @Override
    protected boolean hasKey(StatisticsEventInfo entity) {
        // greenDAO's save uses this to choose an update when the id is set and an insert when it
        // is null.
        return entity.getId() != null;
    }

    /**
     * Returning true lets greenDAO run update and refresh on these entities.
     */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
