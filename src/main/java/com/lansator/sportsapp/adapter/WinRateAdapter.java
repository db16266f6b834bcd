/*
 * Shows a product win-rate ranking with an image, name, star rating, win-rate text and a sequence
 * number in each row. It keeps its own list instead of the base items and overrides getCount to
 * return that list's size. How rows look depends on the static ReferralRankFragment.rankType: when
 * it is 2, the sequence is the 1-based position and the win-rate text is hidden; otherwise the
 * item's own sequence is shown and the win-rate text is visible.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.bstpage.ReferralRankFragment;
import com.lansator.sportsapp.model.BstWinRateinfo;

import java.util.List;

public class WinRateAdapter extends ImageBaseAdapter {

    /**
     * getCount reads the row count from this list, so a null list throws there.
     */
    private List<BstWinRateinfo> rateList;

    public WinRateAdapter(Context ctx, List<BstWinRateinfo> list) {
        super(ctx);
        rateList = list;
    }

    @Override
    public int getCount() {
        return rateList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parentView) {
        View cView = convertView;
        WinRateViewHolder holder = null;
        // The item is fetched before any view handling, so the position must be a valid index into
        // rateList.
        BstWinRateinfo rateinfo = rateList.get(position);

        if (cView == null) {
            holder = new WinRateViewHolder();

            cView = inflater.inflate(R.layout.activity_bst_winrate_list, null);
            holder.sequenceText = (TextView) cView.findViewById(R.id.tv_Squence);
            holder.productImage = (ImageView) cView.findViewById(R.id.iv_productImg);
            holder.productName = (TextView) cView.findViewById(R.id.tv_productname);
            holder.ratingBar = (RatingBar) cView.findViewById(R.id.ratingBar);
            holder.winRateInfo = (TextView) cView.findViewById(R.id.tv_WinRateInfo);

            cView.setTag(holder);
        } else {
            holder = (WinRateViewHolder) cView.getTag();
        }

        // 设置图片
        imageLoader.displayImage(rateinfo.getImgUrl(), holder.productImage);
        // 商品名称
        holder.productName.setText(rateinfo.getProductName());
        // 设置明星级别
        holder.ratingBar.setRating(Float.valueOf(rateinfo.getRank()));
        // 胜率信息
        holder.winRateInfo.setText(rateinfo.getWinRateInfo());
        // rankType is a static value read at bind time, so after changing it the adapter must be
        // refreshed before rows redraw. For example, with rankType 2 the row at position 0 shows
        // "1".
        if(ReferralRankFragment.rankType == 2){
            holder.sequenceText.setText(String.valueOf(position+1));
            holder.winRateInfo.setVisibility(View.GONE);
        }else{
            holder.sequenceText.setText(String.valueOf(rateinfo.getSquence()));
            // Both branches set visibility explicitly, so a recycled row does not keep a hidden
            // win-rate label.
            holder.winRateInfo.setVisibility(View.VISIBLE);
        }

        return cView;
    }

    // 产品列表View Holder
    private class WinRateViewHolder {
        // 排序
        private TextView sequenceText;
        // 产品图片
        private ImageView productImage;
        // 产品名称
        private TextView productName;
        // 星级评分
        private RatingBar ratingBar;
        // 胜率信息
        private TextView winRateInfo;
    }
}
