/*
 * Runs once the CollapsedTextView has been laid out and its width is known. It chooses between
 * showing the full text and a cut version that ends in "..." followed by the view's expand label.
 * Measuring uses the view's own paint. Results are written back into the view's fullLineCount and
 * collapsedText, and span setup is left to the view's applyExpandSpan.
 */
package com.lansator.sportsapp.widget;

import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.view.ViewTreeObserver;

class CollapseLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	
	final CollapsedTextView textView;
	final String fullText;
	
	CollapseLayoutListener(CollapsedTextView textView,String fullText){
		this.textView = textView;
		this.fullText = fullText;
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public void onGlobalLayout() {
		// The listener removes itself on its first call, so the measuring runs once per
		// registration; the older removal method covers platforms before API 16.
		final ViewTreeObserver observer = textView.getViewTreeObserver();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			observer.removeOnGlobalLayoutListener(this);
		} else {
			observer.removeGlobalOnLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this);
		}

		// 计算文本的行宽以及行数
		TextPaint paint = textView.getPaint();
		float textWidth = paint.measureText(fullText);
		float availableWidth = textView.getWidth() - textView.getPaddingRight() - textView.getPaddingLeft();
		// The line count rounds up: 950 px of text over 300 px gives 3 with a remainder, so 4.
		int fullLineCount = (int) (textWidth / availableWidth);
		if (textWidth % availableWidth != 0) {
			fullLineCount++;
		}
		// This stored count includes the collapse label and is truncated, not rounded up.
		textView.fullLineCount = (int) (paint.measureText(fullText + textView.collapseText) / availableWidth);
		if (fullLineCount > textView.maxLines) {
			// 平均一个可显示的行文本可容纳的文字个数
			int len = fullText.length() / fullLineCount;
			// 截取的结束位置
			int end = 0;
			// 展开文字的宽度
			int expandWidth = (int) paint.measureText("..." + textView.expandText);
			int start = 0;
			// Each pass starts from the average number of characters per line, then shrinks or
			// grows end one character at a time until the line just fits. The last line leaves
			// room for "..." and the expand label, and the final end is the cut point.
			for (int i = 1; i <= textView.maxLines; i++) {
				// 当到达可展示的最后一行时，需要预留出显示全文的位置
				int reserver = i == textView.maxLines ? expandWidth : 0;
				end = start + len;
				if (end > fullText.length()) {
					end = fullText.length();
				}
				// 判断当前行的文字所占的宽度是否大于可显示的区域宽度
				if (paint.measureText(fullText, start, end) > availableWidth - reserver) {
					// 如果大了，则每次减少一个字符的长度
					while (paint.measureText(fullText, start, end) > availableWidth - reserver) {
						end--;
					}
				} else {
					// 如果小了，则每次增加一个字符的长度
					do {
						end++;
					} while (paint.measureText(fullText, start, end) < availableWidth - reserver);
					end--;// 上一步第一个大于分割 但能放几个的位置
				}
				start = end;
			}
			SpannableStringBuilder ssb = new SpannableStringBuilder(fullText, 0, end).append("...").append(textView.expandText);
			textView.applyExpandSpan(ssb, textView.expandText);

			textView.collapsedText = ssb;
			textView.setText(textView.collapsedText);
			// 设置文字的滚动方式
			textView.setMovementMethod(LinkMovementMethod.getInstance());
		} else {
			// Text that fits within maxLines lines is shown whole.
			textView.setText(fullText);
		}
	}
}
