/*
 * Shows a pull-to-refresh list of finance detail rows for one item whose id, number and name come
 * from the starting intent. onCreate finds and configures the list, reads the extras and binds an
 * adapter over detailDatas, then attaches the refresh listener and starts the first refresh.
 * initViews sends a GET for the item's id with BstFinanceDetailResponseListener, and refreshList
 * replaces the rows with the data in the detail field and stops the refresh spinner.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.os.Bundle;

import com.ab.view.pullview.AbPullListView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.FinancialDetailAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.BstFinancialDetail;
import com.lansator.sportsapp.model.BstFinancialDetailDatas;

import java.util.ArrayList;
import java.util.List;

/**
 * 财务明细界面
 */
public class BstFinanceDetailActivity extends AbstractActivity {

    private long detailId;
    private AbPullListView pullListView;
    private List<BstFinancialDetailDatas> detailDatas;
    private FinancialDetailAdapter adapter;
    BstFinancialDetail detail;
    private int itemNum;
    private String itemName;

    private void showInvalidOperationDialog() {
        pullListView = (AbPullListView) findViewById(R.id.lv_financialdetile);
        //获取到头部view并且设置进度条
        pullListView.getHeaderView().setHeaderProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));

        //设置是否可以上拉
        pullListView.setPullLoadEnable(false);
        //设置是否可以下拉
        pullListView.setPullRefreshEnable(true);
    }

    private void registerMuteReceiver() {
        // A missing "Id" extra gives 0, which is still sent in the request URL.
        detailId = this.getIntent().getLongExtra("Id", 0);
        itemNum = getIntent().getIntExtra("Num", 1);
        itemName = getIntent().getStringExtra("Name");
        // For example Num 3 and Name "A" give the title "No.3    A"; a missing Num shows as 1, a
        // missing Name as "null".
        setTitle("No." + itemNum + "    " + itemName);

        detailDatas = new ArrayList<>();
        adapter = new FinancialDetailAdapter(this, detailDatas);
        pullListView.setAdapter(adapter);
        // The adapter is also kept as the list's tag, so code holding only the list view can reach
        // it.
        pullListView.setTag(adapter);

    }

    final void refreshList() {
        if (detailDatas != null) {
            detailDatas.clear();
        }
        // detail must already be set, otherwise getData() fails; detailDatas is never null after
        // onCreate, so the check above only guards an early call.
        detailDatas.addAll(detail.getData());
        adapter.notifyDataSetChanged();
        pullListView.stopRefresh();
    }

    private void initRefreshListener() {
        pullListView.setAbOnListViewListener(new BstFinanceDetailRefreshListener(this));
        // The listener is set first so the triggered first refresh reaches it.
        pullListView.onFirstRefersh();
    }

    protected void initViews() {
        String url = ApiUrls.financeDetailUrl + "?id=" + detailId;
        httpClient.get(url, new BstFinanceDetailResponseListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bst_financial_detail_list);
        // This must run before registerMuteReceiver, which binds the adapter to the pullListView
        // found here.
        showInvalidOperationDialog();
        registerMuteReceiver();
        initRefreshListener();

    }

}
