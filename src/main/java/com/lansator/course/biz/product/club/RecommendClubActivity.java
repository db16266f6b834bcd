/*
 * Hosts a RecommendClubFragment in container_layout, under a toolbar with a fixed title and a help
 * icon that shows an explanatory tip.
 */
package com.lansator.course.biz.product.club;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.lansator.course.R;
import com.lansator.course.utils.ScoreFilterHelper;
import com.lansator.course.base.BaseActivity;
import com.lansator.sportsapp.util.ToolbarHelper;

public class RecommendClubActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);
        ButterKnife.bind(this);
        final Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        ToolbarHelper toolbarHelper = new ToolbarHelper(this, toolbar, true);
        toolbarHelper.setTitle("盈彩俱乐部");
        // The help icon's click shows the tip anchored on the toolbar.
        toolbarHelper.addIconAction(R.drawable.spot_icon_help_default, R.id.spot_icon_help, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScoreFilterHelper.showTip(RecommendClubActivity.this, toolbar, "理财达人取自上一周的理财数据，逢周一更新");
            }
        });

        // On recreation the fragment manager restores the fragment it already holds. Adding only
        // on a fresh start avoids stacking a second copy.
        if (savedInstanceState == null) {
            RecommendClubFragment recommendClubFragment = new RecommendClubFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container_layout, recommendClubFragment).commit();
        }

    }
}
