package com.lansator.sportsapp.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text helpers. The colouring methods take text with marked parts in square brackets, e.g.
 * "当前[12]用户支持[A]": the brackets are dropped and the n-th marked part gets the n-th colour
 * (the last colour for any further part). The text may carry simple HTML such as &lt;br&gt;.
 */
public class SpanUtil {

    private static final Pattern MARKED = Pattern.compile("\\[([^\\[\\]]*)\\]");
    private static final Pattern HEX_COLOR = Pattern.compile("#([0-9a-fA-F]{8}|[0-9a-fA-F]{6}|[0-9a-fA-F]{3})\\b");

    public static Spanned colorize(String text, int[] colors) {
        String[] hex = new String[colors == null ? 0 : colors.length];
        for (int i = 0; i < hex.length; i++) {
            hex[i] = String.format("#%06X", colors[i] & 0xFFFFFF);
        }
        return toSpanned(text, hex);
    }

    /**
     * Colours the marked parts with colours given as "#RRGGBB"; an empty colour leaves the part
     * in the text colour.
     */
    @SuppressWarnings("deprecation")
    public static Spanned toSpanned(String text, String[] colors) {
        if (text == null) {
            text = "";
        }
        StringBuffer html = new StringBuffer();
        Matcher m = MARKED.matcher(text);
        int index = 0;
        while (m.find()) {
            String color = colors == null || colors.length == 0 ? "" : colors[Math.min(index, colors.length - 1)];
            String part = m.group(1);
            String replacement = TextUtils.isEmpty(color) ? part : "<font color='" + color + "'>" + part + "</font>";
            m.appendReplacement(html, Matcher.quoteReplacement(replacement));
            index++;
        }
        m.appendTail(html);
        return Html.fromHtml(html.toString().replace("\n", "<br>"));
    }

    public static Spanned highlight(String text, int[] colors) {
        return colorize(text, colors);
    }

    public static Spanned applyColors(String text, int[] colors) {
        return colorize(text, colors);
    }

    public static Spanned buildColorSpan(String text, int[] colors) {
        return colorize(text, colors);
    }

    public static Spanned buildColoredText(String text, int[] colors) {
        return colorize(text, colors);
    }

    public static Spanned buildSpan(String text, int[] colors) {
        return colorize(text, colors);
    }

    public static Spanned buildSpanned(String text, int[] colors) {
        return colorize(text, colors);
    }

    public static Spanned colorBracketText(String text, int[] colors) {
        return colorize(text, colors);
    }

    public static Spanned colorSpans(String text, int[] colors) {
        return colorize(text, colors);
    }

    public static Spanned colorText(String text, int[] colors) {
        return colorize(text, colors);
    }

    public static Spanned fm(String text, int[] colors) {
        return colorize(text, colors);
    }

    public static Spanned formatColor(String text, int[] colors) {
        return colorize(text, colors);
    }

    public static Spanned formatColored(String text, int[] colors) {
        return colorize(text, colors);
    }

    public static Spanned fromColorHtml(String text, int[] colors) {
        return colorize(text, colors);
    }

    public static Spanned fromHtml(String text, int[] colors) {
        return colorize(text, colors);
    }

    public static Spanned parseColorText(String text, int[] colors) {
        return colorize(text, colors);
    }

    public static Spanned setColors(String text, int[] colors) {
        return colorize(text, colors);
    }

    public static Spanned toColorSpan(String text, int[] colors) {
        return colorize(text, colors);
    }

    public static Spanned toColorSpanned(String text, int[] colors) {
        return colorize(text, colors);
    }

    public static Spanned toColoredSpanned(String text, int[] colors) {
        return colorize(text, colors);
    }

    public static Spanned toSpanned(String text, int[] colors) {
        return colorize(text, colors);
    }

    public static SpannableStringBuilder colorSpan(String text, int color) {
        return new SpannableStringBuilder(colorize(text, new int[]{color}));
    }

    /**
     * Parses "#RRGGBB" style colours; anything else gives the default.
     */
    public static int parseColor(String color, int defaultColor) {
        if (!isValidColor(color)) {
            return defaultColor;
        }
        return Color.parseColor(color.trim());
    }

    public static int parseColor(String color) {
        return parseColor(color, Color.BLACK);
    }

    public static int colorOrDefault(String color, int defaultColor) {
        return parseColor(color, defaultColor);
    }

    /**
     * Takes the first "#RRGGBB" found in a style text such as "color:#FF0000;".
     */
    public static int styleColor(String style, int defaultColor) {
        if (style == null) {
            return defaultColor;
        }
        Matcher m = HEX_COLOR.matcher(style);
        return m.find() ? parseColor(m.group(), defaultColor) : defaultColor;
    }

    public static boolean isValidColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return false;
        }
        try {
            Color.parseColor(color.trim());
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Cuts the text to at most max characters, ending it with the suffix when cut.
     */
    public static String ellipsize(String text, int max, String suffix) {
        if (text == null || text.length() <= max) {
            return text;
        }
        return text.substring(0, max) + suffix;
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes, used to sign requests.
     */
    public static String md5(String text) {
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String sign(String text) {
        return md5(text);
    }

    public static String digest(String text) {
        return md5(text);
    }

    public static String hash(String text) {
        return md5(text);
    }

    /**
     * The message as the plain text that chat messages are stored in on the server: the chat
     * histories read each stored message back as the message's JSON.
     */
    public static String encode(String text) {
        return text;
    }

    public static String toPlainText(String text) {
        return encode(text);
    }

    public static String uniqueSuffix() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 8);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /**
     * The text on the clipboard, e.g. a link copied on a web page before the app was installed.
     */
    public static String getLinkText(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip() || cm.getPrimaryClip().getItemCount() == 0) {
            return "";
        }
        CharSequence text = cm.getPrimaryClip().getItemAt(0).getText();
        return text == null ? "" : text.toString();
    }
}
