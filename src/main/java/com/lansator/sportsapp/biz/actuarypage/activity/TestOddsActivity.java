/*
 * Hosts a single OddsFragment in fragment_container, with a transparent root and no title bar.
 * When the activity is created, a FragmentSwitcher built on the activity's support fragment
 * manager places the fragment there.
 */
package com.lansator.sportsapp.biz.actuarypage.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.homepage.index.OddsFragment;
import com.lansator.sportsapp.util.FragmentSwitcher;

public class TestOddsActivity extends AbstractActivity {

    FragmentSwitcher fragmentNavigator;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_odds);
        setRootTransparent();
        hideTitleLayout();

        fragmentNavigator = new FragmentSwitcher(getSupportFragmentManager());
        fragmentNavigator.showFragment(R.id.fragment_container, new OddsFragment(), false, null);
    }
}
