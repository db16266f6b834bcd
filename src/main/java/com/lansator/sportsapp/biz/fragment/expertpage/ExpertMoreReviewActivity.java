/*
 * Shows an expert's published media as a paged two-column grid. The base class drives paging by
 * calling loadData, which fetches one page through loadPage. initViews reads the expert id and
 * type from the intent first. Item events from the adapter come back through onCallback, which
 * opens a detail or reloads page 1.
 */
package com.lansator.sportsapp.biz.fragment.expertpage;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ab.util.AbStrUtil;
import com.lansator.sportsapp.adapter.ExpertMoreReviewAaptert;
import com.lansator.sportsapp.biz.BasePtrRecycViewActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;
import com.lansator.sportsapp.model.evbus.LiveVideBack;

import java.util.ArrayList;

/**
 * @deprecated
 */
@Deprecated
public class ExpertMoreReviewActivity extends BasePtrRecycViewActivity<ExpertMoreReviewAaptert> implements ValueCallback2<ArrayMap> {
    private String expertId;
    /**
     * Stays 1 when the intent carries no expert type, because initViews uses 1 as the default.
     */
    private int expertType = 1;//专家默认的类型

    public static final String EXTRA_EXPERT_ID = "expertId";
    public static final String EXTRA_EXPERT_TYPE = "expertType";
    public static final int MEDIA_TYPE_VIDEO = 1;

    public static final int MEDIA_TYPE_ALBUM = 2;
    ArrayList<ExpertLiveDetailItem> items = new ArrayList<>();
    Context context;

    int position;
    /**
     * Holds the URL of the most recent page request.
     */
    String url;


    private void loadPage(int pageIndex) {
        // The cer parameter is added only when AppState.user exists, since cer comes from that user. It asks
        // for type=0, mediaType=0 and 10 items per page.
        url = ApiUrls.mediaListUrl + "?memberId=" + AppState.getUserId()
                + "&expertId=" + expertId + "&type=0&mediaType=0&expertType=" + expertType + "&pageIndex=" + pageIndex + "&pageSize=" + 10
                + (AppState.user != null ? "&cer=" + AppState.user.getCryptoCer() : "");
        AppLog.logInfo("aaa", "加载更多:" + url);
        super.httpClient.get(url, new ReviewListResponseListener(this,pageIndex));
    }

    @Override
    protected void initViews() {
        context = this;
        setTitle("精彩发布");
        expertId = getIntent().getStringExtra(EXTRA_EXPERT_ID);
        // A null or empty expert id becomes "0", so the request always has a value for expertId.
        expertId = AbStrUtil.isEmpty(expertId) ? "0" : expertId;
        expertType = getIntent().getIntExtra(EXTRA_EXPERT_TYPE, 1);
    }

    @Override
    protected void loadData(int pageIndex) {
        loadPage(pageIndex);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // The context is set in initViews, so that must run before the layout manager is created.
        return new GridLayoutManager(context, 2);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        // Returning null means the grid gets no item decoration.
        return null;
    }

    @Override
    protected ExpertMoreReviewAaptert createAdapter() {
        // The adapter is stored in the adapter field as well as returned. Item clicks reach
        // onCallback through ReviewItemClickListener.
        adapter = new ExpertMoreReviewAaptert(context, new ReviewItemClickListener(this));
        return adapter;
    }

    @Override
    public void onCallback(ArrayMap data1) {
        LiveVideBack data = (LiveVideBack) data1.get("LiveVideBack");
        if (data != null) {
            switch (data.getType()) {
                case 2:
                    LoginChecker.openDetail(this, data.getDetailItem());
                    break;
                case 3:
                    loadData(1);
                    break;
                case 4:
                    if (data.isAttention()) {
                        //关注
                        loadData(1);
                    } else {
                        loadData(1);
                    }

                    break;
            }
        }
    }
}
