/*
 * Turns one list response into a ListPage for the view and moves the presenter's paging cursor
 * forward. A failed response yields a failed page with no rows. On success, rows are paired or
 * passed through depending on the theme's display type, and a 12dp spacer is put first. The theme
 * name is then pushed to the title listener before the page is shown.
 */
package com.lansator.bst.biz.discovery.index.more;

import android.text.TextUtils;

import com.ab.util.AbViewUtil;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.bst.model.discovery.DiscoveryShowListInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class DiscoveryShowMoreCallback implements ResultCallback<DiscoveryShowListInfo> {
    final DiscoveryShowMorePresenterImpl presenter;

    DiscoveryShowMoreCallback(DiscoveryShowMorePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<DiscoveryShowListInfo> resp) {
        if (resp.hasError()) {
            // The refreshing flag is true while lastId is still empty, so a first-page failure
            // shows the error view and a later failure marks only the footer.
            presenter.view.showResult(new DiscoveryShowMoreContract.ListPage(false, resp.getAlert(), TextUtils.isEmpty(presenter.lastId), false, Collections.<Object>emptyList()));
        } else {
            DiscoveryShowListInfo info = resp.getData();

            DiscoveryShowListInfo.ThemeEntity theme = info.getTheme();

            List<Object> objects;

            // An empty list gets no spacer. On a first page the fragment shows its no-data text
            // for it.
            if (info.getList().isEmpty()) {
                objects = Collections.emptyList();
            } else {
                // Pairing applies only when a theme exists and its display type is not "2". A null
                // theme keeps the flat list.
                if (theme != null && !TextUtils.equals("2", theme.getDisplayType())) {
                    // 非"2"展示类型时每两项合为一行
                    objects = new ArrayList<>();

                    List<DiscoveryShowListInfo.ListEntity> list = info.getList();

                    int size = list.size();

                    int i = 0;
                    // (size + 1) / 2 rounds up, so an odd count leaves a final row of one. For 5
                    // items the rows hold indices 0-1, 2-3 and 4.
                    for (; i < (size + 1) / 2; i++) {
                        List<DiscoveryShowListInfo.ListEntity> item = new ArrayList<>();
                        item.add(list.get(2 * i));
                        if (2 * i + 1 < size) {
                            item.add(list.get(2 * i + 1));
                        }
                        objects.add(item);
                    }
                } else {
                    objects = new ArrayList<Object>(info.getList());
                }

                // The spacer is inserted at index 0 of every non-empty page, including pages
                // appended by load more.
                objects.add(0, new SpaceItemDelegate.SpaceData(AbViewUtil.dip2px(presenter.view.getContext(), 12), -1));
            }

            if (presenter.titleListener != null && theme != null) {
                presenter.titleListener.onTitleChanged(theme.getName());
            }

            // refreshing is computed before lastId is replaced on the next line, so it reflects
            // whether this request fetched the first page.
            presenter.view.showResult(new DiscoveryShowMoreContract.ListPage(true, "", TextUtils.isEmpty(presenter.lastId), info.hasNext(), objects));
            presenter.lastId = info.getLastId();
        }
    }
}
