/*
 * Shows the videos found on the device in a list with an upload action. loadData runs a
 * VideoQuery, copies each record into a VideoData whose thumbnail is saved to a file, and passes
 * the list to the adapter. It then sends message 0 to a Handler, which refreshes the adapter and
 * stops the list refresh. The adapter is made in registerMuteReceiver with the same videos list
 * that each load clears and refills. showInvalidOperationDialog finishes the screen when external
 * storage is not mounted, and otherwise reads the upload data from the intent.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.LocalVideoAdapter;
import com.lansator.sportsapp.biz.BaseListActivity;
import com.lansator.sportsapp.core.FileUtil;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.core.VideoQuery;
import com.lansator.sportsapp.core.VideoRecord;
import com.lansator.sportsapp.model.UploadBean;
import com.lansator.sportsapp.model.VideoData;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LocalVideoActivity extends BaseListActivity<LocalVideoAdapter> {

    public static final String EXTRA_VIDEO_DATA = "video_data";
    public static final String EXTRA_UPLOAD_DATA = "upload_data";
    public static final String EXTRA_UPLOAD_PHOTOS_TITLE = "upload_photos_title";
    public static final String EXTRA_UPLOAD_PHOTOS = "upload_photos";

    /**
     * Read from the EXTRA_UPLOAD_DATA extra in showInvalidOperationDialog; null when the extra is
     * absent.
     */
    UploadBean uploadData;

    /**
     * Set by loadData; until then the handler ignores message 0.
     */
    private VideoQuery videoList;

    /**
     * Only the last thumbnail produced by loadVideos is kept here.
     */
    Bitmap thumbnail;

    LocalVideoAdapter adapter2;

    private List<VideoData> videos = new ArrayList<>();

    private LocalVideoHandler handler = new LocalVideoHandler(this);

    private boolean isSdCardMounted() {
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else
            return false;
    }

    @Override
    protected void loadData(int page) {
        videoList = new VideoQuery(this, getContentResolver(), VideoQuery.DEFAULT_SORT, 1);
        loadVideos(videoList);
        adapter2.setVideos(videos);
        // Message 0 is handled later on the Handler's thread, where the adapter is notified and
        // refreshing stops.
        handler.sendEmptyMessage(0);
    }

    @Override
    protected void showInvalidOperationDialog() {
        // Without mounted external storage the activity finishes and the upload data is never
        // read.
        if (!isSdCardMounted()) {
            ToastUtil.makeText(this, "SD卡不存在", Toast.LENGTH_SHORT);
            finish();
            return;
        }
        uploadData = (UploadBean) getIntent().getSerializableExtra(EXTRA_UPLOAD_DATA);

    }

    @Override
    protected void setupListView() {
        setTitle("本地视频");
        setRightTextAndListener("上传", new LocalVideoSubmitClickListener(this));
    }

    private void loadVideos(VideoQuery videoquery) {
        // Decoded once per load and passed to every record's getThumbnail call.
        Bitmap animationbitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon);
        // Clearing first makes a reload replace the list instead of appending to it.
        videos.clear();
        int i = videoquery.getCount();
        for (int j = 0; j < i; j++) {
            VideoRecord record = videoquery.getRecord(j);
            VideoData videodata = new VideoData();
            videodata.setPath(record.getPath());
            videodata.setDuration(record.getDuration());
            videodata.setName(record.getName());
            videodata.setId(record.getId());
            videodata.setSize(record.getSize());
            thumbnail = record.getThumbnail(false, null, animationbitmap);
            String s = String.valueOf(System.currentTimeMillis()) + "_" + j;
            // Each thumbnail file is named after the current time in milliseconds and the record index.
            File file = FileUtil.saveBitmap(thumbnail, FileUtil.THUMBNAIL_DIR, s);
            videodata.setThumbnailUrl(file.getAbsolutePath());
            videos.add(videodata);
        }
    }

    private void stopRefreshing() {
        initViews().stopRefresh();
    }

    @Override
    protected LocalVideoAdapter registerMuteReceiver() {
        // Created with the still-empty videos list; loadData refills it and passes it in again.
        adapter2 = new LocalVideoAdapter(this);
        adapter2.setVideos(videos);
        return adapter2;
    }

    private class LocalVideoHandler extends Handler {

        WeakReference<LocalVideoActivity> activityRef;

        public LocalVideoHandler(LocalVideoActivity localvideoactivity) {
            activityRef = new WeakReference<>(localvideoactivity);
        }

        @Override
        public void handleMessage(Message message) {
            LocalVideoActivity localvideoactivity1 = activityRef.get();
            // Only message 0 is acted on, and only once loadData has set videoList.
            if (message.what == 0 && videoList != null) {
                adapter2.setVideos(videos);
                adapter2.notifyDataSetChanged();
                stopRefreshing();
            }
        }
    }
}
