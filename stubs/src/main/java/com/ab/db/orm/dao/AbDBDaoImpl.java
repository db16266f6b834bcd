// Stand-in for AndBase's com.ab.db.orm.dao.AbDBDaoImpl (not served by any registry): reads and writes
// model objects of one class in its table through SQLite, values always passed as parameters. Callers
// open the database (startReadableDatabase / startWritableDatabase) around each use and close it.
package com.ab.db.orm.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ab.db.orm.TableMapping;

import java.util.ArrayList;
import java.util.List;

public class AbDBDaoImpl<T> {
    private final SQLiteOpenHelper helper;
    private final Class<T> modelClass;
    private final TableMapping mapping;
    private SQLiteDatabase db;

    public AbDBDaoImpl(SQLiteOpenHelper helper, Class<T> modelClass) {
        this.helper = helper;
        this.modelClass = modelClass;
        this.mapping = new TableMapping(modelClass);
    }

    /** transaction: the work up to closeDatabase(true) is kept or dropped as a whole. */
    public void startReadableDatabase(boolean transaction) {
        db = helper.getReadableDatabase();
        if (transaction) {
            db.beginTransaction();
        }
    }

    public void startWritableDatabase(boolean transaction) {
        db = helper.getWritableDatabase();
        if (transaction) {
            db.beginTransaction();
        }
    }

    /** transaction: commits the transaction begun by start...(true). */
    public void closeDatabase(boolean transaction) {
        if (db == null) {
            return;
        }
        if (transaction && db.inTransaction()) {
            db.setTransactionSuccessful();
            db.endTransaction();
        }
        db.close();
        db = null;
    }

    /** The new row's id; the entity's int or long key is set to it. */
    public long insert(T entity) {
        try {
            long rowId = db.insert(mapping.table, null, mapping.toValues(entity));
            if (rowId >= 0) {
                mapping.setId(entity, rowId);
            }
            return rowId;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The number of rows inserted. */
    public int insertList(List<T> entities) {
        int count = 0;
        for (T entity : entities) {
            if (insert(entity) >= 0) {
                count++;
            }
        }
        return count;
    }

    /** Updates the row with the entity's key; the number of rows changed. */
    public int update(T entity) {
        if (mapping.idField == null) {
            throw new IllegalStateException(mapping.table + " has no @Id field");
        }
        try {
            return db.update(mapping.table, mapping.toValues(entity), TableMapping.column(mapping.idField) + " = ?",
                    new String[]{String.valueOf(mapping.idField.get(entity))});
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public int updateList(List<T> entities) {
        int count = 0;
        for (T entity : entities) {
            count += update(entity);
        }
        return count;
    }

    /** Deletes the row with this key. */
    public int delete(int id) {
        if (mapping.idField == null) {
            throw new IllegalStateException(mapping.table + " has no @Id field");
        }
        return db.delete(mapping.table, TableMapping.column(mapping.idField) + " = ?", new String[]{String.valueOf(id)});
    }

    public int delete(String whereClause, String[] whereArgs) {
        return db.delete(mapping.table, whereClause, whereArgs);
    }

    public int deleteAll() {
        return db.delete(mapping.table, null, null);
    }

    public List<T> queryList(String[] columns, String selection, String[] selectionArgs, String groupBy,
                             String having, String orderBy, String limit) {
        Cursor cursor = db.query(mapping.table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
        List<T> result = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                result.add(mapping.fromCursor(cursor, modelClass));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return result;
    }

    public List<T> queryList(String selection, String[] selectionArgs) {
        return queryList(null, selection, selectionArgs, null, null, null, null);
    }

    /** Whether the query (with its ? arguments) finds a row. */
    public boolean isExist(String sql, String[] selectionArgs) {
        Cursor cursor = db.rawQuery(sql, selectionArgs);
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }
}
