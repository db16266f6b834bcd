/*
 * Shows the recommendation packets for one packet type, which is passed through the fragment
 * arguments. onCreate builds the LoadingStateView and reads the type. onCreateView inflates the
 * layout through it and sets up the RecyclerView with an adapter over packetList. onRetry,
 * loadData and markVisible each request the list again, and PacketListResponseListener writes the
 * reply back into packetList and the adapter. A tapped packet opens one of two screens, chosen by
 * its groupId, after a login check.
 */
package com.lansator.sportsapp.biz.ballkingpage.rankpage.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ab.util.AbViewUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ballkingpage.rankpage.activity.FinancialMenuActivity;
import com.lansator.sportsapp.biz.fragment.expertpage.ExpertBaseFragment;
import com.lansator.sportsapp.biz.homepage.adapter.RecommendPacketAdapter;
import com.lansator.sportsapp.biz.product.FinancialPackageActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.recommend.RecommendPacketList;
import com.lansator.sportsapp.util.ColorUtils;
import com.lansator.sportsapp.util.LoadingStateView;

import java.util.ArrayList;
import java.util.List;

public class RecommendPacketFragment extends ExpertBaseFragment implements LoadingStateView.OnRetryListener,
        RecommendPacketAdapter.OnPacketClickListener {

    /**
     * Values sent as the type query parameter; TYPE_SINGLE is the fallback when no argument was
     * stored.
     */
    public static final int TYPE_SINGLE = 1;
    public static final int TYPE_MULTI = 2;

    /**
     * 各套餐groupId
     */
    private static final String GROUP_ID_1 = "1";
    private static final String GROUP_ID_2 = "2";
    private static final String GROUP_ID_3 = "3";
    private static final String GROUP_ID_4 = "4";

    /**
     * 传参Key
     */
    public static final String KEY_PARAMS_TYPE = "params_type";

    /**
     * Read from the arguments in onCreate, so it is set before onCreateView builds the adapter
     * with it.
     */
    private int packetType;

    /**
     * Package-visible, like adapter and packetList, because PacketListResponseListener updates
     * them directly.
     */
    LoadingStateView statusLayout;
    private RecyclerView recommendRecyclerView;
    RecommendPacketAdapter adapter;

    private View mView;

    /**
     * Created once and handed to the adapter; the response listener refills this same list instead
     * of replacing it.
     */
    List<RecommendPacketList.DataEntity> packetList = new ArrayList<>();


    /**
     * @return 获取对应fragment的实例
     */
    public static RecommendPacketFragment newInstance(int packetType) {
        // The type travels in the arguments Bundle, which Android keeps when it recreates the
        // fragment; a constructor parameter would be lost.
        RecommendPacketFragment settleDetailFragment = new RecommendPacketFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_PARAMS_TYPE, packetType);
        settleDetailFragment.setArguments(args);

        return settleDetailFragment;
    }

    private void initRecyclerView() {
        recommendRecyclerView = (RecyclerView) mView.findViewById(R.id.recommend_packet_recycler_view);

        // Divider lines are 0.5dp, converted to pixels for the current screen, drawn in the
        // gray_line color.
        com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration divider = new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getActivity())
                .size(AbViewUtil.dip2px(getActivity(), 0.5f))
                .color(ColorUtils.getColor(getActivity(), R.color.gray_line))
                .build();

        recommendRecyclerView.addItemDecoration(divider);

        recommendRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new RecommendPacketAdapter(getActivity(), packetType, packetList);
        adapter.setOnPacketClickListener(this);
        recommendRecyclerView.setAdapter(adapter);
    }

    /**
     * 请求推荐套餐列表
     */
    private void requestPacketList() {
        // Example: packetType 2 requests tjGroupListUrl followed by "?type=2".
        String url = ApiUrls.tjGroupListUrl + "?type=" + packetType;

        AppLog.logInfo("aaa", "推介套餐列表url:" + url);

        super.httpUtil.get(url, new PacketListResponseListener(this));
    }

    @Override
    public void onRetry() {
        requestPacketList();
    }

    @Override
    public void loadData() {
        requestPacketList();
    }

    @Override
    public void markVisible() {
        // The list is requested each time the fragment is marked visible, so it is fetched again
        // whenever it comes into view.
        super.markVisible();
        requestPacketList();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built in onCreate because onCreateView inflates the layout through this view, so it must
        // already exist.
        statusLayout = new LoadingStateView.Builder(getActivity()).build();
        statusLayout.setRetryListener(this);

        // newInstance stores the type; if the key is absent, TYPE_SINGLE is used.
        packetType = getArguments().getInt(KEY_PARAMS_TYPE, TYPE_SINGLE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = statusLayout.inflateView(R.layout.fragment_recommend_packet_list);
        initRecyclerView();

        return mView;
    }

    @Override
    public void onPacketClick(RecommendPacketList.DataEntity packet) {
        // Returns without navigating when LoginChecker.check reports false.
        if (!LoginChecker.check(getActivity())) return;// 检查登录

        String groupId = packet.getGroupId();

        // 套餐类型
        int type = -1;
        // Example mapping: groupId "1" gives type 0, "2" gives 1, "3" gives 3 and "4" gives 2. Any
        // other id leaves type at -1.
        switch (groupId) {
            case GROUP_ID_1:
                type = 0;
                break;
            case GROUP_ID_2:
                type = 1;
                break;
            case GROUP_ID_3:
                type = 3;
                break;
            case GROUP_ID_4:
                type = 2;
                break;
        }

        // Types 0 and 1 open FinancialPackageActivity with the packet name and groupId. Types 2
        // and 3 open FinancialMenuActivity with the groupId. A type of -1 does nothing.
        switch (type) {
            case 0:
            case 1:
                FinancialPackageActivity.start(getActivity(), packet.getName(), packet.getGroupId());
                break;
            case 2:
            case 3:
                startActivity(FinancialMenuActivity.newIntent(getActivity(), packet.getGroupId()));
                break;
        }
    }
}
