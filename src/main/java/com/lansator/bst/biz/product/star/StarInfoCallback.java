/*
 * Turns the star info reply into the rows the fragment shows, or reports failure with the server's
 * alert text and an empty list.
 */
package com.lansator.bst.biz.product.star;

import com.ab.util.AbViewUtil;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.bst.model.product.star.ProductStarInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class StarInfoCallback implements ResultCallback<ProductStarInfo> {
  final StarPresenterImpl presenter;

  StarInfoCallback(StarPresenterImpl starPresenterImpl) {
    this.presenter = starPresenterImpl;
  }

  @Override
  public void onResult(ApiRequestResponse2<ProductStarInfo> apiRequestResponse2) {
    if (apiRequestResponse2.hasError()) {
      this.presenter.view.onStarInfoLoaded(false, apiRequestResponse2.getAlert(), Collections.emptyList());
      return;
    }
    // Stored on the presenter because the toggle methods and their callbacks read and flip flags
    // on this same object.
    this.presenter.starInfo = apiRequestResponse2.getData();
    List arrayList = new ArrayList();
    arrayList.add(this.presenter.starInfo);
    // Rows are ordered as header first, then an 8dp spacer converted to pixels, then each item of
    // getTj.
    arrayList.add(new SpaceItemDelegate.SpaceData(AbViewUtil.dip2px(this.presenter.view.getContext(), 8.0f), 0));
    arrayList.addAll(this.presenter.starInfo.getTj());
    this.presenter.view.onStarInfoLoaded(true, "", arrayList);
  }
}
