/*
 * Holds the sections of a discovery index: a column list and game, sale, video, chat and activity
 * blocks. Each block entity has an icon, a name and its own list of items. Every list getter in
 * this file replaces a null list with an empty one that it stores. getGame, getSale, getVideo,
 * getChat and getAct return their field as is, which may be null. Only GameListEntity has logic:
 * getPersonText builds colored text from its person field using a color resource and a Context.
 */
package com.lansator.bst.model.discovery;

import com.lansator.bst.model.home.column.ColumnListInfo;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.lansator.bstapplib.R;
import java.util.ArrayList;
import java.util.List;

public class DiscoveryIndexInfo {
    private List<DiscoveryIndexInfo.ColumnEntity> column;
    private GameEntity game;
    private SaleEntity sale;
    private VideoEntity video;
    private ChatEntity chat;
    private ActEntity act;

    public List<DiscoveryIndexInfo.ColumnEntity> getColumn() {
        // The new empty list is kept in the field, so repeat calls return the same instance.
        if (column == null) {
            column = new ArrayList<>();
        }
        return column;
    }

    /**
     * Unlike the list getters, this and the other block getters return the raw field, so callers
     * must check for null.
     */
    public GameEntity getGame() {
        return game;
    }

    public SaleEntity getSale() {
        return sale;
    }

    public VideoEntity getVideo() {
        return video;
    }

    public ChatEntity getChat() {
        return chat;
    }

    public ActEntity getAct() {
        return act;
    }

    /**
     * The game block: a header icon and name over GameListEntity rows.
     */
    public static class GameEntity {
        private List<GameListEntity> list;
        private String icon;
        private String name;

        public List<GameListEntity> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * One activity item: a list image, a title, intro text and an id.
     */
    public static class ActListEntity {
        private String listImg;
        private String title;
        private String introduced;
        private String id;

        public String getListImg() {
            return listImg;
        }

        public String getTitle() {
            return title;
        }

        public String getIntroduced() {
            return introduced;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * The video block, which reuses ColumnListInfo.ListEntity for its rows instead of a row type
     * of its own.
     */
    public static class VideoEntity {
        private String icon;
        private String name;
        private List<ColumnListInfo.ListEntity> list;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public List<ColumnListInfo.ListEntity> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }
    }

    /**
     * The sale block: a header icon and name over SaleListEntity rows.
     */
    public static class SaleEntity {
        private String icon;
        private String name;
        private List<SaleListEntity> list;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public List<SaleListEntity> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }
    }

    /**
     * An icon and text pair held in a ChatListEntity's tag list.
     */
    public static class TagEntity {
        private String icon;
        private String text;

        public String getIcon() {
            return icon;
        }

        public String getText() {
            return text;
        }
    }

    /**
     * One chat item, holding hteam and ateam with their images, date and time strings, a tag list
     * and an id.
     */
    public static class ChatListEntity {
        private String hteamImg;
        private String hteam;
        private String ateamImg;
        private String ateam;
        private String date;
        private String time;
        private List<TagEntity> tag;
        private String id;

        public String getHteamImg() {
            return hteamImg;
        }

        public String getHteam() {
            return hteam;
        }

        public String getAteamImg() {
            return ateamImg;
        }

        public String getAteam() {
            return ateam;
        }

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }

        public List<TagEntity> getTag() {
            // A missing tag list becomes a stored empty list, so loops over tags need no null
            // check.
            if (tag == null) {
                tag = new ArrayList<>();
            }
            return tag;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * The image, name and id of one sale item.
     */
    public static class SaleListEntity {
        private String img;
        private String name;
        private String id;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * One game row. Besides its strings it holds a msg list of strings and a person count that
     * getPersonText styles.
     */
    public static class GameListEntity {
        private String url;
        private String id;
        private String name;
        private String img;
        private String desc;
        private List<String> msg;

        public String getUrl() {
            return url;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getDesc() {
            return desc;
        }

        public List<String> getMsg() {
            // The msg list is created lazily and kept, like the other lists in this file.
            if (msg == null) {
                msg = new ArrayList<>();
            }
            return msg;
        }

        /**
         * Kept as a string and never parsed, so it is placed into the text exactly as received.
         */
        private String person;

        /**

         * "N人在玩" with the count in the theme red.

         */

        public CharSequence getPersonText(Context context) {

            // A missing count shows as 0, so a null person gives a red 0 followed by the suffix.
            String count = person == null ? "0" : person;

            // The builder starts with the count alone, so the span below covers exactly the
            // count's characters.
            SpannableStringBuilder builder = new SpannableStringBuilder(count);

            // The span runs from 0 to count.length() and is exclusive at both ends, so text
            // appended later does not take the color. For person "12", only indices 0 and 1 are
            // red.
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.recommend_win_red)), 0, count.length(),

                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The suffix is added after the span and keeps the default text color.
            builder.append("人在玩");

            // Returns the builder itself as a CharSequence, so the color span reaches whatever
            // displays it.
            return builder;
        }
    }

    /**
     * The chat block: a header icon and name over ChatListEntity rows.
     */
    public static class ChatEntity {
        private String icon;
        private String name;
        private List<ChatListEntity> list;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public List<ChatListEntity> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }
    }

    /**
     * The activity block: a header icon and name over ActListEntity rows.
     */
    public static class ActEntity {
        private String icon;
        private String name;
        private List<ActListEntity> list;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public List<ActListEntity> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }
    }

    /**
     * One column entry with url, type, icon and title. type is a plain string, and nothing here
     * checks its value.
     */
    public static class ColumnEntity {
        private String url;
        private String type;
        private String icon;
        private String title;

        public String getUrl() {
            return url;
        }

        public String getType() {
            return type;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }
    }
}
