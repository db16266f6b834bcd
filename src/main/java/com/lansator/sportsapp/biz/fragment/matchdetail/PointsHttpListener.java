/*
 * Response callbacks for the points request. Start and finish show and hide the fragment's loading
 * bar. Success parses the body and either hands a code-1 payload to bindData or toasts the server
 * message. Failure goes to ErrorHandler.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.view.View;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.PointsFMModel;

class PointsHttpListener extends AbStringHttpResponseListener {
    final PointsFragment fragment;

    PointsHttpListener(PointsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode,content);
        // A response can arrive after the fragment has left its activity; returning here avoids
        // binding views and reading resources with no activity.
        if (fragment.getActivity() == null) {
            return;
        }

        PointsFMModel pointsFMModel = JsonHelper.fromJsonLenient(content, PointsFMModel.class);

        // Code 1 means success, and any other code shows the server's message. A body that parses
        // to null is dropped without notice.
        if (pointsFMModel != null && pointsFMModel.getCode() == 1) {
            PointsFMModel.DataEntity entity = pointsFMModel.getData();
            if (entity != null)
                fragment.bindData(entity);
        } else if (pointsFMModel != null) {
            ToastUtil.makeText(fragment.getActivity(), pointsFMModel.getMessage(), Toast.LENGTH_LONG).show();
        }

    }
    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode,content,error);
        ErrorHandler.handle(fragment.getActivity(), error);
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.loadingBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.loadingBar.setVisibility(View.GONE);
    }
}
