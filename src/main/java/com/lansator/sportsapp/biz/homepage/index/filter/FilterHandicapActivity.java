/*
 * Shows a two-column grid of handicap options for the caller to pick from and returns the ones
 * picked. onCreate reads the handicap type, request URL and earlier selection from the intent
 * extras. setupViews then builds the grid and calls requestData, which shows a loading state and
 * asks MatchDataRepository for the list with this activity as listener. onDataResult marks the
 * entries that match the earlier selection before handing them to FilterHandicapAdapter, or shows
 * an empty state with a retry listener on failure. The confirm button returns the adapter's
 * selected list under the same extra key used for input.
 */
package com.lansator.sportsapp.biz.homepage.index.filter;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bstapplib.R;
import com.lansator.common.api.OddsApi;
import com.lansator.api.callback.MatchDataRepository;
import com.lansator.common.ui.RetryListener;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.actuarypage.adapter.FilterHandicapAdapter;
import com.lansator.sportsapp.model.matchOdds.Handicap;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.RecycView.GridSpacingDecoration;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class FilterHandicapActivity extends AbstractActivity implements OddsApi.HandicapLoadListener {

    /**
     * Passed as the request tag in requestData.
     */
    private static final String TAG = FilterHandicapActivity.class.getName();

    public static final String EXTRA_TYPE = "type";

    /**
     * Used both to receive the earlier selection and to return the new one.
     */
    public static final String EXTRA_SELECTED_HANDICAP = "selected_handicap";

    public static final String EXTRA_REQUEST_URL = "request_url";

    /**
     * Earlier selection from the caller. It stays null when the intent has no extras, and
     * markSelectedHandicaps then fills in a default.
     */
    private List<Handicap.DataBean> selectedHandicaps;


    private MatchDataRepository presenter;

    /**
     * Built in setupViews with the status bar height as its top inset, and passed to both the
     * loading and the empty states.
     */
    private Rect insetRect;

    private String requestUrl;
    /**
     * Type key from the intent. It picks the title text and the type sent in the request.
     */
    String handicapType;

    private FilterHandicapAdapter adapter;

    @BindView(R.id.type_tv)
    TextView typeTv;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.root_ll)
    LinearLayout rootLl;

    /**
     * 重试加载
     */
    private RetryListener retryListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_handicap);
        ButterKnife.bind(this);

        setRootTransparent();

        hideTitleLayout();

        Intent intent = getIntent();
        // Without extras all three fields stay null. setupViews still runs and requests type "an"
        // with a null URL.
        if (intent != null && intent.getExtras() != null) {
            handicapType = intent.getExtras().getString(EXTRA_TYPE);
            requestUrl = intent.getExtras().getString(EXTRA_REQUEST_URL);
            selectedHandicaps = intent.getExtras().getParcelableArrayList(EXTRA_SELECTED_HANDICAP);
        }

        setupViews();

    }

    /**
     * The view binding wires all four buttons to this one method, which branches on the clicked
     * view's id. Back finishes without setting a result, so the caller gets Activity's default
     * canceled result.
     */
    @OnClick({R.id.navigator_back_tv, R.id.positive_tv, R.id.select_all_back_tv, R.id.select_all_tv})
    public void onClick(View v) {
        int resId = v.getId();
        if (resId == R.id.navigator_back_tv) {
            finish();
        } else if (resId == R.id.positive_tv) {
            if (adapter == null) return;
            List<Handicap.DataBean> selected = adapter.getSelectedList();
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra(EXTRA_SELECTED_HANDICAP, (ArrayList) selected);
            setResult(RESULT_OK, intent);
            finish();
        } else if (resId == R.id.select_all_back_tv) {
            // Invert and select-all change only the adapter's state; nothing is returned until
            // confirm is pressed.
            if (adapter != null) adapter.invertSelection();
        } else if (resId == R.id.select_all_tv) {
            if (adapter != null) adapter.selectAll();
        }
    }

    /**
     * 标注已选中的盘口
     */
    private void markSelectedHandicaps(List<Handicap.DataBean> src) {

        // With no earlier selection, a one-element list holding a bean with id 400000 is used, so
        // only a fetched entry with that id starts selected.
        if (selectedHandicaps == null) {
            selectedHandicaps = new ArrayList<>();
            Handicap.DataBean allData = new Handicap.DataBean();
            allData.setId(400000);
            selectedHandicaps.add(allData);
        }

        // The outer loop walks the selection and the inner loop walks the fetched list. Each
        // selected id flags the first fetched entry with an equal id, and ids missing from the
        // fetched list are ignored.
        for (Handicap.DataBean selected : selectedHandicaps) {
            for (Handicap.DataBean data : src) {
                if (selected.getId().equals(data.getId())) {
                    data.setSelect(true);
                    break;
                }
            }
        }
    }

    @Override
    public void onDataResult(int status, @Nullable Handicap data) {
        // Content is shown first in both cases, so the loading state from requestData is cleared
        // before the data or the empty state takes its place.
        PageStateManager.getInstance().showContent(rootLl);
        if (status == HttpURLConnection.HTTP_OK && data != null) {
            // Flags are set before setData so the adapter receives entries that are already
            // marked.
            markSelectedHandicaps(data.getData());
            adapter.setData(data.getData());
        } else {
            // Status 404 gives the reload prompt. Any other failure, including HTTP 200 with a
            // null body, gives the no-data text, and both attach retryListener.
            String message = "暂无数据";
            if (status == 404) {
                message = "点击重新加载";
            }
            PageStateManager.getInstance().showEmpty(rootLl, insetRect, message, retryListener);
        }
    }

    private void setTypeTitle() {
        // A switch on a null String throws NullPointerException, so null is mapped to "", which
        // falls to default and leaves the layout's text unchanged. "ep" and "an" share the
        // handicap label and "ou" gets the over/under label.
        switch (handicapType == null ? "" : handicapType) {
            case "ep":
            case "an":
                typeTv.setText("让球");
                break;
            case "ou":
                typeTv.setText("大小");
                break;
            default:
                break;
        }
    }

    /**
     * Must run after ButterKnife.bind, because it uses the bound views. It ends by starting the
     * first load.
     */
    private void setupViews() {

        setTypeTitle();

        presenter = new MatchDataRepository();
        insetRect = new Rect(0, ScreenUtil.getStatusBarHeight(this), 0, 0);

        retryListener = new HandicapRetryListener(FilterHandicapActivity.this);

        adapter = new FilterHandicapAdapter(FilterHandicapActivity.this);

        // Two columns, and the decoration gets the same count so its spacing matches the grid.
        recyclerView.setLayoutManager(new GridLayoutManager(FilterHandicapActivity.this, 2));

        int spacing = (int) ScreenUtil.dip2px(FilterHandicapActivity.this, 8.0F);

        recyclerView.addItemDecoration(new GridSpacingDecoration(2, spacing, true));
        recyclerView.setAdapter(adapter);

        // A null or empty type falls back to "an" for the request only; handicapType itself is
        // left unchanged.
        requestData(TextUtils.isEmpty(handicapType) ? "an" : handicapType);
    }

    /**
     * 请求数据
     *
     * @param type 类型
     */
    void requestData(String type) {
        // Every call shows the loading state again before the request is sent, and the result
        // comes back through onDataResult.
        PageStateManager.getInstance().showLoading(rootLl, insetRect);
        presenter.loadHandicap(FilterHandicapActivity.this, TAG, type, requestUrl, this);
    }
}
