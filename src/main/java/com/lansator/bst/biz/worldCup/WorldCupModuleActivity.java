/*
 * Hosts one of several World Cup pages in a single activity, chosen by an integer module id.
 * createIntent stores the id under the module extra and merges any caller bundle into the extras.
 * onCreate reads the id back, lets a string module parameter override it, builds the matching
 * fragment and passes it the extras as arguments. The three column modules share one fragment
 * class and differ only in the category string they add. An id that matches no case closes the
 * activity at once.
 */
package com.lansator.bst.biz.worldCup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.biz.discovery.activity.WorldCupActivityFragment;
import com.lansator.bst.biz.worldCup.column.ColumnFragment;
import com.lansator.bst.biz.worldCup.dataTab.WorldCupDataFragment;
import com.lansator.bst.biz.worldCup.info.WorldCupInfoFragment;
import com.lansator.bstapplib.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ToolbarHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class WorldCupModuleActivity extends BaseActivity {
    public static final int MODULE_DISCOVERY = 1;
    public static final int MODULE_WORLD_CUP_DATA = 2;
    public static final int MODULE_WORLD_CUP_STRATEGY = 3;
    public static final int MODULE_CATEGORY_191 = 4;
    public static final int MODULE_CATEGORY_189 = 5;
    public static final int MODULE_CATEGORY_190 = 6;

    /**
     * Source retention means the annotation exists only so that lint can check callers pass one of
     * the six ids; nothing of it remains at runtime.
     */
    @IntDef({MODULE_DISCOVERY, MODULE_WORLD_CUP_DATA, MODULE_WORLD_CUP_STRATEGY, MODULE_CATEGORY_191, MODULE_CATEGORY_189, MODULE_CATEGORY_190})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MODULE {
    }

    /**
     * Extra key for the module id; onCreate also reads a string parameter under the same name.
     */
    private static final String MODULE_KEY = "module";

    public static Intent createIntent(Context context, @MODULE int moduleId) {
        return createIntent(context, moduleId, null);
    }

    /**
     * Entries in the bundle are copied over extras already set, so a bundle that holds its own
     * module key replaces moduleId.
     */
    public static Intent createIntent(Context context, @MODULE int moduleId, Bundle bundle) {
        Intent intent = new Intent(context, WorldCupModuleActivity.class);
        intent.putExtra(MODULE_KEY, moduleId);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);
        Toolbar toolbar = findViewById(R.id.tool_bar);
        ToolbarHelper toolbarHelper = new ToolbarHelper(this, toolbar, true);
        // Defaults to 0, which matches no case, so an intent without a module extra ends in
        // finish().
        @MODULE int module = getIntent().getIntExtra(MODULE_KEY, 0);
        String title = "";
        Fragment fragment;
        IntentExtras intentExtras = new IntentExtras(getIntent());
        // When IntentExtras reports parameters, the string parameter module replaces the extra
        // after NumberUtil.toInt parses it; for example "5" selects the column page with category
        // "189".
        if (intentExtras.hasParams()) {
            module = NumberUtil.toInt(intentExtras.getString("module", ""));
        }
        // getExtras returns a copy, so the category written below changes only the fragment's
        // arguments and not the intent. For intents built by createIntent it is never null,
        // because the module extra is always present.
        Bundle bundle = getIntent().getExtras();
        switch (module) {
            case MODULE_DISCOVERY:
                title = "";
                fragment = WorldCupActivityFragment.newInstance("2009");
                break;
            case MODULE_WORLD_CUP_DATA:
                title = "";
                fragment = new WorldCupInfoFragment();
                break;
            case MODULE_WORLD_CUP_STRATEGY:
                title = "";
                fragment = new WorldCupDataFragment();
                break;
            case MODULE_CATEGORY_191:
                title = "";
                fragment = new ColumnFragment();
                // The category is added only when extras exist; a ColumnFragment started without
                // extras gets no arguments at all.
                if (bundle != null) {
                    bundle.putString("category", "191");
                }
                break;
            case MODULE_CATEGORY_189:
                title = "";
                fragment = new ColumnFragment();
                if (bundle != null) {
                    bundle.putString("category", "189");
                }
                break;
            case MODULE_CATEGORY_190:
                title = "";
                fragment = new ColumnFragment();
                if (bundle != null) {
                    bundle.putString("category", "190");
                }
                break;
            default:
                // Returning here skips the title and fragment setup, because no fragment is
                // assigned on this path.
                finish();
                return;
        }
        // The extras go to a page that has no arguments of its own (the activity page keeps its id).
        if (bundle != null && fragment.getArguments() == null) {
            fragment.setArguments(bundle);
        }
        toolbarHelper.setTitle(String.format("", title));
        // After a recreation the fragment manager restores the page it already holds, and adding
        // again would stack a second copy, so the freshly built fragment is dropped.
        if (savedInstanceState == null) {
            // commitAllowingStateLoss does not throw when the activity state has already been
            // saved.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout, fragment)
                    .commitAllowingStateLoss();
        }
    }
}
