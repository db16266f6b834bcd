/*
 * Supplies a ViewPager with one page per entry of the list given to the constructor. Each page
 * inflates the atlas_itme layout, loads the entry's getFIMG value into a zoomable PhotoView
 * through the inherited imageLoader, and shows getFDESC, passed through StringUtils.formatText, as
 * a caption. Pages are added to the container when created and removed when destroyed.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.model.AtlasData;
import com.lansator.sportsapp.widget.datewidget.StringUtils;
import com.lansator.sportsapp.widget.photoview.PhotoView;

import java.util.List;

public class AtlasPagerAdapter extends ImagePagerBaseAdapter {
    public AtlasPagerAdapter(Context context, List<AtlasData.DataEntity.ListEntity> items) {
        super(context);
        this.items = items;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = this.inflater.inflate(R.layout.atlas_itme, null);
        PhotoView pvPhoto = (PhotoView) view.findViewById(R.id.pv_photo);
        pvPhoto.setMidScale(0.5f);
        pvPhoto.setMaxScale(2.5f);
        TextView tvPhotoName = (TextView) view.findViewById(R.id.tv_photoName);
        AtlasData.DataEntity.ListEntity item = (AtlasData.DataEntity.ListEntity) this.items.get(position);
        // The image loader and loading listener come from ImagePagerBaseAdapter, and avatarOptions
        // comes from the ImageLoaderHelper2 singleton.
        imageLoader.displayImage(item.getFIMG(), pvPhoto, ImageLoaderHelper2.getInstance().avatarOptions, this.loadingListener);
        tvPhotoName.setText(StringUtils.formatText(item.getFDESC()) + "");
        ((ViewPager) container).addView(view);
        // The page view itself is the key object, which is why destroyItem can cast it back to a
        // View.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }
}
