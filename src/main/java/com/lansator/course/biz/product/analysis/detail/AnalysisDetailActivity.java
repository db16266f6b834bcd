/*
 * Hosts the lesson detail screen: it reads an id and a free flag from the launching intent,
 * creates or reuses a TjDetailFragment in container_layout, and registers itself as that
 * fragment's share listener. Share details the fragment reports are stored in shareEntity.
 * createIntent builds the matching launch intent.
 */
package com.lansator.course.biz.product.analysis.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.lansator.course.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.course.base.BaseActivity;
import com.lansator.course.common.share.ShareFragment;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.course.model.product.TjDetailInfo;

/**
 * 推荐详情
 */
public class AnalysisDetailActivity extends BaseActivity implements TjDetailContract.ShareListener {
    /**
     * Extra keys read in onCreate and written by createIntent.
     */
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_FREE = "free";

    private TjDetailInfo.ShareEntity shareEntity;

    private ToolbarHelper toolbarHelper;
    private boolean shareDone = false;
    private TjDetailFragment tjDetailFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbarHelper = new ToolbarHelper(this, toolbar, true);
        toolbarHelper.setTitle("课时详情");

        String id = getIntent().getStringExtra(EXTRA_ID);
        // A missing free extra defaults to 0, the value the two-argument createIntent also uses.
        int free = getIntent().getIntExtra(EXTRA_FREE, 0);

        IntentExtras intentExtras = new IntentExtras(getIntent());
        // When IntentExtras finds params, its id replaces the plain extra, and a missing id
        // becomes "".
        if (intentExtras.hasParams()) {
            id = intentExtras.getString(EXTRA_ID, "");
        }

        // After recreation the fragment manager has already restored the fragment, so it is reused
        // rather than added again, which would stack a second copy in the container.
        boolean restored = getSupportFragmentManager().findFragmentById(R.id.container_layout) instanceof TjDetailFragment;
        tjDetailFragment = restored
                ? (TjDetailFragment) getSupportFragmentManager().findFragmentById(R.id.container_layout)
                : TjDetailFragment.newInstance(id, free);
        // The listener is attached in both cases, since a restored fragment is a new object.
        tjDetailFragment.setShareListener(this);
        if (!restored) {
            // commitAllowingStateLoss permits the add even if the activity state has already been
            // saved.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout, tjDetailFragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onTitleReceived(String title) {
    }

    @Override
    public void onShareEntityLoaded(TjDetailInfo.ShareEntity shareEntity) {
        // A null entity leaves any earlier one in place.
        if (shareEntity == null) return;
        this.shareEntity = shareEntity;
        if (shareDone) return;
    }

    public static Intent createIntent(Context context, String id) {
        return createIntent(context, id, 0);
    }

    /**
     * The free value is passed to TjDetailFragment.newInstance together with the id when onCreate
     * builds the fragment.
     */
    public static Intent createIntent(Context context, String id, int free) {
        Intent intent = new Intent(context, AnalysisDetailActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_FREE, free);
        return intent;
    }


    private View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (shareEntity != null) {
                int[] media = new int[0];
                ShareFragment shareFragment = ShareFragment.newInstanceWithMedia(shareEntity.getTitle(),
                        shareEntity.getDesc(), shareEntity.getImg(), shareEntity.getUrl(), media);

                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.add(shareFragment, shareFragment.getClass().getName() + "analysis");
                ft.commitAllowingStateLoss();
            }
        }
    };

    @Override
    public void onBackPressed() {
        if (tjDetailFragment != null && tjDetailFragment.isVideoPlaying()) {
            super.onBackPressed();
        }
    }
}
