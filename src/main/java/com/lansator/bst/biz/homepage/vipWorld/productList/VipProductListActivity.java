/*
 * Opens a VIP product list screen whose contents depend on a type number and a path name. Callers
 * use newIntent or its three helpers, each of which fixes the path to one of the PATH constants.
 * onCreate reads the type, path and title, sets the title, and passes the path and type to
 * VipProductListFragment.
 */
package com.lansator.bst.biz.homepage.vipWorld.productList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.util.ToolbarHelper;

public class VipProductListActivity extends BaseActivity {
    /**
     * These path names pass through the fragment to VIPAreaApi.loadVipProducts.
     */
    public static final String PATH_RECOMMEND = "getRecommend";
    public static final String PATH_TJ_TASTE = "getTjTasteV2";
    public static final String PATH_LIMITS = "getLimitsV2";

    public static final String EXTRA_PATH = "path";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_TITLE = "title";

    public static Intent newRecommendIntent(Context context, int type, String title) {
        return newIntent(context, type, PATH_RECOMMEND, title);
    }

    public static Intent newLimitsIntent(Context context, int type, String title) {
        return newIntent(context, type, PATH_LIMITS, title);
    }
    public static Intent newTasteIntent(Context context, int type, String title) {
        return newIntent(context, type, PATH_TJ_TASTE, title);
    }
    public static Intent newIntent(Context context,int type,String path, String title) {
        Intent intent = new Intent(context, VipProductListActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_PATH, path);
        intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common_layout);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.tool_bar);

        ToolbarHelper helper = new ToolbarHelper(this, mToolbar, true);

        int type = 0;
        String path = "";
        String title = "";

        Intent intent = getIntent();
        // The plain extras are read only when the type extra is present; otherwise the defaults of
        // 0 and empty strings remain.
        if (intent.hasExtra(EXTRA_TYPE)) {
            type = intent.getIntExtra(EXTRA_TYPE, type);
            path = intent.getStringExtra(EXTRA_PATH);
            title = intent.getStringExtra(EXTRA_TITLE);
        }
        // IntentExtras is a second source that overrides the plain extras whenever it reports
        // params, so when both are present its values win.
        IntentExtras mIntentExtras = new IntentExtras(intent);
        if (mIntentExtras.hasParams()) {
            type = mIntentExtras.getInt(EXTRA_TYPE, 0);
            path = mIntentExtras.getString(EXTRA_PATH, "");
            title = mIntentExtras.getString(EXTRA_TITLE, "");
        }

        helper.setTitle(title);

        // The fragment is added only on first creation; on restore the fragment manager brings
        // back the existing one with its arguments.
        if (savedInstanceState == null) {
            VipProductListFragment fragment = VipProductListFragment.newInstance(path, type);
            getSupportFragmentManager().beginTransaction().add(R.id.container_layout, fragment).commitAllowingStateLoss();
        }
    }
}
