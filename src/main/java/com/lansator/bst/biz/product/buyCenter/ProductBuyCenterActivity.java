/*
 * Hosts the buy center screen. It sets up the toolbar with a fixed title, works out the product id
 * from the launching intent and, on first creation only, adds a ProductBuyCenterFragment for that
 * id to the container.
 */
package com.lansator.bst.biz.product.buyCenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.util.ToolbarHelper;

public class ProductBuyCenterActivity extends BaseActivity {

    public static final String EXTRA_ID = "id";

    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, ProductBuyCenterActivity.class);
        intent.putExtra(EXTRA_ID, id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);
        Toolbar toolbar = findViewById(R.id.tool_bar);
        ToolbarHelper help = new ToolbarHelper(this, toolbar, true);

        String id = "";
        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_ID)) {
            id = intent.getStringExtra(EXTRA_ID);
        }

        // Params read through IntentExtras take precedence over the plain extra; with neither, id
        // stays empty.
        IntentExtras extras = new IntentExtras(intent);
        if (extras.hasParams()) {
            id = extras.getString(EXTRA_ID, "");
        }

        help.setTitle("购买中心");
        // After recreation the fragment manager restores the existing fragment, so adding another
        // would stack a second copy. commitAllowingStateLoss does not throw if state was already
        // saved.
        if (savedInstanceState == null) {
            ProductBuyCenterFragment fragment = ProductBuyCenterFragment.newInstance(id);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout, fragment)
                    .commitAllowingStateLoss();
        }
    }
}
