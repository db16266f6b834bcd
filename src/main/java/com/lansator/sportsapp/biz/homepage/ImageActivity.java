/*
 * Full-screen zoomable view of a single image. The URL comes from the image_url intent extra and
 * is loaded with the shared image loader and default options. A tap listener built with this
 * activity is attached to the photo.
 */
package com.lansator.sportsapp.biz.homepage;

import android.os.Bundle;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;

import uk.co.senab.photoview.PhotoView;

public class ImageActivity extends AbstractActivity {

	private PhotoView photoView;
	private String imageUrl;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image);

		initViews();
	}

	private void initViews() {
		setTitleVisible(false);

		// A missing extra leaves imageUrl null, and it is passed to the loader unchanged.
		imageUrl = getIntent().getStringExtra("image_url");

		setTitleVisible(false);

		photoView = (PhotoView) findViewById(R.id.iv_photo);
		imageLoader.displayImage(imageUrl,photoView, defaultImageOptions, imageLoadListener);
		photoView.setOnViewTapListener(new ImageTapFinisher(this));

	}
}
