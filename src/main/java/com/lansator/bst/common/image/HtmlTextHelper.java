/*
 * Parses HTML with an image getter bound to the view, then wraps each resulting image in an
 * ImageLoader span that reports its source url to the listener, and turns on link movement so
 * those spans receive taps.
 */
package com.lansator.bst.common.image;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.widget.TextView;

/**
 * Shows an HTML text in a TextView, with its images loaded in place and tappable.
 */
public final class HtmlTextHelper {

    private HtmlTextHelper() {
    }

    public static void setHtml(TextView textView, String html, ImageLoader.OnImageClickListener listener) {
        // Null or empty HTML clears the view and returns before any parsing.
        if (TextUtils.isEmpty(html)) {
            textView.setText("");
            return;
        }
        Spanned spanned = Html.fromHtml(html, new HtmlImageGetter(textView.getContext(), textView), null);
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        for (ImageSpan image : builder.getSpans(0, builder.length(), ImageSpan.class)) {
            int start = builder.getSpanStart(image);
            int end = builder.getSpanEnd(image);
            builder.setSpan(new ImageLoader(image.getSource(), listener), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);
        // Without LinkMovementMethod the view would not pass taps on to the clickable spans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
