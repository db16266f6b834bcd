/*
 * Hosts the comment detail screen: it sets the common layout and a toolbar with a back action and
 * title, reads the comment id from the launch intent, and adds a HotNewsCommentDetailFragment for
 * that id to the container on first creation.
 */
package com.lansator.bst.biz.homepage.hot.comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.util.ToolbarHelper;

public class HotNewsCommentDetailActivity extends BaseActivity {

    public static final String EXTRA_ID = "id";

    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, HotNewsCommentDetailActivity.class);
        intent.putExtra(EXTRA_ID, id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        new ToolbarHelper(this, toolbar, true)
                .setTitle("评论详情");

        Intent intent = getIntent();
        // The plain string extra is read first and defaults to empty; when IntentExtras reports
        // params, its value for the same key replaces it, also defaulting to empty.
        String id = intent.hasExtra(EXTRA_ID) ? intent.getStringExtra(EXTRA_ID) : "";
        IntentExtras intentExtras = new IntentExtras(intent);
        if (intentExtras.hasParams()) {
            id = intentExtras.getString(EXTRA_ID, "");
        }

        // Skipped on recreation because the fragment manager restores the earlier fragment itself,
        // and adding again would stack a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout, HotNewsCommentDetailFragment.newInstance(id))
                    .commitAllowingStateLoss();
        }

    }
}
