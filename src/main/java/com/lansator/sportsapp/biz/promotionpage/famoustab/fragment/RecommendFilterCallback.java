/*
 * Receives filter options for an ExpertRecommendFragment. When the status is 1 and data is
 * present, the data section is passed to applyFilterData. Any other status shows the server
 * message in a toast. Beyond the base class, nothing here reacts to failures or to responses of
 * another type.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab.fragment;

import android.content.Context;
import android.widget.Toast;

import com.lansator.net.callback.HttpObjectCallback;
import com.lansator.sportsapp.model.recommend.RecommendFilterModel;

class RecommendFilterCallback extends HttpObjectCallback {
    final ExpertRecommendFragment fragment;

    RecommendFilterCallback(ExpertRecommendFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }


    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, Object content) {
        // Skips all handling, including the base class's, once the activity is gone or finishing,
        // because both the toast and the fragment update need a live activity.
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing())
            return;
        super.onSuccess(statusCode, content);
        if (content != null && content instanceof RecommendFilterModel) {
            RecommendFilterModel model = (RecommendFilterModel) content;
            if (model.getStatus() == 1) {
                RecommendFilterModel.DataEntity data = model.getData();
                if (data != null) {
                    fragment.applyFilterData(data);
                }
            } else {
                Toast.makeText(fragment.getActivity(), model.getErrMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
