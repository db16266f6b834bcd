/*
 * Shows one image resource over a translucent layout and closes when that layout is tapped.
 * onCreate inflates the layout and sets the soft-input mode before initViews looks up the views.
 */
package com.lansator.sportsapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lansator.bstapplib.R;

public class TipDialog extends Dialog {
	private int imageResId;
	private LinearLayout layout;
	private ImageView imageView;

	public TipDialog(Context context, int theme, int imageResourceId) {
		super(context, theme);
		this.imageResId = imageResourceId;
	}

	private void initViews() {
		layout = (LinearLayout) this.findViewById(R.id.ll_tip);
		// The layout needs a background drawable here; alpha 100 of 255 leaves it about 39%
		// opaque.
		layout.getBackground().setAlpha(100);
		imageView = (ImageView) this.findViewById(R.id.iv_tipimg);
		layout.setOnClickListener(new TipDismissListener(this));
		imageView.setImageResource(imageResId);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_tiprefferral);
		Window win = this.getWindow();
		win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
				| WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		this.initViews();
	}
}
