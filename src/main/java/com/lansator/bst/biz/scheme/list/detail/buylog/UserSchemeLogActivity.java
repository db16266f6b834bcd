/*
 * Shows one page of purchase-log entries under a header row, in a RecyclerView with a toolbar.
 * onCreate builds the list and sends a single request for page 1 of 20 rows. The reply in
 * onBuyLogResult adds the header and then the rows. No further pages are requested.
 */
package com.lansator.bst.biz.scheme.list.detail.buylog;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.biz.scheme.list.detail.SchemeCallbacks;
import com.lansator.bst.biz.scheme.list.detail.SchemeRepository;
import com.lansator.bst.common.selectMedia.widget.SpaceItemDecoration;
import com.lansator.bst.model.scheme.SchemeBuyLogModel;
import com.lansator.course.model.scheme.SchemeBuyLogTetel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.ToolbarHelper;

public class UserSchemeLogActivity extends BaseActivity implements SchemeCallbacks.BuyLogCallback {

    @BindView(2131431476)
    Toolbar mToolBar;
    @BindView(2131432746)
    RecyclerView mRecyclerView;
    SchemeRepository presenter;
    String pageSize = "20";
    /**
     * Page and size go to the repository as strings, unlike the int page in SchemeBuyLogFragment.
     */
    String page = "1";
    MultiTypeAdapter recyclerAdapter;
    ToolbarHelper toolbarHelper;
    @Override
    public void onBuyLogResult(boolean isOk, String msg, SchemeBuyLogModel data) {
        // On failure or a null body nothing is added and no message is shown, so the list stays
        // empty.
        if (isOk && data != null) {
            // A header is added for each successful reply. With the single request from onCreate,
            // the list gets one header followed by the rows.
            recyclerAdapter.addItem(new SchemeBuyLogTetel("用户名", "参与时间", "认购份数"));
            recyclerAdapter.addItems(data.getList());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_scheme_log);
        ButterKnife.bind(this);
        toolbarHelper = new ToolbarHelper(this, mToolBar, true);
        toolbarHelper.setTitle("我的认购");
        presenter = new SchemeRepository(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Unlike the fragment, which passes true and itself, this passes false and a null
        // callback, so no load-more callback is wired.
        recyclerAdapter = new MultiTypeAdapter(false, null);
        recyclerAdapter.delegateManager.addDelegate(new SchemeUserLogAdapter());
        recyclerAdapter.delegateManager.addDelegate(new SchemeBuyLogTetelAdapter());
        mRecyclerView.setAdapter(recyclerAdapter);
        int colorDivider = ContextCompat.getColor(this, R.color.light_gray);
        int heightDivider = Math.round(ScreenUtil.dpToPx(this, 0.5f));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(1, heightDivider, colorDivider));
        presenter.loadBuyLogList(page,pageSize,this);
    }
}
