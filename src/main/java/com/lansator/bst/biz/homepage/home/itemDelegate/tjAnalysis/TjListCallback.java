/*
 * Handles the reply to the holder's loadTjList for one tab. tabKey "1" stores the result as the zx
 * list and "2" as the tj list, both in the holder's first TjAnalysisList. The rows are then shown
 * only if that tab is still selected. An empty result shows a reminder row carrying the remind
 * state from the response, which onSettingClick reads later.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.tjAnalysis;

import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.newbie.NewbieParkListInfo;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.model.home.TjListItem;

import java.util.List;

class TjListCallback implements ResultCallback<NewbieParkListInfo> {
    final TjAnalysisItemDelegate.TjAnalysisHolder holder;
    final String tabKey;

    TjListCallback(TjAnalysisItemDelegate.TjAnalysisHolder holder, String tabKey) {
        this.holder = holder;
        this.tabKey = tabKey;
    }

    @Override
    public void onResult(ApiRequestResponse2<NewbieParkListInfo> response) {
        if (response.hasError()) {
            // An error row is shown whichever tab is currently selected.
            holder.showLoadError();
        } else {
            NewbieParkListInfo parkListInfo = response.getData();
            HomePageBean.TjAnalysisList tjAnalysisList = holder.analysisLists.get(0);
            List<TjListItem> list = parkListInfo.getList();
            if (TextUtils.equals(tabKey, "1")) {
                // The list is stored even when empty; onPageSelected treats an empty list as not
                // loaded and requests it again next time.
                tjAnalysisList.setNewZxList(list);
                if (holder.mPagerTitle.getSelectedPosition() == 0) {
                    if (list.isEmpty()) {
                        // getSet supplies the current reminder state that onSettingClick reads
                        // from this row to decide whether to turn the reminder on or off.
                        holder.showLoadMessage("临场推介正在赶来的路上，您可以设置提醒，\n发布后将会以短信通知您！", parkListInfo.getSet());
                    } else {
                        holder.adapter.setItems(list);
                    }
                }

            } else if (TextUtils.equals(tabKey, "2")) {
                tjAnalysisList.setNewTjList(list);
                // Shown only if the tj tab is still selected; otherwise it is only cached.
                if (holder.mPagerTitle.getSelectedPosition() == (holder.hasZxTab ? 1 : 0)) {
                    if (list.isEmpty()) {
                        holder.showLoadMessage("竞彩攻略正在赶来的路上，您可以设置提醒，\n发布后将会以短信通知您！", parkListInfo.getSet());
                    } else {
                        holder.adapter.setItems(list);
                    }
                }
            }
        }
    }
}
