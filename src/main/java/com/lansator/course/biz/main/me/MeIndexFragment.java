/*
 * Shows the "me" tab as a refreshable list. onLazyLoad builds a MultiTypeAdapter with header,
 * spacer, account and footer delegates, requests the page data and registers for login events.
 * Pull-to-refresh, retry from the error state and a login event all call loadMeIndex. Its callback
 * stops the spinner, switches the state view to error or content, and rebuilds the rows in
 * showMeIndex. Account and menu clicks come back here through the listener interfaces and start
 * their screens only after checkLogin passes.
 */
package com.lansator.course.biz.main.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.R;
import com.lansator.course.utils.UserManager;
import com.lansator.course.utils.LoadingHelper;
import com.lansator.course.api.product.UserServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.biz.main.me.course.MyAttentionActivity;
import com.lansator.course.biz.setting.SettingActivity;
import com.lansator.course.biz.user.overage.UserOverageRecordActivity;
import com.lansator.course.common.itemDelegate.SpaceItemDelegate;
import com.lansator.course.common.ui.webview.CommonWebActivity;
import com.lansator.course.model.event.LoginEvent;
import com.lansator.course.model.user.MeIndexInfo;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页--我的
 */


public class MeIndexFragment extends BaseFragment implements LoadingHelper.StateViewListener, MeIndexAccountItemDelegate.AccountActionListener, RetryListener, RefreshLayout.OnRefreshListener {
    @BindView(R.id.list_rv)
    RecyclerView mListRv;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    private UserServerApi userApi;
    private UserManager userManager;
    private LoadingHelper stateView;
    /**
     * Created in onLazyLoad. onLoginEvent and showMeIndex both use it, so they depend on
     * onLazyLoad having run first.
     */
    private MultiTypeAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userManager = UserManager.getInstance();
        // Built here without a view. onCreateView later binds it to the refresh layout, which is
        // the view it switches between error and content.
        stateView = new LoadingHelper.Builder(getContext()).build();
        stateView.setStateViewListener(this);
        userApi = new UserServerApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me_index, container, false);
        ButterKnife.bind(this, view);
        stateView.bindView(mRefreshLayout);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the tab again re-runs the login check, and its result is ignored here.
        if (!hidden) userManager.checkLogin(this);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        mRefreshLayout.setOnRefreshListener(this);
        mListRv.setLayoutManager(new LinearLayoutManager(getContext()));

        // Delegates are matched by item type. Header rows are User objects, account rows are
        // AccountInfo, spacers are SpaceConfig, and the footer delegate receives the menu items.
        adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new MeIndexHeaderItemDelegate());
        adapter.delegateManager.addDelegate(new SpaceItemDelegate());
        MeIndexAccountItemDelegate accountItemDelegate = new MeIndexAccountItemDelegate();
        accountItemDelegate.setListener(this);
        adapter.delegateManager.addDelegate(accountItemDelegate);
        MeIndexFooterItemDelegate footerItemDelegate = new MeIndexFooterItemDelegate();
        footerItemDelegate.setListener(this);
        adapter.delegateManager.addDelegate(footerItemDelegate);
        mListRv.setAdapter(adapter);
        userManager.checkLogin(this);
        // Called directly with no event for the first load. It refreshes the adapter and then
        // fetches the data.
        onLoginEvent(null);
        // Registered only after the adapter exists, so a delivered login event never reaches a
        // null adapter.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @OnClick(R.id.setting_iv)
    public void onViewClicked() {
        startActivity(new Intent(getContext(), SettingActivity.class));
    }

    @Override
    public void onRefresh() {
        loadMeIndex();
    }

    @Override
    public void onRetry() {
        loadMeIndex();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent e) {
        // The header row binds from the current login state, so this redraw switches it at once,
        // before the new data arrives.
        adapter.notifyDataSetChanged();
        loadMeIndex();
    }

    /**
     * 加载我的主页数据
     */
    private void loadMeIndex() {
        userApi.getMeIndex(new ApiCallback<MeIndexInfo>() {
            @Override
            public void onResponse(ApiRequestResponse2<MeIndexInfo> response) {
                // Stopped on both outcomes, so a failed refresh does not leave the spinner
                // running.
                mRefreshLayout.setRefreshing(false);
                if (response.hasError()) {
                    // On error the adapter is not cleared, so the rows from the last successful
                    // load stay in it.
                    stateView.showError();
                } else {
                    stateView.showContent();
                    showMeIndex(response.getData());
                }
            }
        });
    }

    /**
     * 展示主页信息
     *
     * @param info 主页数据
     */
    private void showMeIndex(MeIndexInfo info) {
        // The response can arrive after the fragment has lost its context. Returning here avoids
        // reading resources and colors without one.
        if (getContext() == null) return;
        int space10 = AbViewUtil.dip2px(getContext(), 10.0F);
        int lineColor = ContextCompat.getColor(getContext(), R.color.gray_line);
        // Rebuilt from scratch on each success. With an account and two menu items the rows are:
        // user, space10 spacer, account, space10 spacer, item 1, line spacer, item 2, line spacer,
        // which makes eight.
        adapter.clear();
        // The header row is whatever getUser returns, and the header delegate claims it by its
        // User type.
        adapter.addItem(userManager.getUser(getContext()));
        MeIndexInfo.AccountInfo account = info.getAccount();
        if (account != null) {
            adapter.addItem(new SpaceItemDelegate.SpaceConfig(space10, 0));
            adapter.addItem(account);
        }
        List<MeIndexInfo.MenuItem> menu = info.getMenu();
        if (!menu.isEmpty()) {
            adapter.addItem(new SpaceItemDelegate.SpaceConfig(space10, 0));
            for (MeIndexInfo.MenuItem mMeItem : menu) {
                adapter.addItem(mMeItem);
                adapter.addItem(new SpaceItemDelegate.SpaceConfig(1, lineColor));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration happens in onInitView, so the check covers a fragment destroyed before its
        // views were set up.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onMenuItemClick(MeIndexInfo.MenuItem item, int position) {
        // A failed login check ends the click here, so the URL and mid branches run only when
        // checkLogin passes.
        if (!userManager.checkLogin(this)) return;
        // A non-empty URL takes priority over mid and opens the item in CommonWebActivity.
        if (!TextUtils.isEmpty(item.getUrl())) {
            startActivity(CommonWebActivity.newIntent(getActivity(), item.getUrl()));
            return;
        }
        Intent intent = null;
        // Only mid "2" and "3" map to screens. Any other value leaves intent null, and nothing
        // starts.
        switch (item.getMid()) {
            case "2":
                intent = MyAttentionActivity.newAttentionIntent(getContext());
                break;
            case "3":
                intent = MyAttentionActivity.newCourseIntent(getContext());
                break;
        }
        if (intent != null) startActivity(intent);
    }

    @Override
    public void onAccountAction() {
        // Same gate as the menu items: the record screen opens only when checkLogin returns true.
        if (userManager.checkLogin(this))
            startActivity(new Intent(getContext(), UserOverageRecordActivity.class));
    }
}
