/*
 * Photo picker screen that lists device images in a 3-column grid under a capture header. start
 * launches it with request code 1 and passes the maximum selection and a filter action as extras.
 * createAdapter reads them, sets the title and a disabled confirm button showing the count, and
 * builds the PhotoAdapter. loadData runs LoadPhotosTask, which queries the media store newest
 * first off the UI thread and refills the adapter on it. When a capture returns RESULT_OK, the new
 * file is handed to the media scanner with a scan listener.
 */
package com.lansator.sportsapp.biz;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.PhotoAdapter;
import com.lansator.sportsapp.model.PhotoModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CustomPhotoGalleryActivity extends BasePtrRecycViewActivity<PhotoAdapter> {
    private static final String MAX_SELECT_KEY = "MAX_SELECT";
    private static final String FILTER_ACTION_KEY = "FILTER_ACTION";

    /**
     * Cursor shared by the background query and onDestroy, which closes it if it is still set.
     */
    private Cursor cursor;

    Uri photoUri;
    File photoFile;
    String filterAction;
    /**
     * Defaults to 0 when the intent has no MAX_SELECT extra.
     */
    int maxSelect = 0;

    boolean loadingMore = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scanning adds the captured file to the media store, so a later query can list it.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (photoFile != null){
                MediaScannerConnection.scanFile(this, new String[]{photoFile.getAbsolutePath()}, null, new CustomPhotoScanListener(this));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // By this point super.onCreate has built the adapter, so initPhotoHeader can attach the
        // header and selection listener to it.
        initPhotoHeader();

        createAdapter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cursor != null) {
            cursor.close();
        }
    }

    @Override
    protected void loadData(int pageIndex) {
        new LoadPhotosTask().execute();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Three columns. GridLayoutManager extends LinearLayoutManager, so the base class cast
        // succeeds.
        return new GridLayoutManager(this, 3);
    }

    protected void initPhotoHeader() {
        ImageView header = new ImageView(this);
        header.setOnClickListener(new CustomPhotoCaptureClickListener(this));
        header.setImageResource(R.drawable.message_takephoto_icon);

        adapter.setHeaderView(header);

        adapter.setSelectionListener(new CustomPhotoSelectListener(this));
    }

    @Override
    protected PhotoAdapter createAdapter() {
        maxSelect = getIntent().getIntExtra(MAX_SELECT_KEY, 0);
        filterAction = getIntent().getStringExtra(FILTER_ACTION_KEY);

        setTitle("选择图片");//设置标题
        // The label starts with zero selected, for example (0/9) when maxSelect is 9, and the
        // button stays disabled until something enables it.
        setRightTextAndListener("选择(0/" + maxSelect + ")", new CustomPhotoConfirmClickListener(this));
        setRightEnabled(false);

        return new PhotoAdapter(this, maxSelect);
    }

    public static void start(Activity activity, int maxSelect, String filterAction) {
        Intent intent = new Intent(activity, CustomPhotoGalleryActivity.class);
        intent.putExtra(MAX_SELECT_KEY, maxSelect);
        intent.putExtra(FILTER_ACTION_KEY, filterAction);
        activity.startActivityForResult(intent, 1);
    }

    class LoadPhotosTask extends AsyncTask<Void, String, String> {
        private final List<PhotoModel> photos = new ArrayList<>();

        @Override
        protected String doInBackground(Void... params) {
            // Only the file path and id columns are read, sorted by modification date with the
            // newest first.
            String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID};
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");

            int size = cursor.getCount();
            // The rows are collected here; the adapter is refilled and the UI told in onPostExecute.
            for (int i = 0; i < size; i++) {
                cursor.moveToPosition(i);
                PhotoModel model = new PhotoModel();
                int colIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                model.uri = cursor.getString(colIndex);
                photos.add(model);
            }
            cursor.close();
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Clearing first means each load replaces the contents rather than appending, so the
            // list shows exactly the rows of the latest query.
            adapter.clear();
            for (PhotoModel model : photos) {
                adapter.addItem(model);
            }
            if (loadingMore) {
                adapter.selectPhoto();
                loadingMore = false;
            } else {
                loadingMore = false;
            }
            adapter.notifyDataSetChanged();
            // The pull-to-refresh indicator ends whether or not the list changed.
            stopRefreshing();
        }
    }
}
