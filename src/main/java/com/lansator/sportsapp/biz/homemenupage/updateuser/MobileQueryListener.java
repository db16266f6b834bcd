/*
 * Loads the mobile number bound to the account and shows it in the activity's mobileText field.
 * The progress dialog is shown on start and hidden when the request ends.
 */
package com.lansator.sportsapp.biz.homemenupage.updateuser;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.GetUserMobileModel;

class MobileQueryListener extends AbStringHttpResponseListener {
        final UpdateUserInfoActivity activity;

        MobileQueryListener(UpdateUserInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFailure(int statusCode, String content, Throwable error) {
            super.onFailure(statusCode, content, error);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            this.activity.dismissProgressDialog();
        }

        @Override
        public void onStart() {
            super.onStart();
            this.activity.showProgressDialog();
        }

        @Override
        public void onSuccess(int statusCode, String content) {
            super.onSuccess(statusCode, content);
            GetUserMobileModel result = JsonHelper.fromJsonLenient(content,
                    GetUserMobileModel.class);
            // The status is the string "1", and the constant is the receiver of equals, so a null
            // status only fails the check. Any other status, or a reply that does not parse,
            // leaves the field as it was.
            if (result != null && "1".equals(result.getStatus())) {
                activity.mobileText.setText(result.getData());
            }
        }
    }
