/*
 * Holds the list of image urls and its own pager adapter, which makes an ImageView for each page,
 * loads the url into it and tags it with its position. setImages replaces the list and notifies
 * the adapter. Because every page reports POSITION_NONE, the pager then rebuilds all pages from
 * the new list. A tap on a page reads the tag back and passes the view and position to the
 * listener, if one is set.
 */
package com.lansator.sportsapp.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lansator.common.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of pictures (the home banners): one page per image url, and a tap on a page reports its
 * position to the page click listener.
 */
public class GradientViewPager extends ViewPager {
    /**
     * Read by the adapter for the page count and the urls; changed only through setImages.
     */
    private final List<String> images = new ArrayList<>();
    private OnPageClickListener pageClickListener;

    public GradientViewPager(Context context) {
        this(context, null);
    }

    public GradientViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The adapter is set once here, so getAdapter in setImages always returns it.
        setAdapter(new ImagePagerAdapter());
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        this.pageClickListener = listener;
    }

    public void setImages(List<String> urls) {
        images.clear();
        // A null list clears the banners, leaving zero pages.
        if (urls != null) {
            images.addAll(urls);
        }
        getAdapter().notifyDataSetChanged();
    }

    public interface OnPageClickListener {
        void onPageClick(View view, int position);
    }

    private class ImagePagerAdapter extends PagerAdapter implements View.OnClickListener {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // a keyed tag: Glide keeps its request in the plain tag of the view it loads into
            imageView.setTag(com.lansator.bstapplib.R.id.banner_vp, position);
            imageView.setOnClickListener(this);
            ImageLoader.load(images.get(position), imageView);
            container.addView(imageView, new LayoutParams());
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the ImageView returned by instantiateItem, which isViewFromObject
            // matches by identity.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and remake every page on notifyDataSetChanged, so
            // new urls show even at positions that already existed.
            return POSITION_NONE;
        }

        @Override
        public void onClick(View v) {
            if (pageClickListener != null) {
                // The position comes from the keyed tag set when the page was made.
                pageClickListener.onPageClick(v, (Integer) v.getTag(com.lansator.bstapplib.R.id.banner_vp));
            }
        }
    }
}
