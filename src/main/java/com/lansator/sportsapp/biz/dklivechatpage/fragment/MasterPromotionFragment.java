/*
 * Shows a paged, pull-to-refresh list of member entries for one match through CattleManAdapter,
 * fed by the shared items list. Views are built once by initViews, from onLazyLoad in ViewPager
 * mode or from onActivityCreated otherwise, and initViews ends with the first loadData. loadData
 * shows loadingDialog and requests page pageIndex with 20 rows, using
 * MasterPromotionResponseListener, which gets this fragment. Pull-to-refresh, load-more and
 * adapter selection each call back into this fragment.
 */
package com.lansator.sportsapp.biz.dklivechatpage.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.score.CattleManAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.CattleManModel;
import com.lansator.sportsapp.pull.AbPtrHander;
import com.lansator.sportsapp.widget.LoadMoreRecyclerView;
import com.lansator.sportsapp.widget.LoadingDialog3;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

/**
 * Use the {@link MasterPromotionFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MasterPromotionFragment extends BaseFragment implements CattleManAdapter.CattleManSelectListener {

    /**
     * Read in onCreate; newInstance sets only the match id, so the other two default to true.
     */
    public static final String ARG_MATCH_ID = "matchId";//赛事id
    public static final String ARG_ENABLE_REFRESH = "enable_refresh";
    public static final String ARG_IS_VIEW_PAGER = "is_view_pager";

    @BindView(R.id.pull_refresh_list)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.mRecyclerView)
    LoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.null_data)
    TextView null_data;

    String matchId;
    boolean enableRefresh = true;
    private boolean isViewPager = true; // 是否与 ViewPager 配合使用
    /**
     * Passed to CattleManAdapter, which reads it directly.
     */
    ArrayList<CattleManModel.DataEntity> items = new ArrayList<>();
    CattleManAdapter adapter;
    /**
     * Created in onLazyLoad and shown by every loadData call, so loadData relies on onLazyLoad
     * having run.
     */
    LoadingDialog3 loadingDialog;
    /**
     * Page number sent with each request, starting at 1; this class never changes it.
     */
    int pageIndex = 1;

    public MasterPromotionFragment() {
        // Required empty public constructor
    }

    /**
     * 获取mRecyclerView是否在顶部
     */
    final boolean isAtTop() {
        // True while no view is bound; otherwise true only when the list cannot scroll further up.
        if (mRecyclerView != null) {
            return !ViewCompat.canScrollVertically(mRecyclerView, -1);
        } else {
            return true;
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The dialog is built before initViews, so the first loadData can show it.
        loadingDialog = new LoadingDialog3(getActivity());
        if (isViewPager) {//只有在和 view pager 配合时才在此方法初始化 view
            initViews();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 不与 viewpager 配合使用时在此初始化 view
        if (!isViewPager) {
            initViews();
        }
    }

    /**
     * 初始化view
     */
    private void initViews() {

        // One header instance serves as the shown header and as a PtrUIHandler tracking pull
        // progress.
        AbPtrHander header = new AbPtrHander(getActivity());
        mPtrFrameLayout.setHeaderView(header);
        mPtrFrameLayout.addPtrUIHandler(header);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        adapter = new CattleManAdapter(getActivity(), R.layout.item_ball_king_guess_content, items);
        adapter.setFragmentManager(getChildFragmentManager());
        // Selections come back to onCattleManSelected, which reloads.
        adapter.setBindListener(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        // The load-more and pull-to-refresh handlers both receive this fragment so they can call
        // back into it.
        mRecyclerView.setFreshListener(new MasterPromotionLoadMoreListener(this));
        mPtrFrameLayout.setPtrHandler(new MasterPromotionPtrHandler(this));
        loadData();
    }

    /**
     * 加载数据
     */
    final void loadData() {

        // Returns before showing the dialog when the activity is finishing.
        if (getActivity().isFinishing()) {
            return;
        }
        loadingDialog.show();

        // e.g. matchId 9 and pageIndex 1 produce ?matchId=9&pageIndex=1&pageSize=20&memberId=
        // followed by the user id.
        String dataUrl = ApiUrls.memberTjByMatchIdUrl + "?matchId=" +
                matchId + "&pageIndex" + "=" + pageIndex + "&pageSize" + "=20&memberId=" + AppState.getUserId();
        AppLog.logInfo("aaaa", dataUrl);
        // The response listener receives this fragment to deliver the result.
        new AbHttpUtil(getActivity()).get(dataUrl, new MasterPromotionResponseListener(this));
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment MasterPromotionFragment.
     */
    public static MasterPromotionFragment newInstance(String mParam1) {
        MasterPromotionFragment fragment = new MasterPromotionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MATCH_ID, mParam1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            matchId = args.getString(ARG_MATCH_ID);
            enableRefresh = args.getBoolean(ARG_ENABLE_REFRESH, true);
            // Missing keys keep the default true.
            isViewPager = args.getBoolean(ARG_IS_VIEW_PAGER, true);
        }
        AppLog.logInfo("aaa", matchId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_master_promotion, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCattleManSelected(CattleManModel.DataEntity data) {
        // Reloads with the current pageIndex whatever entry was selected.
        loadData();
    }

}
