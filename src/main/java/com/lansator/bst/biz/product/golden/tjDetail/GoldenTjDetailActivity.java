/*
 * Shows the detail screen for one item: a toolbar with a fixed title above a single
 * TjDetailFragment in the shared container layout. The item id can come from a plain "id" string
 * extra or from IntentExtras parameters, and the IntentExtras value wins when present.
 */
package com.lansator.bst.biz.product.golden.tjDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.util.ToolbarHelper;

public class GoldenTjDetailActivity extends BaseActivity {
    public static final String EXTRA_ID = "id";

    public GoldenTjDetailActivity() {
    }

    /**
     * Writes the id under "id", the same key onCreate checks with hasExtra, so intents built here
     * always take the first branch.
     */
    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, GoldenTjDetailActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_common_layout);
        Toolbar toolbar = (Toolbar)this.findViewById(R.id.tool_bar);
        ToolbarHelper toolbarHelper = new ToolbarHelper(this, toolbar, true);
        toolbarHelper.setTitle("金顶服务");
        Intent intent = this.getIntent();
        // Stays empty when neither source supplies an id, and the fragment is created with that
        // empty string.
        String targetId = "";
        if(intent.hasExtra("id")) {
            targetId = intent.getStringExtra("id");
        }

        IntentExtras extras = new IntentExtras(intent);
        // When IntentExtras has parameters, this overrides any plain extra, and "0" is used if
        // those parameters lack "id".
        if(extras.hasParams()) {
            targetId = extras.getString("id", "0");
        }

        // After recreation the fragment manager restores the existing fragment itself, so adding
        // another here would stack a duplicate.
        if (savedInstanceState != null) return;
        this.getSupportFragmentManager().beginTransaction().add(R.id.container_layout, TjDetailFragment.newInstance(targetId)).commitAllowingStateLoss();
    }
}
