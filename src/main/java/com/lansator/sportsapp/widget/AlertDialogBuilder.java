/*
 * Wraps a Dialog inflated from a fixed layout and set up through chained calls. build() must run
 * first: it inflates the layout, hides every optional part and creates the dialog. Each setter
 * then fills in a view and raises a has* flag. show() runs setLayout, which turns those flags into
 * visibility and button backgrounds, and then shows the dialog only if the host activity is not
 * finishing. Text from the edit box can be copied into the static inputText, which every instance
 * shares.
 */
package com.lansator.sportsapp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.bstapplib.R;

public class AlertDialogBuilder {

	private LinearLayout  lLayout_bg;
	private TextView txt_title;
	private TextView txt_msg;
	private Button btn_neg;
	private ImageView img_line;
	private Button btn_pos;
	private LinearLayout lLayout_edit; 
	private EditText et_editContent;

	private LinearLayout layoutGroup;
	private LinearLayout bottomHsLayout;

	/**
	 * These flags are set by the setters and read only in setLayout, so visibility is decided at
	 * show time; only hasCustomView is ever put back to false.
	 */
	private boolean hasTitle = false;
	private boolean hasMessage = false;
	private boolean hasPositive = false;
	private boolean hasNegative = false;
	boolean hasEdit = false;
	private boolean hasCustomView = false;
	private View titleLine ;

	private Display display;

	protected static final String defaultTag = null;

	Activity activity;

	/**
	 * The context must be an Activity; the loop climbs getParent() to the top-level activity,
	 * which then supplies the window manager, the inflater and the dialog's owner.
	 */
	public AlertDialogBuilder(Context context) {
		activity = (Activity) context;
		while (activity.getParent() != null) {
			activity = activity.getParent();
		}
		// The display width is read in build() to size the dialog.
		WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}

	/**
	 * Static, so the value outlives the dialog and is shared by every builder; only saveInput and
	 * captureInput write it.
	 */
	public static String inputText = "";

	Dialog dialog;

	/**
	 * Copies the edit box text only after setEditHint has enabled the box; otherwise inputText
	 * keeps its earlier value.
	 */
	public void saveInput() {
		if (hasEdit) {
			inputText = et_editContent.getText().toString();
		}
	}

	/**
	 * Requires build() to have run, since dialog is only created there.
	 */
	public boolean isShowing() {
		return dialog.isShowing();
	}

	public void show() {
		// setLayout runs on every show, so flags raised after a first show take effect on the next
		// one, but views already made visible are never hidden again.
		setLayout();
		// The show is skipped for a finishing activity, because the dialog window would have no
		// live activity to attach to.
		if (activity != null && !activity.isFinishing()) {
			dialog.show();
		}
	}

	public AlertDialogBuilder build() {
		// Inflated without a parent; each optional part starts GONE, so only the parts a setter
		// flags will appear.
		View view = LayoutInflater.from(activity).inflate(R.layout.view_alertdialog, null);
		// 获取自定义Dialog布局中的控件
		lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
		txt_title = (TextView) view.findViewById(R.id.txt_title);
		txt_title.setVisibility(View.GONE);
		titleLine = view.findViewById(R.id.title_line);
		txt_msg = (TextView) view.findViewById(R.id.txt_msg);
		txt_msg.setVisibility(View.GONE);
		btn_neg = (Button) view.findViewById(R.id.btn_neg);
		btn_neg.setVisibility(View.GONE);
		btn_pos = (Button)view.findViewById(R.id.btn_pos);
		btn_pos.setVisibility(View.GONE);
		img_line = (ImageView) view.findViewById(R.id.img_line);
		img_line.setVisibility(View.GONE);
		lLayout_edit = (LinearLayout) view.findViewById(R.id.lLayout_edit);
		et_editContent = (EditText) view.findViewById(R.id.et_editContent);
		lLayout_edit.setVisibility(View.GONE);
		layoutGroup = (LinearLayout) view.findViewById(R.id.dialog_Group);
		layoutGroup.setVisibility(View.GONE);
		// The bottom bar stays visible unless setBottomHidden(true) is called.
		bottomHsLayout = (LinearLayout) view.findViewById(R.id.li_bottom);

		// 定义Dialog布局和参数
		dialog = new Dialog(activity, R.style.AlertDialogStyle);
		// Once content is set, the background layout is given 85% of the display width with
		// wrapped height, so a 1080 px display gives 918 px.
		dialog.setContentView(view);
		// 调整dialog背景大小                      
		lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), LayoutParams.WRAP_CONTENT));
		return this;
	}

	public AlertDialogBuilder setMessage(String msg) {
		hasMessage = true;
		// An empty message falls back to a fixed default text, while null goes to setText
		// unchanged.
		if ("".equals(msg)) {
			txt_msg.setText("操作提示");
		} else {
			txt_msg.setText(msg);
		}
		return this;
	}

	public AlertDialogBuilder setTitle(String title) {
		hasTitle = true;
		// Uses the same empty-string fallback as setMessage, with its own default title.
		if ("".equals(title)) {
			txt_title.setText("提示");
		} else {
			txt_title.setText(title);
		}
		return this;
	}

	public AlertDialogBuilder setTitleLineVisible(boolean flag){
		if(flag){
			titleLine.setVisibility(View.VISIBLE);
		}else{
			titleLine.setVisibility(View.GONE);
		}
		return this;
	}

	public AlertDialogBuilder setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}

	/**
	 * This call can only hide the bar: false leaves it as it is, so it cannot show a bar that is
	 * already hidden.
	 */
	public AlertDialogBuilder setBottomHidden(boolean b){
		if(b){
			bottomHsLayout.setVisibility(View.GONE);
		}
		return this ;
	}
	public AlertDialogBuilder dismiss() {
		if (dialog != null) {
			dialog.dismiss();
		}
		return this;
	}

	public EditText getEditText(){
		return et_editContent;
	}

	/**
	 * Passes true for isDismiss.
	 */
	public AlertDialogBuilder setPositiveButton(String text, OnClickListener listener) {
		return setPositiveButton(text, listener, true);
	}
	public AlertDialogBuilder setPositiveButton(String text, OnClickListener listener, boolean isDismiss) {
		hasPositive = true;
		if ("".equals(text)) {
			btn_pos.setText("确定");
		} else {
			btn_pos.setText(text);
		}
		// Replaces any earlier click listener on the button; the builder itself, the caller's
		// listener and isDismiss go to PositiveButtonClickListener.
		btn_pos.setOnClickListener(new PositiveButtonClickListener(this, listener, isDismiss));
		return this;
	}

	public AlertDialogBuilder setBackgroundResource(int resid) {
		lLayout_bg.setBackgroundResource(resid);
		return this;
	}
	/**
	 * Unlike the other setters, an empty string clears the box's text instead of applying a
	 * default.
	 */
	public AlertDialogBuilder setEditHint(String str){
		hasEdit = true;
		if("".equals(str)){
			et_editContent.setText("");
		}else{
			et_editContent.setHint(str);
		}
		et_editContent.setFocusable(true);
		return this;
	}

	public AlertDialogBuilder setCancelable(boolean flag){
		dialog.setCancelable(flag);
		return this;
	}
	public AlertDialogBuilder setNegativeButton(String text, OnClickListener listener) {
		return setNegativeButton(text, listener, true);
	}
	public AlertDialogBuilder setNegativeButton(String text, OnClickListener listener, boolean isDismiss) {
		hasNegative = true;
		if ("".equals(text)) {
			btn_neg.setText("取消");
		} else {
			btn_neg.setText(text);
		}
		btn_neg.setOnClickListener(new NegativeButtonClickListener(this, listener, isDismiss));
		return this;
	}

	/**
	 * Reads from the given box, which need not be this dialog's own, and overwrites the shared
	 * static value.
	 */
	public AlertDialogBuilder captureInput(EditText et){
		inputText = et.getText().toString();
		return this;
	}
	/**
	 * Maps the has* flags to views; it only ever makes views visible.
	 */
	private void setLayout() {

		if (hasTitle) {
			txt_title.setVisibility(View.VISIBLE);
		}

		if (hasMessage) {
			txt_msg.setVisibility(View.VISIBLE);
		}
		if (hasEdit) {
			lLayout_edit.setVisibility(View.VISIBLE);
			et_editContent.setVisibility(View.VISIBLE);
		}
		// With no button set, the positive button becomes a lone dismiss button with a fixed label
		// and the single-button background, and it replaces any listener the button had.
		if (!hasPositive && !hasNegative) {
			btn_pos.setText("取消");
			btn_pos.setVisibility(View.VISIBLE);
			btn_pos.setBackgroundResource(R.drawable.alertdialog_single_selector);
			btn_pos.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
		}

		// When both buttons are set, each gets its paired background and the divider img_line
		// appears.
		if (hasPositive && hasNegative) {
			btn_pos.setVisibility(View.VISIBLE);
			btn_pos.setBackgroundResource(R.drawable.alertdialog_right_selector);

			btn_neg.setVisibility(View.VISIBLE);
			btn_neg.setBackgroundResource(R.drawable.alertdialog_left_selector);

			img_line.setVisibility(View.VISIBLE);
		}

		// When only one button is set, it gets the single-button background and no divider.
		if (hasPositive && !hasNegative) {
			btn_pos.setVisibility(View.VISIBLE);
			btn_pos.setBackgroundResource(R.drawable.alertdialog_single_selector);
		}

		if (!hasPositive && hasNegative) {
			btn_neg.setVisibility(View.VISIBLE);
			btn_neg.setBackgroundResource(R.drawable.alertdialog_single_selector);
		}

		if (hasEdit) {
			// Returns false, so the edit box still handles every touch. Touch-mode focus is only
			// granted on the first ACTION_DOWN.
			et_editContent.setOnTouchListener(new OnTouchListener() {

						@Override
						public boolean onTouch(View v, MotionEvent event) {

							if (event.getAction() == MotionEvent.ACTION_DOWN) {
								et_editContent.setFocusableInTouchMode(true);
								et_editContent.requestFocus();
							}
							return false;
						}
					});
		}
		// The group is shown only if the last addCustomView call received a non-null view.
		if(hasCustomView){
			layoutGroup.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Views are appended, so repeated calls stack them in layoutGroup; a null view clears the
	 * flag, so the group is not made visible at the next show even if earlier views were added.
	 */
	public AlertDialogBuilder addCustomView(View view){
		hasCustomView = true;
		if( view == null ){
			hasCustomView = false;
		}else{
			layoutGroup.addView(view,LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		}
		return this;
	}
}
