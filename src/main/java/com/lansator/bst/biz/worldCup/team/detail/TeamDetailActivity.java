/*
 * Hosts the team detail screen: reads a team id and name from the launching intent, shows the name
 * as the toolbar title and places a TeamDetailFragment for that id into the shared container
 * layout.
 */
package com.lansator.bst.biz.worldCup.team.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.util.ToolbarHelper;

public class TeamDetailActivity extends BaseActivity {

    private static final String EXTRA_NAME = "name";

    /**
     * Callers should build the launch intent here so the keys match the ones onCreate reads.
     */
    public static Intent createIntent(Context context, String id, String name) {
        Intent intent = new Intent(context, TeamDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra(EXTRA_NAME, name);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);

        String id = getIntent().getStringExtra("id");
        String name = getIntent().getStringExtra(EXTRA_NAME);

        IntentExtras extras = new IntentExtras(getIntent());
        // When IntentExtras reports params, its values replace the plain extras, and missing keys
        // then become empty strings instead of null.
        if (extras.hasParams()) {
            id = extras.getString("id", "");
            name = extras.getString(EXTRA_NAME, "");
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        ToolbarHelper helper = new ToolbarHelper(this, toolbar, true);
        helper.setTitle(name);

        // On recreation the fragment manager restores the fragment it already holds, so adding
        // again would stack a second copy; commitAllowingStateLoss avoids an exception if state
        // was already saved.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout,
                            TeamDetailFragment.newInstance(id))
                    .commitAllowingStateLoss();
        }
    }
}
