/*
 * Shows a paged dialog of limited-time user welfare, with one page for the recommend list and one
 * for the welfare item list, plus a circle indicator. The UserWelfareItemList comes in through the
 * arguments and is read in onCreate; after ButterKnife has bound the views, onActivityCreated
 * turns it into pages. A claim goes through HomeApi behind a loading dialog, and WelfareCallback
 * then hides the loading, sets rewardGranted and calls showWelfareTips on success. When the dialog
 * is dismissed after a successful claim, it posts a sendPlaySuccess event on the default EventBus.
 */
package com.lansator.bst.biz.homepage.home.welfare;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.homepage.home.HomeApi;
import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.bst.model.home.user.welfare.UserWelfareItem;
import com.lansator.bst.model.home.user.welfare.UserWelfareItemList;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.LoadingDialogFragment;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页:
 * 用户限时的福利
 */
public class UserLimitWelfareDialog extends LoadingDialogFragment implements UserWelfareItemDelegate.OnWelfareClickListener {

    private static final String INFO_KEY = "info";

    /**
     * Assigned by UserLimitWelfareDialog_ViewBinding during ButterKnife.bind, so these fields
     * cannot be private.
     */
    @BindView(R.id.pager_rv)
    LooperPageRecyclerView mPagerRv;
    @BindView(R.id.pager_indicator)
    RecyclerViewCircleIndicator mPagerIndicator;

    private HomeApi homeApi;
    private LoadingDialog2 loadingDialog2;
    private UserWelfareItemList welfareList;

    /**
     * Set by WelfareCallback after a successful claim and read in onDismiss; nothing resets it, so
     * a single success is enough.
     */
    boolean rewardGranted = false;

    private MultiTypeAdapter adapter;

    public static UserLimitWelfareDialog newInstance(UserWelfareItemList welfareList) {
        Bundle args = new Bundle();
        args.putParcelable(INFO_KEY, welfareList);
        UserLimitWelfareDialog fragment = new UserLimitWelfareDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here and disposed in onDestroyView.
        homeApi = new HomeApi(getContext());
        Bundle args = getArguments();
        if (args != null) {
            welfareList = args.getParcelable(INFO_KEY);
        }
        this.setFullScreen(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_limit_welfare, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPagerRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        adapter = new MultiTypeAdapter(false, null);

        WelfarePageDelegate welfareAdapter = new WelfarePageDelegate();
        welfareAdapter.setListener(this);
        adapter.delegateManager.addDelegate(welfareAdapter);

        adapter.delegateManager.addDelegate(new RecommendPageDelegate());

        mPagerRv.setAdapter(adapter);
        // Recommendations come first, then the welfare list; an empty list adds no page, so the
        // indicator may count 0, 1 or 2 pages.
        if (welfareList != null) {
            List<Object> items = new ArrayList<>();
            if (!welfareList.getRecommend().isEmpty()) {
                items.add(welfareList.getRecommend());
            }
            if (!welfareList.getList().isEmpty()) {
                items.add(welfareList.getList());
            }
            adapter.setItems(items);
            mPagerIndicator.attachToLooperRecycler(items.size(), mPagerRv);
        } else {
            // Without arguments there is nothing to show, so the dialog closes.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the HomeApi made in onCreate when the view goes away.
        homeApi.dispose();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Posts only if at least one claim succeeded during this dialog's life.
        if (rewardGranted) {
            EventBus.getDefault().post(new sendPlaySuccess());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            if (getActivity() != null) {
                // Centers the window and uses the transparent color resource as its background.
                window.getAttributes().gravity = Gravity.CENTER;
                window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.transparent)));
            }
        }
    }

    @OnClick(R.id.close_iv)
    public void onViewClicked() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onWelfareClick(int position, UserWelfareItem welfareItem, UserWelfareItemDelegate.WelfareHolder holder) {
        // Items of type "2" with a url open that url; every other item, including type "2" without
        // a url, is claimed by id through HomeApi.
        if (TextUtils.equals(welfareItem.getType(), "2") && !TextUtils.isEmpty(welfareItem.getUrl())) {
            // 跳转充值页面
            ProfileNavigator.openUrl(getContext(), welfareItem.getUrl());
        } else {
            // 领取福利
            showLoading2();
            // The holder is passed along so that WelfareCallback can disable its button on
            // success.
            homeApi.getConfigByKey(welfareItem.getId(), new WelfareCallback(this, welfareItem, holder));
        }
    }

    private void showLoading2() {
        // One LoadingDialog2 is created lazily and reused for each claim, shown in the child
        // fragment manager under the tag "loading".
        if (loadingDialog2 == null) {
            loadingDialog2 = new LoadingDialog2();
        }
        loadingDialog2.show(getChildFragmentManager(), "loading");
    }

    final void dismissLoading2() {
        // Does nothing if the loading dialog was never created.
        if (loadingDialog2 != null) {
            loadingDialog2.dismiss();
        }
    }

    final void showWelfareTips(String welfareName) {
        // The welfare name is formatted into the message, and both the message and the
        // right-button label pass through SpanUtil.colorize with one color.
        Spanned content = SpanUtil.colorize(String.format("恭喜您获得[%s]", welfareName), new int[]{Color.parseColor("#803C25")});
        Spanned rightBtn = SpanUtil.colorize("[查看推介]", new int[]{Color.parseColor("#803C25")});
        // The left button closes only the tips; the right one closes the tips and this dialog,
        // then opens a page through PageRouter.
        new CommonTipsDialog.TipsBuilder(this)
                .setTitle("我的福利")
                .setContent(content)
                .setLeftButton("知道了", new DismissTipsListener(this))
                .setRightButton(rightBtn, new WelfareTipsListener(this))
                .show();
    }
}
