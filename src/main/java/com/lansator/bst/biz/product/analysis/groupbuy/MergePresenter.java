/*
 * Item listener for group-buy rows that turns row actions into dialogs and requests. Cancelling
 * goes from showCancelConfirm to ConfirmListener to cancelMerge, which shows a shared loading
 * dialog that PlaySuccessCallback hides when the request returns. Joining checks login and then
 * adds a JoinMergeDialog whose JoinResultHandler later opens the detail page. The context is cast
 * to FragmentActivity and Activity, so it has to be an activity.
 */
package com.lansator.bst.biz.product.analysis.groupbuy;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.lansator.bst.api.merge.MergeServerApi;
import com.lansator.bst.biz.product.analysis.list.GroupItemDelegateList;
import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.home.TjMergeInfo;
import com.lansator.sportsapp.widget.LoadingDialog2;

import java.util.Map;

public class MergePresenter implements GroupItemDelegateList.ItemListener {
    /**
     * Package-visible for PlaySuccessCallback and OpenDetailTask.
     */
    Context context;
    private FragmentManager fragmentManager;
    private MergeServerApi api;
    /**
     * Created on the first cancel and reused for later ones.
     */
    private LoadingDialog2 loadingDialog;
    GroupItemDelegateList.ItemListener listener;

    public MergePresenter(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;

        api = new MergeServerApi(context);
    }

    final void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    final void cancelMerge(TjMergeInfo mergeInfo) {
        Map<String, String> params = new ParamMap<>();
        params.put("mergeId", mergeInfo.getId());

        showLoading();
        api.cancelMerge(params, new PlaySuccessCallback(this));
    }

    public void setListener(GroupItemDelegateList.ItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void showCancelConfirm(TjMergeInfo mergeInfo) {
        new CommonTipsDialog.TipsBuilder((FragmentActivity) context)
                .setContent("确定取消拼单？")
                .setLeftButton("取消", new CancelListener(this))
                .setRightButton("确定", new ConfirmListener(this, mergeInfo))
                .show();
    }

    @Override
    public void showJoinDialog(TjMergeInfo mergeInfo) {
        // Returns without opening anything when LoginChecker.checkLogin reports false.
        if (!LoginChecker.checkLogin((Activity) context)) {
            return;
        }

        JoinMergeDialog joinDialog = JoinMergeDialog.newInstance(mergeInfo.getId());
        joinDialog.setListener(new JoinResultHandler(this, mergeInfo));

        // The tag includes the merge id, so each merge's join dialog gets its own tag.
        String tag = joinDialog.getClass().getName() + mergeInfo.getId();
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state.
        fragmentManager.beginTransaction().add(joinDialog, tag).commitAllowingStateLoss();
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2();
        }
        loadingDialog.show(fragmentManager, "loading");
    }

    @Override
    public boolean canOperate() {
        return true;
    }
}
