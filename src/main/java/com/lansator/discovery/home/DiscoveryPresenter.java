/*
 * Loads the discovery index through DiscoveryServerApi and turns it into a flat list of row
 * objects for the view. A successful load is followed by an advertisement request. start and
 * refresh trigger the same load, and detach disposes the API. The view field is package-visible so
 * the callback classes can reach it.
 */
package com.lansator.discovery.home;

import android.support.v4.app.Fragment;

import com.ab.util.AbViewUtil;
import com.lansator.bst.api.advertise.AdvertiseApi;
import com.lansator.bst.api.discovery.DiscoveryServerApi;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.bst.model.discovery.DiscoveryIndexInfo;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryPresenter implements DiscoveryContract.Presenter {

    DiscoveryContract.View view;

    private DiscoveryServerApi api;

    public DiscoveryPresenter(DiscoveryContract.View view) {
        this.view = view;
        api = new DiscoveryServerApi(view.getContext());
    }

    private void loadIndex() {
        api.loadIndex(new DiscoveryIndexCallback(this));
    }

    @Override
    public void detach() {
        api.dispose();
    }

    @Override
    public void start() {
        loadIndex();
    }

    final void loadAdvertise() {
        // Results are delivered to AdvertiseCallback, which forwards non-empty lists to the view.
        AdvertiseApi.getAdvertises(view.getContext(), (Fragment) null, "", new AdvertiseCallback(this));
    }

    @Override
    public void refresh() {
        loadIndex();
    }

    /**
     * Each non-empty section is added followed by a spacer row, in the fixed order column, game,
     * sale, video, chat, act. For example, if only column and game have entries, there are four
     * items. getColumn must return a non-null list; the other sections may be null.
     */
    final List<Object> buildItems(DiscoveryIndexInfo data) {
        List<Object> items = new ArrayList<>();

        List<DiscoveryIndexInfo.ColumnEntity> column = data.getColumn();
        // 8dp is converted to pixels once and reused for every spacer.
        int space = AbViewUtil.dip2px(view.getContext(), 8.0F);
        if (!column.isEmpty()) {
            items.add(column);
            items.add(new SpaceItemDelegate.SpaceData(space, 0));
        }
        if (data.getGame() != null && !data.getGame().getList().isEmpty()) {
            items.add(data.getGame());
            items.add(new SpaceItemDelegate.SpaceData(space, 0));
        }
        if (data.getSale() != null && !data.getSale().getList().isEmpty()) {
             items.add(data.getSale());
            items.add(new SpaceItemDelegate.SpaceData(space, 0));
        }
        if (data.getVideo() != null && !data.getVideo().getList().isEmpty()) {
            items.add(data.getVideo());
            items.add(new SpaceItemDelegate.SpaceData(space, 0));
        }
        if (data.getChat() != null && !data.getChat().getList().isEmpty()) {
            items.add(data.getChat());
            items.add(new SpaceItemDelegate.SpaceData(space, 0));
        }
        if (data.getAct() != null && !data.getAct().getList().isEmpty()) {
            items.add(data.getAct());
            items.add(new SpaceItemDelegate.SpaceData(space, 0));
        }
        return items;
    }
}
