/*
 * Maps StatisticsEventInfo objects to rows of STATISTICS_EVENT_INFO for greenDAO. Properties lists
 * the eleven columns with ordinals 0 to 10, and every method here follows that one order.
 * createTable declares the columns in it, both bindValues forms bind fields to statement
 * parameters 1 to 11, and readKey and both readEntity forms read cursor columns offset to offset +
 * 10. greenDAO's AbstractDao calls these methods on insert, update and query, and after an insert
 * updateKeyAfterInsert stores the new row id in the entity.
 */
package com.lansator.course.model.event;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO access to the STATISTICS_EVENT_INFO table of {@link StatisticsEventInfo} rows, keyed by
 * an autoincrement id.
 */
public class StatisticsEventInfoDao extends AbstractDao<StatisticsEventInfo, Long> {

    public static final String TABLENAME = "STATISTICS_EVENT_INFO";

    /**
     * Each Property gives an ordinal, a Java type, a field name, whether it is the primary key,
     * and a column name; ordinal n is statement parameter n + 1 and cursor column offset + n.
     */
    public static class Properties {
        /**
         * Id is the only primary key; its column is _id, unlike the upper-case column names of the
         * other properties.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property ProductId = new Property(1, String.class, "productId", false, "PRODUCT_ID");
        public static final Property Type = new Property(2, String.class, "type", false, "TYPE");
        public static final Property Desc = new Property(3, String.class, "desc", false, "DESC");
        public static final Property Source = new Property(4, String.class, "source", false, "SOURCE");
        public static final Property VersionCode = new Property(5, String.class, "versionCode", false, "VERSION_CODE");
        public static final Property VersionName = new Property(6, String.class, "versionName", false, "VERSION_NAME");
        public static final Property Time = new Property(7, String.class, "time", false, "TIME");
        public static final Property Timestamp = new Property(8, String.class, "timestamp", false, "TIMESTAMP");
        public static final Property Uid = new Property(9, String.class, "uid", false, "UID");
        public static final Property UserId = new Property(10, String.class, "userId", false, "USER_ID");
    }

    public StatisticsEventInfoDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true, the statement can run against a database that already has the table;
     * with it false, SQLite fails if the table exists.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here, _id and then PRODUCT_ID through USER_ID, must match Properties
        // and every bind and read index below. AUTOINCREMENT makes SQLite never reuse an id, even
        // after rows are deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"STATISTICS_EVENT_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"PRODUCT_ID\" TEXT," +
                "\"TYPE\" TEXT," +
                "\"DESC\" TEXT," +
                "\"SOURCE\" TEXT," +
                "\"VERSION_CODE\" TEXT," +
                "\"VERSION_NAME\" TEXT," +
                "\"TIME\" TEXT," +
                "\"TIMESTAMP\" TEXT," +
                "\"UID\" TEXT," +
                "\"USER_ID\" TEXT);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StatisticsEventInfo entity) {
        // clearBindings resets every parameter to NULL, so a null field, which is skipped below
        // rather than bound, is written as NULL instead of a value left over from an earlier use
        // of the statement.
        stmt.clearBindings();
        Long id = entity.getId();
        // A new event has a null id, so _id gets NULL on insert and SQLite assigns the next row
        // id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(2, productId);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(4, desc);
        }
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(5, source);
        }
        String versionCode = entity.getVersionCode();
        if (versionCode != null) {
            stmt.bindString(6, versionCode);
        }
        String versionName = entity.getVersionName();
        if (versionName != null) {
            stmt.bindString(7, versionName);
        }
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(8, time);
        }
        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(9, timestamp);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(10, uid);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(11, userId);
        }
    }

    /**
     * The same bindings as the DatabaseStatement form above, for a raw SQLiteStatement; any change
     * to one must be made to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StatisticsEventInfo entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(2, productId);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(4, desc);
        }
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(5, source);
        }
        String versionCode = entity.getVersionCode();
        if (versionCode != null) {
            stmt.bindString(6, versionCode);
        }
        String versionName = entity.getVersionName();
        if (versionName != null) {
            stmt.bindString(7, versionName);
        }
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(8, time);
        }
        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(9, timestamp);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(10, uid);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(11, userId);
        }
    }

    /**
     * offset marks where this entity's columns start in the row, and the key is the first of them.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    /**
     * Column offset + n holds the property with ordinal n, so with offset 0, _id is read from
     * column 0 and USER_ID from column 10. The isNull checks turn SQL NULL into null; for the id,
     * getLong alone would give 0.
     */
    @Override
    public StatisticsEventInfo readEntity(Cursor cursor, int offset) {
        return new StatisticsEventInfo(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    /**
     * Fills an existing object instead of creating one, using the same column-to-field mapping as
     * the method above.
     */
    @Override
    public void readEntity(Cursor cursor, StatisticsEventInfo entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setProductId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDesc(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSource(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVersionCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVersionName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTimestamp(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUserId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    /**
     * Receives the row id SQLite returned for the insert; for example, the first insert into an
     * empty table gives 1. Storing it makes hasKey true, so later updates and deletes find the
     * row.
     */
    @Override
    protected final Long updateKeyAfterInsert(StatisticsEventInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(StatisticsEventInfo entity) {
        // A null entity gives a null key.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(StatisticsEventInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True means the entity's fields may be set in place, which updateKeyAfterInsert and the
        // filling form of readEntity both do.
        return true;
    }
}
