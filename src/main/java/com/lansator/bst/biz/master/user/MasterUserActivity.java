/*
 * Activity that hosts MasterUserFragment for one master id inside a common toolbar layout. The id
 * arrives either as a plain intent extra set by newIntent or through IntentExtras parameters. The
 * fragment is added only on first creation.
 */
package com.lansator.bst.biz.master.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * 大神用户页
 */
public class MasterUserActivity extends BaseActivity {

    public static final String EXTRA_ID = "";


    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, MasterUserActivity.class);
        intent.putExtra(EXTRA_ID, id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common_layout);
        Toolbar mToolbar = findViewById(R.id.tool_bar);
        new ToolbarHelper(this, mToolbar, true).setTitle("");

        String id ="";
        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_ID)) {
            id = intent.getStringExtra(EXTRA_ID);
        }
        // When IntentExtras parameters are present, they override the plain extra, so a caller
        // that supplies both gets the parameter value.
        IntentExtras extras = new IntentExtras(intent);
        if (extras.hasParams()){
            id = extras.getString(EXTRA_ID,"");
        }

        // Skipped after re-creation because the fragment manager restores the existing fragment,
        // and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout, MasterUserFragment.newInstance(id))
                    .commitAllowingStateLoss();
        }
    }

}
