/*
 * Hosts the welfare activity list fragment under a toolbar whose title comes from the launching
 * intent, falling back to a fixed default when none is given.
 */
package com.lansator.bst.biz.user.welfareAct;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * 福利活动
 */
public class WelfareActActivity extends BaseActivity {

    private static final String EXTRA_TITLE = "title";

    /**
     * Builds the launch intent carrying the toolbar title in the title extra.
     */
    public static Intent createIntent(Context context, String title) {
        Intent intent = new Intent(context, WelfareActActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);
        Toolbar toolbar = findViewById(R.id.tool_bar);

        String title = "福利活动";
        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_TITLE)) {
            title = intent.getStringExtra(EXTRA_TITLE);
        }

        IntentExtras extras = new IntentExtras(intent);
        // When IntentExtras reports parameters, their title wins over the plain extra even if it
        // is missing. An intent with params but no title yields an empty string, which then falls
        // back to the default title below.
        if (extras.hasParams()) {
            title = extras.getString("title", "");
        }

        new ToolbarHelper(this, toolbar, true).setTitle(TextUtils.isEmpty(title) ? "福利活动" : title);

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container_layout, new WelfareActListFragment())
                    .commitAllowingStateLoss();
        }
    }
}
