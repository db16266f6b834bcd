package com.lansator.bst.biz.dk.detailed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.biz.dk.photowall.PhotoWallFragment;
import com.lansator.bst.biz.dk.photowall.PhotoWallPresenter;
import com.lansator.bstapplib.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * 大咖活动详情 (page 9000): the native detail of a fan activity that has no web page of its own,
 * showing the activity's photo wall (the pictures fans took there, with upload). Opened with the
 * activity id, from the activity list, the roll messages and discovery.
 */
public class DKDetailActivity extends BaseActivity {
    public static final String EXTRA_ID = "id";

    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, DKDetailActivity.class);
        intent.putExtra(EXTRA_ID, id);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        new ToolbarHelper(this, toolbar, true).setTitle("活动详情");

        String id = getIntent().getStringExtra(EXTRA_ID);
        IntentExtras extras = new IntentExtras(getIntent());
        if (extras.hasParams()) {
            id = extras.getString(EXTRA_ID, "");
        }
        if (id == null) {
            id = "";
        }

        if (savedInstanceState == null) {
            PhotoWallFragment fragment = PhotoWallFragment.newInstance(id);
            // Set before the fragment is added: its first load calls presenter.start().
            fragment.setPresenter(new PhotoWallPresenter(fragment, id));
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout, fragment)
                    .commitAllowingStateLoss();
        }
    }
}
