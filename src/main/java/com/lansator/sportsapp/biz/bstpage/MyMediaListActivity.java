/*
 * Shows the user's upload lists in three tabs: video, audio and album. When the activity is
 * launched with a video or a photo set, it first queues those files with UploadCacheManager.
 * onCreate reads the intent extras and registers uploads only on a fresh start, then sets the
 * title and builds the tabs; the "showTag" extra picks the first tab shown. onResume and onPause
 * report page start and end to the analytics agent.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.fragment.bstpage.UploadListFM;
import com.lansator.sportsapp.biz.fragment.bstpage.UploadListFragment;
import com.lansator.sportsapp.core.UploadCacheManager;
import com.lansator.sportsapp.model.PhotoModel;
import com.lansator.sportsapp.model.UploadBean;
import com.lansator.sportsapp.model.VideoData;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;
import com.lansator.sportsapp.widget.datewidget.StringUtils;

import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.List;

public class MyMediaListActivity extends AbstractActivity {
    private static final String TAG = "MyMediaListActivity";
    /**
     * Page indexes, in the same order as the fragments are added in initTabs; TAB_FIRST is the
     * default when "showTag" is absent.
     */
    public static final int TAB_FIRST = 0;
    public static final int TAB_SECOND = 1;
    public static final int TAB_THIRD = 2;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private UploadListFM videoFragment;
    private UploadListFM audioFragment;
    private UploadListFragment albumFragment;
    private int showTab;


    private void initTitle() {
        setTitle(R.string.bst_upload);
    }


    private void initTabs() {
        showTab=getIntent().getIntExtra("showTag",TAB_FIRST);
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.viewpage);
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());

        videoFragment = new UploadListFM();
        // Each fragment gets a media type code that matches its tab label: 1 for video (视频), 2 for
        // audio (音频) and 3 for album (相册).
        videoFragment.setMediaType(1);
        adapter.addFragment(videoFragment,"视频");

        audioFragment = new UploadListFM();
        audioFragment.setMediaType(2);
        adapter.addFragment(audioFragment,"音频");

        albumFragment = new UploadListFragment();
        albumFragment.setMediaType(3);
        adapter.addFragment(albumFragment,"相册");
        viewPager.setAdapter(adapter);
        // Tabs are built from the adapter's page titles, so the adapter is set on the pager before
        // linking.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(showTab);
        
    }

    /**
     * Upload payloads read from the intent in onCreate; each is null when its extra is absent.
     */
    private VideoData videoData;
    private UploadBean uploadBean;
    private List<PhotoModel> photos;

    private File videoFile = new File("/storage/sdcard1/DCIM/Camera/VID_20160717_154103.mp4");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hint);


        videoData = getIntent().getParcelableExtra("video_data");
        uploadBean = (UploadBean) getIntent().getSerializableExtra("upload_data");
        // Runs only when there is no saved state: a recreated activity still carries the same
        // intent extras, and adding them again would queue the upload twice.
        if (videoData != null && savedInstanceState == null) {
            // The thumbnail URL serves as the upload's title.
            String videoTitle = videoData.getThumbnailUrl();
            File videoFile = new File(videoData.getPath());
            // File.length() is 0 for a missing file, so missing or empty videos are not queued.
            if (videoFile.length() > 0) {
                UploadCacheManager.getInstance().addVideo(videoTitle, videoFile, uploadBean);
            }
        }

        photos = getIntent().getParcelableArrayListExtra("upload_photos");
        if (photos != null && savedInstanceState == null) {
            // The title comes from the first photo's path; get(0) throws on an empty list.
            String photoTitle = StringUtils.formatPath(photos.get(0).uri);
            String supportTitle = getIntent().getStringExtra("upload_photos_title");
            // One File per photo URI, kept in list order.
            File[] photoFiles = new File[photos.size()];
            for (int i = 0; i < photoFiles.length; i++) {
                photoFiles[i] = new File(photos.get(i).uri);
            }
            UploadCacheManager.getInstance().addPhotos(photoTitle, supportTitle, photoFiles);
        }

        initTitle();
        initTabs();
    }

    //统计
    @Override
    public void onPause() {
        super.onPause();
        // The page is ended before the session is paused, the reverse of the order used in
        // onResume.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }


}
