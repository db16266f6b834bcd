package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;

/**
 * 实时竞猜 of one match (the String extra "matchId"), opened from a match guessing row: hosts
 * RealTimeGuessFragment, which reads the match from its arguments.
 */
public class RealTimeGuessActivity extends AbstractActivity {

    public static final String KEY_MATCH_ID = "matchId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.container_layout);
        setContentView(container);
        setTitle("实时竞猜");
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putString(KEY_MATCH_ID, getIntent().getStringExtra(KEY_MATCH_ID));
            RealTimeGuessFragment fragment = new RealTimeGuessFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.container_layout, fragment).commit();
        }
    }
}
