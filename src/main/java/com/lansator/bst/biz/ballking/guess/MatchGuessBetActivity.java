/*
 * Shows the match guess screen: it titles the toolbar and places a GuessBetFragment, built from
 * the MatchDataInfo passed in the intent, into the common container layout.
 */
package com.lansator.bst.biz.ballking.guess;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

public class MatchGuessBetActivity extends BaseActivity {

    public static final String EXTRA_DATA = "data";
    public static final String EXTRA_TYPE = "type";

    public static Intent createIntent(Context context, MatchDataInfo data) {
        Intent intent = new Intent(context, MatchGuessBetActivity.class);
        // The data travels as a Parcelable extra under EXTRA_DATA, which onCreate reads back.
        intent.putExtra(EXTRA_DATA, data);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);
        Toolbar mToolBar = (Toolbar) findViewById(R.id.tool_bar);

        ToolbarHelper helper = new ToolbarHelper(this, mToolBar, true);
        helper.setTitle("赛事竞猜");

        MatchDataInfo data = getIntent().getParcelableExtra(EXTRA_DATA);

        // The fragment is added only on a first start; after recreation the fragment manager
        // restores the earlier one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout, GuessBetFragment.newInstance(data))
                    .commitAllowingStateLoss();
        }
    }
}
