/*
 * Hosts ProductFreeFragment in the common container layout under a "免单" toolbar, passing the type
 * as a string. The type starts from the int extra, and IntentExtras overrides it when the intent
 * carries params.
 */
package com.lansator.bst.biz.product.free;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * 免单 (page 1101): ProductFreeFragment for one free-zone type, 1 when none is given.
 */
public class ProductFreeActivity extends BaseActivity {
    public static final String EXTRA_TYPE = "type";

    public static Intent createIntent(Context context, int type) {
        Intent intent = new Intent(context, ProductFreeActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    /**
     * Returns the same intent as createIntent.
     */
    public static Intent newIntent(Context context, int type) {
        return createIntent(context, type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        new ToolbarHelper(this, toolbar, true).setTitle("免单");

        // A missing extra gives 1.
        int type = getIntent().getIntExtra(EXTRA_TYPE, 1);
        IntentExtras extras = new IntentExtras(getIntent());
        // When params are present they win over the plain extra, again with 1 as the fallback.
        if (extras.hasParams()) {
            type = extras.getInt(EXTRA_TYPE, 1);
        }
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, and adding another would stack a second copy in the
        // container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout, ProductFreeFragment.newInstance(String.valueOf(type)))
                    .commitAllowingStateLoss();
        }
    }
}
