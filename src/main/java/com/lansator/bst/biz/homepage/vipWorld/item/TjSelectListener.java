/*
 * Callback that VipWorldTjsItemDelegate's holders use to report a picked TjListItem.
 */
package com.lansator.bst.biz.homepage.vipWorld.item;

import com.lansator.sportsapp.model.home.TjListItem;

public interface TjSelectListener {

    void onItemSelected(TjListItem item);
}
