/*
 * Hosts a chat room inside a FrameLayout. After XML inflation it inflates activity_chat_room into
 * itself and binds the pull list and face/input panel, then backs the list with an adapter over
 * the messages list. setGroupId stores the group, starts the list's first refresh and attaches the
 * list and send listeners. resetState returns to a sentinel group and empties the list. Touching
 * the list hides the face panel.
 */
package com.lansator.sportsapp.widget.chatroom;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbStrUtil;
import com.ab.view.pullview.AbPullListView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.ChatRoomMsgAdapter;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.widget.FaceLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天室
 */


public class ChatRoomFrameLayout extends FrameLayout {
    /**
     * Sentinel meaning no group is chosen. hasGroupId treats it the same as an empty id.
     */
    private static final String INIT_GROUP_ID_ALL = "nulldata_init_group_id_all";
    @BindView(R.id.list_status)
    AbPullListView mPullView;

    @BindView(R.id.send_face_layout)
    FaceLayout sendFaceLayout;

    /**
     * The adapter holds this same list, so it is cleared in place rather than replaced.
     */
    private List<MessageData> messages = new ArrayList<MessageData>();

    private String groupId = INIT_GROUP_ID_ALL;

    private ChatRoomMsgAdapter adapter;
    private LiveRoomNumberListener liveRoomNumberListener;

    private String roomNumber;

    public ChatRoomFrameLayout(Context context) {
        super(context);
    }

    /**
     * Runs only from onFinishInflate, so an instance built with the plain Context constructor has
     * null bound views. The methods that touch them need XML inflation first.
     */
    private void initView() {
        inflate(getContext(), R.layout.activity_chat_room, this);
        ButterKnife.bind(this);
        setupListView();
    }

    private void setupListView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            sendFaceLayout.setFitsSystemWindows(true);
            // The cast requires the face layout's params to be RelativeLayout.LayoutParams.
            // Otherwise this throws a ClassCastException.
            sendFaceLayout.setLayoutParams((RelativeLayout.LayoutParams) sendFaceLayout.getLayoutParams());
        }

        mPullView.setPullRefreshEnable(true);
        mPullView.setPullLoadEnable(false);
        mPullView.getHeaderView().setHeaderProgressBarDrawable(getResources().getDrawable(R.drawable.progress_circular));
        mPullView.getFooterView().setFooterProgressBarDrawable(getResources().getDrawable(R.drawable.progress_circular));
        adapter = new ChatRoomMsgAdapter(getContext(), messages);
        mPullView.setAdapter(adapter);
        mPullView.setOnTouchListener(new ChatRoomTouchListener(this));
    }


    /**
     * Each call builds new listener instances that replace the previous ones, and triggers a fresh
     * first refresh.
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
        mPullView.onFirstRefersh();
        mPullView.setAbOnListViewListener(new ChatRoomListViewListener(this));

        sendFaceLayout.setOnSendTextInterface(new ChatRoomSendListener(this));
    }

    public void resetState() {

        // The onStateReset hook runs after the group is reset and before the messages are cleared.
        groupId = INIT_GROUP_ID_ALL;
        onStateReset();
        clearMessages();
    }

    public void clearMessages() {
        messages.clear();

        // The adapter is null until the view has been inflated.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    protected void onStateReset() {

    }

    public boolean hasGroupId() {
        return !AbStrUtil.isEmpty(groupId) && !INIT_GROUP_ID_ALL.equals(groupId);
    }

    /**
     * Login params go in first, so "groupid" and "uid" overwrite any entries with the same keys.
     */
    private Map<String, Object> buildParams(String gid, int uid) {
        Map<String, Object> param = new HashMap<>();
        LoginChecker.appendLoginParams(getContext(), param);
        param.put("groupid", gid);
        param.put("uid", uid);
        return param;
    }

    public void finishLoadMore() {
        mPullView.stopLoadMore();
    }

    public View getInpuBarLayout() {
        return sendFaceLayout.getInpuBarLayout();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    public void setLiveRoomNumberListener(LiveRoomNumberListener liveRoomNumberListener) {
        this.liveRoomNumberListener = liveRoomNumberListener;
    }

    private void release() {

    }

    public void setSendFaceLayoutVisibility(boolean visible) {
        if (visible) {
            sendFaceLayout.setVisibility(VISIBLE);
            sendFaceLayout.showPanel();
        } else {
            // INVISIBLE keeps the input area's space in the layout while hiding it.
            sendFaceLayout.setVisibility(INVISIBLE);
            sendFaceLayout.hidePanel();
        }
    }

    public interface LiveRoomNumberListener {

        void onLiveRoomNumberChanged(String msg);

        void onLiveRoomNumberSelected(String msg);

        void onLiveRoomNumberCount(int count);

        void onLiveRoomNumberCleared();

    }
    public ChatRoomFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public ChatRoomFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
