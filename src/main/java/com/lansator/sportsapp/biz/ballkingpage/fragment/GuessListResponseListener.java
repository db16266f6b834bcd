/*
 * Handles one page request for the guess list, where pageIndex says which page it is. For page 1,
 * the loading dialog is shown on start only while the helper's state is 0, and a success replaces
 * the adapter's rows; later pages append. Failures go to lotteryHelper and a toast. onFinish
 * notifies the fragment and closes the loading dialog.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.CattleManModel;
import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.util.AppPreferences;
import com.lansator.sportsapp.util.ToastUtil;

import java.util.List;

class GuessListResponseListener extends AbStringHttpResponseListener {
    private final NewGuessFragment guessFragment;
    private final int pageIndex;

    GuessListResponseListener(NewGuessFragment guessFragment, int pageIndex) {
        this.guessFragment = guessFragment;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        guessFragment.lotteryHelper.showError();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        guessFragment.notifyAction();
        // The dialog is touched only while the activity exists and isn't finishing, so no window
        // is shown or dismissed for a dead activity.
        if (guessFragment.getActivity()!=null&&!guessFragment.getActivity().isFinishing()) {
            if (guessFragment.loadingDialog != null && guessFragment.loadingDialog.isShowing()) {
                guessFragment.loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (guessFragment.getActivity()!=null&&!guessFragment.getActivity().isFinishing()) {
            if (guessFragment.loadingDialog != null && pageIndex == 1) {
                if (guessFragment.lotteryHelper.getState() == 0) {
                    guessFragment.loadingDialog.show();
                }
            }
        }
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        AppLog.logInfo("aaa", "牛人返回数据：" + content);
        CattleManModel model = JsonHelper.fromJsonLenient(content, CattleManModel.class);

        // A null parse or any status other than 1 counts as failure. The toast uses the server
        // message, or a generic failure text when nothing parsed. The error view replaces the
        // content only when the helper's state isn't 0.
        if (model == null || model.getStatus() != 1) {

            ToastUtil.getInstance(guessFragment.getActivity()).show(model == null ? "加载失败" : model.getMsg());
            if (guessFragment.lotteryHelper.getState() != 0) {
                guessFragment.lotteryHelper.showError();
            }
            return;
        }

        List<CattleManModel.DataEntity> items = model.getData();
        if (items == null || items.size() == 0) {
            // An empty later page stops without any message; only an empty first page shows the
            // no-data text.
            if (pageIndex == 1) {
                guessFragment.lotteryHelper.showErrorText("暂无最新数据，请您稍后关注");
            }
            return;
        }

        if (guessFragment.getActivity() == null || guessFragment.getActivity().isFinishing()) {
            return;
        }

        AppPreferences.setNewGuessRefreshTime(guessFragment.getActivity());
        guessFragment.lotteryHelper.showContent();

        // For example, a refresh to page 1 clears the old rows before adding, while page 2 from
        // scrolling appends after them. hasNext decides whether further loading stays enabled.
        if (pageIndex == 1) {
            guessFragment.adapter.clear();
        }
        guessFragment.adapter.addItems(items);
        guessFragment.adapter.notifyDataSetChanged();
        guessFragment.adapter.setLoadMoreEnabled(model.isHasNext());

        guessFragment.onSwitchPage((SwitchPageAction) null);
    }
}
