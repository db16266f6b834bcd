/*
 * Builds the package strip of the recommend fragment from a package-list response. The parsed list
 * is stored on the fragment. Each entry then gets an inflated row with its icon, name, an optional
 * countdown and a click listener that opens its screen. Countdowns are started here and handed to
 * the fragment's pageListeners. A response that fails to parse or has no data shows an error toast
 * and leaves the strip as it was.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.promotionpage.famoustab.countdown.Countdown;
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.recommend.RecommendPackageModel;
import com.lansator.sportsapp.util.ToastUtil;

class PackageListResponseListener extends AbStringHttpResponseListener {

    final HotRecommendFragment fragment;

    PackageListResponseListener(HotRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int i, String s) {
        super.onSuccess(i, s);
        RecommendPackageModel model = JsonHelper.fromJsonLenient(s, RecommendPackageModel.class);
        if(model != null && model.getData() != null) {
            // The list is stored before the empty check, so an empty response still replaces the
            // fragment's previous packages.
            fragment.packageList = model.getData();
            // An empty list hides the strip.
            if(fragment.packageList.size() == 0) {
                fragment.mPacketLayout.setVisibility(View.GONE);
                return;
            }
            fragment.mPacketLayout.setVisibility(View.VISIBLE);
            // Old rows are removed before new ones are added, so repeated responses do not stack
            // rows.
            fragment.mPacketLayout.removeAllViews();
            for(RecommendPackageModel.DataEntity entity : fragment.packageList) {
                // stops at the first package that is not displayed
                if(!entity.isDisplay()) {
                    // Returning here also skips every later entry, whether it is displayed or not.
                    return;
                }
                View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_hot_recommend_package, fragment.mPacketLayout, false);
                ImageView iconView = (ImageView)view.findViewById(R.id.hot_recommend_packet_icon_iv);
                TextView nameView = (TextView)view.findViewById(R.id.hot_recommend_packet_name_tv);
                TextView timeView = (TextView)view.findViewById(R.id.hot_recommend_packet_time_tv);
                ImageLoaderHelper2.getInstance().displayImageDefault(entity.getIcon(), iconView);
                nameView.setText(entity.getName());
                if(entity.getLeftTime() != 0L) {
                    timeView.setVisibility(View.VISIBLE);
                    // The left time is scaled by 1000 for the countdown; for example, 90 becomes
                    // 90000.
                    Countdown countdown = new Countdown(entity.getLeftTime() * 1000L, timeView);
                    countdown.start();
                    // The fragment keeps each started countdown in pageListeners.
                    fragment.pageListeners.add(countdown);
                } else {
                    // INVISIBLE, so the empty timer still keeps its space in the row.
                    timeView.setVisibility(View.INVISIBLE);
                }
                // Groups 0 and 3 get the red title color, and every other id, 1 and 2 included,
                // gets the normal text color.
                switch(entity.getGroupId()) {
                case 1:
                case 2:
                default:
                    nameView.setTextColor(fragment.getResources().getColor(R.color.text_color_4));
                    break;

                case 0:
                case 3:
                    nameView.setTextColor(fragment.getResources().getColor(R.color.red_title));
                    break;
                }
                view.setOnClickListener(new PackageItemClickListener(this, entity));
                fragment.mPacketLayout.addView(view);
            }

        } else {
            // The toast shows a fixed error message.
            ToastUtil.with(fragment.getActivity()).show("\u83B7\u53D6\u6570\u636E\u53D1\u751F\u5F02\u5E38");
        }
    }
}
