/*
 * Shows a chat room's task list under an ad banner and lets the user claim finished tasks. Setup
 * waits for onLazyLoad, which reads the chatroom id and builds the API helpers, the loading dialog
 * and a MultiTypeAdapter with ad, title and task delegates. Loading is chained: the ad callback
 * clears the adapter, adds the ad model and requests the task list, whose callback appends an
 * Integer title item and the tasks. A successful claim restarts the chain from the ad request, so
 * the whole list is rebuilt.
 */
package com.lansator.bst.biz.product.task;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.freeball.FreeBallApi;
import com.lansator.bst.biz.product.freeball.FreeBallCallbacks;
import com.lansator.bst.biz.product.promotion.PromotionCallbacks;
import com.lansator.bst.biz.product.promotion.PromotionProductApi;
import com.lansator.bst.model.chattask.ChatTaskADModel;
import com.lansator.bst.model.chattask.ChatTaskListModel;
import com.lansator.bstapplib.R;
import com.lansator.bstapplib.R2;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class ChatTaskFragment extends BaseFragment implements View.OnClickListener,
        PromotionCallbacks.BaseModelListener,
        PromotionCallbacks.ChatTaskListListener,
        FreeBallCallbacks.AdvertiseListCallback {

    public static final String ARG_CHATROOM_ID = "chatroomId";
    @BindView(R2.id.emoji_tv)
    TextView emoji_tv;

    @BindView(R2.id.chat_task_rv)
    RecyclerView mChatTaskRecyclerView;
    String chatroomId;
    PromotionProductApi taskPresenter;
    FreeBallApi adPresenter;
    LoadingDialog loadingDialog;

    private MultiTypeAdapter adapter;
    /**
     * Id of the last clicked task, taken from the claim button's tag.
     */
    int taskId;

    /**
     * Relies on mChatTaskRecyclerView already being bound in onCreateView.
     */
    private void initView() {
        taskPresenter = new PromotionProductApi();
        loadingDialog = new LoadingDialog(getActivity());
        adPresenter = new FreeBallApi();
        mChatTaskRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeAdapter(false, null);
        mChatTaskRecyclerView.setAdapter(adapter);

        //广告
        adapter.delegateManager.addDelegate(new ChatTaskADAdapter(getActivity()));
        //标题
        adapter.delegateManager.addDelegate(new ChatTaskTitleAdapter());
        //任务列表
        adapter.delegateManager.addDelegate(new ChatTaskListAdapter(getActivity(), this));

        // Starts the load chain; the task list is requested only from onAdvertisesLoaded.
        adPresenter.requestAdvertiseList(getActivity(), "15", this);
    }

    public static ChatTaskFragment newInstance(String chatroomId) {
        Bundle args = new Bundle();
        ChatTaskFragment fragment = new ChatTaskFragment();
        args.putString(ARG_CHATROOM_ID, chatroomId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onChatTaskListResult(boolean isSuccess, String msg, ArrayList<ChatTaskListModel> models) {

        if (isSuccess) {
            // ChatTaskTitleAdapter matches the Integer item, so the title row comes before the
            // tasks; that delegate never reads its value.
            adapter.addItem(1);
            adapter.addItems(models);
        } else {
            ToastUtil.getInstance(getActivity()).show(msg);
        }

    }

    @Override
    public void onBaseModelResult(boolean isSuccess, String msg, ABaseModel serverTime) {
        // Dismissed on both outcomes, so a failed claim does not leave the dialog showing.
        loadingDialog.dismissLoading();
        if (isSuccess) {
            // After a successful claim the list is reloaded from scratch, starting again with the
            // ads.
            adPresenter.requestAdvertiseList(getActivity(), "15", this);
        } else {
            ToastUtil.getInstance(getActivity()).show(msg);
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        Bundle bundle = getArguments();
        if (bundle != null) {
            chatroomId = bundle.getString(ARG_CHATROOM_ID);
        }
        initView();
    }

    @Override
    public void onClick(View v) {
        // The claim button's tag holds the task id set by ChatTaskListAdapter; a view without an
        // Integer tag keeps the previous taskId.
        if (v.getTag() instanceof Integer) {
            taskId = (Integer) v.getTag();
        }
        if (v.getId() == R.id.state_tv) {
            loadingDialog.showLoading();
            // The task id is sent as a string next to the chatroom id, and the result arrives in
            // onBaseModelResult.
            taskPresenter.loadBaseModelWithTwoKeys(getActivity(), "2", "" + taskId, chatroomId, this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_chat_task, container, false);
        ButterKnife.bind(this, layout);
        return layout;
    }

    @Override
    public void onAdvertisesLoaded(boolean isSuccess, String msg, List<AdvertiseItem> items) {
        //广告
        adapter.clear();

        // The adapter was just cleared, so a failed or empty ad load leaves no ad row, and the
        // task list below is still requested.
        if (isSuccess && items != null && items.size() > 0) {
            adapter.addItem(new ChatTaskADModel(items));
        } else {
            ToastUtil.getInstance(getActivity()).show(msg);
        }

        //任务列表
        taskPresenter.loadChatTaskList(getActivity(), this);

    }
}
