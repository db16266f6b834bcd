/*
 * Shows the activity chat screen. It sets the layout and a toolbar with a fixed title, reads the
 * type id from the launching intent and places one DkActChatFragment in the container. newIntent
 * stores the id under the key that onCreate reads back.
 */
package com.lansator.bst.biz.dk.activityChat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * <pre>
 *     desc   : 活动聊天的主界面
 * </pre>
 */
public class DkActChatActivity extends BaseActivity {

    private static final String TYPE_ID_KEY = "type_id";
    private static final String FRAGMENT_TAG = "dk_chat_fragment_tag";

    /**
     * Stays null when the intent carries no extras, and is passed on to the fragment as it is.
     */
    private String typeId;
    public static Intent newIntent(Context c, String typeId) {
        Intent intent = new Intent(c, DkActChatActivity.class);
        intent.putExtra(TYPE_ID_KEY, typeId);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dk_act_chat);
        Toolbar toolbar = findViewById(R.id.tool_bar);
        new ToolbarHelper(this, toolbar, true).setTitle("大咖活动");

        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            typeId = intent.getExtras().getString(TYPE_ID_KEY);
        }

        // The tag lookup first reuses a fragment the manager already holds, e.g. after recreation,
        // so a second copy is not added.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = DkActChatFragment.newInstance(typeId);
        }

        if (!fragment.isAdded()) {
            // commitNow runs the transaction at once, and the allowing-state-loss form does not
            // throw if the state is already saved.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.dk_act_chat_fragment, fragment, FRAGMENT_TAG)
                    .commitNowAllowingStateLoss();
        }

    }
}
