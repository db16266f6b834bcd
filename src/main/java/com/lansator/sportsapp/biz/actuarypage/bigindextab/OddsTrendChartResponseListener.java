/*
 * Turns the chart detail HTTP response into the fragment's status view state. A failure, an
 * unparsable body, a nonzero code or a missing outer or inner data object shows the error state. A
 * nonzero code also toasts the server's message, and a missing data object toasts a fixed
 * load-failed text. An empty odd list shows the empty state; otherwise the data is processed, the
 * views are built and then the content is shown.
 */
package com.lansator.sportsapp.biz.actuarypage.bigindextab;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.dataActuary.OddsTrendDetailInfo;
import com.lansator.sportsapp.util.ToastUtil;

/**
 * 图表响应
 */
class OddsTrendChartResponseListener extends AbStringHttpResponseListener {
    final OddsTrendChartFragment fragment;

    OddsTrendChartResponseListener(OddsTrendChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        fragment.statusView.showError();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        OddsTrendDetailInfo info = JsonHelper.fromJsonLenient(content, OddsTrendDetailInfo.class);
        if (info == null) {
            //解析异常
            fragment.statusView.showError();
            return;
        }

        // A parsed body can still carry an error: any code other than 0 counts as failure.
        if (info.getCode() != 0) {
            //数据异常
            fragment.statusView.showError();
            ToastUtil.make(fragment.getActivity()).show(info.getMsg());
            return;
        }

        if (info.getData() == null) {
            //服务异常
            fragment.statusView.showError();
            ToastUtil.make(fragment.getActivity()).show("加载失败");
            return;
        }

        OddsTrendDetailInfo.DataEntity entity = info.getData().getData();
        if (entity == null) {
            //服务异常
            fragment.statusView.showError();
            ToastUtil.make(fragment.getActivity()).show("加载失败");
            return;
        }
        //数据正常
        if (entity.getOdd().size() == 0) {
            fragment.statusView.showEmpty();
            return;
        }
        //处理数据
        fragment.handlerData(entity);
        //初始化界面
        fragment.initViews();
        fragment.statusView.showContent();
    }
}
