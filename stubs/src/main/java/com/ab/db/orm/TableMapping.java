// Part of the stand-in for AndBase's ORM (not served by any registry): how a model class maps to a
// table, named after the class, with one column per @Column field; shared by AbDBHelper and
// AbDBDaoImpl.
package com.ab.db.orm;

import android.content.ContentValues;
import android.database.Cursor;

import com.ab.db.orm.annotation.Column;
import com.ab.db.orm.annotation.Id;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class TableMapping {
    public final String table;
    public final List<Field> fields = new ArrayList<>();
    public Field idField;

    public TableMapping(Class<?> modelClass) {
        table = modelClass.getSimpleName();
        for (Class<?> c = modelClass; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Column.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                    if (field.isAnnotationPresent(Id.class)) {
                        idField = field;
                    }
                }
            }
        }
    }

    public static String column(Field field) {
        return field.getAnnotation(Column.class).name();
    }

    private boolean autoId(Field field) {
        Class<?> t = field.getType();
        return field == idField && (t == int.class || t == long.class || t == Integer.class || t == Long.class);
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == long.class || t == short.class || t == boolean.class || t == Integer.class
                || t == Long.class || t == Short.class || t == Boolean.class || t == Date.class) {
            return "INTEGER";
        }
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) {
            return "REAL";
        }
        return t == byte[].class ? "BLOB" : "TEXT";
    }

    /** CREATE TABLE with each column once (two fields may share a column). */
    public String createSql() {
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table).append(" (");
        Set<String> seen = new LinkedHashSet<>();
        for (Field field : fields) {
            String name = column(field);
            if (!seen.add(name)) {
                continue;
            }
            if (seen.size() > 1) {
                sb.append(", ");
            }
            sb.append(name).append(' ').append(sqlType(field.getType()));
            if (field == idField) {
                sb.append(autoId(field) ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
            }
        }
        return sb.append(')').toString();
    }

    /**
     * The entity's column values; an int or long key of 0 is left out so SQLite assigns one. Of two
     * fields on one column the later wins unless it is null.
     */
    public ContentValues toValues(Object entity) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field field : fields) {
            Object value = field.get(entity);
            String name = column(field);
            if (autoId(field) && ((Number) value).longValue() == 0) {
                continue;
            }
            if (value == null) {
                if (!values.containsKey(name)) {
                    values.putNull(name);
                }
            } else if (value instanceof Date) {
                values.put(name, ((Date) value).getTime());
            } else if (value instanceof Boolean) {
                values.put(name, (Boolean) value ? 1 : 0);
            } else if (value instanceof Double || value instanceof Float) {
                values.put(name, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                values.put(name, ((Number) value).longValue());
            } else if (value instanceof byte[]) {
                values.put(name, (byte[]) value);
            } else {
                values.put(name, value.toString());
            }
        }
        return values;
    }

    /** Sets the key field after an insert. */
    public void setId(Object entity, long rowId) throws IllegalAccessException {
        if (idField != null && autoId(idField)) {
            Class<?> t = idField.getType();
            idField.set(entity, t == int.class || t == Integer.class ? (Object) (int) rowId : (Object) rowId);
        }
    }

    /** A new entity filled from the cursor's current row; columns the cursor lacks stay unset. */
    public <T> T fromCursor(Cursor cursor, Class<T> modelClass) throws ReflectiveOperationException {
        java.lang.reflect.Constructor<T> constructor = modelClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        T entity = constructor.newInstance();
        for (Field field : fields) {
            int index = cursor.getColumnIndex(column(field));
            if (index < 0 || cursor.isNull(index)) {
                continue;
            }
            Class<?> t = field.getType();
            if (t == int.class || t == Integer.class) {
                field.set(entity, cursor.getInt(index));
            } else if (t == long.class || t == Long.class) {
                field.set(entity, cursor.getLong(index));
            } else if (t == short.class || t == Short.class) {
                field.set(entity, cursor.getShort(index));
            } else if (t == boolean.class || t == Boolean.class) {
                field.set(entity, cursor.getInt(index) != 0);
            } else if (t == double.class || t == Double.class) {
                field.set(entity, cursor.getDouble(index));
            } else if (t == float.class || t == Float.class) {
                field.set(entity, cursor.getFloat(index));
            } else if (t == Date.class) {
                field.set(entity, new Date(cursor.getLong(index)));
            } else if (t == byte[].class) {
                field.set(entity, cursor.getBlob(index));
            } else if (t == String.class) {
                field.set(entity, cursor.getString(index));
            }
        }
        return entity;
    }
}
