/*
 * Shows the experts the user follows as a vertical list, loaded page by page from myAttentionUrl,
 * with pull-to-refresh and load-more handlers that are handed this activity. Tapping an item
 * reaches onValue with its position, which sends a type 0 attention request for that expert.
 */
package com.lansator.sportsapp.biz.myquestion;

import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.question.AttentionListAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.myquestion.AttentionModel;
import com.lansator.sportsapp.widget.LoadMoreRecyclerView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

public class AttentionActivity extends AbstractActivity implements  ValueCallback2<Integer> {
    @BindView(R.id.mRecyclerView)
    LoadMoreRecyclerView mRecyclerView;
    /**
     * The same instance is passed to askAdapter, so the rows on screen are the entries onValue
     * indexes by position.
     */
    ArrayList<AttentionModel.DataBean.ListBean> items = new ArrayList<>();
    @BindView(R.id.mPtrFrameLayout)
    PtrFrameLayout mPtrFrameLayout;

    AttentionListAdapter askAdapter;

    /**
     * Package-private, so same-package classes given this activity can read them; loadQuestions
     * puts their current values into the query.
     */
    int pageIndex = 1;
    int pageSize = 20;

    @BindView(R.id.mNoData)
    TextView mNoData;
    AttentionModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_attention);
        ButterKnife.bind(this);

        setTitle("");
        setLeftVisible(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        askAdapter = new AttentionListAdapter(this, R.layout.item_ask_expert2, items);
        askAdapter.setListener(new AttentionItemClickListener(this));
        askAdapter.setItemClickListener(this);
        mRecyclerView.setAdapter(askAdapter);

        setupRefreshHeader(mPtrFrameLayout);
        mRecyclerView.setFreshListener(new AttentionLoadMoreListener(this));
        mPtrFrameLayout.setPtrHandler(new AttentionRefreshHandler(this));

        loadQuestions();

    }

    /**
     * The list is at its top when it cannot scroll further up (direction -1); a view not yet bound
     * also counts as at the top.
     */
    final boolean isAtTop() {
        if (mRecyclerView != null) {
            return !ViewCompat.canScrollVertically(mRecyclerView, -1);
        }
        return true;
    }


    /**
     * Example: with the defaults pageIndex 1 and pageSize 20 the query is
     * ?pageIndex=1&pageSize=20, and the progress dialog appears before the request goes out.
     */
    final void loadQuestions() {
        String url = ApiUrls.myAttentionUrl+ "?pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        AppLog.logInfo("aaaa", url);
        showProgressDialog();
        httpClient.get(url, new AttentionResponseListener(this));
    }

    @Override
    public void onValue(Integer position) {
        // position must be inside items, or get throws IndexOutOfBoundsException.
        attendExpert(items.get(position).getId());
    }

    private void attendExpert(int expertId){
        // type 0 is the value ListenAndAskActivity sends when the replyer is already followed; the
        // expert id also goes to the response listener.
        String url= ApiUrls.qaSetAttentionUrl+"?memberId="+AppState.getUserId()+"&expertId="+expertId+"&type="+0;
        super.httpClient.get(url,new CancelAttentionResponseListener(this,expertId));
    }
}
