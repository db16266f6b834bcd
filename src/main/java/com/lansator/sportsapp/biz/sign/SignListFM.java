/*
 * One page of the sign screen's task list, whose type (1 or 2) comes from the newInstance
 * arguments. onActivityCreated builds the adapter over dataList, and onLazyLoad from BaseFragment
 * requests the tasks, which SignListResponseListener handles. The adapter reports a tapped row's
 * position through onValue, which requests that task's reward by FID through
 * SignRewardResponseListener.
 */
package com.lansator.sportsapp.biz.sign;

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
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.SignListAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.sign.SignListModel;

import java.util.ArrayList;

public class SignListFM extends BaseFragment implements ValueCallback2<Integer>{
    @BindView(R.id.signlist_recycler) RecyclerView signlist_recycler;

    /**
     * The key is shared by newInstance, which writes it, and onCreate, which reads it.
     */
    public static String TYPE_KEY = "type";

    /**
     * Created in onActivityCreated. onValue indexes it with the adapter's position, so it must
     * hold the rows the adapter shows.
     */
    ArrayList<SignListModel.DataEntity> dataList;
    SignListAdapter adapter;

    int type;
    /**
     * Stays the bare task URL with no parameters unless type is 1 or 2.
     */
    String requestUrl= ApiUrls.taskListUrl;
    /**
     * Set by SignActivity through setListener before the pager adds the fragment.
     */
    ValueCallback2 listener;
    View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Whenever arguments exist they must contain TYPE_KEY; the cast unboxes the Integer
            // that newInstance stored with putInt.
            type=(int)args.get(TYPE_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.act_signlist, container, false);
        // Binding here fills signlist_recycler before onActivityCreated sets its adapter.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        loadList();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dataList = new ArrayList<>();
        adapter = new SignListAdapter(getContext(), R.layout.item_signlist, dataList);
        adapter.setSignListener(this);
        signlist_recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        signlist_recycler.setAdapter(adapter);
    }

    final void loadList() {
        if (type == 1) {
            // Both types build the same query shape, for example type 2 gives
            // taskListUrl?memberid=<user id>&type=2.
            requestUrl = ApiUrls.taskListUrl + "?memberid=" + AppState.getUserId() + "&type=" + type;
        } else if (type == 2) {
            requestUrl = ApiUrls.taskListUrl + "?memberid=" + AppState.getUserId() + "&type=" + type;
        }

        AppLog.logInfo("aaaa", "每日任务》》" + requestUrl);

        // getActivity() must be non-null at this point; the request is skipped while the host is
        // finishing.
        if (getActivity().isFinishing())
            return;

        AbHttpUtil mAbhttpUtil;
        mAbhttpUtil = new AbHttpUtil<>(getActivity());
        mAbhttpUtil.get(requestUrl, new SignListResponseListener(this));
    }

    /**
     * index becomes type: SignActivity passes 1 for the daily tab and 2 for the weekly tab.
     */
    public static SignListFM newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt(TYPE_KEY, index);
        SignListFM fragment = new SignListFM();
        fragment.setArguments(args);
        return fragment;
    }

    private void receiveTask(int taskid) {
        String url = ApiUrls.userGetRewardUrl + "?memberid=" + AppState.getUserId() + "&taskid=" + taskid;

        AppLog.logInfo("aaaa", "领取任务》》" + url);

        // Skips the reward request while the host activity is finishing, after the URL has already
        // been logged.
        if (getActivity().isFinishing())
            return;

        AbHttpUtil mAbhttpUtil;
        mAbhttpUtil = new AbHttpUtil<>(getActivity());
        mAbhttpUtil.get(url, new SignRewardResponseListener(this));
    }

    @Override
    public void onValue(Integer pos) {
        // pos must be a valid index into dataList; a stale position throws
        // IndexOutOfBoundsException.
        receiveTask(dataList.get(pos).getFID());
    }

    public void setListener(ValueCallback2<Integer> listener) {
        this.listener = listener;
    }
}
