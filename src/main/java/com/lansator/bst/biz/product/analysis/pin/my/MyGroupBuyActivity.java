/*
 * Screen with a titled toolbar that hosts MyGroupBuyFragment in its container layout.
 */
package com.lansator.bst.biz.product.analysis.pin.my;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

public class MyGroupBuyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        new ToolbarHelper(this, toolbar, true).setTitle("拼单记录");

        // When the activity is restored, the fragment manager re-creates the earlier fragment, so
        // adding a new one here would put a second copy in the container.
        if (savedInstanceState != null) {
            return;
        }
        final MyGroupBuyFragment myGroupBuyFragment = new MyGroupBuyFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container_layout, myGroupBuyFragment)
                .commitAllowingStateLoss();

    }

}
