/*
 * Hosts the news detail screen. It reads the item id, sets up a toolbar with a title and a share
 * action, and attaches a HotNewsDetailFragment driven by a new HotNewsDetailPresenterImpl. The
 * fragment reference is kept so that the share action and the back key can reach it.
 */
package com.lansator.bst.biz.homepage.hot.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.util.ToolbarHelper;

public class HotNewsDetailActivity extends BaseActivity {

    public static final String EXTRA_ID = "id";
    
    HotNewsDetailFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common_layout);

        Intent intent = getIntent();
        // When IntentExtras has params, its value replaces the plain extra, but its fallback
        // differs from the plain extra's empty default.
        String id = intent.hasExtra(EXTRA_ID) ? intent.getStringExtra(EXTRA_ID) : "";
        IntentExtras intentExtras = new IntentExtras(intent);
        if (intentExtras.hasParams()) {
            id = intentExtras.getString(EXTRA_ID, "0");
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        ToolbarHelper toolbarHelper = new ToolbarHelper(this, toolbar, true);
        toolbarHelper.setTitle("详情");
        // After recreation the container already holds the restored fragment. It is reused and
        // only given a new presenter, since setPresenter is the only place that presenter field is
        // set.
        boolean restored = getSupportFragmentManager().findFragmentById(R.id.container_layout) instanceof HotNewsDetailFragment;
        fragment = restored
                ? (HotNewsDetailFragment) getSupportFragmentManager().findFragmentById(R.id.container_layout)
                : new HotNewsDetailFragment();
        // Set before the fragment is added, so the presenter is in place by the time onLazyLoad
        // calls start().
        fragment.setPresenter(new HotNewsDetailPresenterImpl(fragment, id));

        toolbarHelper.addIconAction(R.drawable.icon_chat_room_share, 0, new ShareClickListener(this));

        if (!restored) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout, fragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        // Back only finishes the screen when the fragment allows it, that is, when no video player
        // was reported or the player itself agrees; otherwise the press is swallowed here.
        if (fragment.canGoBack()) {
            super.onBackPressed();
        }
    }

    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, HotNewsDetailActivity.class);
        intent.putExtra(EXTRA_ID, id);
        return intent;
    }
}
