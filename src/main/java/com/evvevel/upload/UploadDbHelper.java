/*
 * Stores upload records in a local SQLite table, one row per record, found by key name and tagged
 * with the current user's id. An insert is skipped if any row already has the same key name. The
 * query and the three deletes match only the current user's rows. A record's files live in one
 * text column, either as a single path or as paths joined by commas, and the query splits them
 * back into File objects. Each method opens the database, does its work and closes the database
 * before returning.
 */
package com.evvevel.upload;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.UploadBean;
import com.lansator.sportsapp.widget.datewidget.StringUtils;
import com.umeng.socialize.utils.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadDbHelper extends SQLiteOpenHelper {

    private final static String DB_NAME = "upload.db";

    private final static String TABLE_NAME = "Tlist";

    /**
     * Raising this version makes onUpgrade drop the table and create it again.
     */
    private final static int DB_VERSION = 1;

    private final static String COLUMN_ID = "id";

    private final static String COLUMN_TITLE = "title";

    private final static String COLUMN_IMAGE_URI = "imageUri";

    private final static String COLUMN_UID = "uid";

    private final static String COLUMN_FILE = "file";

    private final static String COLUMN_KEY_NAME = "keyName";

    private final static String COLUMN_UPLOAD_TYPE = "uploadType";

    private final static String COLUMN_CREATE_DATE = "create_date";

    /**
     * Every column except id is text. The id is assigned automatically, so an insert never sets
     * it.
     */
    private final static String CREATE_TABLE_SQL = "create table Tlist " +
            "(id integer primary key autoincrement," +
            "title text," +
            "imageUri text," +
            "uid text," +
            "file text," +
            "keyName text," +
            "uploadType text," +
            "create_date text)";

    public UploadDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // SQLiteOpenHelper calls this only when the database file is first created.
        db.execSQL(CREATE_TABLE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Upgrading throws away all stored rows instead of migrating them, then creates the empty
        // table again.
        db.execSQL("drop table if exists " + TABLE_NAME);
        this.onCreate(db);
    }

    /**
     * 新增记录
     */
    public boolean insertUpload(UploadBean data) {
        boolean flag = false;

        // The duplicate check covers the rows of all users, so a key name is stored at most once,
        // even across different users.
        if (!hasKeyName(data.getKey_name())) {
            ContentValues values = new ContentValues();
            values.put(COLUMN_TITLE, data.getTitle());
            values.put(COLUMN_IMAGE_URI, data.getImg());
            // A single upload file takes precedence over the path list. Each listed path is
            // followed by a comma, so /a and /b are stored as "/a,/b,".
            if (data.getUploadFile() != null) {
                values.put(COLUMN_FILE, data.getUploadFile().getAbsolutePath());
            } else {
                String temp = "";
                for (File f : data.getUploadFilePaths()) {
                    temp += f.getAbsolutePath() + ",";
                }
                Log.d("aaa.db.put.files=" + temp);
                values.put(COLUMN_FILE, temp);
            }
            values.put(COLUMN_KEY_NAME, data.getKey_name());
            values.put(COLUMN_UPLOAD_TYPE, data.getType());
            values.put(COLUMN_CREATE_DATE, data.getDateString());
            // The user id is turned into a string the same way as in the query and the deletes, so
            // their matches line up.
            values.put(COLUMN_UID, MyApplication.getCurrentUser().getUserId() + "");

            SQLiteDatabase db = getWritableDatabase();
            long id = db.insert(TABLE_NAME, null, values);
            db.close();

            // SQLiteDatabase.insert returns -1 on failure, so the flag is true only when a row was
            // stored.
            flag = id > 0;
        }
        // Returns false both for a key name that already exists and for a failed insert.
        return flag;
    }

    /**
     * 判断键是否存在
     */
    public boolean hasKeyName(String keyName) {
        boolean flag = false;

        String sql = "keyName =?";

        SQLiteDatabase db = getWritableDatabase();

        Cursor cursor = db.query(TABLE_NAME, null,
                sql,
                new String[]{keyName},
                null, null,
                COLUMN_ID + " desc", null);

        if (cursor != null) {
            // moveToNext returns true when at least one row matched, and the sort order does not
            // affect that.
            flag = cursor.moveToNext();

            cursor.close();
        }

        db.close();

        return flag;
    }

    /**
     * 按上传类型查询当前用户的记录
     */
    public List<UploadBean> queryByUploadType(String uploadType) {
        List<UploadBean> uploaList = new ArrayList<UploadBean>();
        String userid = MyApplication.getCurrentUser().getUserId() + "";
        String sql = "uid =? and uploadType=?";

        SQLiteDatabase db = getReadableDatabase();

        // Newest rows come first, ordered by descending id.
        Cursor cursor = db.query(TABLE_NAME, null,
                sql,
                new String[]{userid, uploadType},
                null, null,
                COLUMN_ID + " desc", null);

        if (cursor != null) {
            while (cursor.moveToNext()) {
                UploadBean bean = new UploadBean();
                bean.setDbId(cursor.getString(cursor.getColumnIndex(COLUMN_ID)));
                bean.setTitle(cursor.getString(cursor.getColumnIndex(COLUMN_TITLE)));
                bean.setImg(cursor.getString(cursor.getColumnIndex(COLUMN_IMAGE_URI)));
                // The same image column fills both the image and the background image fields.
                bean.setBgImgUrl(cursor.getString(cursor.getColumnIndex(COLUMN_IMAGE_URI)));
                String files = cursor.getString(cursor.getColumnIndex(COLUMN_FILE));

                Log.d("aaa.db.get.files=" + files);

                // Any comma means the multi-path form. String.split drops the trailing empty
                // piece, so "/a,/b," gives two files. One path saved as "/a," also takes this
                // branch and gives a one-element array.
                if (files.contains(",")) {
                    String[] fs = files.split(",");
                    File[] uploadFiles = new File[fs.length];

                    for (int i = 0; i < fs.length; i++) {
                        // An empty piece between two commas leaves a null slot in the array.
                        if (!StringUtils.isEmpty(fs[i])) {
                            Log.d("aaa.db.file[" + i + "]=" + fs[i]);
                            uploadFiles[i] = new File(fs[i]);
                        }
                    }
                    bean.setUploadFilePaths(uploadFiles);
                } else {
                    // With no comma, the whole string is taken as one path.
                    bean.setUploadFile(new File(files));
                }
                bean.setKey_name(cursor.getString(cursor.getColumnIndex(COLUMN_KEY_NAME)));
                // The type column is text but is read with getInt, which relies on SQLite
                // converting the value. That same value sets both the type and the media type.
                bean.setType(cursor.getInt(cursor.getColumnIndex(COLUMN_UPLOAD_TYPE)));
                bean.setMediaType(cursor.getInt(cursor.getColumnIndex(COLUMN_UPLOAD_TYPE)));
                bean.setDateString(cursor.getString(cursor.getColumnIndex(COLUMN_CREATE_DATE)));
                uploaList.add(bean);
            }
        }

        if (cursor != null) {
            cursor.close();
        }
        db.close();

        return uploaList;
    }

    /**
     * Deletes the current user's rows with this key name. Returns true if at least one row was
     * removed.
     */
    public boolean deleteByKeyName(String keyName) {
        boolean flag = false;
        String sql = "keyName =? and uid=?";
        String uid = MyApplication.getCurrentUser().getUserId() + "";
        SQLiteDatabase db = getWritableDatabase();
        int count = db.delete(TABLE_NAME, sql, new String[]{keyName, uid + ""});

        db.close();

        flag = count > 0;

        return flag;
    }

    /**
     * Deletes the current user's rows whose key name is in a comma-separated list. Returns true if
     * any row was removed.
     */
    public boolean deleteKeyNameIn(String keyNames) {
        boolean flag = false;

        String uid = MyApplication.getCurrentUser().getUserId() + "";
        // For "k1, k2", the keys are trimmed to k1 and k2, the clause becomes "keyName in(?,?) and
        // uid=?", and the args are k1, k2 and the uid.
        String[] keys = keyNames.split(",");
        StringBuilder marks = new StringBuilder();
        String[] args = new String[keys.length + 1];
        for (int i = 0; i < keys.length; i++) {
            marks.append(i == 0 ? "?" : ",?");
            args[i] = keys[i].trim();
        }
        // The uid goes last because its placeholder comes after the list in the where clause.
        args[keys.length] = uid;
        String sql = "keyName in(" + marks + ") and uid=?";

        SQLiteDatabase db = getWritableDatabase();

        int count = db.delete(TABLE_NAME, sql, args);

        db.close();

        flag = count > 0;

        return flag;
    }

    /**
     * Removes every row of the current user. Returns false when that user had no rows.
     */
    public boolean deleteAllForUser() {
        boolean flag = false;
        SQLiteDatabase db = getWritableDatabase();

        int count = db.delete(TABLE_NAME, "uid =?", new String[]{MyApplication
                .getCurrentUser().getUserId() + ""});

        db.close();
        flag = count > 0;

        return flag;
    }

}
