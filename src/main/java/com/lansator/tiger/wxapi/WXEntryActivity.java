/*
 * Receives WeChat SDK callbacks for sharing and login. Each intent, whether on create or on a new
 * intent, goes to the Umeng WeChat handler's IWXAPI, which calls back onReq or onResp. Requests
 * and share responses are forwarded to Umeng, and the activity finishes after each one. A
 * successful login response starts a chain of two HTTP requests, token then user profile, through
 * WxTokenCallback and WxUserInfoCallback. The chain ends with a WxUserInfoEvent posted on
 * EventBus.
 */
package com.lansator.tiger.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lansator.bstapplib.R;
import com.lansator.api.http.RequestParams;
import com.lansator.api.http.RequestSender;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.model.thirdMethod.WxToken;
import com.lansator.sportsapp.model.thirdMethod.WxUserInfo;
import com.lansator.sportsapp.model.thirdMethod.WxUserInfoEvent;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMWXHandler;
import com.umeng.socialize.utils.Log;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调入口：处理微信认证授权和分享返回的结果。
 *
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	private final String TAG = WXCallbackActivity.class.getSimpleName();

	protected UMWXHandler umWxHandler = null;

	IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		umWxHandler = (UMWXHandler) UMShareAPI.get(getApplicationContext()).getHandler(SHARE_MEDIA.WEIXIN);
		Log.d(TAG, "handleid=" + umWxHandler);
		// The handler must be initialised with the platform config before dispatchIntent, because
		// dispatch goes through its IWXAPI.
		umWxHandler.onCreate(getApplicationContext(), PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN));
		dispatchIntent(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the intent keeps getIntent pointing at the new one for the calls below.
		setIntent(intent);
		if (api != null) {
			api.handleIntent(getIntent(), this);
		}
		setIntent(intent);
		// The handler is fetched and initialised again before the new intent is dispatched.
		umWxHandler = (UMWXHandler) UMShareAPI.get(getApplicationContext()).getHandler(SHARE_MEDIA.WEIXIN);
		Log.d(TAG, "handleid=" + umWxHandler);
		umWxHandler.onCreate(getApplicationContext(), PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN));
		dispatchIntent(intent);
	}

	@Override
	public void onReq(BaseReq req) {
		// 微信发起的请求在此不做处理，交给友盟处理器
		switch (req.getType()) {
        case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
             break;
        default:
            break;
        }
		if (umWxHandler != null) {
			umWxHandler.getWXEventHandler().onReq(req);
		}
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		// Any response that is not an auth response is treated as a share result and handed to
		// Umeng.
		boolean isShare = !(resp instanceof SendAuth.Resp);
		if (isShare) {
			handleBaseResp(resp);
			finish();
			return;
		}

		int result = 0;
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			if (resp instanceof SendAuth.Resp) {
				SendAuth.Resp respX = (SendAuth.Resp) resp;
				String code = respX.code;
				// Builds the token-exchange request from the app id, the app secret and the
				// one-time code returned by the login.
				String url = String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code", AppConfig.WX_APP_ID, AppConfig.WX_APP_SECRET, code);
				RequestParams rp = new RequestParams();
				Type type = new WxTokenTypeToken(this).getType();
				RequestSender.getInstance().request(this, 1L, "", url, rp, type, false, new WxTokenCallback(this));
			}
			result = R.string.errcode_success;
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			result = R.string.errcode_cancel;
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			result = R.string.errcode_deny;
			break;
		case BaseResp.ErrCode.ERR_UNSUPPORT:
			break;
		default:
			result = R.string.errcode_unknown;
			break;
		}

		// Finishes for every auth result; on success the token request has already been issued.
		finish();
	}

	/**
	 * 交给友盟微信处理器的 IWXAPI 处理 Intent
	 *
	 * @param intent
	 */
	protected void dispatchIntent(Intent intent) {
		umWxHandler.getWXApi().handleIntent(intent, this);
	}

	private void handleBaseResp(BaseResp resp) {
		if (umWxHandler != null && resp != null) {
			try {
				umWxHandler.getWXEventHandler().onResp(resp);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * 拉取微信用户信息
	 * @param wxToken
	 */
	void fetchUserInfo(WxToken wxToken) {
		// Second request of the login chain: it uses the token's access token and openid to ask
		// for the user profile.
		String url = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",wxToken.getAccess_token(),wxToken.getOpenid());
		RequestParams rp = new RequestParams();
		Type type = new WxUserInfoTypeToken(this).getType();
		RequestSender.getInstance().request(this, 1L, "", url, rp, type, false, new WxUserInfoCallback(this));
	}

	void postUserInfo(WxUserInfo wxUserInfo) {
		// The event reports success only when user info exists and has a non-empty openid. A null
		// argument, which WxTokenCallback passes for an empty token, yields a failed event with
		// null info.
		EventBus.getDefault().post(new WxUserInfoEvent(wxUserInfo != null && !TextUtils.isEmpty(wxUserInfo.getOpenid()),wxUserInfo));
		if( api != null)
			api.unregisterApp();
	}
}
