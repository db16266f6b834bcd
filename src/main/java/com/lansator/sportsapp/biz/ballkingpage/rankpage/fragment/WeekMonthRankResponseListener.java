/*
 * Applies the week/month ranking reply to WeekMonthRankFragment. It parses the JSON, replaces the
 * fragment's rankList and refreshes the adapter. It then fills the header with the user's avatar,
 * name and an HTML-styled line showing win rate and rank. onFinish dismisses the fragment's
 * loading dialog.
 */
package com.lansator.sportsapp.biz.ballkingpage.rankpage.fragment;

import android.text.Html;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.product.WeekMonthRankModel;

class WeekMonthRankResponseListener extends AbStringHttpResponseListener {

    final WeekMonthRankFragment fragment;

    WeekMonthRankResponseListener(WeekMonthRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        WeekMonthRankModel model = JsonHelper.fromJsonLenient(content, WeekMonthRankModel.class);
        if (model == null)
            return;
        if (model.getData() == null)
            return;
        // Both myRank and rank must be present; if either is missing, nothing changes, including
        // the list.
        if (model.getData().getMyRank() == null || model.getData().getRank() == null)
            return;
        fragment.rankList.clear();
        fragment.rankList.addAll(model.getData().getRank());
        fragment.adapter.notifyDataSetChanged();

        WeekMonthRankModel.DataBean.MyRankBean myRankBean = model.getData().getMyRank();
        // Example: winRate 62 and rank 5 produce "胜率:" followed by 62% and then "排名:" followed by
        // 5. Both numbers are wrapped in font tags with color #D84B3D, and Html.fromHtml renders
        // the markup below.
        String myRank = "胜率: &nbsp" + "<font color='#D84B3D'>" + myRankBean.getWinRate() + "%&nbsp&nbsp</font>排名: " + "<font color='#D84B3D'>" + myRankBean.getRank() + "</font>";
        // Universal Image Loader loads the avatar from the image URL into the header's circle
        // view.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(myRankBean.getImg(), fragment.user_center_haed);
        fragment.week_month_name_tv.setText(myRankBean.getName());
        fragment.week_month_info_tv.setText(Html.fromHtml(myRank));
    }
}
