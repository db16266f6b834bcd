/*
 * Handles the HTTP reply to a reward claim made from SignListFM. The body is logged and parsed as
 * ABaseModel, and code 0 counts as success. On success it notifies the fragment's optional
 * listener with 0, posts a sendPlaySuccess event, toasts the server message and reloads the list;
 * any other code only toasts the message.
 */
package com.lansator.sportsapp.biz.sign;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class SignRewardResponseListener extends AbStringHttpResponseListener {
  final SignListFM fragment;

  SignRewardResponseListener(SignListFM fragment1) {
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
    AppLog.logInfo( "aaaa", "领取返回数据》》" + value );
    ABaseModel model = JsonHelper.fromJsonLenient( value, ABaseModel.class );
    // A body that cannot be parsed ends here, with no toast and no reload.
    if (model == null) {
      return;
    }
    if (model.getCode() == 0) {
      ValueCallback2 listener = fragment.listener;
      if (listener != null) {
        // The listener is optional, so it is null-checked before the value 0 is passed on.
        listener.onValue( 0 );
      }
      EventBus.getDefault().post( new sendPlaySuccess() );
      ToastUtil.getInstance( fragment.getActivity() ).show( model.getMsg() );
      // The reload runs last, after the listener, the event and the toast.
      fragment.loadList();
    } else {
      ToastUtil.getInstance( fragment.getActivity() ).show( model.getMsg() );
    }
  }
}
