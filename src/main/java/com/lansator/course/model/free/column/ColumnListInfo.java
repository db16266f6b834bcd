/*
 * Holds one page of column list items with a text more-pages flag. Each item carries ids, a title,
 * expert fields, media and cover links, times, a type name, a display mode, a link, a news id and
 * images. getTitleText builds an item's displayed title: when a type name is present, it puts that
 * name first as a rounded, colored tag, with the color picked by the type name, then appends the
 * title and caches the result on the item. Unlike the other list getters in this package, getList
 * returns the page list as stored and can return null.
 */
package com.lansator.course.model.free.column;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.ab.util.AbViewUtil;
import com.google.gson.annotations.SerializedName;
import com.lansator.bst.common.span.RoundBackgroundSpan;
import com.lansator.course.utils.ScreenUtil;

import java.util.Collections;
import java.util.List;

public class ColumnListInfo {
    /**
     * Tag background colors, picked in getTitleText by type_name; any name that matches neither
     * case gets COLOR_ANALYZE.
     */
    private static final int COLOR_ANALYZE = 0xFFFF8833;
    private static final int COLOR_VIDEO = 0xFFEA545D;
    private static final int COLOR_AUDIO = 0xFF8AC27D;

    private String hasNext;
    private List<ListEntity> list;

    /**
     * Returns the raw text, while hasNext() is true only for exactly "1".
     */
    public String getHasNext() {
        return hasNext;
    }

    public boolean hasNext() {
        return "1".equals(hasNext);
    }

    public List<ListEntity> getList() {
        return list;
    }

    public static class ListEntity {
        private String id;
        private String title;
        private String expertid;
        private String expertname;
        private String date;
        private String mp3url;
        private String videourl;
        private String cover_id;
        private String cover_id2;
        private String cover_id3;
        private String create_time;
        private String expert_img;
        private String type_name;
        private String displaymodel;
        private String url;
        /**
         * Gson reads the key news_id into newsId.
         */
        @SerializedName("news_id")
        private String newsId;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getExpertid() {
            return expertid;
        }

        public String getExpertname() {
            return expertname;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getMp3url() {
            return mp3url;
        }

        public String getVideourl() {
            return videourl;
        }

        public String getCover_id() {
            return cover_id;
        }

        public String getCover_id2() {
            return cover_id2;
        }

        public String getCover_id3() {
            return cover_id3;
        }

        public String getExpert_img() {
            return expert_img;
        }

        public String getType_name() {
            return type_name;
        }

        public String getDisplaymodel() {
            return displaymodel;
        }

        public String getDate() {
            return date;
        }

        public String getUrl() {
            return url;
        }

        public String getNewsId() {
            return newsId;
        }

        public List<String> getImg() {
            return img == null ? Collections.<String>emptyList() : img;
        }

        /**
         * Builds the spanned title once and caches it in mTitleText. Later calls return the cached
         * text and ignore the context they are given, so a later change of density or font scale
         * is not reflected. An empty result also counts as empty, so an item with no type name and
         * an empty title is rebuilt on every call.
         */
        public CharSequence getTitleText(Context context) {
            if (TextUtils.isEmpty(mTitleText)) {
                int color;
                // A null type_name is switched as "", because switching on a null String throws
                // NullPointerException.
                switch (type_name == null ? "" : type_name) {
                    case "\u97f3\u9891":
                        color = COLOR_AUDIO;
                        break;
                    case "\u89c6\u9891":
                        color = COLOR_VIDEO;
                        break;
                    default:
                        color = COLOR_ANALYZE;
                        break;
                }
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

                // Pads the type name with one space on each side so the tag background has room
                // around the text. The padded string is built even when type_name is null, but it
                // is only used when type_name is non-empty.
                String typeName = " " + this.type_name + " ";
                // 11sp converted to pixels for this context; it is passed to RoundBackgroundSpan
                // together with 4dp and 0.5dp converted to pixels.
                float textSize = ScreenUtil.spToPx(context, 11.0f);

                if (!TextUtils.isEmpty(this.type_name)) {
                    spannableStringBuilder.append(typeName);
                    // Both spans cover the padded tag from index 0 to its length.
                    // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the tag's start would take
                    // the spans, while text added at its end would not, so the appended title
                    // stays unstyled.
                    spannableStringBuilder.setSpan(
                            new RoundBackgroundSpan(color, AbViewUtil.dip2px(context, 4.0f),
                                    textSize, AbViewUtil.dip2px(context, 0.5f))
                                    , 0, typeName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // The true argument makes 13 a dip size rather than pixels, so the tag text
                    // scales with screen density.
                    spannableStringBuilder.setSpan(new AbsoluteSizeSpan(13, true),
                            0,
                            typeName.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // A plain space after the tag, outside both spans, separates it from the
                    // title. For example, type_name "X" and title "T" give " X " styled over
                    // indexes 0 to 3, then " " and "T" unstyled.
                    spannableStringBuilder.append(" ");
                }
                spannableStringBuilder.append(title);

                mTitleText = spannableStringBuilder;
            }

            return mTitleText;
        }

        /**
         * The cached title: null until getTitleText first builds it, and never cleared, since this
         * class has no setters.
         */
        private CharSequence mTitleText;

        /**
         * Returns the first image, or "" when the list is null or empty.
         */
        public String getImage() {
            return getImg().size() > 0 ? getImg().get(0) : "";
        }

        private List<String> img;
    }
}
