/*
 * Copies the text into a builder, dropping each bracket pair and colouring what it enclosed; a
 * null text gives an empty result.
 */
package com.lansator.bst.common.span;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Server texts mark the figures to stress in [brackets]: "领取[3]张券" shows as "领取3张券" with 3
 * in the given colour.
 */
public final class HighlightText {
    /**
     * Matches a [ then any characters but ] then a ], so brackets do not nest and a lone [ stays
     * as plain text.
     */
    private static final Pattern MARK = Pattern.compile("\\[([^\\]]*)\\]");

    private HighlightText() {
    }

    public static CharSequence of(String text, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (text == null) {
            return builder;
        }
        Matcher matcher = MARK.matcher(text);
        int last = 0;
        while (matcher.find()) {
            builder.append(text, last, matcher.start());
            int start = builder.length();
            builder.append(matcher.group(1));
            builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            last = matcher.end();
        }
        // Appends the tail after the last match, or the whole text when there were no brackets.
        builder.append(text, last, text.length());
        return builder;
    }
}
