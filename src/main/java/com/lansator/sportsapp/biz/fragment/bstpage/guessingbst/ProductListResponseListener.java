/*
 * Handles the reply to loadProducts. Each callback returns early if the fragment is detached. On
 * success it stops the refresh animation and dialog and parses the body leniently. Status 1 fills
 * recommendAdapter, either with the products or with expertList when there are none, and then a
 * non-empty URL may switch to the web page. Any other status shows the message as a toast, and
 * status -1 also clears AppState.user; an unparseable body gives a fixed failure toast.
 */
package com.lansator.sportsapp.biz.fragment.bstpage.guessingbst;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.ExpertListModle;
import com.lansator.sportsapp.widget.datewidget.StringUtils;

class ProductListResponseListener extends AbStringHttpResponseListener {
  final BaseBstListFM fragment;
  /**
   * True for the first load and for top-strip taps; false for refresh, popup choices and bus
   * events.
   */
  final boolean showWebIfAvailable;

  ProductListResponseListener(BaseBstListFM fragment, boolean showWebIfAvailable) {
    this.fragment = fragment;
    this.showWebIfAvailable = showWebIfAvailable;
  }

  /**
   * Only the refresh animation stops here; the dialog is closed in onFinish.
   */
  @Override
  public void onFailure(int i, String s, Throwable throwable) {
    super.onFailure(i, s, throwable);
    if (fragment.isDetached()) return;
    fragment.springview.finishRefresh();
  }

  @Override
  public void onFinish() {
    super.onFinish();
    if (fragment.isDetached()) return;
    fragment.loadingDialog.dismiss();
  }

  @Override
  public void onSuccess(int statusCode, String content) {
    if (fragment.isDetached()) return;
    fragment.springview.finishRefresh();
    fragment.loadingDialog.dismiss();
    Log.i("aaa", "产品列表url:返回数据" + content);
    ExpertListModle expertListModle = JsonHelper.fromJsonLenient(content, ExpertListModle.class);
    if (expertListModle != null) {
      if (expertListModle.getStatus() == 1) {
        ExpertListModle.DataEntity dataBean = expertListModle.getData();
        // getListProuct is dereferenced whenever data is present, so a null list there would
        // throw.
        if (dataBean != null && dataBean.getListProuct().size() > 0) {
          //成功加载数据
          if (fragment.tvNodata != null) {
            fragment.tvNodata.setVisibility(View.GONE);
          }
          fragment.recommendAdapter.clear();
          fragment.recommendAdapter.addItems(dataBean.getListProuct());
          fragment.recommendAdapter.notifyDataSetChanged();

        } else {//未关注 或者 关注为0
          // The empty-follow text is shown only for productType 4; otherwise the adapter just
          // falls back to expertList.
          if (fragment.tvNodata != null && fragment.productType == 4) {
            fragment.tvNodata.setVisibility(View.VISIBLE);
            fragment.tvNodata.setText("您暂无关注任何推介产品");
          }
          fragment.recommendAdapter.clear();
          fragment.recommendAdapter.addItems(fragment.expertList);
          fragment.recommendAdapter.notifyDataSetChanged();
        }
        // Setting hasUrlData switches later loadProducts calls to the longer query; this listener
        // never sets it back to false.
        String url = dataBean != null ? dataBean.getUrl() : null;
        if (url != null && !StringUtils.isEmpty(url)) {
          //有需要显示的url
          fragment.hasUrlData = true;
          // The web page replaces the list only when the user is logged in and the caller asked
          // for it; otherwise the list is shown.
          if (NavigationHelper.isLoggedIn() && showWebIfAvailable) {
            fragment.frListview.setVisibility(View.GONE);
            fragment.liWebview.setVisibility(View.VISIBLE);
            fragment.loadWebUrl(url);
          } else {
            fragment.frListview.setVisibility(View.VISIBLE);
            fragment.liWebview.setVisibility(View.GONE);
          }
        }
      } else {
        //某种情况下返回错误消息
        ToastUtil.show(fragment.getActivity(), expertListModle.getMsg(), Toast.LENGTH_SHORT);
        if (expertListModle.getStatus() == -1)//状态为-1时清除当前用户
          AppState.user = null;
      }
    } else {
      //解析失败
      ToastUtil.show(fragment.getActivity(), R.string.referral_fail_tip1, Toast.LENGTH_SHORT);
    }
  }

}
