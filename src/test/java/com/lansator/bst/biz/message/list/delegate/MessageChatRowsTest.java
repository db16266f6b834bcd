/*
 * Builds a MultiTypeAdapter holding a one-to-one chat entry and a group entry, each parsed from
 * JSON with Gson. It binds each row by hand against a RecyclerView, then checks the row texts and
 * that taps reach the delegates' listeners. Both listeners add to one shared list, so its contents
 * and order show which rows were tapped.
 */
package com.lansator.bst.biz.message.list.delegate;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.model.message.MessageChatListInfo;
import com.lansator.bst.model.message.MessageGroupListInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.socket.MessageData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The chat list of the message centre (type "5"), with the two row kinds MessageListFragment
 * registers: a one-to-one chat shows its remark and unread count, a group shows the newest message
 * kept on the device with a capped badge, and taps reach the list's listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageChatRowsTest {

    @Test
    public void chatAndGroupRowsShowTheirLatestStateAndOpen() {
        // Both click listeners append the tapped item here, and the final assert compares this
        // list with the items in tap order.
        List<Object> opened = new ArrayList<>();
        MessageChatItemDelegate chatDelegate = new MessageChatItemDelegate();
        chatDelegate.setClickListener(opened::add);
        MessageChatGroupItemDelegate groupDelegate = new MessageChatGroupItemDelegate();
        groupDelegate.setClickListener(opened::add);
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // The adapter chooses a delegate per item from these registrations, and getItemViewType in
        // bind relies on them.
        adapter.delegateManager.addDelegate(chatDelegate);
        adapter.delegateManager.addDelegate(groupDelegate);

        Gson gson = new Gson();
        MessageChatListInfo.ListEntity chat = gson.fromJson(
                "{\"uid\":\"8\",\"nickname\":\"客服小王\",\"remark\":\"VIP客服\",\"msgCount\":3,\"lastChatMsg\":\"您好\"}",
                MessageChatListInfo.ListEntity.class);
        MessageGroupListInfo.ListEntity group = gson.fromJson(
                "{\"groupId\":\"g1\",\"title\":\"英超群\",\"desc\":\"群介绍\",\"newMsgCount\":150}",
                MessageGroupListInfo.ListEntity.class);
        // The group's newest message is set on the entry rather than in its JSON, and the group
        // row's content shows this text.
        MessageData newest = new MessageData();
        newest.setMsg("今晚看好主队");
        newest.setTimestamp("1700000000");
        group.setNewestChatMsg(newest);
        // The chat entry sits at position 0 and the group at position 1, matching the bind calls
        // below.
        adapter.setItems(Arrays.asList(chat, group));

        // A RecyclerView with a layout manager gives createViewHolder a parent to inflate the rows
        // into.
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        View chatRow = bind(adapter, parent, 0);
        View groupRow = bind(adapter, parent, 1);

        // The chat row's name shows the remark rather than the nickname when both are set.
        assertEquals("VIP客服", text(chatRow, R.id.name_tv));
        assertEquals("3", text(chatRow, R.id.msg_count_tv));
        assertEquals("今晚看好主队", text(groupRow, R.id.content_tv));
        // The group's newMsgCount of 150 shows as 99+, while the chat row's count of 3 shows
        // unchanged.
        assertEquals("99+", text(groupRow, R.id.msg_count_tv));

        chatRow.performClick();
        groupRow.performClick();
        // List equality needs the same two entries in chat-then-group order, matching the two
        // clicks above.
        assertEquals(Arrays.<Object>asList(chat, group), opened);
    }

    /**
     * Creates a holder of the view type the adapter reports for the position and binds it, the
     * same two steps a RecyclerView runs on layout. The returned row has its data and its click
     * handling set.
     */
    private static View bind(MultiTypeAdapter adapter, RecyclerView parent, int position) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * findViewById returns null for an id the row lacks, so the getText call then throws instead
     * of an assert failing.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
