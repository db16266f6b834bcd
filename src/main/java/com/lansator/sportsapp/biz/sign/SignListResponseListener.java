/*
 * Handles the HTTP reply for the sign list. On success it rebuilds SignListFM's dataList from the
 * parsed SignListModel and refreshes the fragment's adapter. A failure only reaches the base
 * handler and leaves the list as it was.
 */
package com.lansator.sportsapp.biz.sign;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.sign.SignListModel;

class SignListResponseListener extends AbStringHttpResponseListener {
  final SignListFM fragment;

  SignListResponseListener(SignListFM fragment1) {
    super();
    fragment = fragment1;
  }

  @Override
  public void onFailure(int code, String value, Throwable th) {
    super.onFailure( code, value, th );
  }

  @Override
  public void onSuccess(int code, String value) {
    super.onSuccess( code, value );
    // The list is cleared before parsing. The adapter is notified after every response.
    fragment.dataList.clear();
    SignListModel model = JsonHelper.fromJsonLenient( value, SignListModel.class );
    // A null parse result or a nonzero code leaves dataList empty, so the refresh that follows
    // shows an empty list.
    if (model != null && model.getCode() == 0) {
      fragment.dataList.addAll( model.getData() );

    }
    fragment.adapter.notifyDataSetChanged();
  }
}
