/*
 * Shows one message list in a recycler view with pull-to-refresh and a load-more footer. The
 * "type" argument, read in onCreate, picks the row delegates and is passed to the presenter. The
 * presenter answers through setCallback with a LoadResult, which updates the loading state, the
 * rows, hasMore and the footer. Taps on rows open a chat, a web page, a routed URL, or a join
 * prompt for groups the user is not in.
 */
package com.lansator.bst.biz.message.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.message.chat.MessageChatActivity;
import com.lansator.bst.biz.message.chat.MessageChatGroupActivity;
import com.lansator.bst.biz.message.list.delegate.MessageChatGroupItemDelegate;
import com.lansator.bst.biz.message.list.delegate.MessageChatItemDelegate;
import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.bst.model.message.MessageChatListInfo;
import com.lansator.bst.model.message.MessageGroupListInfo;
import com.lansator.bst.model.message.MessageListItem;
import com.lansator.bst.model.message.MsgCountChangeEvent;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.router.UrlRouter;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息列表界面
 */
public class MessageListFragment extends BaseFragment implements LoadingStateView.OnRetryListener,
        RefreshLayout.OnRefreshListener, MessageListContract.MessageListView, LoadMoreDelegate.LoadMoreCallback, ChatClickListener, MessageListContract.MessageItemClickListener,
        MessageListContract.MessageGroupClickListener, Refreshable {

    public static final String KEY_TYPE = "type";

    /**
     * Request codes checked in onActivityResult. The result code is ignored, so any return from
     * these screens takes effect.
     */
    private static final int REQUEST_CHAT = 2;
    private static final int REQUEST_WEB = 17;

    private LoadingStateView statusView;
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private MultiTypeAdapter adapter;
    private LoadMoreFooterView footer;

    private MessageListContract.MessageListPresenterContract presenter;

    private String type;

    /**
     * Updated only from a successful LoadResult. It stays unchanged after a failure, so a footer
     * retry repeats loadMore.
     */
    private boolean hasMore = false;

    /**
     * When no more pages exist, the footer is set to the end state instead of starting a request.
     */
    private void checkLoadMore() {
        if (hasMore)
            presenter.loadMore();
        else
            footer.setStatus(LoadMoreFooterView.Status.THE_END);
    }

    public static MessageListFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);

        MessageListFragment fragment = new MessageListFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public boolean canPullDown() {
        // Pull-down is allowed only when the list cannot scroll further up, that is, when it is at
        // the top.
        return !recyclerView.canScrollVertically(-1);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView footerView) {
        // The footer is only available through these callbacks. Keeping it lets setCallback update
        // its status later. It stays null until the first load-more or retry.
        this.footer = footerView;
        checkLoadMore();
    }

    @Override
    public void onRetry(LoadMoreFooterView footerView) {
        this.footer = footerView;
        checkLoadMore();
    }

    @Override
    public void onRetry() {
        // Called by the full-screen error view, because onCreate registered this fragment as its
        // retry listener.
        getPresenter().refresh();
    }

    @Override
    public void onLoadData() {
        presenter.refresh();
    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void setCallback(@Nullable Refreshable.Callback callback) {

    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        // Needs the views from onCreateView, so it must run after the view has been created.
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new MultiTypeAdapter(true, this);
        // Type "5" shows chat and chat-group rows. Any other type, including a missing one, shows
        // service, group and system rows with dividers.
        if (TextUtils.equals(type, "5")) {

            MessageChatItemDelegate chatItemDelegate = new MessageChatItemDelegate();
            chatItemDelegate.setClickListener(this);
            adapter.delegateManager.addDelegate(chatItemDelegate);

            MessageChatGroupItemDelegate delegate = new MessageChatGroupItemDelegate();
            delegate.setClickListener(this);
            adapter.delegateManager.addDelegate(delegate);

        } else {
            recyclerView.addItemDecoration(DividerDecoration.create(getContext()));

            // 客服
            MessageServiceItemDelegate serviceItemDelegate = new MessageServiceItemDelegate();
            serviceItemDelegate.setClickListener(this);
            adapter.delegateManager.addDelegate(serviceItemDelegate);

            MessageGroupItemDelegate groupItemDelegate = new MessageGroupItemDelegate();
            groupItemDelegate.setClickListener(this);
            adapter.delegateManager.addDelegate(groupItemDelegate);

            MessageSystemItemDelegate messageSystemItemDelegate = new MessageSystemItemDelegate();
            messageSystemItemDelegate.setClickListener(this);
            adapter.delegateManager.addDelegate(messageSystemItemDelegate);
        }

        recyclerView.setAdapter(adapter);

        // Starts the first load only after the adapter is attached, so the first LoadResult has an
        // adapter to fill.
        getPresenter().start();
    }

    /**
     * Creates a MessageListPresenter on first use unless setPresenter stored one, and keeps it for
     * later calls.
     */
    public MessageListContract.MessageListPresenterContract getPresenter() {
        if (presenter == null)
            presenter = new MessageListPresenter(this, type);
        return presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from a chat redraws the list without reloading it.
        if (requestCode == REQUEST_CHAT) {
            notifyDataChanged();
        }

        // Returning from a web page posts a system message count change event on the default
        // EventBus.
        if (requestCode == REQUEST_WEB) {
            EventBus.getDefault().post(MsgCountChangeEvent.createSysEvent());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        statusView = new LoadingStateView.Builder(getContext()).build();
        statusView.setRetryListener(this);
        // Must run before the first getPresenter call, because the presenter is created with this
        // type.
        if (getArguments() != null) {
            type = getArguments().getString(KEY_TYPE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The layout is inflated through the loading-state view, which then switches between
        // content, error and error-text states.
        View root = statusView.inflateView(R.layout.fragment_common_list);
        refreshLayout = (RefreshLayout) root.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) root.findViewById(R.id.list_rv);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached when the view goes away. This stops it from calling into views
        // that no longer exist.
        getPresenter().onDetach();
    }

    @Override
    public void onRefresh() {
        getPresenter().refresh();
    }

    @Override
    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(MessageListContract.MessageListPresenterContract presenter) {
        this.presenter = presenter;
    }

    // ----------------------------加载回调----------------------------

    @Override
    public void setCallback(MessageListContract.LoadResult result) {
        // The refresh spinner stops on every result, whether it succeeded or failed.
        refreshLayout.setRefreshing(false);

        if (result.isSuccess()) {
            List<Object> items = result.getItems();

            if (result.isRefresh()) {
                // An empty refresh shows the no-data text and returns before the adapter is
                // cleared or hasMore and the footer are updated.
                if (items.isEmpty()) {
                    statusView.showErrorText("暂无相关数据");
                    return;
                }

                // Rows are cleared only for a non-empty refresh. A load-more result is appended to
                // the existing rows.
                adapter.clear();
            }
            statusView.showContent();

            adapter.addItems(items);

            // 是否有下一页
            hasMore = result.hasNext();

            // 根据是否有下一页更新footer状态
            if (footer != null) {
                // hasNext true hides the footer until the next scroll to the bottom. False shows
                // the end marker, and later onLoadMore calls only set it again.
                footer.setStatus(hasMore ? LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);
            }

        } else {
            if (result.isRefresh()) {
                // A failed refresh shows the full error view. A failed load-more only marks the
                // footer, and its retry comes back through onRetry(LoadMoreFooterView).
                statusView.showError();
            } else {
                if (footer != null) {
                    footer.setStatus(LoadMoreFooterView.Status.ERROR);
                }
            }
        }
    }

    // ----------------------------点击消息----------------------------

    @Override
    public void onChatClick(MessageChatListInfo.ListEntity listEntity) {
        // Opened for result, so returning redraws the list through REQUEST_CHAT.
        startActivityForResult(MessageChatActivity.createIntent(getContext(), listEntity.getType(), listEntity.getUid()), REQUEST_CHAT);

    }

    @Override
    public void onItemClick(MessageListItem bean) {

        // Items with no URL ignore the tap.
        if (TextUtils.isEmpty(bean.getUrl()))
            return;

        String url = bean.getUrl();

        // The "http" prefix also matches "https". URLs starting with "/group/" or "/page/" go to
        // the router, and any other URL is ignored.
        if (url.startsWith("http")) {
            startActivityForResult(CommonWebActivity.newIntent(getContext(), bean.getUrl()), REQUEST_WEB);
        } else if (url.startsWith("/group/") || url.startsWith("/page/")) {
            UrlRouter.getInstance().open(url);
        }
    }

    /**
     * 跳转群聊界面
     *
     * @param listEntity entity
     */
    @Override
    public void onGroupClick(MessageGroupListInfo.ListEntity listEntity) {

        // Only the not-joined status shows the purchase prompt. Any other status, including a null
        // one, opens the group chat directly.
        if (TextUtils.equals(listEntity.getStatus(), MessageListContract.STATUS_NOT_JOINED)) {

            String template = "您当前还未进入该群聊，购买任意%s专家的推介，可以自动加入群聊哦！";
            String content = String.format(template, listEntity.getExpertName());

            // Non-empty jump tips from the entity replace the template text built from the expert
            // name.
            if (!TextUtils.isEmpty(listEntity.getJumpTips()))
                content = listEntity.getJumpTips();

            new CommonTipsDialog.TipsBuilder(this).setContent(content)
                    .setLeftButton("再想想", new CancelTipsClickListener(this))
                    .setRightButton("现在购买", new BuyTipsClickListener(this, listEntity))
                    .show();
        } else {
            startActivity(MessageChatGroupActivity.createIntent(getContext(),
                    listEntity.getGroupId(), listEntity.getRoomId(), listEntity.getTitle()));
        }

    }
}
