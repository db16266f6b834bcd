// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, not served; WeChat can't run here). As
// WeChat does, it answers a payment or sign-in request by starting the app's own callback screen
// (<package>.wxapi.WXPayEntryActivity / WXEntryActivity), whose handleIntent reads the answer.
// The answer is "cancelled by the user": nothing is paid and no sign-in happens. Only a test may
// set another answer with setAnswer.
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {
    private static final String EXTRA_COMMAND = "stub_wxapi_command_type";
    private static final String EXTRA_ERR_CODE = "stub_wxapi_err_code";
    private static final String EXTRA_AUTH_CODE = "stub_wxapi_auth_code";
    private static final String EXTRA_STATE = "stub_wxapi_state";
    private static final String EXTRA_TRANSACTION = "stub_wxapi_transaction";

    private static int answerErrCode = BaseResp.ErrCode.ERR_USER_CANCEL;
    private static String answerAuthCode;

    private WXAPIFactory() {
    }

    /** For tests only: the answer to the next requests (error code, and the sign-in code). */
    public static void setAnswer(int errCode, String authCode) {
        answerErrCode = errCode;
        answerAuthCode = authCode;
    }

    /**
     * The appId is ignored in this stub, while the WeChat SDK uses it to identify the app to
     * WeChat.
     */
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new Api(context);
    }

    /**
     * Both appId and checkSignature are ignored in this stub, while the WeChat SDK uses them to
     * register the app and decide whether WeChat's signature is checked.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context);
    }

    private static final class Api implements IWXAPI {
        private final Context context;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        /**
         * An empty body in this stub: nothing is unregistered from WeChat.
         */
        @Override
        public void unregisterApp() {
        }

        @Override
        public boolean sendReq(BaseReq req) {
            String screen;
            if (req.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                screen = ".wxapi.WXPayEntryActivity";
            } else if (req.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                screen = ".wxapi.WXEntryActivity";
            } else {
                // Any other request type, such as a message share, gives false in this stub, while
                // the WeChat SDK passes those requests to WeChat as well.
                return false;
            }
            Intent intent = new Intent()
                    .setComponent(new ComponentName(context.getPackageName(), context.getPackageName() + screen))
                    .putExtra(EXTRA_COMMAND, req.getType())
                    .putExtra(EXTRA_ERR_CODE, answerErrCode)
                    .putExtra(EXTRA_TRANSACTION, req.transaction);
            if (req instanceof SendAuth.Req) {
                intent.putExtra(EXTRA_STATE, ((SendAuth.Req) req).state);
                if (answerErrCode == BaseResp.ErrCode.ERR_OK) {
                    intent.putExtra(EXTRA_AUTH_CODE, answerAuthCode);
                }
            }
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(EXTRA_COMMAND)) {
                return false;
            }
            BaseResp resp;
            if (intent.getIntExtra(EXTRA_COMMAND, 0) == ConstantsAPI.COMMAND_SENDAUTH) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra(EXTRA_AUTH_CODE);
                auth.state = intent.getStringExtra(EXTRA_STATE);
                resp = auth;
            } else {
                resp = new PayResp();
            }
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
            resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
            handler.onResp(resp);
            return true;
        }
    }
}
