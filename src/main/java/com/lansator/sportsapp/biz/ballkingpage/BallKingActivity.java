/*
 * Hosts the ball-king screen. It reads a title from the launching intent, falling back to a fixed
 * default, and shows it in the toolbar through ToolbarHelper. On first creation it adds a
 * BallKingFragment to the container. That fragment is built with its no-argument constructor, so
 * it gets no arguments and keeps its own toolbar hidden.
 */
package com.lansator.sportsapp.biz.ballkingpage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.util.ToolbarHelper;

public class BallKingActivity extends BaseActivity {

    private static final String EXTRA_TITLE = "title";
    /** Path of the ball-king rules page (球王争霸规则) under AppConfig.ROOT_URL. */
    public static final String RULES_URL = "/hbt/qwzb_rule.html";

    @BindView(2131429581)
    Toolbar mToolBar;

    ToolbarHelper toolbarController;

    /**
     * Builds the launch intent; onCreate reads the title back under the same key.
     */
    public static Intent newIntent(Context context, String title) {
        Intent intent = new Intent(context, BallKingActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_ballking);
        ButterKnife.bind(this);

        // 获取标题
        String title = getIntent().hasExtra(EXTRA_TITLE) ?
                getIntent().getStringExtra(EXTRA_TITLE) : "疯狂竞猜";

        // IntentExtras values take precedence: when it has parameters, its title (or the same
        // default) replaces the one taken from the plain extra.
        IntentExtras extras = new IntentExtras(getIntent());
        if (extras.hasParams()){
            title = extras.getString(EXTRA_TITLE, "疯狂竞猜");
        }

        // 设置标题
        toolbarController = new ToolbarHelper(this, mToolBar, true);
        toolbarController.setTitle(title);

        // 添加Fragment
        if (savedInstanceState == null) {
            // Skipped on recreation, where the fragment manager restores the earlier fragment;
            // adding again would stack a second copy in the container.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_ball_king, new BallKingFragment(), "BallKingFragment")
                    .commit();
        }
    }

}
