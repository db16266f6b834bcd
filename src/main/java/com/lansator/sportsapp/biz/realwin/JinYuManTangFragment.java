/*
 * Shows one group's current entry and its message list. onCreate reads the newInstance arguments
 * and builds the MemberApi and retry listener, so both exist before onViewCreated calls loadData.
 * loadData puts a loading overlay on rootFl and requests the group, passing this fragment as the
 * callback. onResult removes the overlay, then shows an error with retry, an empty notice, or a
 * new RealWinThreeAdapter over buildItems' list; a retry tap runs loadData again.
 */
package com.lansator.sportsapp.biz.realwin;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.lansator.api.service.OddsApi;
import com.lansator.api.callback.MemberApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;
import com.lansator.sportsapp.biz.realwin.adapter.RealWinThreeAdapter;
import com.lansator.sportsapp.model.recommend.RecommendJinYuManTangResult;
import com.lansator.sportsapp.util.PageStateManager;

import java.util.ArrayList;
import java.util.List;

public class JinYuManTangFragment extends BaseFragment implements OddsApi.JinYuManTangCallback{
    /**
     * Canonical class name, passed as the tag argument of each fetch.
     */
    private static final String TAG = JinYuManTangFragment.class.getCanonicalName();
    @BindView(R.id.rootFl)
    FrameLayout rootFl;
    @BindView(R.id.recycler_view)
    IRecyclerView recyclerView;
    private MemberApi presenter;
    private RetryClickListener retryListener;
    /**
     * Argument keys shared by newInstance and onCreate; renaming one side alone leaves isBuy false
     * and groupId null.
     */
    private static final String IS_BUY_KEY = "is_buy";
    private static final String GROUP_ID_KEY = "group_id";

    private boolean isBuy;
    private String groupId;

    public JinYuManTangFragment() {
    }

    public static JinYuManTangFragment newInstance(boolean isBuy,String id) {
        JinYuManTangFragment fragment = new JinYuManTangFragment();
        Bundle args = new Bundle();
        args.putBoolean(IS_BUY_KEY, isBuy);
        args.putString(GROUP_ID_KEY, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments isBuy stays false and groupId null, and loadData still sends that null
        // id.
        if (args != null) {
            isBuy = args.getBoolean(IS_BUY_KEY);
            groupId = args.getString(GROUP_ID_KEY);
        }
        presenter = new MemberApi();
        retryListener = new RetryClickListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jin_yu_man_tang, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        recyclerView.setNestedScrollingEnabled(false);
        loadData();
    }

    /**
     * Called on first view creation and on each retry tap; every call shows the overlay again
     * before re-requesting.
     */
    private void loadData() {
        PageStateManager.getInstance().showLoading(rootFl, null, R.color.transparent);
        presenter.fetchByGroup(getContext(), TAG, groupId, this);
    }

    /**
     * Orders the list as current entry first, then messages. The current entry is kept when its
     * complete flag is anything but "0" (a null flag counts too) or when isBuy is set: complete
     * "0" with isBuy false drops it, complete "1" keeps it. Null data yields an empty list.
     */
    private List<Object> buildItems(RecommendJinYuManTangResult result) {
        RecommendJinYuManTangResult.DataEntity data = result.getData();
        List<Object> items = new ArrayList<>();
        if (data == null) return items;
        /*
        * 当期：已完成或已购买时显示
        * */
        if (data.getCur() != null && (!"0".equals(data.getCur().getComplete()) || isBuy)) {
            items.add(data.getCur());
        }
        /*
        * 消息列表
        * */
        if (data.getMessages() != null && !data.getMessages().isEmpty()) {
            items.addAll(data.getMessages());
        }
        return items;
    }

    @Override
    public void onResult(int status, RecommendJinYuManTangResult result) {
        PageStateManager.getInstance().hide(rootFl);
        // Only status 404 or a null body counts as failure; any other status with a body is
        // rendered.
        if (status == 404 || result == null) {
            PageStateManager.getInstance().showError(rootFl, null, R.color.transparent, "加载失败,点击重新加载", retryListener);
            return;
        }

        List<Object> items = buildItems(result);
        // An empty list, e.g. from null data or from an unbought incomplete entry with no
        // messages, shows the empty notice instead of an adapter.
        if (items.isEmpty()) {
            PageStateManager.getInstance().showEmpty(rootFl, null, "暂无数据", null);
        } else {
            // A new adapter and layout manager are installed on each successful response.
            SimpleListAdapter<RecyclerView.ViewHolder,Object> adapter = new RealWinThreeAdapter(getContext());
            adapter.updateItems(1, items);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setIAdapter(adapter);
        }
    }

    /**
     * Retry handler attached to the error state; it re-runs loadData with the presenter and
     * groupId set in onCreate.
     */
    private class RetryClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            loadData();
        }
    }
}
