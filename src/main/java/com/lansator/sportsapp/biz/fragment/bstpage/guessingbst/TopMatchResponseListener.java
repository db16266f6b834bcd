/*
 * Parses the reply to loadTopMatches. Only a parsed body with code 0, status 1 and non-null data
 * updates the strip: its matches are appended to fragment.topMatchList, which topAdapter shares,
 * and the adapter is notified. A failed parse or any other code or status returns silently.
 * topAdapter must already exist, so initTopList has to run first.
 */
package com.lansator.sportsapp.biz.fragment.bstpage.guessingbst;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.Expert.ExpertListTopModel;

class TopMatchResponseListener extends AbStringHttpResponseListener {
  final BaseBstListFM fragment;

  TopMatchResponseListener(BaseBstListFM fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFinish() {
    super.onFinish();
  }

  @Override
  public void onSuccess(int statusCode, String content) {
    super.onSuccess(statusCode, content);
    ExpertListTopModel expertListTopModel = JsonHelper.fromJsonLenient(content, ExpertListTopModel.class);
    if (expertListTopModel == null) {
      return;
    } else if (expertListTopModel.getCode() == 0 && expertListTopModel.getStatus()==1) {
      //成功加载数据
      if (expertListTopModel.getData() == null) {
        return;
      } else {
        // getMatchList is dereferenced directly; an empty list adds nothing and only triggers a
        // redraw.
        if (expertListTopModel.getData().getMatchList().size() > 0) {
          // New matches go after any entries already in the list.
          fragment.topMatchList.addAll(expertListTopModel.getData().getMatchList());
        }
        fragment.topAdapter.notifyDataSetChanged();
      }

    }
  }
}
