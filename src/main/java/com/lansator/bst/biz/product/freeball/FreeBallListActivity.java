/*
 * Shows the free-ball entry list. onCreate binds the views, sets the toolbar title, attaches an
 * adapter over the list field and requests the entries from FreeBallApi. onResult appends the
 * returned entries and tells the adapter to redraw.
 */
package com.lansator.bst.biz.product.freeball;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.biz.product.freeball.adapter.FreeBallLegacyItem;
import com.lansator.bst.model.freeArea.FreeBallListModel;
import com.lansator.course.model.freeArea.RdqjlistModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

import java.util.ArrayList;

/**
 * 免费球经列表
 */

public class FreeBallListActivity extends BaseActivity implements FreeBallCallbacks.RdqjListCallback {

    @BindView(R.id.free_ball_tool_bar)
    Toolbar free_ball_tool_bar;
    @BindView(R.id.mFreeBallRecyclerView)
    RecyclerView mFreeBallRecyclerView;
    /**
     * Shared with the adapter by reference. onResult only appends to it, so repeated replies would
     * accumulate.
     */
    ArrayList<FreeBallListModel> list = new ArrayList<>();
    FreeBallLegacyItem adapter;
    FreeBallApi presenter;
    ToolbarHelper toolBarHelper;

    @Override
    public void onResult(boolean isSuccess, String msg, RdqjlistModel rdqjlistModel) {
        // A failure or missing data leaves the list and adapter untouched. A successful reply with
        // an empty or null entry list still calls notifyDataSetChanged, which redraws the same
        // rows.
        if (isSuccess && rdqjlistModel.getData() != null) {
            if (rdqjlistModel.getData().getList() != null && rdqjlistModel.getData().getList().size() > 0) {
                list.addAll(rdqjlistModel.getData().getList());
            }
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_free_ball_list);
        ButterKnife.bind(this);
        presenter = new FreeBallApi();
        toolBarHelper = new ToolbarHelper(this, free_ball_tool_bar, true);
        toolBarHelper.setTitle("免费球经");
        // The adapter reads from list directly, so rows appear only after onResult fills
        // it and calls notifyDataSetChanged.
        adapter = new FreeBallLegacyItem(this, R.layout.item_free_ball_list, list);
        mFreeBallRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mFreeBallRecyclerView.setAdapter(adapter);
        // This activity serves as both the context and the callback that receives the entries.
        presenter.requestRdqjList(this, this);
        adapter.setListener(new FreeBallListItemClickListener(this));
    }
}
