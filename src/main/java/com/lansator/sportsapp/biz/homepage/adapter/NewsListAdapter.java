/*
 * RecyclerView adapter for news items with three row layouts: normal, multi-image and expert.
 * getItemViewType derives a display type from each item's module id and FDisplayModel and folds it
 * into one of the three layouts; onCreateViewHolder inflates the matching layout and
 * onBindViewHolder fills it. Every row is tagged with its NewsItem and uses this adapter as click
 * listener, so onClick reads the tag and hands the item to the registered OnNewsItemClickListener.
 * Images load through Glide with a center crop and a rounded-corner transform.
 */
package com.lansator.sportsapp.biz.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbViewUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.image.FixedRadiusTransformation;
import com.lansator.sportsapp.model.NewsItem;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * View type codes returned by getItemViewType and switched on when creating and binding
     * holders; they must stay distinct.
     */
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_MULTI_IMG = 1;
    private static final int TYPE_EXPERT = 2;

    private Context context;
    /**
     * Held by reference and read directly by getItemCount and binding, so it must be non-null, and
     * changes show only after the adapter is notified.
     */
    private List<NewsItem> items;
    private OnNewsItemClickListener clickListener;
    private LayoutInflater inflater;

    public NewsListAdapter(Context context, List<NewsItem> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * Optional; while none is set, row clicks do nothing.
     */
    public void setOnItemClickListener(OnNewsItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type stays 0 for an empty list, which maps to TYPE_NORMAL.
        int type = 0;
        if (this.items != null && this.items.size() > 0) {
            // Items in module 1003 use their FDisplayModel directly; other items map 3 to 6, 8 to
            // 8 and anything else to 5, so outside module 1003 every item ends up TYPE_NORMAL.
            if (this.items.get(position).getModuleId() == 1003) {
                type = this.items.get(position).getFDisplayModel();
            } else {
                if (this.items.get(position).getFDisplayModel() == 3) {
                    type = 6;
                } else if (this.items.get(position).getFDisplayModel() == 8) {
                    type = 8;
                } else {
                    type = 5;
                }
            }
        }
        // Example: a module 1003 item with FDisplayModel 3 yields TYPE_MULTI_IMG, with 9 yields
        // TYPE_EXPERT, and with any other value, unknown ones included, yields TYPE_NORMAL.
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return TYPE_NORMAL;
            case 3://多图新闻
                return TYPE_MULTI_IMG;
            case 9://专家推荐
                return TYPE_EXPERT;
            default:
                return TYPE_NORMAL;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewsItem item = items.get(position);
        // The casts rely on onCreateViewHolder having built the holder for this same view type.
        switch (getItemViewType(position)) {
            case TYPE_NORMAL:
                bindNormal((NormalHolder) holder, item, position);
                break;
            case TYPE_MULTI_IMG:
                bindMultiImg((MultiImgHolder) holder, item, position);
                break;
            case TYPE_EXPERT:
                bindExpert((ExpertHolder) holder, item, position);
                break;
        }

        // The tag carries the bound item to onClick, so a recycled holder always reports the item
        // it currently shows.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getTag() == null || !(view.getTag() instanceof NewsItem)) return;
        NewsItem item = (NewsItem) view.getTag();
        if (clickListener != null)
            clickListener.onItemClick(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // holder would stay null only for a view type outside the three constants, which
        // getItemViewType never returns.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_NORMAL:
                View view = inflater.inflate(R.layout.item_news_normal, parent, false);
                holder = new NormalHolder(view);
                break;
            case TYPE_MULTI_IMG:
                view = inflater.inflate(R.layout.item_news_muti_img, parent, false);
                holder = new MultiImgHolder(view);
                break;
            case TYPE_EXPERT:
                view = inflater.inflate(R.layout.item_news_expert, parent, false);
                holder = new ExpertHolder(view);
                break;
        }
        return holder;
    }


    private void bindNormal(NormalHolder holder, NewsItem item, int position) {
        loadImage(item.getImg(), holder.imgIv);
        holder.titleTv.setText(item.getTitle());
        holder.sourceTv.setText(item.getSource());
    }

    private void bindMultiImg(MultiImgHolder holder, NewsItem item, int position) {
        holder.titleTv.setText(item.getTitle());
        // All three slots are hidden first because a recycled holder keeps the visibility set for
        // its previous item.
        holder.img1Iv.setVisibility(View.GONE);
        holder.img2Iv.setVisibility(View.GONE);
        holder.img3Iv.setVisibility(View.GONE);
        // img may hold several URLs separated by semicolons: "a;b;c" shows three slots and "a;b"
        // two, while "a;" splits to a single entry and leaves all three hidden.
        if (!TextUtils.isEmpty(item.getImg()) && item.getImg().contains(";")) {
            String[] imgs = item.getImg().split(";");
            if (imgs.length > 1) {
                holder.img1Iv.setVisibility(View.VISIBLE);
                holder.img2Iv.setVisibility(View.VISIBLE);
                loadImage(imgs[0], holder.img1Iv);
                loadImage(imgs[1], holder.img2Iv);
            }
            if (imgs.length > 2) {
                holder.img3Iv.setVisibility(View.VISIBLE);
                loadImage(imgs[2], holder.img3Iv);
            }
        } else {
            // Without a semicolon, an empty img included, only the first slot is shown and the
            // whole string goes to loadImage.
            holder.img1Iv.setVisibility(View.VISIBLE);
            loadImage(item.getImg(), holder.img1Iv);
        }
    }

    private void bindExpert(ExpertHolder holder, NewsItem item, int position) {
        loadImage(item.getImg(), holder.imgIv);
        holder.titleTv.setText(item.getTitle());
        // The tag view is hidden for a null or empty FTAG and shown again otherwise, since a
        // recycled holder may carry the other state.
        if (TextUtils.isEmpty(item.getFTAG())) {
            holder.typeTv.setVisibility(View.GONE);
        } else {
            holder.typeTv.setVisibility(View.VISIBLE);
            holder.typeTv.setText(item.getFTAG());
        }
    }

    private void loadImage(String url, ImageView iv) {
        // Transforms run in order: CenterCrop fills the view, then FixedRadiusTransformation
        // applies its value 4; imgdefault serves as both placeholder and error image.
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(context), new FixedRadiusTransformation(context, 4)})
                .placeholder(R.drawable.imgdefault)
                .error(R.drawable.imgdefault)
                .crossFade()
                .into(iv);
    }

    static class NormalHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_iv)
        ImageView imgIv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.source_tv)
        TextView sourceTv;

        NormalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class MultiImgHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.img_layout)
        LinearLayout imgLayout;
        @BindView(R.id.img1_iv)
        ImageView img1Iv;
        @BindView(R.id.img2_iv)
        ImageView img2Iv;
        @BindView(R.id.img3_iv)
        ImageView img3Iv;

        MultiImgHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ExpertHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_iv)
        ImageView imgIv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.type_tv)
        TextView typeTv;

        ExpertHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The image width is the screen width less 10 << 1 = 20 dp in pixels; on a 1080 px
            // screen at density 3 that is 1080 - 60 = 1020 px.
            int screenW = ScreenUtil.getScreenWidth(itemView.getContext()) - AbViewUtil.dip2px(itemView.getContext(), 10 << 1);

            ViewGroup.LayoutParams lp1 = imgIv.getLayoutParams();
            // Height keeps a 690:300 ratio with integer division: 1020 * 300 / 690 = 443 px. It is
            // set once here because every expert row has the same width.
            lp1.height = screenW * 300 / 690;
            imgIv.setLayoutParams(lp1);
        }
    }

    /**
     * Receives the NewsItem of the tapped row.
     */
    public interface OnNewsItemClickListener {
        void onItemClick(NewsItem item);
    }
}
