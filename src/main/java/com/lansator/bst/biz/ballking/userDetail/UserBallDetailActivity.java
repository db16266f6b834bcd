/*
 * Shows a detail screen as a vertical list: one header item followed by discussion items, each
 * drawn by its own delegate on a multi-type adapter. onCreate inflates the layout, sets up the
 * toolbar and the list with 8dp light-gray spacing, fills the list, then creates a presenter and
 * attaches the activity as its view. The presenter reports back through onReplyVisibilityChanged,
 * which shows or hides the reply text view.
 */
package com.lansator.bst.biz.ballking.userDetail;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.common.selectMedia.widget.SpaceItemDecoration;
import com.lansator.bst.model.ballking.UserBallDetailItem;
import com.lansator.bst.model.ballking.UserBallDetailItemDiscuss;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.ToolbarHelper;

import java.util.ArrayList;

public class UserBallDetailActivity extends BaseActivity implements UserBallDetailPresenter.UserBallDetailView {

    RecyclerView recyclerView;
    TextView replyTv;

    Toolbar toolBar;
    ToolbarHelper toolbarHelper;

    private MultiTypeAdapter adapter;
    /**
     * Backing list handed to the adapter; it is cleared before being refilled so its entries are
     * not appended twice.
     */
    ArrayList<Object> items = new ArrayList<>();
    private UserBallDetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_ball_detail);

        recyclerView = (RecyclerView) findViewById(R.id.Recycler_View);
        toolBar = (Toolbar) findViewById(R.id.detail_tool_bar);
        replyTv = (TextView) findViewById(R.id.reply_tv);

        toolbarHelper = new ToolbarHelper(this, toolBar, true);
        toolbarHelper.setTitle("详情");

        adapter = new MultiTypeAdapter(false, null);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        int dividerColor = ContextCompat.getColor(this, R.color.light_gray);
        // 8dp is converted to pixels and rounded to a whole number for the decoration; at a
        // density of 3.0 this gives 24px.
        int dividerHeight = Math.round(ScreenUtil.dpToPx(this, 8.0F));
        recyclerView.addItemDecoration(new SpaceItemDecoration(1,dividerHeight,dividerColor));

        // One delegate per item class; each picks its items by instanceof, so the header and
        // discussion entries never match the same delegate.
        adapter.delegateManager.addDelegate(new UserBallDetailDelegate());
        adapter.delegateManager.addDelegate(new UserBallDetailDiscussDelegate());

        //假数据
        {
            items.clear();
            // One header first, then six discussion entries, for seven rows in total.
            items.add(new UserBallDetailItem());

            for (int i = 0; i < 6; i++) {
                items.add(new UserBallDetailItemDiscuss());
            }
            adapter.setItems(items);
        }


        presenter = new UserBallDetailPresenter(this);
        // Registers the activity as the target of the presenter's onReplyVisibilityChanged
        // callbacks.
        presenter.attachView(this);
    }


    @Override
    public void onReplyVisibilityChanged(boolean itemVisisble, int itemType) {
        // itemType is not used here. INVISIBLE rather than GONE keeps the reply view's space, so
        // the layout does not shift when it toggles.
        replyTv.setVisibility(itemVisisble ? View.VISIBLE : View.INVISIBLE);
    }
}
