package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;

/**
 * The red-packet pool screen (opened from the red-packet rain and the game centre): a back button
 * over the pool page, {@link RedPkgPoolFragment}, which loads the pool and grabs packets.
 */
public class RedPkgPoolActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_pkg_pool);
        ButterKnife.bind(this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, RedPkgPoolFragment.newInstance(false))
                    .commit();
        }
    }

    @OnClick(R.id.back_iv)
    public void onClick(View view) {
        if (view.getId() == R.id.back_iv) {
            finish();
        }
    }
}
