/*
 * Maps an item's status to a row layout: status 0 gives type 0 and the multbuy layout, and any
 * other status gives type 1 and item_pack_win, which also serves as the fallback for unknown
 * types.
 */
package com.lansator.bst.biz.product.win;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.ItemLayoutProvider;
import com.lansator.sportsapp.model.BstProductInfoItem;

class PackWinItemTypeProvider implements ItemLayoutProvider<BstProductInfoItem> {
  @Override
  public int getLayoutId(int viewType) {
    switch (viewType) {
      case 0:
        return R.layout.item_product_info_list_multbuy;
      case 1:
        return R.layout.item_pack_win;
    }

    return R.layout.item_pack_win;
  }

  @Override
  public int getItemType(int position, BstProductInfoItem item) {
    if (item.getStatus() == 0) {
      return 0;
    } else {
      return 1;
    }
  }
}
