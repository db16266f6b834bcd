/*
 * Shows the member's financial centre: a three-column grid of centre entries and a message list.
 * onCreate shows a loading overlay and starts two SportsApi requests for the current user. Their
 * results arrive through onCenterLoaded and onMessageLoaded, and each callback hides the overlay
 * and then fills or empties its own section. The retry handler and a REQUEST_REFRESH activity
 * result both repeat only the loadMemberStatistics request, through loadData.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.api.sports.callback.FinancialCenterCallback;
import com.lansator.api.sports.callback.FinancialMessageCallback;
import com.lansator.api.callback.SportsApi;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;
import com.lansator.sportsapp.adapter.FinancialCenterAdapter;
import com.lansator.sportsapp.adapter.financial.FinancialInformationAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.financial.FinancialCenter;
import com.lansator.sportsapp.model.financial.FinancialCenterResult;
import com.lansator.sportsapp.model.financial.FinancialMessageResult;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.ScreenUtil;

import java.net.HttpURLConnection;
import java.util.List;

/**
 * 理财中心页面
 */

public class FinancialCenterActivity extends AbstractActivity implements FinancialCenterCallback, FinancialMessageCallback {

    private static final String TAG = FinancialCenterActivity.class.getSimpleName();

    /**
     * Request code 0. Any activity result with this code reloads, whatever its result code.
     */
    public static final int REQUEST_REFRESH = 0;

    private static final String CATEGORY_1 = "1";
    private static final String CATEGORY_2 = "2";
    private static final String CATEGORY_3 = "3";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerview_financial)
    RecyclerView msgRecyclerView;

    private SportsApi presenter;
    @BindView(R.id.root_layout)
    LinearLayout rootLl;
    /**
     * Shared retry handler, passed to the empty view of the centre grid.
     */
    private FinancialReloadListener reloadListener;
    /**
     * Top padding equal to the status bar height, so the loading and empty overlays start below it
     * on this transparent-root screen.
     */
    private Rect contentPadding;
    @BindView(R.id.financial_msg_fl)
    FrameLayout msgRootFl;


    private void hideLoading() {
        PageStateManager.getInstance().hideLoading(rootLl);
    }

    private void loadData() {
        PageStateManager.getInstance().showLoading(rootLl, contentPadding);
        presenter.loadMemberStatistics(this, TAG, AppState.getUserId() + "", this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REFRESH) {
            loadData();
        }
    }

    @OnClick(R.id.back_iv)
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.back_iv) {
            return;
        }
        finish();

    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_financial_center);
        ButterKnife.bind(this);
        hideTitleLayout();
        setRootTransparent();

        presenter = new SportsApi();
        reloadListener = new FinancialReloadListener();

        contentPadding = new Rect(0, ScreenUtil.getStatusBarHeight(this), 0, 0);

        // Same as loadData, plus the member detail request, which is made only here.
        PageStateManager.getInstance().showLoading(rootLl, contentPadding);
        presenter.loadMemberStatistics(this, TAG, AppState.getUserId() + "", this);
        presenter.loadMemberDetail(this, TAG, AppState.getUserId() + "", this);
    }

    @Override
    public void onCenterLoaded(int requestCode, @Nullable FinancialCenterResult result) {
        hideLoading();
        // A 200 with a result builds a new adapter each time, and a 404 shows the empty view with
        // retry. Any other code leaves the grid empty with the overlay hidden.
        if (requestCode == HttpURLConnection.HTTP_OK && result != null) {
            List<FinancialCenter> data = result.getData();
            FinancialCenterAdapter adapter = new FinancialCenterAdapter(this, data);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            recyclerView.setAdapter(adapter);
            // Item clicks go to FinancialCenterItemClickListener, which receives this activity.
            adapter.setOnCenterClickListener(new FinancialCenterItemClickListener(this));
        } else if (requestCode == 404) {
            PageStateManager.getInstance().showEmpty(rootLl, contentPadding, getString(R.string.http_not_data), reloadListener);
        }
    }

    @Override
    public void onMessageLoaded(int requestCode, FinancialMessageResult result) {
        hideLoading();
        if (requestCode == HttpURLConnection.HTTP_OK && result != null) {
            SimpleListAdapter<FinancialInformationAdapter.FinancialInfoVH, FinancialMessageResult.DataEntity> adapter = new FinancialInformationAdapter(this);
            adapter.updateItems(1,result.getData());
            msgRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            msgRecyclerView.setAdapter(adapter);
        } else {
            // The message section has no retry: any failure code, or a null result, shows a white
            // empty view inside msgRootFl.
            PageStateManager.getInstance().showEmpty(msgRootFl, null, R.color.white, getString(R.string.http_not_data), null);
        }
    }

    /**
     * Retry click handler. It reruns loadData, which brings back the loading overlay first.
     */
    private class FinancialReloadListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            loadData();
        }
    }
}
