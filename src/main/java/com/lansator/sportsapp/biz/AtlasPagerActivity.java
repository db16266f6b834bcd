/*
 * Shows an atlas of images in a pager. onCreate lays out activity_atlas inside the base frame and
 * binds viewPager with ButterKnife. registerMuteReceiver then reads the id and title extras, sets
 * the title and calls showInvalidOperationDialog, which sends an HTTP GET whose response goes to
 * AtlasDataResponseListener.
 */
package com.lansator.sportsapp.biz;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.AtlasPagerAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.AtlasData;
import com.lansator.sportsapp.widget.ExternalViewPager;
import com.lansator.sportsapp.widget.datewidget.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AtlasPagerActivity extends AbstractActivity {
    public static final String ID_EXTRA = "atlas_id";
    public static final String TITLE_EXTRA = "atlas_title";

    @BindView(R.id.vp_atlas)
    ExternalViewPager viewPager;
    private AtlasPagerAdapter adapter;
    List<AtlasData.DataEntity.ListEntity> atlasList = new ArrayList<>();
    private String mediaId = "0";
    String title = "";

    /**
     * This method is private, so it is separate from AbstractActivity's own registerMuteReceiver,
     * which super.onCreate still runs. A missing ID_EXTRA makes mediaId null, not "0".
     */
    private void registerMuteReceiver() {
        mediaId = getIntent().getStringExtra(ID_EXTRA);
        title = getIntent().getStringExtra(TITLE_EXTRA);
        title = StringUtils.orDefault(title, "");

        setTitle(title);

        showInvalidOperationDialog();

    }

    public void initViews() {
        adapter = new AtlasPagerAdapter(this, atlasList);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new AtlasPageChangeListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the data request, because AbstractActivity.setContentView is what
        // creates httpClient.
        setContentView(R.layout.activity_atlas);
        ButterKnife.bind(this);

        registerMuteReceiver();

    }

    protected void showInvalidOperationDialog() {
        // Example: mediaId "42" gives atlasUrl + "?mediaId=42".
        String url = ApiUrls.atlasUrl+"?mediaId="+mediaId;
        AppLog.logInfo("aaa", url);
        httpClient.get(url, new AtlasDataResponseListener(this));
    }

}
