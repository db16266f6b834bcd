/*
 * Hosts a single hot-match list fragment under a toolbar and copies into the toolbar each title
 * that the fragment reports from its loaded data.
 */
package com.lansator.bst.biz.match.hotList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

public class HotMatchListActivity extends BaseActivity implements HotMatchListFragment.OnTitleListener {
    private ToolbarHelper toolbarHelper;

    private static final String TITLE_KEY = "title";

    public static Intent newIntent(Context context, String title) {
        Intent intent = new Intent(context, HotMatchListActivity.class);
        intent.putExtra(TITLE_KEY, title);
        return intent;
    }

    @Override
    public void onTitleChanged(String title) {
        toolbarHelper.setTitle(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbarHelper = new ToolbarHelper(this, toolbar, true);

        // After recreation the FragmentManager already holds the fragment in container_layout, so
        // that instance is reused instead of a second copy being added on top.
        boolean restored = getSupportFragmentManager().findFragmentById(R.id.container_layout) instanceof HotMatchListFragment;
        HotMatchListFragment fragment = restored
                ? (HotMatchListFragment) getSupportFragmentManager().findFragmentById(R.id.container_layout)
                : new HotMatchListFragment();
        // The listener is a plain field on the fragment and does not survive recreation, so it is
        // set again on every onCreate, whether the fragment is new or restored.
        fragment.setTitleListener(this);
        if (!restored) {
            // commitAllowingStateLoss lets the add go through even after state has been saved, at
            // the cost of the add being lost if that saved state is later restored.
            getSupportFragmentManager().beginTransaction().add(R.id.container_layout, fragment)
                    .commitAllowingStateLoss();
        }

    }
}
