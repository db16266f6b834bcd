/*
 * Hosts one ProductWeekFragment in the shared container layout, below a toolbar with a fixed
 * title.
 */
package com.lansator.bst.biz.product.week;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

public class ProductWeekActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);

        Toolbar mBar = findViewById(R.id.tool_bar);
        new ToolbarHelper(this,mBar,true).setTitle("产品包周");

        // On recreation the fragment manager restores the fragment it already holds, so adding
        // another here would stack a second copy.
        if (savedInstanceState != null) return;
        getSupportFragmentManager().beginTransaction().add(R.id.container_layout,new ProductWeekFragment()).commitAllowingStateLoss();
    }
}
