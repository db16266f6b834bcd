/*
 * Binds photo wall data to two-column cards: each card is half the screen width less 16 dp, the
 * image height follows the photo's aspect ratio up to a cap, and Glide loads the picture above the
 * caption.
 */
package com.lansator.bst.biz.dk.photowall;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.ab.util.AbViewUtil;
import com.lansator.bst.model.dkactvity.PhotoWallData;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

public class PhotoWallAdapter extends RecyclerView.Adapter<PhotoWallAdapter.PhotoWallViewHolder> {

    private Context context;

    private List<PhotoWallData> list;//数据源

    private int itemWidth;


    public PhotoWallAdapter(Context context, List<PhotoWallData> list) {
        this.context = context;
        this.list = list;

        // With a 1080 px screen at density 3, 16 dp is 48 px, so each item is (1080 - 48) / 2 =
        // 516 px wide.
        int screenWidth = ScreenUtil.getScreenWidth(context) - AbViewUtil.dip2px(context, 16.0F);
        this.itemWidth = screenWidth / 2;
    }

    @Override
    public void onBindViewHolder(PhotoWallViewHolder holder, int position) {
        PhotoWallData data = list.get(position);
        // Multiplying before dividing keeps integer precision: a 400 by 1200 photo gives 516 *
        // 1200 / 400 = 1548, capped to 1032. The data needs a nonzero width.
        int itemHeight = (itemWidth * data.getHeightVal()) / data.getWidthVal();
        holder.image.getLayoutParams().width = itemWidth;
        //限制图片的最大高度
        holder.image.getLayoutParams().height = Math.min(itemHeight, itemWidth * 2);
        // Setting the params again requests a new layout, which changing their fields alone does
        // not; recycled holders need this.
        holder.image.setLayoutParams(holder.image.getLayoutParams());

        holder.title.getLayoutParams().width = itemWidth;
        holder.title.setLayoutParams(holder.title.getLayoutParams());
        // One default image serves as both placeholder and error image; SOURCE caching keeps the
        // downloaded original, and no transform or animation is applied.
        Glide.with(context)

                .load(data.getUrl())

                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                .dontTransform()
                .error(R.drawable.imgdefault)

                .placeholder(R.drawable.imgdefault)
                .dontAnimate()
                .into(holder.image);
        holder.title.setText(data.getMiaoshu());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public PhotoWallViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_dk_photo_wall, parent, false);
        return new PhotoWallViewHolder(v);
    }

    static class PhotoWallViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView title;

        PhotoWallViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_iv);
            title = itemView.findViewById(R.id.title_tv);
        }
    }
}
