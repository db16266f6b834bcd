/*
 * Renders BallPass entries in a RecyclerView list. onCreateViewHolder inflates the row layout, and
 * onBindViewHolder fills in the title, category tag and image and attaches a click listener.
 * isForViewType lets the adapter's delegate manager send any BallPass object here. The context
 * field is read by BallPassItemClickListener to start the web page screen.
 */
package com.lansator.bst.biz.homepage.news;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.ballking.BallPass;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.biz.image.FixedRadiusTransformation;

import java.util.List;

public class BallPassDelegate extends BaseItemDelegate<BallPass, CommonViewHolder> {

    /**
     * Package-private so BallPassItemClickListener can use it to start activities; it is also the
     * context for Glide loads.
     */
    Context context;

    public BallPassDelegate(Context context) {
        this.context = context;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_ball_pass, parent, false);
        return new CommonViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull BallPass item, RecyclerView.Adapter adapter, @NonNull CommonViewHolder holder, int position) {
        // A new listener is created on each bind and captures this row's item, so a recycled
        // holder opens the item it currently shows.
        holder.setText3(R.id.title_tv, item.getTitle())
                .setText3(R.id.tag_tv, item.getCategory())
                .setOnClickListener2(R.id.ball_pass_view, new BallPassItemClickListener(this, item));

        ImageView bgIv = (ImageView) holder.findView(R.id.img_iv);
        // Glide applies center crop first and then FixedRadiusTransformation with argument 4, so
        // the corners are rounded on the cropped bitmap; the same default drawable shows while
        // loading and on failure.
        com.bumptech.glide.Glide.with(context).load(item.getPath())
                .transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(context),
                        new FixedRadiusTransformation(context, 4)})
                .placeholder(R.drawable.imgdefault)
                .error(R.drawable.imgdefault)
                .crossFade()
                .into(bgIv);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof BallPass;
    }
}
