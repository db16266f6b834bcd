/*
 * Lists upload records, binding each bean's title, its date or live progress, and its image into
 * recycled rows. A weak map from each bean to the holder that shows it lets the adapter detach a
 * bean's progress views when its row is rebound to another bean, so upload updates don't land in
 * the wrong row.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.UploadBean;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * 上传记录
 */
public class UploadAdapter extends ImageBaseAdapter {
    /**
     * The loading, empty and failed states all show the same placeholder drawable; results are
     * cached in memory and on disk.
     */
    protected DisplayImageOptions imageOptions2;

    /**
     * Weak keys let a bean drop out of the map once nothing else refers to it.
     */
    private final Map<UploadBean, UploadViewHolder> boundHolders = new WeakHashMap<UploadBean, UploadViewHolder>();

    private static class UploadViewHolder {
        ImageView image;
        TextView date;
        LinearLayout loadingLayout;
        TextView speed;
        ProgressBar progress;
        TextView title;
        /**
         * The bean this holder last showed, used to find what to detach when the row is reused.
         */
        UploadBean bean;

        private UploadViewHolder() {
        }
    }

    public UploadAdapter(Context context, List<UploadBean> items, boolean isPre) {
        super(context);
        this.items = items;

        this.imageOptions2 = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk( true)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .showImageOnLoading( R.drawable.bg_auto_pic04)
                .showImageForEmptyUri( R.drawable.bg_auto_pic04)
                .showImageOnFail( R.drawable.bg_auto_pic04)
                .build();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        UploadViewHolder holder;
        UploadBean data = (UploadBean) this.items.get(position);
        if (convertView == null) {
            holder = new UploadViewHolder();
            view = this.inflater.inflate(R.layout.upload_item, null);
            holder.image = (ImageView) view.findViewById(R.id.iv_image);
            holder.title = (TextView) view.findViewById(R.id.tv_titel);
            holder.loadingLayout = (LinearLayout) view.findViewById(R.id.ll_progreess);
            holder.speed = (TextView) view.findViewById(R.id.tv_spead);
            holder.progress = (ProgressBar) view.findViewById(R.id.progress);
            holder.date = (TextView) view.findViewById(R.id.tv_date);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (UploadViewHolder) view.getTag();
        }
        // Detach only if the row moves to a different bean and the map still names this holder for
        // the old one; if the old bean was already rebound elsewhere, its newer views are left
        // alone.
        UploadBean previous = holder.bean;
        if (previous != null && previous != data && boundHolders.get(previous) == holder) {
            previous.setLoading(null, null);
            boundHolders.remove(previous);
        }
        holder.bean = data;
        boundHolders.put(data, holder);
        holder.title.setText(data.getTitle());
        holder.date.setText(data.getDateString());
        // With neither an upload file nor paths, the record shows its date; otherwise the bean is
        // given the speed and progress views to update.
        if (data.getUploadFile() == null && data.getUploadFilePaths() == null) {
            holder.loadingLayout.setVisibility(View.GONE);
            holder.date.setVisibility(View.VISIBLE);
        } else {
            holder.loadingLayout.setVisibility(View.VISIBLE);
            holder.date.setVisibility(View.GONE);
            data.setLoading(holder.speed, holder.progress);
        }


        // A bean with a detail item shows that item's image instead of its own.
        if (data.getDetailItem() != null) {
            this.imageLoader.displayImage(data.getDetailItem().getImg(), holder.image, this.imageOptions2);
        } else {
            this.imageLoader.displayImage(data.getImg(), holder.image, this.imageOptions2);
        }
        return view;
    }
}
