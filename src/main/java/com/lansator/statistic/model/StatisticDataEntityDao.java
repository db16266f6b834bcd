/*
 * Maps StatisticDataEntity objects to rows of STATISTIC_DATA_ENTITY and back: the bindValues
 * overloads fill insert and update statements, the readEntity methods fill an entity from a
 * cursor, and updateKeyAfterInsert writes the new row id back. All of them rely on the same column
 * order, id first and then the eight text fields from version to userId, matching the Property
 * ordinals.
 */
package com.lansator.statistic.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "STATISTIC_DATA_ENTITY", as greenDAO generates it for {@link StatisticDataEntity}.
 */
public class StatisticDataEntityDao extends AbstractDao<StatisticDataEntity, Long> {

    public static final String TABLENAME = "STATISTIC_DATA_ENTITY";

    /**
     * Properties of entity StatisticDataEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's position after the offset when reading and one less than its
         * statement bind index, so Id is read at offset+0 and bound at 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Version = new Property(1, String.class, "version", false, "VERSION");
        public final static Property Channel = new Property(2, String.class, "channel", false, "CHANNEL");
        public final static Property PointId = new Property(3, String.class, "pointId", false, "POINT_ID");
        public final static Property ContentId = new Property(4, String.class, "contentId", false, "CONTENT_ID");
        public final static Property SubmitTime = new Property(5, String.class, "submitTime", false, "SUBMIT_TIME");
        public final static Property Amount = new Property(6, String.class, "amount", false, "AMOUNT");
        public final static Property DeviceSn = new Property(7, String.class, "deviceSn", false, "DEVICE_SN");
        public final static Property UserId = new Property(8, String.class, "userId", false, "USER_ID");
    }

    public StatisticDataEntityDao(DaoConfig config) {
        super(config);
    }

    public StatisticDataEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is an autoincrementing integer key; every other column is TEXT, so amount and
        // submitTime are stored as strings too.
        db.execSQL("CREATE TABLE " + constraint + "\"STATISTIC_DATA_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"VERSION\" TEXT," +
                "\"CHANNEL\" TEXT," +
                "\"POINT_ID\" TEXT," +
                "\"CONTENT_ID\" TEXT," +
                "\"SUBMIT_TIME\" TEXT," +
                "\"AMOUNT\" TEXT," +
                "\"DEVICE_SN\" TEXT," +
                "\"USER_ID\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STATISTIC_DATA_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StatisticDataEntity entity) {
        // Clearing first matters because statements are reused: a null field is left unbound, and
        // SQLite treats an unbound parameter as NULL, so without this the previous entity's value
        // would stay bound.
        stmt.clearBindings();
        Long id = entity.getId();
        // With no id the key stays NULL on insert and the autoincrement key supplies one, which
        // updateKeyAfterInsert then copies back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        bindString(stmt, 2, entity.getVersion());
        bindString(stmt, 3, entity.getChannel());
        bindString(stmt, 4, entity.getPointId());
        bindString(stmt, 5, entity.getContentId());
        bindString(stmt, 6, entity.getSubmitTime());
        bindString(stmt, 7, entity.getAmount());
        bindString(stmt, 8, entity.getDeviceSn());
        bindString(stmt, 9, entity.getUserId());
    }

    private static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StatisticDataEntity entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The array order is the column order, so i + 2 gives the bind index: version at i = 0
        // binds to 2 and userId at i = 7 binds to 9.
        String[] values = {entity.getVersion(), entity.getChannel(), entity.getPointId(), entity.getContentId(),
                entity.getSubmitTime(), entity.getAmount(), entity.getDeviceSn(), entity.getUserId()};
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                stmt.bindString(i + 2, values[i]);
            }
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of the entity's first column in the cursor; the id sits at that
        // index and a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public StatisticDataEntity readEntity(Cursor cursor, int offset) {
        StatisticDataEntity entity = new StatisticDataEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, StatisticDataEntity entity, int offset) {
        // Each field is read at offset plus its Property ordinal, so with offset 0 userId comes
        // from column 8; NULL columns become null fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVersion(readString(cursor, offset + 1));
        entity.setChannel(readString(cursor, offset + 2));
        entity.setPointId(readString(cursor, offset + 3));
        entity.setContentId(readString(cursor, offset + 4));
        entity.setSubmitTime(readString(cursor, offset + 5));
        entity.setAmount(readString(cursor, offset + 6));
        entity.setDeviceSn(readString(cursor, offset + 7));
        entity.setUserId(readString(cursor, offset + 8));
    }

    private static String readString(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    protected final Long updateKeyAfterInsert(StatisticDataEntity entity, long rowId) {
        // Copies the new row id into the entity so a later update or delete of the same object
        // targets its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(StatisticDataEntity entity) {
        // Returns null for a null entity as well as for one not yet inserted.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(StatisticDataEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
