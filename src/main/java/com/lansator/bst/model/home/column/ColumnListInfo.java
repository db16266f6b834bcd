/*
 * Models one page of a news or media list: ListEntity items, experts to filter by, and paging
 * state through hasNext and lastId. Each ListEntity builds its display text lazily: getTitleText
 * and getTagSp turn type_name and tag_name into rounded tags coloured by tagColor and cache the
 * result in transient fields, while the comment helpers render name-and-text lines with a coloured
 * name. Lists are created empty on first access, so the list getters never return null.
 */
package com.lansator.bst.model.home.column;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.google.gson.annotations.SerializedName;
import com.lansator.bst.common.span.RoundBackgroundSpan;
import com.lansator.util.DensityUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A page of news, columns or videos (球经, 热点, video and audio lists).
 */
public class ColumnListInfo {
    /**
     * Tag background colours for the title prefix, chosen by type_name.
     */
    private static final int COLOR_ANALYZE = 0xFFFF8833;
    /**
     * COLOR_VIDEO and COLOR_AUDIO are opaque ARGB values that tagColor returns for the two
     * recognised type names.
     */
    private static final int COLOR_VIDEO = 0xFFEA545D;
    private static final int COLOR_AUDIO = 0xFF8AC27D;

    private String hasNext;
    private String lastId;
    /**
     * An error text from the server; empty when the page loaded.
     */
    private String key;
    private List<ListEntity> list;
    private List<ExpertEntity> expertList;

    /**
     * Only "1" means another page exists; null or any other value ends paging.
     */
    public boolean hasNext() {
        return "1".equals(hasNext);
    }

    public String getLastId() {
        return lastId;
    }

    public String getKey() {
        return key;
    }

    /**
     * Creates and keeps an empty list when the page had none, so callers may also append to it.
     */
    public List<ListEntity> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public List<ExpertEntity> getExpertList() {
        if (expertList == null) {
            expertList = new ArrayList<>();
        }
        return expertList;
    }

    /**
     * Equals is called on the constant, so a null typeName is handled; the first escaped literal
     * gives the audio colour, the second the video colour, and every other name, null included,
     * the analysis colour.
     */
    static int tagColor(String typeName) {
        if ("\u97f3\u9891".equals(typeName)) {
            return COLOR_AUDIO;
        }
        if ("\u89c6\u9891".equals(typeName)) {
            return COLOR_VIDEO;
        }
        return COLOR_ANALYZE;
    }

    /**
     * An expert that the list can be filtered by.
     */
    public static class ExpertEntity {
        private String expertId;
        private String expertName;

        public String getExpertId() {
            return expertId;
        }

        public String getExpertName() {
            return expertName;
        }
    }

    /**
     * A comment shown under a hot news item: the writer's name and the text.
     */
    public static class CommentEntity {
        private String nickname;
        private String content;

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * One list item of any kind; which fields are filled depends on the item type. The two
     * transient fields hold built display text, and being transient keeps them out of Gson's
     * reading and writing.
     */
    public static class ListEntity {
        private String id;
        @SerializedName("news_id")
        private String newsId;
        private String title;
        private String subtitle;
        private String description;
        private String expertid;
        private String expertname;
        private String expert_img;
        private String date;
        private String create_time;
        private String mp3url;
        private String videourl;
        private String image;
        private int imgWidth;
        private int imgHeight;
        private List<String> img;
        private String type_name;
        private String tag_name;
        private String displaymodel;
        private String displayType;
        /**
         * "1" puts a video's title above its cover instead of below.
         */
        private String titleTop;
        private int detailType;
        private String url;
        private String readCount;
        private String commentCount;
        private String lastComment;
        private List<CommentEntity> expertComment;
        private List<CommentEntity> hotCommentList;

        private transient CharSequence mTitleText;
        private transient CharSequence mTagSp;

        public String getId() {
            return id;
        }

        public String getNewsId() {
            return newsId;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getDescription() {
            return description;
        }

        public String getExpertid() {
            return expertid;
        }

        public String getExpertname() {
            return expertname;
        }

        public String getExpert_img() {
            return expert_img;
        }

        public String getDate() {
            return date;
        }

        public String getCreate_time() {
            return create_time;
        }

        /**
         * create_time given in seconds since the epoch reads as "yyyy-MM-dd HH:mm"; any other
         * text is shown as it is.
         */
        public String getFormatCreateTime() {
            // Empty or non-digit text, such as "12:30", is returned unchanged; null becomes "", so
            // the result is never null.
            if (TextUtils.isEmpty(create_time) || !TextUtils.isDigitsOnly(create_time)) {
                return create_time == null ? "" : create_time;
            }
            long seconds = Long.parseLong(create_time);
            // Seconds are scaled to milliseconds for Date, so "90" becomes 90000 ms; the pattern
            // uses Locale.CHINA and the device's default time zone, so the same value can read
            // differently on devices set to other zones.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(seconds * 1000L));
        }

        public String getMp3url() {
            return mp3url;
        }

        public String getVideourl() {
            return videourl;
        }

        public int getImgWidth() {
            return imgWidth;
        }

        public int getImgHeight() {
            return imgHeight;
        }

        public List<String> getImg() {
            if (img == null) {
                img = new ArrayList<>();
            }
            return img;
        }

        /**
         * The cover: image, else the first of img, else "".
         */
        public String getImage() {
            // A null or empty image falls back to the img list; with both absent the result is ""
            // rather than null.
            if (!TextUtils.isEmpty(image)) {
                return image;
            }
            return getImg().size() > 0 ? getImg().get(0) : "";
        }

        public String getType_name() {
            return type_name;
        }

        public String getTag_name() {
            return tag_name;
        }

        public String getDisplaymodel() {
            return displaymodel;
        }

        public String getDisplayType() {
            return displayType;
        }

        public boolean showTitleTop() {
            return "1".equals(titleTop);
        }

        public int getDetailType() {
            return detailType;
        }

        public String getUrl() {
            return url;
        }

        public String getReadCount() {
            return readCount;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public String getLastComment() {
            return lastComment;
        }

        public List<CommentEntity> getExpertComment() {
            if (expertComment == null) {
                expertComment = new ArrayList<>();
            }
            return expertComment;
        }

        public List<CommentEntity> getHotCommentList() {
            if (hotCommentList == null) {
                hotCommentList = new ArrayList<>();
            }
            return hotCommentList;
        }

        /**
         * The name colour here equals COLOR_ANALYZE, while getHotCommentSp passes a different one;
         * both lists come from the lazy getters, so an absent list gives an empty result.
         */
        public CharSequence getExpertCommentSp() {
            return commentText(getExpertComment(), 0xFFFF8833);
        }

        public CharSequence getHotCommentSp() {
            return commentText(getHotCommentList(), 0xFF3B7BD4);
        }

        private static CharSequence commentText(List<CommentEntity> comments, int nameColor) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            for (CommentEntity comment : comments) {
                // A newline goes only between entries, so comments A "hi" and B "ok" give
                // "A：hi\nB：ok" with no trailing break; an empty list yields an empty builder.
                if (builder.length() > 0) {
                    builder.append("\n");
                }
                // A non-null nickname gets the full-width colon appended before it is added.
                String name = comment.getNickname() == null ? "" : comment.getNickname() + "：";
                builder.append(name);
                // The span runs from the start of the name just appended to the current end, so it
                // covers the name and colon but not the content added next.
                builder.setSpan(new ForegroundColorSpan(nameColor), builder.length() - name.length(), builder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(comment.getContent() == null ? "" : comment.getContent());
            }
            return builder;
        }

        /**
         * The title with its type (type_name) as a rounded tag in front. Built once and cached.
         */
        public CharSequence getTitleText(Context context) {
            // The cache is tested for emptiness rather than null, so an item with no type_name and
            // an empty title is rebuilt on every call; the Context of the call that first builds
            // the text fixes the pixel sizes, and later calls reuse that result.
            if (TextUtils.isEmpty(mTitleText)) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                if (!TextUtils.isEmpty(type_name)) {
                    // Spaces pad the type name so the rounded background reaches past the letters;
                    // for type_name "X" the tag is " X ", the spans cover indices 0 to 3, and the
                    // title starts at index 4 after the extra space.
                    String typeName = " " + type_name + " ";
                    builder.append(typeName);
                    builder.setSpan(new RoundBackgroundSpan(tagColor(type_name), DensityUtil.dip2px(context, 4.0f),
                                    DensityUtil.sp2px(context, 11.0f), DensityUtil.dip2px(context, 0.5f)),
                            0, typeName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // With true, AbsoluteSizeSpan reads 13 as dip, so the tag text keeps one size
                    // whatever size the title is drawn at.
                    builder.setSpan(new AbsoluteSizeSpan(13, true), 0, typeName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.append(" ");
                }
                // A null title leaves only the tag, or nothing at all when there is no type_name
                // either.
                builder.append(title == null ? "" : title);
                mTitleText = builder;
            }
            return mTitleText;
        }

        /**
         * tag_name as a rounded tag, or "" when there is none. Built once and cached.
         */
        public CharSequence getTagSp(Context context) {
            // Cached by a null check, and an absent tag_name stores "", so unlike getTitleText the
            // empty case is built only once.
            if (mTagSp == null) {
                if (TextUtils.isEmpty(tag_name)) {
                    mTagSp = "";
                } else {
                    String tag = " " + tag_name + " ";
                    SpannableStringBuilder builder = new SpannableStringBuilder(tag);
                    // The colour comes from type_name, not tag_name, so a tag shares its item's
                    // type colour; EXCLUSIVE_EXCLUSIVE keeps text inserted at the span's edges
                    // uncoloured.
                    builder.setSpan(new RoundBackgroundSpan(tagColor(type_name), DensityUtil.dip2px(context, 2.0f),
                                    DensityUtil.sp2px(context, 10.0f), 0),
                            0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mTagSp = builder;
                }
            }
            return mTagSp;
        }
    }
}
