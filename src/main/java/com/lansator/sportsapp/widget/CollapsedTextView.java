package com.lansator.sportsapp.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

/**
 * A text shown in at most {@link #maxLines} lines, cut with "...全文"; tapping 全文 shows the whole
 * text followed by 收起, which folds it again. The cut is worked out by CollapseLayoutListener once
 * the view knows its width.
 */
public class CollapsedTextView extends AppCompatTextView {

    private static final int LINK_COLOR = 0xFF3D8AF7;

    /** Lines shown while folded. */
    int maxLines = 3;
    String expandText = "全文";
    String collapseText = "收起";
    /** Lines that the whole text with 收起 takes, set by the layout listener. */
    int fullLineCount;
    /** The folded text with its 全文 link, set by the layout listener. */
    CharSequence collapsedText;
    private String fullText;

    public CollapsedTextView(Context context) {
        this(context, null);
    }

    public CollapsedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the text folded; the cut is made after the next layout. */
    public void setShowText(String text) {
        fullText = text == null ? "" : text;
        collapsedText = null;
        setText(fullText);
        getViewTreeObserver().addOnGlobalLayoutListener(new CollapseLayoutListener(this, fullText));
    }

    /** Makes the tail {@code linkText} of {@code text} a link that unfolds the whole text. */
    void applyExpandSpan(SpannableStringBuilder text, String linkText) {
        int end = text.length();
        text.setSpan(new LinkSpan(true), end - linkText.length(), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void showFull() {
        SpannableStringBuilder ssb = new SpannableStringBuilder(fullText);
        // When the whole text fills its last line, 收起 goes to a line of its own.
        float availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();
        if (fullLineCount > (int) (getPaint().measureText(fullText) / availableWidth)) {
            ssb.append("\n");
        }
        ssb.append(collapseText);
        int end = ssb.length();
        ssb.setSpan(new LinkSpan(false), end - collapseText.length(), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(ssb);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private class LinkSpan extends ClickableSpan {
        private final boolean expand;

        LinkSpan(boolean expand) {
            this.expand = expand;
        }

        @Override
        public void onClick(View widget) {
            if (expand) {
                showFull();
            } else if (collapsedText != null) {
                setText(collapsedText);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(LINK_COLOR);
            ds.setUnderlineText(false);
        }
    }
}
