/*
 * Fills the create-live screen from the live-type response: the phone label, the list of live
 * types and the background image. The body is parsed leniently, and a body that yields no model is
 * ignored without any feedback. Status 1 means success; any other status shows the server's error
 * message in a toast.
 */
package com.evvevel;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.LiveGetLiveTypeModel;
import com.lansator.sportsapp.widget.datewidget.StringUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

class LiveTypeResponseListener extends AbStringHttpResponseListener {
    final CreateLiveActivity activity;

    LiveTypeResponseListener(CreateLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        LiveGetLiveTypeModel liveGetLiveTypeModel = JsonHelper.fromJsonLenient(content, LiveGetLiveTypeModel.class);
        if (liveGetLiveTypeModel == null) return;
        if (liveGetLiveTypeModel.getStatus() == 1) {
            if (liveGetLiveTypeModel.getData() != null) {
                // A missing or empty phone number leaves the label's current text.
                if (!StringUtils.isEmpty(liveGetLiveTypeModel.getData().getTelephone())) {
                    activity.tvPhone.setText(liveGetLiveTypeModel.getData().getTelephone());
                }
                if (liveGetLiveTypeModel.getData().getTypeList() != null) {
                    // Replaces the types instead of appending, then moves the highlight back to
                    // index 0.
                    activity.liveTypes.clear();
                    activity.liveTypes.addAll(liveGetLiveTypeModel.getData().getTypeList());
                    activity.liveTypeAdapter.setSelectedPosition(0);
                }

                liveGetLiveTypeModel.getData().getPriceList();

                // The cast reaches defaultImageOptions on AbstractActivity; Universal Image Loader
                // fills imge_bg asynchronously.
                ImageLoader.getInstance().displayImage(liveGetLiveTypeModel.getData().getBgImg(), activity.imge_bg, ((AbstractActivity) activity).defaultImageOptions);
            }
        } else {
            String errMsg = liveGetLiveTypeModel.getErrMsg();
            ToastUtil.makeText(activity, errMsg, 300).show();
        }
    }
}
