/*
 * RecyclerView adapter for recommended packet entries, each row showing an icon, name, description
 * and an optional win line. The type given at construction is fixed for the adapter's life, and
 * type 2 tints every name with red_bounced when its holder is created. Rows are tagged with their
 * DataEntity and share one itemClickListener, a RecommendPacketClickListener built with this
 * adapter.
 */
package com.lansator.sportsapp.biz.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbViewUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.model.recommend.RecommendPacketList;
import com.lansator.sportsapp.util.ColorUtils;

import java.util.List;

public class RecommendPacketAdapter extends RecyclerView.Adapter<RecommendPacketAdapter.PacketHolder> {
    private Context context;
    private List<RecommendPacketList.DataEntity> items;
    private int type;
    private int color;
    /**
     * Package-visible rather than private, so other classes in this package can read it; set
     * through setOnPacketClickListener.
     */
    OnPacketClickListener clickListener;

    public RecommendPacketAdapter(Context context, int type, List<RecommendPacketList.DataEntity> items) {
        this.context = context;
        this.type = type;
        this.items = items;

        // The color is resolved once here and reused for every holder created while type is 2.
        color = ColorUtils.getColor(context, R.color.red_bounced);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnPacketClickListener(OnPacketClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public PacketHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_packet_list, parent, false);
        PacketHolder holder = new PacketHolder(view);
        // The tint is applied at creation rather than at binding because type never changes, so
        // each holder needs it only once.
        if (type == 2) {
            holder.nameTv.setTextColor(color);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(PacketHolder holder, int position) {
        RecommendPacketList.DataEntity item = items.get(position);

        // The third argument is 8 dp converted to pixels for the current screen density.
        ImageLoaderHelper2.getInstance().displayImageWithSize(item.getIcon(), holder.iconIv, AbViewUtil.dip2px(context, 8));

        holder.nameTv.setText(item.getName());
        holder.descTv.setText(item.getDesc());
        // The win line is hidden for a null or empty WinInfo and made visible again otherwise,
        // since a recycled holder may have hidden it.
        if (TextUtils.isEmpty(item.getWinInfo())) {
            holder.winTv.setVisibility(View.GONE);
        } else {
            holder.winTv.setVisibility(View.VISIBLE);
            holder.winTv.setText(item.getWinInfo());
        }

        // The tag tells the shared itemClickListener which entry was clicked.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(itemClickListener);
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * first row is bound.
     */
    private View.OnClickListener itemClickListener = new RecommendPacketClickListener(this);


    static class PacketHolder extends RecyclerView.ViewHolder {

        /**
         * ButterKnife.bind in the constructor fills each annotated field with the view of the
         * given id inside the inflated item_recommend_packet_list row.
         */
        @BindView(2131431192)
        ImageView iconIv;
        @BindView(2131431194)
        TextView nameTv;
        @BindView(2131431191)
        TextView descTv;
        @BindView(2131431196)
        TextView winTv;

        PacketHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the DataEntity of the tapped packet.
     */
    public interface OnPacketClickListener {
        void onPacketClick(RecommendPacketList.DataEntity packet);
    }
}
