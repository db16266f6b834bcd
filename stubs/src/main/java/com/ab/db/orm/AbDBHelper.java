// Stand-in for AndBase's com.ab.db.orm.AbDBHelper (not served by any registry): an SQLiteOpenHelper that
// creates one table per model class (see TableMapping) and, on a new schema version, drops and
// re-creates them.
package com.ab.db.orm;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AbDBHelper extends SQLiteOpenHelper {
    private final Class<?>[] modelClasses;

    public AbDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version,
                      Class<?>[] modelClasses) {
        super(context, name, factory, version);
        this.modelClasses = modelClasses;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (Class<?> modelClass : modelClasses) {
            db.execSQL(new TableMapping(modelClass).createSql());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (Class<?> modelClass : modelClasses) {
            db.execSQL("DROP TABLE IF EXISTS " + new TableMapping(modelClass).table);
        }
        onCreate(db);
    }
}
