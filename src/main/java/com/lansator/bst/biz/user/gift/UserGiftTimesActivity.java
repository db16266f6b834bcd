/*
 * Hosts the gift-times screen: it sets the shared common layout, gives the toolbar a fixed title
 * through ToolbarHelper, and adds a UserGiftTimesFragment to the container.
 */
package com.lansator.bst.biz.user.gift;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

public class UserGiftTimesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        ToolbarHelper toolbarHelper = new ToolbarHelper(this, toolbar, true);
        toolbarHelper.setTitle("赠送场次");

        // Only on a fresh start; after recreation the fragment manager restores the earlier
        // fragment, so adding again would stack a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container_layout, new UserGiftTimesFragment()).commitAllowingStateLoss();
        }
    }

}
