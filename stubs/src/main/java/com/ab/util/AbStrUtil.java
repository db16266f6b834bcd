// Stand-in for AndBase's com.ab.util.AbStrUtil (not served by any registry): the string checks and
// helpers that the app calls.
package com.ab.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.Random;
import java.util.regex.Pattern;

public class AbStrUtil {
    /** A mainland China mobile number: 11 digits starting with 13-19. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Random RANDOM = new Random();

    /** True for null or a string of blanks only. */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isMobileNo(String str) {
        return str != null && MOBILE.matcher(str).matches();
    }

    public static boolean isEmail(String str) {
        return str != null && EMAIL.matcher(str).matches();
    }

    /** "" for null or "null", the string itself otherwise. */
    public static String parseEmpty(String str) {
        return str == null || "null".equals(str.trim()) ? "" : str;
    }

    /** Four random digits, "0000" to "9999". */
    public static String getFourRandom() {
        return String.format("%04d", RANDOM.nextInt(10000));
    }

    /**
     * Drops the square brackets from text and colours each bracketed part, the n-th with colors[n]
     * (the last colour for the parts beyond the array).
     */
    public static Spanned formatColor(String text, int[] colors) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        int part = 0;
        int start = -1;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '[' && start < 0) {
                start = sb.length();
            } else if (c == ']' && start >= 0) {
                if (colors != null && colors.length > 0) {
                    int color = colors[Math.min(part, colors.length - 1)];
                    sb.setSpan(new ForegroundColorSpan(color), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                part++;
                start = -1;
            } else {
                sb.append(c);
            }
        }
        return sb;
    }
}
