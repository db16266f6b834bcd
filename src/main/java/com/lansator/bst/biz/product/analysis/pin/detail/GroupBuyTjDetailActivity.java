/*
 * Hosts the group-buy detail screen: it builds the launch intent, works out the item id from a
 * plain extra or from wrapped parameters, and adds a detail fragment for that id to the common
 * container layout.
 */
package com.lansator.bst.biz.product.analysis.pin.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.util.ToolbarHelper;

public class GroupBuyTjDetailActivity extends BaseActivity {

    public static final String EXTRA_ID = "id";

    /**
     * The id is stored under the literal key "id", which has the same value as EXTRA_ID.
     */
    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, GroupBuyTjDetailActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);

        new ToolbarHelper(this, toolbar, true).setTitle("详情");

        Intent intent = getIntent();

        // A missing extra gives an empty string rather than null.
        String id = intent.hasExtra("id") ? intent.getStringExtra("id") : "";

        // Example: with only a plain extra of "42" and no wrapped params, the id stays "42". With
        // wrapped params that lack the key, the id becomes "" and overrides the plain extra.
        IntentExtras extras = new IntentExtras(intent);

        // Prefer the id carried in the wrapped parameters when they are present
        id = extras.hasParams() ? extras.getString(EXTRA_ID, ""): id;

        // On recreation the fragment manager restores the earlier fragment, so adding another one
        // here would stack a duplicate.
        if (savedInstanceState != null) return;
        GroupBuyTjDetailFragment fragment = GroupBuyTjDetailFragment.newInstance(id);

        // commitAllowingStateLoss does not throw if state was already saved, but the transaction
        // may then be lost.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container_layout, fragment)
                .commitAllowingStateLoss();
    }
}
