/*
 * Hosts a ColumnDetailFragment for one column id under a toolbar with a share icon. newIntent
 * stores the id under PARAMS_ID, and onCreate reads it back before building the fragment, giving
 * it a title callback and adding it to the container layout.
 */
package com.lansator.bst.biz.homepage.column.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.util.KeyboardUtil;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * 专栏详情activity 主要承载ColumnDetailFragment
 */

public class ColumnDetailActivity extends BaseActivity {

    public static final String PARAMS_ID = "params_id";

    ToolbarHelper toolbarHelper;

    ColumnDetailFragment fragment;

    /**
     * Builds the launch intent that onCreate reads; a null columnId gives a null id unless
     * IntentExtras supplies params.
     */
    public static Intent newIntent(Context context, String columnId) {
        Intent intent = new Intent(context, ColumnDetailActivity.class);
        intent.putExtra(PARAMS_ID, columnId);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // Back first leaves the video's full screen, then the page.
        if (fragment.isVideoPlaying()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common_layout);

        Toolbar toolbar = findViewById(R.id.tool_bar);

        toolbarHelper = new ToolbarHelper(this, toolbar, true);

        toolbarHelper.addIconAction(R.drawable.icon_chat_room_share, 0, new ShareActionListener(this));

        String id = getIntent().getStringExtra(PARAMS_ID);

        IntentExtras extras = new IntentExtras(getIntent());

        // Params from IntentExtras take precedence over the plain extra, and a missing key there
        // yields "0" rather than null.
        if (extras.hasParams()) {
            id = extras.getString(PARAMS_ID, "0");
        }

        fragment = ColumnDetailFragment.newInstance(id);

        fragment.setTitleListener(new FragmentCallback(this));

        // commitAllowingStateLoss lets the add go through even after state was saved, though that
        // transaction is then not kept on restore.
        getSupportFragmentManager().beginTransaction().add(R.id.container_layout, fragment).commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        KeyboardUtil.hideKeyboard(this);
    }

}
