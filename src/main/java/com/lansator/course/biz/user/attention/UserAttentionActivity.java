/*
 * Shows a common toolbar layout and places the attention tab fragment into its container. The
 * fragment is added only on a fresh start. After recreation the fragment manager restores the
 * fragment that was already added, and adding it again would stack a second copy.
 */
package com.lansator.course.biz.user.attention;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.course.R;
import com.lansator.course.base.BaseActivity;
import com.lansator.sportsapp.util.ToolbarHelper;

public class UserAttentionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        ToolbarHelper helper = new ToolbarHelper(this, toolbar, true);
        helper.setTitle("");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container_layout, new AttentionTabFragment()).commitAllowingStateLoss();
        }
    }

}
