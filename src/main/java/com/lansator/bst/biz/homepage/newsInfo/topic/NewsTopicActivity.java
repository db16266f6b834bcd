/*
 * Screen that shows one topic's news list: it reads the topic id and title from the launching
 * intent, sets the title on the toolbar, and shows a BallNewsListFragment driven by a
 * NewsTopicPresenter for that id.
 */
package com.lansator.bst.biz.homepage.newsInfo.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.biz.homepage.newsInfo.expert.BallNewsListFragment;
import com.lansator.bstapplib.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * 专题列表
 */
public class NewsTopicActivity extends BaseActivity {
    /**
     * Extra keys are shared by newIntent and by both reading paths in onCreate.
     */
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_NAME = "name";

    public static Intent newIntent(Context context, String id, String name) {
        Intent intent = new Intent(context, NewsTopicActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_NAME, name);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        ToolbarHelper helper = new ToolbarHelper(this, toolbar, true);

        // Both stay empty if the intent carries neither plain extras nor IntentExtras params.
        String id = "";
        String name = "";
        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_ID)) {
            id = intent.getStringExtra(EXTRA_ID);
            name = intent.getStringExtra(EXTRA_NAME);
        }
        // When IntentExtras reports params, its values replace any read from plain extras; a
        // missing key falls back to "".
        IntentExtras intentExtras = new IntentExtras(intent);
        if (intentExtras.hasParams()) {
            id = intentExtras.getString(EXTRA_ID, "");
            name = intentExtras.getString(EXTRA_NAME, "");
        }
        helper.setTitle(name);

        // After the activity is recreated, the fragment manager has already restored the fragment,
        // but the presenter is not restored with it, so a new one is attached and no second
        // fragment is added.
        BallNewsListFragment fragment = (BallNewsListFragment) getSupportFragmentManager()
                .findFragmentById(R.id.container_layout);
        if (fragment != null) {
            fragment.setPresenter(new NewsTopicPresenter(fragment, id));
            return;
        }
        fragment = new BallNewsListFragment();
        fragment.setPresenter(new NewsTopicPresenter(fragment, id));
        // commitAllowingStateLoss lets the add go through even if the state has already been
        // saved.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container_layout, fragment)
                .commitAllowingStateLoss();
    }
}
