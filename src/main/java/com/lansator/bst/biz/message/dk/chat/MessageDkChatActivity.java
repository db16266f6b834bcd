/*
 * Hosts a chat room screen: the room id comes from the intent, the room detail is loaded, and on
 * success its title is shown and a DkChatFragment is added into the container with group info
 * built from the detail. ChatRoomCallback carries the result back and flips loadingView between
 * error and content, and the error view's retry repeats the same load.
 */
package com.lansator.bst.biz.message.dk.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import com.lansator.bst.api.dkactivity.liveroom.DkChatRoomApi;
import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.model.message.MessageDkGroupInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.model.dklive.ChatRoomDetail;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * 聊天室页面
 */
public class MessageDkChatActivity extends BaseActivity implements LoadingStateView.OnRetryListener {

    /**
     * Key for the room id, read both as a plain extra and through IntentExtras.
     */
    public static final String EXTRA_CHAT_ROOM_ID="chatRoomId";

    private ToolbarHelper toolbarHelper;

    private DkChatRoomApi chatRoomApi;

    LoadingStateView loadingView;

    private String chatRoomId;

    /**
     * Stays null until showRoomDetail adds a fragment or onCreate finds one already in the
     * container.
     */
    private DkChatFragment chatFragment;

    private void loadChatRoom(){
        chatRoomApi.loadRoomDetail(chatRoomId,new ChatRoomCallback(this));
    }

    @Override
    public void onRetry() {
        loadChatRoom();
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed while the chat fragment's video is not idle. Before the room detail
        // loads there is no fragment unless one was restored, so back works normally.
        if(chatFragment==null||chatFragment.isVideoIdle()){
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);

        loadingView = new LoadingStateView.Builder(this).build();
        loadingView.setRetryListener(this);
        FrameLayout containerLayout = (FrameLayout) findViewById(R.id.container_layout);
        loadingView.wrapView(containerLayout);

        Toolbar toolBar = (Toolbar) findViewById(R.id.tool_bar);
        toolbarHelper = new ToolbarHelper(this,toolBar,true);
        toolbarHelper.setTitle("聊天室");

        Intent intent = getIntent();
        if(intent.hasExtra(EXTRA_CHAT_ROOM_ID)){
            chatRoomId = intent.getStringExtra(EXTRA_CHAT_ROOM_ID);
        }

        IntentExtras extras = new IntentExtras(intent);
        // When IntentExtras has parameters, its value overrides the plain extra read above.
        if(extras.hasParams()){
            chatRoomId = extras.getString(EXTRA_CHAT_ROOM_ID,"");
        }
        // After a restore the fragment manager may already hold the chat fragment; keeping a
        // reference stops showRoomDetail from adding a second one.
        if(getSupportFragmentManager().findFragmentById(R.id.container_layout) instanceof DkChatFragment){
            chatFragment = (DkChatFragment) getSupportFragmentManager().findFragmentById(R.id.container_layout);
        }
        chatRoomApi = new DkChatRoomApi(this);
        // Runs on every creation, so a restored activity still refreshes its title from the room
        // detail.
        loadChatRoom();
    }

    /**
     * 显示聊天室详情
     */
    void showRoomDetail(ChatRoomDetail.DataEntity data){
        toolbarHelper.setTitle(data.getTitle());
        // A fragment already present keeps its own group info; only the title is refreshed.
        if(chatFragment!=null){
            return;
        }

        MessageDkGroupInfo groupInfo = new MessageDkGroupInfo();
        groupInfo.setDetail(data);
        groupInfo.setGroupId(data.getHxChatRoom());
        groupInfo.setRoomId(chatRoomId);
        chatFragment = DkChatFragment.newInstance(groupInfo);
        // Allowing state loss keeps the commit from throwing if the response arrives after the
        // activity saved its state.
        getSupportFragmentManager().beginTransaction().add(R.id.container_layout,chatFragment).commitAllowingStateLoss();
    }

    public static Intent createIntent(Context context,String chatRoomId){
        Intent intent =new Intent(context,MessageDkChatActivity.class);
        intent.putExtra(EXTRA_CHAT_ROOM_ID,chatRoomId);
        return intent;
    }
}
