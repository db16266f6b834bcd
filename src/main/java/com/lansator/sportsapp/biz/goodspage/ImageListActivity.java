/*
 * Shows the static images list as a swipeable, zoomable gallery, starting at the intent's index.
 * setupViewPager inflates one page per image up front and sizes a PhotoViewAttacher array to
 * match. The pager adapter creates each page's attacher on first display and starts the download
 * while the page's progress bar is visible. The load listeners hide the bar when loading ends, so
 * a revisited page is not loaded again. The title tracks the current page as "n of m", and
 * onDestroy cleans up every attacher that was created.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ab.view.progress.AbCircleProgressBar;
import com.ab.view.viewpager.CustomViewPager;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.model.ProductImage;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageListActivity extends AbstractActivity {
    /**
     * Must be set by the caller before this activity starts, since setupViewPager and the adapter
     * read its size.
     */
    public static List<ProductImage> images;
    /**
     * One inflated page per image, reused each time the pager instantiates that position.
     */
    private List<View> pageViews;
    private CustomViewPager viewPager = null;
    private int startIndex;
    private List<Bitmap> bitmaps;
    public PhotoViewAttacher photoAttacher;
    /**
     * Indexed like images; an entry stays null until its page is first instantiated.
     */
    private PhotoViewAttacher[] attachers;

    private void initViews() {
        // A zero-based index that defaults to the first image.
        startIndex = getIntent().getIntExtra("index", 0);
        viewPager = (CustomViewPager) findViewById(R.id.image_slide_page);
    }

    private void initPager() {
        setupViewPager();
    }

    private void setupViewPager() {
        final int size = images.size();
        pageViews = new ArrayList<View>();
        attachers = new PhotoViewAttacher[size];
        for (int i = 0; i < size; i++) {
            View view = mInflater.inflate(
                    R.layout.activity_imagelist_item, null);
            pageViews.add(view);
        }
        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.setOnPageChangeListener(new PageChangeListener());
        viewPager.setCurrentItem(startIndex);
        // The title is one-based: index 2 of 5 images reads "3 of 5".
        setTitle((startIndex + 1) + " of " + images.size());
        bitmaps = new ArrayList<Bitmap>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imageviewlist);
        initViews();
        initPager();
        onLoaded();
    }

    @Override
    protected void onDestroy() {
        // Only pages that were shown have attachers, so null entries are skipped.
        if (attachers != null) {
            for (PhotoViewAttacher attacher : attachers) {
                if (attacher != null) {
                    attacher.cleanup();
                }
            }
        }
        super.onDestroy();
    }

    private void onLoaded() {
    }

    class ImagePagerAdapter extends PagerAdapter {

        private ImagePagerAdapter() {
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is only detached. It stays in pageViews so instantiateItem can add it back
            // later.
            container.removeView((View) object);
        }

        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            // Pages are not inflated here; they come from the list built in setupViewPager.
            View view = pageViews.get(position);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_photo);
            // Each page keeps the attacher made on its first showing; photoAttacher refers to the
            // most recently instantiated page's.
            if (attachers[position] == null) {
                attachers[position] = new PhotoViewAttacher(imageView);
            }
            photoAttacher = attachers[position];
            final AbCircleProgressBar circleProgressBar = (AbCircleProgressBar) view
                    .findViewById(R.id.circleProgressBar);
            // 图片加载中
            if (circleProgressBar.getVisibility() == View.VISIBLE) {
                // Reached only while the progress bar is visible. The listeners hide the bar once
                // loading ends, so a revisited page does not download again.
                imageLoader.displayImage(
                        images.get(position).getFBIGPICPATH(), imageView,
                        defaultImageOptions,
                        new ImageLoadListener(this, imageView,
                                circleProgressBar),
                        new ImageProgressListener(this, circleProgressBar,
                                imageView));
            }
            // The page is added at full size, and the same view object is returned as the key that
            // isViewFromObject compares.
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return view;
        }
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int position) {

            // Position is zero-based, so the first page reads "1 of m".
            setTitle((position + 1) + " of " + images.size());
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
    }
}
