/*
 * Shows the recharge history from a list handed in at creation; nothing is fetched here.
 * newInstance copies the records into the arguments bundle, and onCreate reads them back into
 * logs. onLazyLoad then either shows the no-records text or builds the adapter and shows the
 * content. Because the data travels in the arguments, it is available again when the fragment is
 * recreated.
 */
package com.lansator.bst.biz.home.user.record;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.usercenter.OverageRecord;
import com.lansator.sportsapp.util.LoadingStateView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值记录
 */
public class UserChargeRecordFragment extends BaseFragment implements LoadingStateView.OnRetryListener {

    private static final String ARG_LIST = "list";

    private LoadingStateView statusLayout;
    private RecyclerView listRv;

    /**
     * Filled only in onCreate from the arguments, and stays empty when none were passed.
     */
    private List<OverageRecord.DataBean.LogBean> logs = new ArrayList<>();

    public UserChargeRecordFragment() {
    }

    public static UserChargeRecordFragment newInstance(List<OverageRecord.DataBean.LogBean> logs) {
        // Copied into an ArrayList because putParcelableArrayList takes that type. This also
        // requires LogBean to be Parcelable.
        ArrayList<OverageRecord.DataBean.LogBean> list = new ArrayList<>();
        list.addAll(logs);

        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_LIST, list);

        UserChargeRecordFragment fragment = new UserChargeRecordFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onRetry() {
        // There is nothing to reload, so retry only shows the empty-state text again when the list
        // is empty.
        if (logs.size() == 0) {
            statusLayout.showErrorText("暂无充值记录");
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        if (logs.size() == 0) {
            statusLayout.showErrorText("暂无充值记录");
            return;
        }

        // The whole list is set at once, so no load-more callback is passed.
        MultiTypeAdapter adapter = new MultiTypeAdapter(false, null);

        listRv.setLayoutManager(new LinearLayoutManager(getContext()));
        listRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(1).color(ContextCompat.getColor(getContext(), R.color.light_gray)).build());

        //设置委托
        adapter.delegateManager.addDelegate(new UserChargeRecordItemDelegate());

        //设置数据
        adapter.setItems(logs);

        listRv.setAdapter(adapter);

        statusLayout.showContent();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before onCreateView, which inflates the layout through it.
        statusLayout = new LoadingStateView.Builder(getContext()).build();
        statusLayout.setRetryListener(this);

        // Expects creation through newInstance, which sets the arguments read here.
        ArrayList<OverageRecord.DataBean.LogBean> list = getArguments().getParcelableArrayList(ARG_LIST);
        if (list != null) {
            logs.addAll(list);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return statusLayout.inflateView(R.layout.fragment_user_overage_record_charge);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listRv = view.findViewById(R.id.list_rv);
    }
}
