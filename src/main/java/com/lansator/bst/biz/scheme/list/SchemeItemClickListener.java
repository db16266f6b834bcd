/*
 * Serves as the one click handler for every list row: it reads the ListEntity bound to the clicked
 * view's tag, then hands follow-button clicks to the delegate's listener and opens
 * BuyTogetherDetailsActivity for clicks on the content area.
 */
package com.lansator.bst.biz.scheme.list;

import android.content.Intent;
import android.view.View;

import com.lansator.bst.biz.scheme.list.detail.BuyTogetherDetailsActivity;
import com.lansator.course.model.scheme.SchemeListInfo;
import com.lansator.bstapplib.R;

class SchemeItemClickListener implements View.OnClickListener {
  final SchemeLotteryItemDelegate delegate;

  SchemeItemClickListener(SchemeLotteryItemDelegate delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onClick(View view) {
    // The tags are set by onBindViewHolder; a view with no tag, or a tag of any other type, is
    // ignored.
    if (view.getTag() == null || !(view.getTag() instanceof SchemeListInfo.ListEntity)){
      return;
    }
    SchemeListInfo.ListEntity item = (SchemeListInfo.ListEntity) view.getTag();
    final int id = view.getId();
    if (id == R.id.follow_tv){
      // 去跟单
      if (delegate.listener!= null){
        delegate.listener.onSchemeClick(item);
      }
    }else if (id == R.id.content_ll){
      // 去详情
      Intent intent = BuyTogetherDetailsActivity.newIntent(view.getContext(),item.getSchemeId() );
      view.getContext().startActivity(intent);
    }
  }
}
