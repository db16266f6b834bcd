/*
 * Loads the World Cup index through WorldCupServerApi and flattens it into the mixed row list that
 * WorldCupFragment renders. start and loadData both issue a fetch whose callback calls buildItems
 * and then the view; detach disposes the API.
 */
package com.lansator.bst.biz.worldCup;

import com.lansator.bst.api.worldCup.WorldCupServerApi;
import com.lansator.bst.model.worldCup.WorldCupIndexInfo;
import com.lansator.sportsapp.model.home.HomePageBean;

import java.util.ArrayList;
import java.util.List;

public class WorldCupPresenter implements WorldCupContract.Presenter {
    WorldCupContract.View2 view;
    private WorldCupServerApi api;

    public WorldCupPresenter(WorldCupContract.View2 view) {
        this.view = view;
        api = new WorldCupServerApi(view.getContext());
    }

    @Override
    public void detach() {
        api.dispose();
    }

    @Override
    public void start() {
        loadData();
    }

    /**
     * 加载数据
     */
    @Override
    public void loadData() {
        api.fetchIndex(new WorldCupIndexCallback(this));
    }

    @Override
    public void stop() {

    }

    /**
     * Row order is channels, hot matches, the dk title and its entries, then the jh title and its
     * entries. For example, 4 channels, 2 hot matches, 3 dk entries and an empty jh give 6 rows:
     * the channel list, the hot block, the dk title and its 3 entries.
     */
    final List buildItems(WorldCupIndexInfo indexInfo) {
        List list = new ArrayList<>();

        if (indexInfo.getColumn().size() > 0) {
            list.add(indexInfo.getColumn());
        }

        if (indexInfo.getHot() != null && indexInfo.getHot().getList().size() > 0) {
            HomePageBean.DataBean<HomePageBean.HotMatchBean> hotData = indexInfo.getHot();
            hotData.setTypeId(3);
            list.add(hotData);
        }

        WorldCupIndexInfo.DkEntity dkEntity = indexInfo.getDk();
        if (dkEntity != null && dkEntity.getList().size() > 0) {
            dkEntity.setCategory("189");
            list.add(dkEntity);
            list.addAll(dkEntity.getList());
        }

        dkEntity = indexInfo.getJh();
        if (dkEntity != null && dkEntity.getList().size() > 0) {
            dkEntity.setCategory("190");
            list.add(dkEntity);
            list.addAll(dkEntity.getList());
        }
        return list;
    }
}
