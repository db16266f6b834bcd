/*
 * Tests the comment row delegate on its own, outside a list. A comment is parsed from JSON with
 * Gson, and a holder is created and bound. The row's views are checked, then the praise count and
 * the row itself are each clicked once. A listener records the item from each callback, so the
 * test can check that each tap fires exactly one callback and passes back the very object that was
 * bound.
 */
package com.lansator.bst.biz.homepage.hot.detail.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.lansator.bst.BstJobs;
import com.lansator.bst.model.home.hot.HotNewsDetailCommentItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Hot-news detail comments: a comment row shows the author, the text, the praise count (selected
 * once praised) and the comment it replies to; tapping the count praises, tapping the row replies.
 */
@RunWith(RobolectricTestRunner.class)
public class HotNewsDetailCommentIDTest {

    @Before
    public void takeTaps() {
        BstJobs.takeTapsAgain();
    }

    @Test
    public void commentRowShowsTheCommentAndRoutesPraiseAndReply() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        // praise and hadPraise are given as strings; hadPraise "1" is the case checked as already
        // praised, and the nested parent object is what fills the reply block.
        HotNewsDetailCommentItem comment = new Gson().fromJson("{\"cid\":\"12\",\"uid\":\"7\",\"username\":\"球迷甲\","
                + "\"praise\":\"5\",\"hadPraise\":\"1\",\"message\":\"好文章\",\"date\":\"10:20\","
                + "\"parent\":{\"username\":\"球迷乙\",\"message\":\"同意\"}}", HotNewsDetailCommentItem.class);

        List<HotNewsDetailCommentItem> praised = new ArrayList<>();
        List<HotNewsDetailCommentItem> replied = new ArrayList<>();
        HotNewsDetailCommentID delegate = new HotNewsDetailCommentID();
        delegate.setListener(new HotNewsDetailCommentID.HotNewsDetailCommentListener() {
            @Override
            public void onReplyClick(HotNewsDetailCommentItem item) {
                replied.add(item);
            }

            @Override
            public void onPraiseClick(HotNewsDetailCommentItem item) {
                praised.add(item);
            }
        });

        HotNewsDetailCommentID.CommentHolder holder = delegate.onCreateViewHolder(LayoutInflater.from(activity), parent, 0);
        // Binds the single comment at position 0 from a one-item list; the null argument is passed
        // as it stands.
        delegate.onBindViewHolder(Collections.singletonList(comment), comment, null, holder, 0);
        // Attached like a list row, so the click debouncing can re-arm between taps.
        parent.addView(holder.itemView);

        assertEquals("球迷甲", holder.userTv.getText().toString());
        assertEquals("好文章", holder.contentTv.getText().toString());
        assertEquals("5", holder.likeTv.getText().toString());
        assertTrue("already praised", holder.likeTv.isSelected());
        // The reply block is visible because the comment has a parent; only the parent's message
        // is checked, not its username.
        assertEquals(View.VISIBLE, holder.replyLayout.getVisibility());
        assertEquals("同意", holder.replyContentTv.getText().toString());

        // Idling the main looper after each click lets queued main-thread work run before the next
        // tap is made.
        holder.likeTv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Each list must hold exactly one entry, and it must be the bound instance, so a tap on
        // likeTv must not also fire the row's reply callback.
        assertEquals(1, praised.size());
        assertSame(comment, praised.get(0));
        assertEquals(1, replied.size());
        assertSame(comment, replied.get(0));
    }
}
