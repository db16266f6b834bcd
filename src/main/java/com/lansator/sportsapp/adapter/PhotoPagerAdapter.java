/*
 * Shows a news image set as pager pages, one per NewsImageSet. initViews inflates every page up
 * front and keeps the page views and their caption views in parallel lists, so instantiateItem
 * reuses the same view for a position instead of inflating. Each page shows the large image in a
 * zoomable PhotoView and a caption that starts with an enlarged index such as "2/5", followed by
 * the image's text. A PhotoViewAttacher with a tap listener built on this adapter is attached on
 * each instantiation, and toggleCountVisibility shows or hides all captions together.
 */
package com.lansator.sportsapp.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.ScrollingMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ab.http.AbHttpUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.NewsImageSet;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 类名：PhotoPagerAdapter.java
 * <p>
 * 说明：新闻图文集页面

 */
public class PhotoPagerAdapter extends BasePagerAdapter{

	/**
	 * Source items; getCount and initViews read it, so it must be set before initViews runs.
	 */
	private ArrayList<NewsImageSet> imageSets = null;
	private ArrayList<View> pageViews = null;
	/**
	 * After initViews these hold the last page inflated and its caption.
	 */
	private View pageView = null;
	private PhotoViewAttacher photoAttacher = null;
	private AbHttpUtil httpUtil;

	Context context = null;
	/**
	 * Caption views in page order, indexed like pageViews.
	 */
	private ArrayList<TextView> countViews = null;
	private TextView countView = null;
	private AlertDialog.Builder dialogBuilder = null;

	/**
	 * The list is assigned before initViews because initViews sizes its loops with getCount, which
	 * reads imageSets.
	 */
	public PhotoPagerAdapter(Context context,ArrayList<NewsImageSet> items) {
		super(context);
		this.imageSets = items;
		this.context = context;
		initViews();
	}
	
	@Override
	public int getCount() {
		return imageSets.size();
	}

	/**
	 * Takes countView, the last page's caption, as the reference state and sets every caption to
	 * the opposite visibility.
	 */
	final void toggleCountVisibility() {
		if (countView.getVisibility() == View.VISIBLE) {
			for (int i = 0; i < getCount(); i++) {
				countViews.get(i).setVisibility(View.GONE);
			}
		} else {
			for (int i = 0; i < getCount(); i++) {
				countViews.get(i).setVisibility(View.VISIBLE);
			}
		}
	}

	private void initViews() {

		int num = getCount();
		pageViews = new ArrayList<View>();
		countViews = new ArrayList<TextView>();
		for (int i = 0; i < num; i++) {
			// One page view per item, created once and kept for the adapter's lifetime.
			pageView = inflater.inflate(R.layout.home_news_image_viewpageitems, null);
			pageViews.add(pageView);

			countView = (TextView) pageView.findViewById(R.id.home_imageset_tv);
			countViews.add(countView);

		}
		httpUtil = new AbHttpUtil(context);

	}

	@Override
	public View instantiateItem(ViewGroup container, int position) {
		View view = pageViews.get(position);

		PhotoView imageView = (PhotoView) view.findViewById(R.id.news_imageset);
		TextView descTextView = countViews.get(position);
		// Lets a long caption scroll inside its TextView.
		descTextView.setMovementMethod(ScrollingMovementMethod.getInstance());

		SpannableStringBuilder ssb = new SpannableStringBuilder();
		// For position 1 of 5 this builds "2/5", and the span doubles the size of those three
		// characters only.
		String index = (position + 1) + "/" + getCount() + "";
		ssb.append(index);
		ssb.setSpan(new RelativeSizeSpan(2.0f), 0, index.length(), 0);
		String desc = imageSets.get(position).getContent();
		// Four spaces separate the enlarged index from the description text.
		desc = "    " + desc;
		ssb.append(desc);
		descTextView.setText(ssb);

		// imageLoader and displayOptions come from BasePagerAdapter; the large image URL is loaded
		// into the page's PhotoView.
		imageLoader.displayImage(imageSets.get(position).getBiglImg(), imageView, displayOptions);
		container.addView(view);

		// A new attacher is created on every instantiation, and the field keeps only the most
		// recent one. The previous attacher on the same view is cleaned up first.
		Object oldAttacher = imageView.getTag(R.id.news_imageset);
		if (oldAttacher instanceof PhotoViewAttacher) {
			((PhotoViewAttacher) oldAttacher).cleanup();
		}
		photoAttacher = new PhotoViewAttacher(imageView);
		// Stored under the news_imageset key so the next instantiation of this same view finds and
		// cleans it up.
		imageView.setTag(R.id.news_imageset, photoAttacher);
		photoAttacher.setOnViewTapListener(new PhotoViewTapListener(this));

		return view;
	}

}
