/*
 * Hosts a HomeNewsFragment for one channel. newIntent packs the id and name into extras, and
 * onCreate sets up the toolbar with the name as its title and adds the fragment for that id.
 */
package com.lansator.bst.biz.homepage.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

public class NewsListActivity extends BaseActivity {
    private static final String PARAMS_ID = "params_id";
    private static final String PARAMS_NAME = "params_name";

    public static Intent newIntent(Context context, String id, String name) {
        Intent intent = new Intent(context, NewsListActivity.class);
        intent.putExtra(PARAMS_ID, id);
        intent.putExtra(PARAMS_NAME, name);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);
        Toolbar mToolbar = findViewById(R.id.tool_bar);
        ToolbarHelper helper = new ToolbarHelper(this, mToolbar, true);
        String cid = getIntent().getStringExtra(PARAMS_ID);
        helper.setTitle(getIntent().getStringExtra(PARAMS_NAME));
        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only on first creation.
        if (savedInstanceState == null) {
            HomeNewsFragment fragment = HomeNewsFragment.newInstance(cid);
            // The fragment's own onCreate later sets a NewsListPresenter for the same id,
            // replacing this one.
            fragment.setPresenter(new NewsListPresenter(fragment, cid));
            getSupportFragmentManager().beginTransaction().add(R.id.container_layout, fragment).commit();
        }
    }
}
