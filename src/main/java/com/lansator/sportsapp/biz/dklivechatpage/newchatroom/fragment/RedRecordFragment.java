/*
 * Lists the records returned from ApiUrls.guessPrizeLogUrl for the current user id and one live
 * id, inside a MultipleStatusView that switches between loading, content, empty and error views.
 * The records list is held here but filled by RedRecordListener, which clears and refills it and
 * notifies the adapter built over it. Two things reload the list: a RedDataEvbus on the EventBus,
 * which GuessPrizeListener posts after a prize request succeeds, and a tap on the error view's
 * retry text.
 */
package com.lansator.sportsapp.biz.dklivechatpage.newchatroom.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.dkLive.RedRecordAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.dklive.RedRecordModel;
import com.lansator.sportsapp.model.evbus.RedDataEvbus;
import com.lansator.sportsapp.widget.MultipleStatusView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RedRecordFragment extends BaseFragment implements View.OnClickListener {

    public static final String LIVE_ID_KEY = "liveId";
    @BindView(R.id.mRedRecyclerview)
    RecyclerView mRedRecyclerview;
    @BindView(R.id.mMultipleStatusView)
    MultipleStatusView mMultipleStatusView;

    String liveId;
    ArrayList<RedRecordModel.DataBean> records;
    RedRecordAdapter adapter;

    /**
     * Stops without sending a request once the hosting activity is finishing, so no response is
     * handled for a screen that is closing.
     */
    private void loadData() {
        String url = ApiUrls.guessPrizeLogUrl;
        AbRequestParams abRequestParams = new AbRequestParams();
        abRequestParams.put("memberId", AppState.getUserId());
        abRequestParams.put("liveId", liveId);

        if (getActivity().isFinishing()) {
            return;
        }
        new AbHttpUtil(getActivity()).get(url, abRequestParams,
                new RedRecordListener(this));
    }


    public static RedRecordFragment newInstance(String liveId) {

        Bundle args = new Bundle();

        args.putString(LIVE_ID_KEY, liveId);
        RedRecordFragment fragment = new RedRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedDataEvent(RedDataEvbus redDataEvbus) {
        if (null == liveId) {
            return;
        }
        loadData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // RedRecordListener refills this same list in place and then notifies the adapter created
        // over it.
        records = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        adapter = new RedRecordAdapter(getActivity(), R.layout.item_redrecord, records);
        mRedRecyclerview.setLayoutManager(manager);
        mRedRecyclerview.setAdapter(adapter);
        Bundle bundle = getArguments();
        // The loading view is shown before the first request, and retry taps are routed to onClick
        // only when a live id was given.
        if (null != bundle) {
            liveId = bundle.getString(LIVE_ID_KEY);
            mMultipleStatusView.setOnRetryClickListener(this);
            mMultipleStatusView.showLoading();
            loadData();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the error view's retry text reloads, and it shows the loading view again first.
        if (id == R.id.default_load_error_text) {
            mMultipleStatusView.showLoading();
            loadData();
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View convertView = inflater.inflate(R.layout.fragment_red_record, container, false);
        ButterKnife.bind(this, convertView);
        return convertView;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
