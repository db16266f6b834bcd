/*
 * Applies a rank-list reply to BKRecommendFragment. The fragment's current type picks both the
 * model and the adapter: 0 parses RankWin into redAdapter, 1 parses RankIncome into incomeAdapter,
 * and 2 parses RankIncome into winAdapter. isRefresh is fixed per request and decides whether the
 * adapter is cleared before rows are appended. onStart shows the fragment's loading dialog and
 * onFinish dismisses it after notifyAction.
 */
package com.lansator.sportsapp.biz.ballkingpage.rankpage.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ballKing.RankIncome;
import com.lansator.sportsapp.model.ballKing.RankWin;

class RankListResponseListener extends AbStringHttpResponseListener {

    final BKRecommendFragment fragment;
    /**
     * A value of 1 replaces the adapter's rows; any other value appends to them.
     */
    final int isRefresh;

    RankListResponseListener(BKRecommendFragment fragment, int isRefresh) {
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.notifyAction();
        if (fragment.loadingDialog != null) {
            fragment.loadingDialog.dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.loadingDialog.show();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // type is read when the reply arrives. RankTypeSelectListener sets type before calling
        // loadRankData, so a reply to that request fills the adapter for the newly chosen type.
        if (fragment.type == 0) {
            RankWin rankWin = JsonHelper.fromJsonLenient(content, RankWin.class);
            // An unparseable body, a non-zero code or a null data field returns silently and
            // leaves the current rows unchanged.
            if (rankWin == null)
                return;
            if (rankWin.getCode() != 0)
                return;
            if (rankWin.getData() != null) {
                RankWin.DataEntity data = rankWin.getData();
                // Example: the adapter shows 20 rows and the reply carries 10. With isRefresh 1
                // the result is 10 rows; otherwise it is 30.
                if (isRefresh == 1) {
                    fragment.redAdapter.clear();
                }
                fragment.redAdapter.addItems(data.getList());
                fragment.redAdapter.notifyDataSetChanged();
            }
        }
        else if (fragment.type == 1) {
            RankIncome rankIncome = JsonHelper.fromJsonLenient(content, RankIncome.class);
            if (rankIncome == null)
                return;
            if (rankIncome.getCode() != 0)
                return;
            if (rankIncome.getData() != null) {
                RankIncome.DataEntity data = rankIncome.getData();
                if (isRefresh == 1) {
                    fragment.incomeAdapter.clear();
                }
                fragment.incomeAdapter.addItems(data.getList());
                fragment.incomeAdapter.notifyDataSetChanged();
            }
        }
        else if (fragment.type == 2) {
            // Type 2 uses the same RankIncome model as type 1 but fills winAdapter; any type other
            // than 0–2 updates nothing.
            RankIncome rankIncome = JsonHelper.fromJsonLenient(content, RankIncome.class);
            if (rankIncome == null)
                return;
            if (rankIncome.getCode() != 0)
                return;
            if (rankIncome.getData() != null) {
                RankIncome.DataEntity data = rankIncome.getData();
                if (isRefresh == 1) {
                    fragment.winAdapter.clear();
                }
                fragment.winAdapter.addItems(data.getList());
                fragment.winAdapter.notifyDataSetChanged();
            }
        }
    }
}
