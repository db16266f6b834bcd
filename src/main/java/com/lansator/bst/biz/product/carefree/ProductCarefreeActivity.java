/*
 * Hosts CarefreeFragment under a toolbar whose title comes from the launching intent.
 */
package com.lansator.bst.biz.product.carefree;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.util.ToolbarHelper;

public class ProductCarefreeActivity extends BaseActivity {
    private static final String TITLE_KEY = "title";

    /**
     * Builds an intent that carries the title under TITLE_KEY.
     */
    public static Intent createIntent(Context context, String title) {
        Intent intent = new Intent(context, ProductCarefreeActivity.class);
        intent.putExtra(TITLE_KEY, title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        String title = getIntent().hasExtra(TITLE_KEY) ? getIntent().getStringExtra(TITLE_KEY) : "";
        IntentExtras extras = new IntentExtras(getIntent());
        // When IntentExtras reports params, its title value replaces the plain extra and defaults
        // to empty.
        if (extras.hasParams()) {
            title = extras.getString(TITLE_KEY, "");
        }
        new ToolbarHelper(this, toolbar, true).setTitle(title);

        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState != null) return;
        // commitAllowingStateLoss commits even after state has been saved instead of throwing.
        getSupportFragmentManager().beginTransaction().add(R.id.container_layout, new CarefreeFragment()).commitAllowingStateLoss();
    }
}
