/*
 * Parses one page of column entries plus a next-page flag. Each entry keeps raw strings from the
 * payload and builds its display title lazily: getTitleText colours a rounded label from
 * type_name, sizes it, prefixes it to the title and caches the result on the entry. getImage picks
 * the first image URL, or "" when there is none.
 */
package com.lansator.course.model.freeArea;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.ab.util.AbViewUtil;
import com.google.gson.annotations.SerializedName;
import com.lansator.bst.common.span.RoundBackgroundSpan;
import com.lansator.course.utils.ScreenUtil;

import java.util.Collections;
import java.util.List;

/**
 * Description:    专栏列表
 */
public class ColumnListInfo {

    /**
     * Next-page flag as sent; only "1" means another page exists.
     */
    private String hasNext;
    private List<ListEntity> list;

    public String getHasNext() {
        return hasNext;
    }

    /**
     * May return null when the payload has no list, unlike getImg below.
     */
    public List<ListEntity> getList() {
        return list;
    }

    public boolean hasNext(){
        return "1".equals(hasNext);
    }

    /**
     * One column entry. The JSON keys match the field names except newsId, which is renamed
     * explicitly.
     */
    public static class ListEntity {

        private String cover_id;
        private String cover_id2;
        private String cover_id3;
        private String create_time;
        private String date;
        private String displaymodel;
        private String expert_img;
        private String expertid;
        private String expertname;
        private String id;
        private List<String> img;
        private String mp3url;
        @SerializedName("news_id")
        private String newsId;
        private String title;
        private String type_name;
        private String url;
        private String videourl;//视频播放地址

        /**
         * Cache for getTitleText. It is not part of the payload and is filled on first use.
         */
        private CharSequence mTitleText;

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
            return img == null? Collections.<String>emptyList(): img;
        }


        /**
         * ARGB colours for the label background. The switch below picks video or audio by
         * type_name and uses the analyze colour for everything else, including a missing name.
         */
        private static final int COLOR_ANALYZE = 0xFFFF8833;
        private static final int COLOR_VIDEO = 0xFFEA545D;
        private static final int COLOR_AUDIO = 0xFF8AC27D;

        /**
         * Builds the title once and returns the cached instance on later calls, so the Context
         * given on the first call fixes the pixel sizes. Example: type_name "音频" and title "T"
         * give " 音频 " with the audio-coloured rounded background at 13dp, then a space, then "T".
         * A null or empty type_name gives just "T".
         */
        public CharSequence getTitleText(Context context){
            if(TextUtils.isEmpty(mTitleText)){
                int color;
                // Switching on a null String throws NullPointerException, so null is mapped to ""
                // first and falls through to the default colour.
                switch (type_name == null ? "" : type_name) {
                    case "视频":
                        color = COLOR_VIDEO;
                        break;
                    case "音频":
                        color = COLOR_AUDIO;
                        break;
                    default:
                        color = COLOR_ANALYZE;
                        break;
                }

                SpannableStringBuilder builder = new SpannableStringBuilder();
                // The padding spaces sit inside the span, so the background extends a little past
                // the label text on both sides.
                String tagText = " " + type_name + " ";
                float textSize = ScreenUtil.sp2px(context, 11f);
                // The label and its spans are added only when type_name is non-empty. tagText is
                // built earlier regardless but is used only inside this branch.
                boolean hasLabel = !TextUtils.isEmpty(type_name);
                if (hasLabel) {
                    builder.append(tagText);
                    builder.setSpan(new RoundBackgroundSpan(color,
                                    AbViewUtil.dip2px(context, 4f),
                                    textSize,
                                    AbViewUtil.dip2px(context,0.5f)),
                            0,
                            tagText.length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    // The value 13 with dip=true means 13dp for the tag characters. The 11sp size
                    // converted to px is handed to RoundBackgroundSpan separately.
                    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(13, true);
                    builder.setSpan(absoluteSizeSpan, 0, tagText.length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    // This plain space follows the span's exclusive end, so it gets neither the
                    // background nor the 13dp size and separates the label from the title.
                    builder.append(" ");
                }
                builder.append(title);
                // Caches the result. The isEmpty check means an empty result would be rebuilt on
                // the next call.
                mTitleText = builder;
            }

            return mTitleText;
        }

        /**
         * Goes through getImg, so a missing img list gives "" instead of a NullPointerException.
         */
        public String getImage(){
            if(getImg().size() > 0){
                return getImg().get(0);
            }else{
               return "";
            }
        }

    }
}
