package com.lansator.sportsapp.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.lansator.bstapplib.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Chat faces: a face is written in a message as an 8-character tag "[emoNNN]" and drawn from the
 * drawable of the same name (emo001, emo002, ...). {@link #format} turns the tags of a message
 * into pictures; the face panels list the faces through {@link #getFaceMap()} (drawable id to
 * tag, in number order) and {@link #getFaceIds()}.
 */
public final class ChatTextFormatter {

    private static final Pattern TAG = Pattern.compile("\\[emo(\\d{3})]");
    private static final Pattern DRAWABLE_NAME = Pattern.compile("emo(\\d{3})");

    private static Map<Integer, String> faceMap;
    private static Map<String, Integer> tagToRes;

    private ChatTextFormatter() {
    }

    /** Finds the face drawables; later calls do nothing. */
    public static synchronized void init() {
        if (faceMap != null) {
            return;
        }
        TreeMap<Integer, Integer> byNumber = new TreeMap<>();
        for (Field f : R.drawable.class.getFields()) {
            Matcher m = DRAWABLE_NAME.matcher(f.getName());
            if (m.matches()) {
                try {
                    byNumber.put(Integer.parseInt(m.group(1)), f.getInt(null));
                } catch (IllegalAccessException ignored) {
                    // a public static int field; not thrown
                }
            }
        }
        Map<Integer, String> map = new LinkedHashMap<>();
        Map<String, Integer> reverse = new LinkedHashMap<>();
        for (Map.Entry<Integer, Integer> e : byNumber.entrySet()) {
            String tag = String.format("[emo%03d]", e.getKey());
            map.put(e.getValue(), tag);
            reverse.put(tag, e.getValue());
        }
        faceMap = Collections.unmodifiableMap(map);
        tagToRes = reverse;
    }

    /** Face drawable id to its tag, in face number order. */
    public static Map<Integer, String> getFaceMap() {
        init();
        return faceMap;
    }

    /** Face drawable ids in face number order. */
    public static List<Integer> getFaceIds() {
        init();
        return new ArrayList<>(faceMap.keySet());
    }

    /** The drawable id of a tag, or 0 when the tag names no face. */
    public static int getFaceRes(String tag) {
        init();
        Integer res = tagToRes.get(tag);
        return res == null ? 0 : res;
    }

    /**
     * The message with every known face tag drawn as its picture at the text's line height
     * (20 dp); unknown tags stay as text. A null message gives an empty text.
     */
    public static CharSequence format(Context context, String text) {
        if (text == null) {
            return "";
        }
        SpannableString result = new SpannableString(text);
        int size = (int) (20 * context.getResources().getDisplayMetrics().density + 0.5f);
        Matcher m = TAG.matcher(text);
        while (m.find()) {
            int res = getFaceRes(m.group());
            if (res == 0) {
                continue;
            }
            Drawable d = ContextCompat.getDrawable(context, res);
            if (d == null) {
                continue;
            }
            d.setBounds(0, 0, size, size);
            result.setSpan(new ImageSpan(d, ImageSpan.ALIGN_BOTTOM), m.start(), m.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }

    /** Same as {@link #format}, for texts drawn outside text views (danmaku). */
    public static CharSequence formatText(Context context, String text) {
        return format(context, text);
    }
}
