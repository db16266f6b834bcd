package com.lansator.bst.biz.product.analysis.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import com.lansator.bst.base.BaseActivity;
import com.lansator.sportsapp.model.product.tjDetail.TjDetailInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * 推荐详情 (page 2101): one analysis in a TjDetailFragment, with a share action in the toolbar
 * that shows once the detail has brought its share data, and the analysis bubble window.
 */
public class AnalysisDetailActivity extends BaseActivity implements DetailContract.ShareView {

    /**
     * Extra keys; a page link carries the same keys in its IntentExtras params.
     */
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_FREE = "free";
    public static final String EXTRA_SRC = "src";
    public static final String EXTRA_ACT_TYPE = "actType";

    private static final int SHARE_ACTION_ID = 1;

    TjDetailFragment detailFragment;
    private ToolbarHelper toolbarHelper;

    public static Intent createIntent(Context context, String id) {
        return newIntent(context, id, 0, 0);
    }

    public static Intent createIntent(Context context, String id, int free) {
        return newIntent(context, id, free, 0);
    }

    public static Intent createIntentWithFree(Context context, String id, int free) {
        return newIntent(context, id, free, 0);
    }

    public static Intent newIntent(Context context, String id) {
        return newIntent(context, id, 0, 0);
    }

    public static Intent newIntent(Context context, String id, int free) {
        return newIntent(context, id, free, 0);
    }

    /**
     * @param free 1 for a free analysis, 2 for one of the VIP lists
     * @param src  where the detail was opened from; the detail request carries it
     */
    public static Intent newIntent(Context context, String id, int free, int src) {
        Intent intent = new Intent(context, AnalysisDetailActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_FREE, free);
        intent.putExtra(EXTRA_SRC, src);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbarHelper = new ToolbarHelper(this, toolbar, true);
        toolbarHelper.setTitle("推荐详情");

        Intent intent = getIntent();
        String id = intent.getStringExtra(EXTRA_ID);
        int free = intent.getIntExtra(EXTRA_FREE, 0);
        int src = intent.getIntExtra(EXTRA_SRC, 0);
        String actType = intent.getStringExtra(EXTRA_ACT_TYPE);
        IntentExtras extras = new IntentExtras(intent);
        // A page link's params replace the plain extras.
        if (extras.hasParams()) {
            id = extras.getString(EXTRA_ID, "");
            free = extras.getInt(EXTRA_FREE, 0);
            src = extras.getInt(EXTRA_SRC, 0);
            actType = extras.getString(EXTRA_ACT_TYPE, "");
        }

        if (savedInstanceState == null) {
            detailFragment = TjDetailFragment.newInstance(id, free, src, actType);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout, detailFragment)
                    .commitAllowingStateLoss();
        } else {
            detailFragment = (TjDetailFragment) getSupportFragmentManager().findFragmentById(R.id.container_layout);
        }
        if (detailFragment != null) {
            detailFragment.setShareListener(this);
        }

        FrameLayout container = (FrameLayout) findViewById(R.id.container_layout);
        container.post(new ShowBubbleTask(this, container, id));
    }

    @Override
    public void setShareTitle(String title) {
    }

    /**
     * The share action is added once, with the first share data that arrives.
     */
    @Override
    public void setShareInfo(TjDetailInfo.ShareEntity share) {
        if (share != null && findViewById(SHARE_ACTION_ID) == null) {
            toolbarHelper.addIconAction(R.drawable.icon_chat_room_share, SHARE_ACTION_ID, new ActivityClickListener(this));
        }
    }

    /**
     * In portrait the detail offers its pay and prize guides first and closes the page when they
     * are dismissed; in landscape back leaves at once.
     */
    @Override
    public void onBackPressed() {
        if (detailFragment == null || detailFragment.handleBackPressed()) {
            super.onBackPressed();
        }
    }
}
