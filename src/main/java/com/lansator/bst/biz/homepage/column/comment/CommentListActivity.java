/*
 * Hosts the comment list for one news item in a shared container layout, under a toolbar titled
 * 评论. Callers build the launching Intent with newIntent, and its id and title extras are passed on
 * as CommentListFragment arguments.
 */
package com.lansator.bst.biz.homepage.column.comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

public class CommentListActivity extends BaseActivity {

    public static final String PARAMS_ID = "params_id";
    public static final String PARAMS_TITLE = "params_title";

    /**
     * 返回一个启动本页的Intent
     *
     * @param context 上下文
     * @param id      新闻id
     * @param title   新闻标题
     * @return {@link Intent}
     */
    public static Intent newIntent(Context context, String id, String title) {
        Intent intent = new Intent(context, CommentListActivity.class);
        intent.putExtra(PARAMS_ID, id);
        intent.putExtra(PARAMS_TITLE, title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);
        Toolbar toolbar = findViewById(R.id.tool_bar);
        new ToolbarHelper(this, toolbar, true)
                .setTitle("评论");

        String id = getIntent().getStringExtra(PARAMS_ID);
        String title = getIntent().getStringExtra(PARAMS_TITLE);
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState != null) return;
        CommentListFragment fragment = CommentListFragment.newInstance(id, title);
        // commitAllowingStateLoss avoids an exception if state was already saved, at the cost of
        // possibly losing this transaction.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container_layout, fragment)
                .commitAllowingStateLoss();
    }
}
