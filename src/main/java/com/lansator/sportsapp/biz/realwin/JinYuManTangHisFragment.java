/*
 * Shows the history of one period of a group. groupId and timesId come from the newInstance
 * arguments read in onCreate; onViewCreated then shows the loading overlay on rootFl and requests
 * both ids, passing this fragment as the callback. On success onResult removes the overlay and
 * installs a RealWinThreeAdapter over buildItems' title, period entry and history records. Unlike
 * the current-period fragment there is no retry and no empty notice.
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
import com.lansator.sportsapp.model.recommend.RecommendJinYuManTangHisResult;
import com.lansator.sportsapp.util.PageStateManager;

import java.util.ArrayList;
import java.util.List;

public class JinYuManTangHisFragment extends BaseFragment implements OddsApi.JinYuManTangHisCallback{
    /**
     * Canonical class name used as the fetch tag.
     */
    private static final String TAG =JinYuManTangHisFragment.class.getCanonicalName();
    @BindView(R.id.rootFl)
    FrameLayout rootFl;
    @BindView(R.id.recycler_view)
    IRecyclerView recyclerView;
    private MemberApi presenter;

    private String groupId;
    private String timesId;
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String GROUP_ID_KEY="group_id";
    private static final String TIMES_ID_KEY="times_id";
    public JinYuManTangHisFragment() {
    }

    public static JinYuManTangHisFragment newInstance(String id, String times) {
        JinYuManTangHisFragment fragment = new JinYuManTangHisFragment();
        Bundle args = new Bundle();
        args.putString(GROUP_ID_KEY, id);
        args.putString(TIMES_ID_KEY, times);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new MemberApi();
        Bundle args = getArguments();
        if (args != null) {
            groupId = args.getString(GROUP_ID_KEY);
            timesId = args.getString(TIMES_ID_KEY);
        }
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
        // The overlay is removed only in onResult, so it stays up until the callback fires.
        PageStateManager.getInstance().showLoading(rootFl, null, R.color.transparent);
        presenter.fetchByGroupTimes(getContext(), TAG, groupId, timesId, this);
    }

    @Override
    public void onResult(int status, RecommendJinYuManTangHisResult result) {
        PageStateManager.getInstance().hide(rootFl);
        // On 404 or a null body the overlay is just cleared, leaving the list empty with no
        // message.
        if (status == 404 || result == null) {
            return;
        }

        List<Object> items = buildItems(result);
        // Runs even when buildItems returns nothing, giving an adapter with no rows rather than an
        // empty notice.
        SimpleListAdapter<RecyclerView.ViewHolder, Object> adapter = new RealWinThreeAdapter(getContext());
        adapter.updateItems(1, items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setIAdapter(adapter);
    }

    /**
     * The period title is a String, which RealWinThreeAdapter renders as a title row: a getTimes()
     * of 12 gives "第12期历史记录", followed by the period entity itself and then each history record. A
     * null times entry drops both the title and the entity.
     */
    private List<Object> buildItems(RecommendJinYuManTangHisResult result) {
        RecommendJinYuManTangHisResult.DataEntity data = result.getData();
        List<Object> items = new ArrayList<>();
        if (data == null) return items;
        /*
        * 期数标题及该期数据
        * */
        if (data.getTimes() != null) {
            items.add("第" + data.getTimes().getTimes() + "期历史记录");
            items.add(data.getTimes());
        }
        /*
        * 历史记录
        * */
        if (data.getHis() != null && !data.getHis().isEmpty()) {
            items.addAll(data.getHis());
        }
        return items;
    }
}
