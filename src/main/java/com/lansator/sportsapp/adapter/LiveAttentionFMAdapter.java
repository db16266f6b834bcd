/*
 * Binds followed expert live entries to list rows. Each row shows the avatar through the shared
 * image loader, the expert name and the description. Tapping a row's root layout goes to a
 * listener that holds the adapter and the entry. Rows are reused through a ViewHolder stored in
 * the view's tag.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.ExpertLiveInfoData;

import java.util.List;

/**
 * 直播关注列表的适配器
 */
public class LiveAttentionFMAdapter extends ImageBaseAdapter {
    /**
     * This field is overwritten on every getView call and only means something within that call.
     */
    private ViewHolder holder;

    public LiveAttentionFMAdapter(Context context, List<ExpertLiveInfoData> myAttentionInfoDataList) {
        super(context);
        this.items = myAttentionInfoDataList;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Passing the parent with attachToRoot false keeps the root's XML layout params
            // without adding the row to the list directly.
            view = inflater.inflate(R.layout.expertfm_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ExpertLiveInfoData model = (ExpertLiveInfoData) items.get(i);
        imageLoader.displayImage(model.getHeadImg(), holder.ivPic, imageOptions);
        holder.tvTitle.setText(model.getExpertName());
        holder.tvDesc.setText(model.getDesc());
        // A new listener is set on every bind, so a recycled row always opens the entry it now
        // shows and not the one it showed earlier.
        holder.liRoot.setOnClickListener(new ExpertLiveClickListener3(LiveAttentionFMAdapter.this, model));
        return view;
    }

    /**
     * ButterKnife fills these fields from the row's view ids when the holder is constructed.
     */
    static class ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.li_root)
        LinearLayout liRoot;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
