/*
 * Hosts the news detail screen. It sets up a toolbar, resolves the news id from the launching
 * intent, and on first creation adds a NewsDetailFragment for that id into the container;
 * newIntent builds the launching intent.
 */
package com.lansator.course.biz.main.home.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.course.R;
import com.lansator.course.base.BaseActivity;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.common.util.IntentExtras;

public class NewsDetailActivity extends BaseActivity {
    public static final String ID_EXTRA = "id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        new ToolbarHelper(this, toolbar, true)
                .setTitle("资讯详情");

        Intent intent = this.getIntent();

        String id = intent.getStringExtra(ID_EXTRA);
        IntentExtras intentExtras = new IntentExtras(intent);
        // When IntentExtras reports params, the id read through it replaces the one taken from
        // ID_EXTRA.
        if (intentExtras.hasParams()) {
            String idS = intentExtras.getString("id", "");
            id = idS;
        }

        // After recreation the fragment manager restores the existing fragment, so adding one only
        // on a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container_layout, NewsDetailFragment.newInstance(id)).commitAllowingStateLoss();
        }
    }

    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra(ID_EXTRA, id);
        return intent;
    }
}
