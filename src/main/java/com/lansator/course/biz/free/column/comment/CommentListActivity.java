/*
 * Hosts a CommentFragment under a fixed comments title. It passes on the id and title that
 * createIntent placed in the launch intent.
 */
package com.lansator.course.biz.free.column.comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.course.R;
import com.lansator.course.base.BaseActivity;
import com.lansator.sportsapp.util.ToolbarHelper;

public class CommentListActivity extends BaseActivity {

    public static final String PARAMS_ID = "params_id";
    public static final String PARAMS_TITLE = "params_title";

    /**
     * The extras written here are the ones onCreate reads back through PARAMS_ID and PARAMS_TITLE.
     */
    public static Intent createIntent(Context context, String newsId,String title){

        Intent intent = new Intent(context, CommentListActivity.class);
        intent.putExtra(PARAMS_ID, newsId);
        intent.putExtra(PARAMS_TITLE, title);

        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common_layout);
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.tool_bar);

        ToolbarHelper toolbarHelper = new ToolbarHelper(this, toolbar, true);

        toolbarHelper.setTitle("评论");

        // After a recreation, the fragment manager restores the fragment by itself. Returning
        // early here keeps a second copy from being stacked in the container.
        if (savedInstanceState != null) return;
        CommentFragment fragment = CommentFragment.newInstance(getIntent().getStringExtra(PARAMS_ID),getIntent().getStringExtra(PARAMS_TITLE));
        // The fragment is created only on first launch, with the id and title taken from the
        // intent.
        getSupportFragmentManager().beginTransaction().add(R.id.container_layout,fragment).commitAllowingStateLoss();
    }
}
