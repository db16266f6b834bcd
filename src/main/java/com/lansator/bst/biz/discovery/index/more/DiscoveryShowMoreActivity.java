/*
 * Shows the "show more" list screen. It reads a list id from the launching intent and reuses the
 * list fragment if the fragment manager still holds one, or else creates one. On every creation it
 * wires a new presenter into that fragment. The presenter reports the theme name through a title
 * listener, which sets the toolbar title. Because the presenter lives only in this wiring, a
 * recreated fragment gets a fresh presenter before it loads.
 */
package com.lansator.bst.biz.discovery.index.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * 发现更多列表Activity
 */

public class DiscoveryShowMoreActivity extends BaseActivity {
    /**
     * 列表Id
     */
    public static final String EXTRA_ID = "id";

    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, DiscoveryShowMoreActivity.class);
        intent.putExtra(EXTRA_ID, id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);

        Intent intent = getIntent();
        // A plain string extra is read first. When IntentExtras reports params, its "id" value
        // replaces it, and both sources default to an empty id.
        String id = intent.hasExtra(EXTRA_ID) ? intent.getStringExtra(EXTRA_ID) : "";
        IntentExtras extras = new IntentExtras(intent);
        if (extras.hasParams()) {
            id = extras.getString(EXTRA_ID, "");
        }

        Toolbar toolbar = findViewById(R.id.tool_bar);

        ToolbarHelper toolbarHelper = new ToolbarHelper(this, toolbar, true);

        DiscoveryShowMoreFragment fragment = (DiscoveryShowMoreFragment) getSupportFragmentManager()
                .findFragmentById(R.id.container_layout);
        // After recreation the fragment manager restores the fragment, so one is created and added
        // only when none is found. The presenter is attached in both cases.
        boolean isNewFragment = fragment == null;
        if (isNewFragment) {
            fragment = new DiscoveryShowMoreFragment();
        }

        // The presenter builds its API client from the view's context, so the fragment must return
        // a context at this point.
        DiscoveryShowMorePresenterImpl presenter = new DiscoveryShowMorePresenterImpl(fragment, id);

        presenter.setTitleListener(new ToolbarTitleCallback(this, toolbarHelper));

        fragment.setPresenter(presenter);

        if (isNewFragment) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout, fragment)
                    .commitAllowingStateLoss();
        }
    }
}
