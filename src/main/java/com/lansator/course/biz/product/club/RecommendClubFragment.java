/*
 * Shows a tabbed list of recommended clubs: a title strip picks a category, and each pick,
 * pull-to-refresh or the first lazy load fetches that category's clubs over HTTP and replaces what
 * a vertical RecyclerView shows. Views are bound in onCreateView, but setup and the first request
 * wait until onLazyLoad, so initView relies on binding having already happened. The selected tab
 * position is kept in currentKind and sent as the kind query parameter, and replies for any other
 * kind are dropped. One reusable loading dialog is shown when a request starts and hidden,
 * together with the refresh indicator, when it ends.
 */
package com.lansator.course.biz.product.club;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbStringHttpResponseListener;
import com.lansator.course.R;
import com.lansator.course.api.ApiUrls;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.common.tools.JsonParser2;
import com.lansator.sportsapp.model.RecommendClubModel;
import com.lansator.course.utils.Logger;
import com.lansator.course.utils.ScreenUtil;
import com.lansator.course.widget.LoadingDialog;
import com.lansator.course.widget.pagertitle.PagerTitleStrip;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 俱乐部推荐列表
 */
public class RecommendClubFragment extends BaseFragment implements PagerTitleStrip.OnPageSelectListener,
        RefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Created in initView around clubList itself, so clearing and refilling that list and then
     * calling notifyDataSetChanged is how new data reaches the screen.
     */
    ClubContentAdapter clubAdapter;
    @BindView(R.id.RefreshLayout)
    RefreshLayout mRefreshLayout;
    @BindArray(R.array.club_recommend)
    String[] tabTitles;
    @BindView(R.id.pager_title)
    PagerTitleStrip pagerTitle;
    /**
     * Backing list shared with clubAdapter; each accepted response replaces its whole contents
     * rather than appending.
     */
    ArrayList<RecommendClubModel.DataEntity> clubList = new ArrayList<RecommendClubModel.DataEntity>();
    //分类id
    int currentKind = 0;
    private LoadingDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recommend_club, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        initView();
    }

    private void initView() {
        pagerTitle.setCanCancelState(false);
        pagerTitle.setTitles(tabTitles);
        pagerTitle.setCurrentTab(0);
        pagerTitle.setOnPageSelectListener(this);
        // Gives the strip a quarter of the screen width per tab, e.g. 3 tabs on a 1080 px wide
        // screen give 1080 * 3 / 4 = 810 px; multiplying before dividing keeps integer truncation
        // to a single step.
        pagerTitle.getLayoutParams().width = ScreenUtil.getScreenWidth(getContext()) * tabTitles.length / 4;
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        clubAdapter = new ClubContentAdapter(getActivity(), R.layout.item_clubcontent, clubList);
        recycler.setAdapter(clubAdapter);
        loadClubs(currentKind);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(new RefreshLayout.ChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(RefreshLayout parent, View child) {
                return RecommendClubFragment.this.canChildScrollUp();
            }
        });
    }

    private void loadClubs(final int kind) {
        String url = ApiUrls.RECOMMEND_CLUB_URL + "?kind=" + kind;

        Logger.debug("aaaa", "盈彩俱乐部》》" + url);

        new AbHttpUtil<>(getActivity()).get(url, new AbStringHttpResponseListener() {
            @Override
            public void onSuccess(int statusCode, String content) {
                RecommendClubModel model = JsonParser2.fromJson(content, RecommendClubModel.class);
                if (model == null)
                    return;

                // Replaces the list only on status 1 with code 0 and only while the request's kind
                // still equals currentKind; if the user moves from tab 0 to tab 1 before tab 0's
                // reply arrives, that late reply is ignored and cannot overwrite the newer tab.
                if (model.getStatus() == 1 && model.getCode() == 0 && kind == currentKind) {
                    List<RecommendClubModel.DataEntity> clubs = model.getData();
                    clubList.clear();
                    clubList.addAll(clubs);
                    clubAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs once the request ends, clearing the spinner and the dialog shown in onStart
                // together.
                mRefreshLayout.setRefreshing(false);
                hideLoading();
            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                super.onFailure(statusCode, content, error);
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }
        });
    }

    private boolean canChildScrollUp() {
        // Reports whether the list can still scroll toward its top (direction -1); the refresh
        // layout starts pull-to-refresh only when this is false, and an unbound list returns true
        // so no refresh starts.
        if (recycler != null)
            return ViewCompat.canScrollVertically(recycler, -1);
        else return true;
    }

    @Override
    public void onRefresh() {
        loadClubs(currentKind);
    }

    @Override
    public void onPageSelected(int position) {
        // Stored before loading so that the kind == currentKind check accepts this tab's reply.
        currentKind = position;
        loadClubs(currentKind);
    }

    private void showLoading() {
        // The dialog is created once and reused, shown under the child fragment manager with the
        // tag "loading".
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog();

        loadingDialog.show(getChildFragmentManager(), "loading");
    }

    private void hideLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }
}
