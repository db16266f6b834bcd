/*
 * Has no fields of its own and only nests the beans for home content: banners, chat rooms, expert,
 * match and product entries, news, share entries and a generic DataBean<T> row. Most beans expose
 * getters only. The few setters mark the values a caller may rewrite after the bean is filled:
 * DataBean's list, title, typeId, hasMargin and icon; ChatRoomsBean's type and showStyle; the
 * lists of BkChatDataBean, RecommendProductWrapper and TjAnalysisList. Several nested classes
 * declare no members at all, and CommonShare and RecommendProductBean only extend classes from
 * another package.
 */
package com.lansator.sportsapp.model.home;

import java.util.List;

public class HomePageBean {

    /**
     * A banner entry with five read-only fields. Its type is an int, whereas HomePageData's banner
     * keeps type as a string; nothing in this class maps the int values to meanings.
     */
    public static class BannerBean {
        private String img;
        private int type;
        private String id;
        private String url;
        private String title;

        public int getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }
    }

    /** A banner of the home data's carousel rows (typeId 1 and 13): shown and opened as the news banners are. */
    public static class BannerDataBean extends BannerBean {
    }

    /**
     * Pairs an int type with an untyped list. setList replaces the whole list reference, and type
     * has no setter.
     */
    public static class BkChatDataBean {
        private List<?> list;
        private int type;

        public List<?> getList() {
            return list;
        }

        public void setList(List<?> list) {
            this.list = list;
        }

        public int getType() {
            return type;
        }
    }

    public static class BkChatListBean {
    }

    /**
     * A chat-room entry with title, img and id. type can be rewritten through setType, and
     * showStyle is an int that can only be assigned, through setShowStyle. showType remains a
     * separate read-only string.
     */
    public static class ChatRoomsBean {
        private String title;
        private String img;
        private String id;
        private int showStyle;
        private String showType;
        private String type;

        /**
         * showStyle has no getter in this class, so a value assigned here cannot be read back
         * through this bean.
         */
        public void setShowStyle(int showStyle) {
            this.showStyle = showStyle;
        }

        public String getShowType() {
            return showType;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Adds nothing to LotteryHome.ModuleBean from the course package; it only gives that type a
     * name inside HomePageBean.
     */
    public static class CommonShare extends com.lansator.course.model.home.LotteryHome.ModuleBean {
    }

    public static class CommonShareBean {
    }

    public static class CommonShareBean2 {
    }

    /**
     * Holds a read-only title, img and url.
     */
    public static class CrazyGuessBean {
        private String title;
        private String img;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * A generic row whose list holds elements of type T; for example, a DataBean<HotExpertBean>
     * holds a List<HotExpertBean>. Callers may rewrite list, title, typeId, hasMargin and icon,
     * while name and num are read-only. hasMargin has a setter but no getter.
     */
    public static class DataBean<T> {
        /**
         * setList stores the given reference without copying it, so later changes to the caller's
         * list show through getList.
         */
        private List<T> list;
        private String title;
        private String name;
        private int typeId;
        private boolean hasMargin;
        /**
         * num is a string, not a number, so any arithmetic on it needs parsing by the caller.
         */
        private String num;
        private String icon;

        public List<T> getList() {
            return list;
        }

        public void setList(List<T> list) {
            this.list = list;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public void setHasMargin(boolean hasMargin) {
            this.hasMargin = hasMargin;
        }

        public String getNum() {
            return num;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }

    /**
     * An expert product entry. newCount and memberId are strings, so a count such as "3" must be
     * parsed before it can be compared as a number.
     */
    public static class ExpertProductBean {
        private String desc;
        private String specialty;
        private String name;
        private String newCount;
        private String memberId;

        public String getDesc() {
            return desc;
        }

        public String getSpecialty() {
            return specialty;
        }

        public String getName() {
            return name;
        }

        public String getNewCount() {
            return newCount;
        }

        public String getMemberId() {
            return memberId;
        }
    }

    public static class ExpertProductDataBean {
    }

    public static class ExpertRollBean {
    }

    /**
     * Two title strings plus a summary and an icon, all read-only.
     */
    public static class FreeProductBean {
        private String title1;
        private String title2;
        private String summary;
        private String icon;

        public String getTitle1() {
            return title1;
        }

        public String getTitle2() {
            return title2;
        }

        public String getSummary() {
            return summary;
        }

        public String getIcon() {
            return icon;
        }
    }

    /**
     * A product entry identified by productId. price is a String with no parsing or format check
     * here.
     */
    public static class HomePopProduct {
        private String productId;
        private String productName;
        private String img;
        private String price;
        private String desc;

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getImg() {
            return img;
        }

        public String getPrice() {
            return price;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * An expert entry identified by expertId. All five of its fields are read-only strings.
     */
    public static class HotExpertBean {
        private String expertName;
        private String red;
        private String desc;
        private String headImg;
        private String expertId;

        public String getExpertName() {
            return expertName;
        }

        public String getRed() {
            return red;
        }

        public String getDesc() {
            return desc;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getExpertId() {
            return expertId;
        }
    }

    /**
     * The getters for hTeam, aTeam, hIcon and aIcon capitalise the first letter, giving getHTeam,
     * getATeam, getHIcon and getAIcon. matchTime stays a string, and tjCount is the only int
     * field.
     */
    public static class HotMatchBean {
        private String matchId;
        private String league;
        private String matchTime;
        private String hTeam;
        private String aTeam;
        private String hIcon;
        private String aIcon;
        private int tjCount;

        public String getMatchId() {
            return matchId;
        }

        public String getLeague() {
            return league;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public String getHTeam() {
            return hTeam;
        }

        public String getATeam() {
            return aTeam;
        }

        public String getHIcon() {
            return hIcon;
        }

        public String getAIcon() {
            return aIcon;
        }

        public int getTjCount() {
            return tjCount;
        }
    }

    public static class HotMatchDataBean {
    }

    /**
     * A titled, typed group of RecommendProductBean items. Inside this file that simple name
     * resolves to the nested subclass below, not to the course package's class of the same name.
     */
    public static class HotRecommendProductBean {
        private String title;
        private String type;
        private List<RecommendProductBean> list;

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public List<RecommendProductBean> getList() {
            return list;
        }
    }

    /**
     * price, oriPrice and endTime are all strings. Comparing the two prices, or working out the
     * time left until endTime, requires the caller to parse them first.
     */
    public static class LimitBean {
        private String productId;
        private String title;
        private String img;
        private String price;
        private String oriPrice;
        private String endTime;

        public String getProductId() {
            return productId;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getPrice() {
            return price;
        }

        public String getOriPrice() {
            return oriPrice;
        }

        public String getEndTime() {
            return endTime;
        }
    }

    /**
     * type is an int here, while HomePageData.ModulesBean keeps type as a string. The two classes
     * share a name but are distinct types.
     */
    public static class ModulesBean {
        private String title;
        private String newCount;
        private int type;
        private String icon;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getNewCount() {
            return newCount;
        }

        public int getType() {
            return type;
        }

        public String getIcon() {
            return icon;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Holds a read-only title, img and url. It is unrelated by type to CommonShare.
     */
    public static class NewCommonShare {
        private String title;
        private String img;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * One news entry. Besides its single img it can carry its own banners list and an imgs list of
     * image strings; type is an int.
     */
    public static class NewsBean {
        private int type;
        /**
         * The list elements are this file's BannerBean, so their type is an int and not the string
         * type of HomePageData's banners.
         */
        private List<BannerBean> banners;
        private String id;
        private String title;
        private String url;
        private String img;
        private String typeName;
        private List<String> imgs;

        public List<String> getImgs() {
            return imgs;
        }

        public int getType() {
            return type;
        }

        public List<BannerBean> getBanners() {
            return banners;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getImg() {
            return img;
        }

        public String getTypeName() {
            return typeName;
        }
    }

    /**
     * Adds nothing to the course package's RecommendProductBean. Elsewhere in this file, the
     * simple name RecommendProductBean means this subclass.
     */
    public static class RecommendProductBean extends com.lansator.course.model.home.RecommendProductBean {
    }

    /**
     * Wraps a replaceable list of RecommendProductBean; setList keeps the given reference without
     * copying it.
     */
    public static class RecommendProductWrapper {
        private List<RecommendProductBean> list;

        public List<RecommendProductBean> getList() {
            return list;
        }

        public void setList(List<RecommendProductBean> list) {
            this.list = list;
        }
    }

    public static class ReturnBean {
    }

    public static class ScrollDataBean {
    }

    /**
     * color is kept as a string with no format check, and showIcon is a plain flag. All six fields
     * are read-only.
     */
    public static class ScrollRecommendProductBean {
        private String msg;
        private String winInfo;
        private String color;
        private String productId;
        private boolean showIcon;
        private String url;

        public String getMsg() {
            return msg;
        }

        public String getWinInfo() {
            return winInfo;
        }

        public String getColor() {
            return color;
        }

        public String getProductId() {
            return productId;
        }

        public boolean isShowIcon() {
            return showIcon;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class SignBean {
    }

    /**
     * Holds three lists, two of TjListItem and one of AnalysisListItem, each replaceable through
     * its setter. showZx and showIndex are read-only, and showIndex is a string, not an int.
     */
    public static class TjAnalysisList {
        private List<TjListItem> newZxList;
        private List<TjListItem> newTjList;
        private List<AnalysisListItem> matchAnalysisList;
        private boolean showZx;
        private String showIndex;

        public List<TjListItem> getNewZxList() {
            return newZxList;
        }

        public void setNewZxList(List<TjListItem> newZxList) {
            this.newZxList = newZxList;
        }

        public List<TjListItem> getNewTjList() {
            return newTjList;
        }

        public void setNewTjList(List<TjListItem> newTjList) {
            this.newTjList = newTjList;
        }

        public List<AnalysisListItem> getMatchAnalysisList() {
            return matchAnalysisList;
        }

        public void setMatchAnalysisList(List<AnalysisListItem> matchAnalysisList) {
            this.matchAnalysisList = matchAnalysisList;
        }

        public boolean isShowZx() {
            return showZx;
        }

        public String getShowIndex() {
            return showIndex;
        }
    }
}
