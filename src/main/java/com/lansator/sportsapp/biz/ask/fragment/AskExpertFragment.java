/*
 * Expert list with pull-to-refresh and a follow toggle on each row. The lazy load, a refresh, a
 * retry and outside follow events all send the same search with empty ids and type "0", and every
 * result comes back to onExpertsLoaded. A follow tap saves the expert id and the target state,
 * shows a dialog and calls setExpertFollow. onAttentionResult then shows a toast and, on success,
 * passes an event to this fragment's own handler and posts a tagged event through EventBus. The
 * fragment is registered with EventBus from onCreate until onDestroy.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.lansator.api.ask.callback;
import com.lansator.api.callback.SportsApi;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;
import com.lansator.sportsapp.adapter.bookask.AskExpertAdapter2;
import com.lansator.sportsapp.biz.bstpage.AskExpertActivity;
import com.lansator.sportsapp.biz.fragment.bstpage.LazyLoadFragment;
import com.lansator.sportsapp.biz.guide.GuideActivity;
import com.lansator.sportsapp.core.PatchInfoStore;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.bookask.AskExpert;
import com.lansator.sportsapp.model.bookask.AskExpertListResult;
import com.lansator.sportsapp.model.evbus.ExpertAttentionEvent;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.ResultMessageUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.net.HttpURLConnection;

public class AskExpertFragment extends LazyLoadFragment implements callback.AskExpertsCallback,
        callback.AttentionCallback, SimpleListAdapter.OnItemClickListener<AskExpertAdapter2.AskExpertVH, AskExpert>,
        OnRefreshListener {

    /**
     * Used both as the request tag and as the event tag, so this fragment can recognise events it
     * posted itself.
     */
    private static final String TAG = AskExpertTabFragment.class.getSimpleName();
    @BindView(R.id.recycler_view)
    IRecyclerView recyclerView;
    @BindView(R.id.root_fl)
    FrameLayout rootFl;

    private SportsApi presenter;
    private RetryListener retryListener;
    private LoadingDialog2 loadingDialog;
    private AskExpertAdapter2 adapter;
    /**
     * These hold the pending follow request so onAttentionResult can build its events once the
     * server replies.
     */
    private String expertId;
    private boolean attention;
    /**
     * Passed to updateItems; nothing in this file changes it, so it stays 1.
     */
    private int page = 1;

    @Override
    public void loadData() {
        presenter.searchQuestions(getContext(), TAG, "", "0", this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads a stored "AskExpert" flag that defaults to false; while it is false, the guide
        // screen opens each time the activity is created.
        Boolean isGuide = (Boolean) PatchInfoStore.get(getContext(), "AskExpert", false);
        if (!isGuide) {
            GuideActivity.start(getContext(),  6);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        presenter = new SportsApi();
        retryListener = new RetryListener();
        loadingDialog = new LoadingDialog2();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ask_expert2, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        presenter.searchQuestions(getContext(), TAG, "", "0", this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        PageStateManager.getInstance().showLoading(rootFl, null);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onExpertsLoaded(int statusCode, @Nullable AskExpertListResult result) {
        // The refresh spinner stops on every response, including failures.
        recyclerView.setRefreshing(false);
        PageStateManager.getInstance().hideLoading(rootFl);
        if (statusCode == HttpURLConnection.HTTP_OK && result != null) {
            // The first good response sets up the adapter, layout, divider and refresh listener.
            // Later responses only call updateItems, so the divider decoration is never added
            // twice.
            if (adapter == null) {
                adapter = new AskExpertAdapter2(getContext());
                adapter.updateItems(page, result.getData());
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                        .colorResId(R.color.divider_line)
                        .size(1)
                        .build());
                recyclerView.setIAdapter(adapter);
                recyclerView.setOnRefreshListener(this);
            } else {
                adapter.updateItems(page, result.getData());
            }
            // Set again after every good response, whichever branch ran.
            adapter.setItemClickListener(this);
        } else {
            PageStateManager.getInstance().showError(rootFl, null, "暂无数据,点击重新加载", retryListener);
        }
    }

    private void setAttention(String expertId, boolean attention) {
        // Prevents showing the dialog twice when a second tap comes in before the first result.
        if (!loadingDialog.isAdded()) {
            loadingDialog.show(getChildFragmentManager(), "attention");
        }
        this.expertId = expertId;
        this.attention = attention;
        presenter.setExpertFollow(getContext(), TAG, expertId, attention, this);
    }


    @Override
    public void onAttentionResult(int statusCode, @Nullable ABaseModel result) {
        // The toast is shown for every status, with the text taken from the result or from the
        // success/failure defaults.
        String msg = ResultMessageUtil.getMessage(result, "关注成功", "关注失败");
        ToastUtil.getInstance(getActivity()).showToast(msg);
        // The posted event carries TAG, so this fragment, which is also subscribed, drops its own
        // copy in onExpertAttentionEvent; the direct call above goes through that same handler.
        if (statusCode == HttpURLConnection.HTTP_OK && adapter != null) {
            onExpertAttentionEvent(new ExpertAttentionEvent(expertId, attention));
            EventBus.getDefault().post(new ExpertAttentionEvent(TAG, expertId, attention));
        }
        if (loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onItemClick(View root, AskExpertAdapter2.AskExpertVH vh, SimpleListAdapter<AskExpertAdapter2.AskExpertVH, AskExpert> adapter) {
        // The clicked expert is looked up once. A tap on the whole row opens the detail page with
        // "expert_id"; a tap on attention_tv sends the opposite of the current state, so an expert
        // already followed is unfollowed.
        int position = vh.getIAdapterPosition();
        AskExpert expert = adapter.getItem(position);
        if (root == vh.itemView) {
            // 详情
            AskExpert item = adapter.getItem(position);
            Intent intent = new Intent(getContext(), AskExpertActivity.class);
            intent.putExtra("expert_id", item.getId());
            startActivity(intent);
        } else if (root.getId() == R.id.attention_tv) {
            setAttention(expert.getId(), !expert.isAttention());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExpertAttentionEvent(ExpertAttentionEvent event) {
        // Events tagged by this fragment are skipped, as are events without an expert id. Any
        // other event reloads the whole list instead of updating one row.
        if(TAG.equals(event.tag)){
            return;
        }
        if (TextUtils.isEmpty(event.expertId)) {
            return;
        }
        presenter.searchQuestions(getContext(), TAG, "", "0", this);
    }

    /**
     * Shows the loading overlay again, then repeats the default search with the outer fragment as
     * the callback.
     */
    private class RetryListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            PageStateManager.getInstance().showLoading(rootFl, null);
            presenter.searchQuestions(getContext(), TAG, "", "0", AskExpertFragment.this);
        }
    }


}
