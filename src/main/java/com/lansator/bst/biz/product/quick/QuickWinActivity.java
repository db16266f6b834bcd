/*
 * Hosts QuickWinFragment under a toolbar whose title comes from the launching intent, with a fixed
 * default title when none is supplied.
 */
package com.lansator.bst.biz.product.quick;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.util.ToolbarHelper;

public class QuickWinActivity extends BaseActivity{

    private static final String EXTRA_TITLE = "title";

    /**
     * The title goes in as a plain extra under the "title" key, which onCreate reads back.
     */
    public static Intent newIntent(Context context, String title) {
        Intent intent = new Intent(context, QuickWinActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);

        // A plain "title" extra wins over the default. If IntentExtras reports params, its "title"
        // value then overrides that result, again falling back to the default.
        String title = getIntent().hasExtra(EXTRA_TITLE) ? getIntent().getStringExtra(EXTRA_TITLE) :
                "畅盈套餐";
        IntentExtras extras = new IntentExtras(getIntent());
        if (extras.hasParams()) {
            title = extras.getString(EXTRA_TITLE, "畅盈套餐");
        }
        ToolbarHelper helper = new ToolbarHelper(this, toolbar, true);
        helper.setTitle(title);

        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate in the container.
        if (savedInstanceState != null) return;
        QuickWinFragment quickWinFragment = new QuickWinFragment();

        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container_layout, quickWinFragment)
                .commitAllowingStateLoss();
    }
}
