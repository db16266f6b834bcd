/*
 * List adapter for CattleManModel entries. getView reuses row views through a tagged holder, then
 * fills in the name, the speciality, a read, free or priced state, the avatar, the level, the win
 * count and a win rate chosen by sortType. Each bind attaches a MessageClickListener to the price
 * view and a ProductClickListener2 to the row. onItem marks the row at the position field as read,
 * redraws the list and opens the product info screen, with a flag for whether the stored member id
 * is the logged-in member.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ab.util.AbStrUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.bstpage.CattleManProductInfoActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.CattleManModel;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class CattleManAdapter extends AdapterHost {
    /**
     * One holder field is reused for every row; it refers to the current row only during a getView
     * call.
     */
    private ViewHolder holder;

    /**
     * Caches the row's view lookups; it is stored as the row's tag so a recycled view skips
     * findViewById.
     */
    private class ViewHolder {
        LinearLayout root;
        ImageView headIv;
        ImageView levelIv;
        ImageView lineIv;
        TextView nameTv;
        TextView matchCountTv;
        TextView calculateTv;
        TextView calculateNumberTv;
        TextView probabilityTv;
        TextView specialityTv;
        TextView specialityTv2;
        TextView middleNumber2Tv;
        TextView probability2Tv;
        GifImageView newGif;
        RelativeLayout bannerLayout;
        RelativeLayout oneBannerLayout;

        private ViewHolder() {
        }
    }

    /**
     * sortType chooses the win-rate branch in getView: 1, 2, or any other value, including the
     * default -1.
     */
    public int getSortType() {
        return this.sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    /**
     * onItem reads these three fields, so they must hold the target row's values before it runs.
     */
    String memberId;
    String productName;
    int position;

    public CattleManAdapter(Context context, List<CattleManModel.DataEntity> items) {
        super(context);
        // The list is kept by reference, so rows reflect later changes to it once
        // notifyDataSetChanged is called.
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            this.holder = new ViewHolder();
            convertView = this.inflater.inflate(R.layout.cattlemanthere_item, null);
            this.holder.bannerLayout = (RelativeLayout) convertView.findViewById(R.id.rl_bnntview);
            this.holder.oneBannerLayout = (RelativeLayout) convertView.findViewById(R.id.rl_one_bnntview);
            this.holder.root = (LinearLayout) convertView.findViewById(R.id.li_root);
            this.holder.headIv = (ImageView) convertView.findViewById(R.id.iv_head);
            this.holder.nameTv = (TextView) convertView.findViewById(R.id.tv_name);
            this.holder.matchCountTv = (TextView) convertView.findViewById(R.id.tv_middle_number);
            this.holder.newGif = (GifImageView) convertView.findViewById(R.id.gif_new);
            this.holder.lineIv = (ImageView) convertView.findViewById(R.id.line);
            this.holder.calculateTv = (TextView) convertView.findViewById(R.id.tv_calculate);
            this.holder.calculateNumberTv = (TextView) convertView.findViewById(R.id.tv_calculate_number);
            this.holder.levelIv = (ImageView) convertView.findViewById(R.id.iv_level__niu);
            this.holder.probabilityTv = (TextView) convertView.findViewById(R.id.tv_probability);
            this.holder.specialityTv = (TextView) convertView.findViewById(R.id.tv_speciality);
            this.holder.specialityTv2 = (TextView) convertView.findViewById(R.id.tv_speciality2);
            this.holder.middleNumber2Tv = (TextView) convertView.findViewById(R.id.tv_middle_number2);
            this.holder.probability2Tv = (TextView) convertView.findViewById(R.id.tv_probability2);
            convertView.setTag(this.holder);
        } else {
            this.holder = (ViewHolder) convertView.getTag();
        }
        // Every entry in items must be a CattleManModel.DataEntity, or this cast throws.
        final CattleManModel.DataEntity data = (CattleManModel.DataEntity) this.items.get(position);

        this.holder.nameTv.setText(data.getName());
        // An empty speciality leaves just the label; both speciality views always get the same
        // text.
        if (AbStrUtil.isEmpty(data.getSpeciality())) {
            this.holder.specialityTv.setText("擅长 :");
            this.holder.specialityTv2.setText("擅长 :");
        } else {
            this.holder.specialityTv.setText("擅长 :" + data.getSpeciality());
            this.holder.specialityTv2.setText("擅长 :" + data.getSpeciality());
        }
        // Read takes priority over price: a read entry shows the read label in the price view even
        // if it has a price. An unread entry with no price shows bannerLayout and hides the price,
        // gif and line; a priced one shows oneBannerLayout and the price text.
        if (data.isRead()) {
            this.holder.lineIv.setVisibility(View.VISIBLE);
            this.holder.calculateNumberTv.setVisibility(View.VISIBLE);
            this.holder.newGif.setVisibility(View.VISIBLE);
            this.holder.bannerLayout.setVisibility(View.INVISIBLE);
            this.holder.calculateNumberTv.setText("已阅");
        } else if (AbStrUtil.isEmpty(data.getPrice())) {
            this.holder.bannerLayout.setVisibility(View.VISIBLE);
            this.holder.oneBannerLayout.setVisibility(View.GONE);
            this.holder.calculateNumberTv.setVisibility(View.INVISIBLE);
            this.holder.newGif.setVisibility(View.INVISIBLE);
            this.holder.lineIv.setVisibility(View.INVISIBLE);
        } else {
            this.holder.bannerLayout.setVisibility(View.INVISIBLE);
            this.holder.oneBannerLayout.setVisibility(View.VISIBLE);
            this.holder.calculateNumberTv.setVisibility(View.VISIBLE);
            this.holder.newGif.setVisibility(View.VISIBLE);
            this.holder.lineIv.setVisibility(View.VISIBLE);
            this.holder.calculateNumberTv.setText(data.getPrice());
        }
        // An empty image URL uses the local circular drawable instead of starting a load.
        if (AbStrUtil.isEmpty(data.getImg())) {
            this.holder.headIv.setImageResource(R.drawable.circular);
        } else {
            this.imageLoader.displayImage(data.getImg(), this.holder.headIv, this.circularOptions);
        }
        int level = data.getLevel();

        LoginChecker.showLevel(this.holder.levelIv, level);
        this.imageLoader.displayImage(data.getLevelImg(), this.holder.levelIv, this.imageOptions);
        // Styled text: a grey label followed by the win count and unit in orange; the same text
        // goes to both match-count views.
        this.holder.matchCountTv.setText(Html.fromHtml("<font size=\"6\" color=\"#989898\"> 命中场数 : </font><font size=\"5\" color=\"#EF831E\">" + data.getWinCount() + "场</font>"));
        this.holder.middleNumber2Tv.setText(Html.fromHtml("<font size=\"6\" color=\"#989898\"> 命中场数 : </font><font size=\"5\" color=\"#EF831E\">" + data.getWinCount() + "场</font>"));

        if (this.sortType == 1) {
            this.holder.probabilityTv.setText(data.getWinWeek() + "%");
            this.holder.probabilityTv.setText(data.getWinWeek() + "%");
        } else if (this.sortType == 2) {
            this.holder.probabilityTv.setText(data.getWinMonth() + "%");
            this.holder.probability2Tv.setText(data.getWinMonth() + "%");
        } else {
            this.holder.probabilityTv.setText(data.getWinTwoWeek() + "%");
            this.holder.probabilityTv.setText(data.getWinWeek() + "%");
        }
        this.holder.calculateTv.setText(data.getLastMatchInfo());

        // A new listener is made on every bind, so a recycled row's price view is tied to the
        // current entry and position.
        this.holder.calculateNumberTv.setOnClickListener(new MessageClickListener(this, data,position));

        // This local shadows the memberId field; only ProductClickListener2 receives it, and the
        // field is not changed here.
        final String memberId = data.getMemberId();

        this.holder.root.setOnClickListener(new ProductClickListener2(this,data,memberId));
        return convertView;
    }


    /**
     * Stays -1 until setSortType is called, which selects the last branch of the win-rate choice.
     */
    private int sortType = -1;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    boolean enabled = false;

    /**
     * The read flag is set and the list redrawn before the activity starts, so the row already
     * shows its read state.
     */
    @Override
    public void onItem(BstProductInfoItem model) {
        ((CattleManModel.DataEntity) this.items.get(this.position)).setRead(true);
        notifyDataSetChanged();

        Intent intent=new Intent(this.context, CattleManProductInfoActivity.class);
        // owner is true when the stored member id matches the logged-in one; TextUtils.equals also
        // treats two nulls as equal.
        if (TextUtils.equals(this.memberId, AppState.getMemberId())){
            intent.putExtra("owner", true);
        }else {
            intent.putExtra("owner", false);
        }
        intent.putExtra("MemberId",this.memberId);
        intent.putExtra("productName",this.productName);
        this.context.startActivity(intent);
    }
}
