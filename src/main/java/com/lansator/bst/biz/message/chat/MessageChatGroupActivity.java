/*
 * Opens a group chat screen. createIntent packs a group id, room id and title as extras; onCreate
 * reads them back, titles the toolbar, makes sure a MessageChatFragment is in the container, and
 * gives it a new ChatPresenter built from the ids. Plain extras are used when the group id extra
 * is present and empty strings otherwise, and IntentExtras parameters, when present, override
 * both.
 */
package com.lansator.bst.biz.message.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.util.ToolbarHelper;

public class MessageChatGroupActivity extends BaseActivity {

    /**
     * Keys shared by createIntent and onCreate, and also looked up through IntentExtras.
     */
    public static final String EXTRA_GROUP_ID = "group_id";
    public static final String EXTRA_ROOM_ID = "room_id";
    public static final String EXTRA_TITLE = "title";

    public static Intent createIntent(Context context, String groupId, String roomId, String title) {
        Intent i = new Intent(context, MessageChatGroupActivity.class);
        i.putExtra(EXTRA_GROUP_ID, groupId);
        i.putExtra(EXTRA_ROOM_ID, roomId);
        i.putExtra(EXTRA_TITLE, title);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);
        String groupId;
        String roomId;
        String title;
        Intent intent = getIntent();
        // All three plain extras are read only when the group id extra exists. A room id or title
        // that is missing then comes back null from getStringExtra.
        if (intent.hasExtra(EXTRA_GROUP_ID)) {
            groupId = intent.getStringExtra(EXTRA_GROUP_ID);
            roomId = intent.getStringExtra(EXTRA_ROOM_ID);
            title = intent.getStringExtra(EXTRA_TITLE);
        } else {
            groupId = "";
            roomId = "";
            title = "";
        }
        IntentExtras extrasParser = new IntentExtras(intent);
        // When IntentExtras reports parameters, they replace all three values, with "" passed as
        // each key's default.
        if (extrasParser.hasParams()) {
            groupId = extrasParser.getString(EXTRA_GROUP_ID, "");
            roomId = extrasParser.getString(EXTRA_ROOM_ID, "");
            title = extrasParser.getString(EXTRA_TITLE, "");
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        new ToolbarHelper(this, toolbar, true).setTitle(title);

        // The fragment manager may already hold a fragment in the container, and a new one is
        // added only when none is found there.
        MessageChatFragment chatFragment = (MessageChatFragment) getSupportFragmentManager().findFragmentById(R.id.container_layout);
        if (chatFragment == null) {
            chatFragment = new MessageChatFragment();
            // Added or restored (and so attached) before the presenter is built, which builds its APIs with the
            // fragment's context. Allowing state loss does not throw when the activity state has
            // already been saved; the add can then be lost if the state is restored.
            getSupportFragmentManager().beginTransaction().add(R.id.container_layout, chatFragment).commitNowAllowingStateLoss();
        }
        // Each onCreate builds and sets a new presenter, whether the fragment is new or was found
        // in the container.
        chatFragment.setPresenter(new ChatPresenter(groupId, roomId, chatFragment));
    }
}
