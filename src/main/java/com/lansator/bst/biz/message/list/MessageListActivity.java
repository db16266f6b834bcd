/*
 * Hosts a single MessageListFragment for one message type. It takes the type and title from the
 * intent, or from IntentExtras params when present, and titles the toolbar; newIntent builds an
 * intent carrying both extras.
 */
package com.lansator.bst.biz.message.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.util.ToolbarHelper;

public class MessageListActivity extends BaseActivity {

    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_TITLE = "title";

    public static Intent newIntent(Context context, String type, String title) {
        Intent intent = new Intent(context, MessageListActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);
        Intent intent = getIntent();
        // Without a type extra, the type is empty and the title is the default; when EXTRA_TYPE is
        // present, the title is read from EXTRA_TITLE as well.
        String type="", title = "消息";
        if (intent.hasExtra(EXTRA_TYPE)) {
            type = intent.getStringExtra(EXTRA_TYPE);
            title = intent.getStringExtra(EXTRA_TITLE);
        }
        IntentExtras extras = new IntentExtras(intent);
        // Params read through IntentExtras override the plain extras, using the same defaults.
        if (extras.hasParams()) {
            type = extras.getString(EXTRA_TYPE, "");
            title = extras.getString(EXTRA_TITLE, "消息");
        }
        Toolbar mToolBar = (Toolbar) findViewById(R.id.tool_bar);
        new ToolbarHelper(this, mToolBar, true).setTitle(title);
        MessageListFragment listFragment = (MessageListFragment) getSupportFragmentManager().findFragmentById(R.id.container_layout);
        // After recreation, the fragment already sits in container_layout and is reused, so only a
        // new fragment is added; either way it gets a fresh presenter.
        boolean restored = listFragment != null;
        if (!restored) {
            listFragment = MessageListFragment.newInstance(type);
        }
        // The presenter is set here, before the fragment starts, so the fragment has it when it starts.
        listFragment.setPresenter(new MessageListPresenter(listFragment, type));
        if (!restored) {
            getSupportFragmentManager().beginTransaction().add(R.id.container_layout, listFragment).commitAllowingStateLoss();
        }
    }
}
