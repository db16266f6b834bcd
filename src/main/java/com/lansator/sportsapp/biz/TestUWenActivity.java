/*
 * Shows a single MatchResultFragment in the fragment_container of its own layout, placed through
 * FragmentSwitcher when the activity is created.
 */
package com.lansator.sportsapp.biz;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.bstpage.HttpBaseActivity;
import com.lansator.sportsapp.biz.matchscorepage.matchresult.MatchResultFragment;
import com.lansator.sportsapp.util.FragmentSwitcher;

public class TestUWenActivity extends HttpBaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_activity_uwen);
        ButterKnife.bind(this);

        FragmentSwitcher fragmentSwitcher = new FragmentSwitcher(getSupportFragmentManager());

        MatchResultFragment fragment = new MatchResultFragment();
        // This must run after setContentView so that fragment_container exists.
        fragmentSwitcher.replace(R.id.fragment_container, fragment, false, null);

    }
}
