/*
 * Turns the plus-index response into the rows of VipPlusFragment's list, working directly on the
 * fragment's package-visible refreshLayout, stateManager and adapter fields. The refresh spinner
 * is stopped first in both outcomes. On error the state view shows its error page. On success the
 * rows are built in a fixed order: the index info as the header, then the AI block between two 8dp
 * spacers, then the recommendation entity followed by each of its items. The AI block and the
 * recommendations are each left out when absent or empty.
 */
package com.lansator.bst.biz.home.plus;

import com.ab.util.AbViewUtil;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.bst.model.home.plus.VipPlusIndexInfo;
import com.lansator.sportsapp.model.home.HomePageBean;

import java.util.ArrayList;
import java.util.List;

class IndexLoadCallback implements ResultCallback<VipPlusIndexInfo> {
    private final VipPlusFragment fragment;

    IndexLoadCallback(VipPlusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<VipPlusIndexInfo> response) {
        fragment.refreshLayout.setRefreshing(false);
        if (response.hasError()) {
            fragment.stateManager.showError();
        } else {
            VipPlusIndexInfo indexInfo = response.getData();
            fragment.stateManager.showContent();
            List<Object> data = new ArrayList<>();
            data.add(indexInfo);


            VipPlusIndexInfo.AiEntity aiEntity = indexInfo.getAi();
            // An AI entity whose list is empty adds nothing, not even the spacers.
            if (aiEntity != null && aiEntity.getList().size() > 0) {
                data.add(new SpaceItemDelegate.SpaceData(AbViewUtil.dip2px(fragment.getContext(), 8.0F), 0));
                // The AI entries are repackaged into a HomePageBean.DataBean for the AI item
                // delegate that the fragment registers.
                HomePageBean.DataBean dataBean = new HomePageBean.DataBean<>();
                dataBean.setIcon(aiEntity.getIcon());
                dataBean.setList(aiEntity.getList());
                dataBean.setTypeId(23);
                data.add(dataBean);
                data.add(new SpaceItemDelegate.SpaceData(AbViewUtil.dip2px(fragment.getContext(), 8.0F), 0));
            }
            VipPlusIndexInfo.TjEntity tjEntity = indexInfo.getTj();
            if (tjEntity != null && !tjEntity.getList().isEmpty()) {
                data.add(tjEntity);
                data.addAll(tjEntity.getList());
            }
            fragment.adapter.setItems(data);

        }
        // Runs after every response while the view still exists, success or error; the isRegistered
        // check keeps repeated loads from registering twice.
        if (fragment.getView() != null) {
            fragment.registerEventBus();
        }
    }
}
