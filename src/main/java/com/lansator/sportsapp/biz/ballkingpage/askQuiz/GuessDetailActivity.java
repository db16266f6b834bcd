/*
 * Opens the guess detail screen for one match. createIntent packs the match id and a
 * home-versus-away title into extras; onCreate reads them back, shows that title in the toolbar at
 * size 15 in white, and adds a GuessDetailFragment for the match to the container. The fragment is
 * added only on a first creation, while after recreation the fragment manager restores the
 * existing one.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

public class GuessDetailActivity extends BaseActivity {
    private static final String EXTRA_MATCH_ID = "matchid";
    private static final String EXTRA_TEAM = "Team";

    private String matchId;
    private String team;

    @BindView(2131428937)
    Toolbar mToolBar;
    ToolbarHelper toolbarHelper;

    public static Intent createIntent(Context context, String homeName, String awayName, String matchId) {
        Intent intent = new Intent(context, GuessDetailActivity.class);
        // For example home "A" and away "B" give the title "AVSB", with no spaces around VS.
        String team = String.format("%sVS%s", homeName, awayName);
        intent.putExtra(EXTRA_MATCH_ID, matchId);
        intent.putExtra(EXTRA_TEAM, team);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_guess_detail_view);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A missing intent leaves matchId and team null, and both are still passed on to the
        // toolbar and the fragment.
        if (intent != null) {
            matchId = intent.getStringExtra(EXTRA_MATCH_ID);
            team = intent.getStringExtra(EXTRA_TEAM);
        }

        toolbarHelper = new ToolbarHelper(this, mToolBar, true);
        toolbarHelper.showTitle(team, 15, Color.WHITE);

        // Skipping the add when state is restored avoids stacking a second fragment on top of the
        // one the system re-adds.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_ball_king, GuessDetailFragment.newInstance(matchId))
                    .commitAllowingStateLoss();
        }
    }
}
