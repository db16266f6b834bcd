/*
 * Handles the response to AttackFragment's data request: it rebuilds the fragment's attackList
 * from the parsed JSON, notifies its adapter, and ends the pull-to-refresh animation whether the
 * request fails or succeeds. It writes the fragment's package-private fields directly, so it must
 * stay in the same package as AttackFragment.
 */
package com.lansator.sportsapp.biz.homemenupage.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.AttackDataModel;
import com.lansator.sportsapp.model.AttackModel;

class AttackDataCallback extends AbStringHttpResponseListener {
    final AttackFragment fragment;

    AttackDataCallback(AttackFragment attackFragment) {
        fragment = attackFragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        // Ends the refresh so the header retracts even when the request fails; the list is left as
        // it was.
        fragment.mPtrFrameLayout.refreshComplete();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.mPtrFrameLayout.refreshComplete();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        fragment.mPtrFrameLayout.refreshComplete();
        // The list is cleared before parsing, so content that parses to null leaves an empty list
        // on screen.
        fragment.attackList.clear();
        AttackDataModel attackDataModel = JsonHelper.fromJsonLenient(content, AttackDataModel.class);
        if (attackDataModel == null) {
            fragment.attackAdapter.notifyDataSetChanged();
            return;
        }
        // Today entries follow a code-0 marker, and each gets a code from its position: a single
        // entry gets 8, otherwise the first gets 4, the last 6 and any middle one 2. For three
        // entries the list becomes 0, 4, 2, 6. With no entries only a code-10 model is added.
        if (attackDataModel.getData().getTodayList().size() > 0) {
            fragment.attackList.add(new AttackModel(0));
            for (int i = 0; i < attackDataModel.getData().getTodayList().size(); i++) {
                if (i == 0) {
                    if (i == attackDataModel.getData().getTodayList().size() - 1) {
                        fragment.attackList.add(new AttackModel(8, attackDataModel.getData().getTodayList().get(i)));
                    } else {
                        fragment.attackList.add(new AttackModel(4, attackDataModel.getData().getTodayList().get(i)));
                    }
                } else if (i > 0 && i == attackDataModel.getData().getTodayList().size() - 1) {
                    fragment.attackList.add(new AttackModel(6, attackDataModel.getData().getTodayList().get(i)));
                } else {
                    fragment.attackList.add(new AttackModel(2, attackDataModel.getData().getTodayList().get(i)));
                }
            }
        } else {
            fragment.attackList.add(new AttackModel(10));
        }

        // Recent entries use the same scheme with 1 as the marker and 9, 5, 7, 3 for single,
        // first, last and middle; two entries give 1, 5, 7. An empty recent list adds nothing, not
        // even the marker.
        if (attackDataModel.getData().getRecentList().size() > 0) {
            fragment.attackList.add(new AttackModel(1));
            for (int i = 0; i < attackDataModel.getData().getRecentList().size(); i++) {
                if (i == 0) {
                    if (i == attackDataModel.getData().getRecentList().size() - 1) {
                        AppLog.logInfo("aaaa", "成立了》》》");
                        fragment.attackList.add(new AttackModel(9, attackDataModel.getData().getRecentList().get(i)));
                    } else {
                        fragment.attackList.add(new AttackModel(5, attackDataModel.getData().getRecentList().get(i)));
                    }
                } else if (i > 0 && i == attackDataModel.getData().getRecentList().size() - 1) {
                    fragment.attackList.add(new AttackModel(7, attackDataModel.getData().getRecentList().get(i)));
                } else {
                    fragment.attackList.add(new AttackModel(3, attackDataModel.getData().getRecentList().get(i)));
                }
            }
            for (AttackDataModel.DataEntity.RecentListEntity recentListEntity : attackDataModel.getData().getRecentList()) {
            }
        }

        // One notification after all additions refreshes the adapter with the complete list.
        fragment.attackAdapter.notifyDataSetChanged();
    }
}
