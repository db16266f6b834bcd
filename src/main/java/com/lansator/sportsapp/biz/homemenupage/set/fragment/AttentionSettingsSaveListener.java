/*
 * Handles the server reply to saving one attention setting, reading the `type` and `status` fields
 * that `NewAttentionSettingsFragment` must set before sending. For a reply with status 1, type "5"
 * is also applied locally as the language choice. A `UserSetInfoModel` is then posted on
 * `EventBus` and any server message is toasted. Any other reply, or none that parses, makes the
 * fragment toggle that type's switch again.
 */
package com.lansator.sportsapp.biz.homemenupage.set.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.BaseModel;
import com.lansator.sportsapp.model.UserSetInfoModel;
import com.lansator.sportsapp.util.AppPreferences;
import com.lansator.sportsapp.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class AttentionSettingsSaveListener extends AbStringHttpResponseListener {
    final NewAttentionSettingsFragment fragment;

    AttentionSettingsSaveListener(NewAttentionSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Closes the loading dialog the fragment showed before sending, whichever callback ran.
        this.fragment.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        BaseModel model = JsonHelper.fromJsonLenient(content, BaseModel.class);
        if (model != null && model.getStatus() == 1) {
            // Type "5" writes the chosen status to preferences, the label and
            // `AppConfig.language`, so all three agree.
            if ("5".equals(this.fragment.type)) {
                AppPreferences.setLanguageSetting(this.fragment.getActivity(), String.valueOf(this.fragment.status));
                // Status 1 gives the traditional-script label; any other value gives simplified.
                this.fragment.mLanguageTv.setText(this.fragment.status == 1 ? "繁体" : "简体");
                AppConfig.language = String.valueOf(this.fragment.status);
            }
            EventBus.getDefault().post(new UserSetInfoModel());
            if (model.getMsg() != null) {
                ToastUtil.getInstance(this.fragment.getActivity()).show(model.getMsg());
            }
        } else {
            // Covers both a null parse and a status other than 1.
            this.fragment.toggleSwitchByType();
        }
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        // A failed request toggles the current type's switch again, as does a reply with a
        // status other than 1.
        this.fragment.toggleSwitchByType();
    }
}
