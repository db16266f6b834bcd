/*
 * Describes a themed activity page as nine sections, each a BgItem with a background image and its
 * pixel size, most adding button text. Sections are independent: a section missing from the data
 * stays null from its getter, with no lazy creation, so callers check each one before use.
 */
package com.lansator.bst.model.home.activity;

public class NewYearActInfo {
    private TopEntity top;
    private ExpertEntity expert;
    private RedEntity red;
    private WelfareEntity welfare;
    private PayEntity pay;
    private ConsumeEntity consume;
    private StarEntity star;
    private FaEntity fa;
    private OpenEntity open;

    public TopEntity getTop() {
        return top;
    }

    public ExpertEntity getExpert() {
        return expert;
    }

    public RedEntity getRed() {
        return red;
    }

    public WelfareEntity getWelfare() {
        return welfare;
    }

    public PayEntity getPay() {
        return pay;
    }

    public ConsumeEntity getConsume() {
        return consume;
    }

    public StarEntity getStar() {
        return star;
    }

    public FaEntity getFa() {
        return fa;
    }

    public OpenEntity getOpen() {
        return open;
    }

    /**
     * WelfareEntity, StarEntity, FaEntity, ConsumeEntity, OpenEntity and RedEntity have the same
     * shape, the background plus one text bt1, yet are separate types, so each section field has
     * its own class.
     */
    public static class WelfareEntity extends BgItem {
        private String bt1;

        public String getBt1() {
            return bt1;
        }
    }

    public static class StarEntity extends BgItem {
        private String bt1;

        public String getBt1() {
            return bt1;
        }
    }

    /**
     * A section drawn over a background image of the given pixel size.
     */
    public static class BgItem {
        /**
         * Width and height are ints, so a missing value reads as 0; any ratio computed from them
         * needs pxWidth checked for zero.
         */
        private int pxWidth;
        private String bg;
        private int pxHeight;

        public int getPxWidth() {
            return pxWidth;
        }

        public String getBg() {
            return bg;
        }

        public int getPxHeight() {
            return pxHeight;
        }
    }

    public static class FaEntity extends BgItem {
        private String bt1;

        public String getBt1() {
            return bt1;
        }
    }

    public static class ConsumeEntity extends BgItem {
        private String bt1;

        public String getBt1() {
            return bt1;
        }
    }

    public static class OpenEntity extends BgItem {
        private String bt1;

        public String getBt1() {
            return bt1;
        }
    }

    public static class RedEntity extends BgItem {
        private String bt1;

        public String getBt1() {
            return bt1;
        }
    }

    /**
     * The richest section: a video with its poster image, two button texts, expert, group and room
     * ids plus the group name, all kept as strings.
     */
    public static class ExpertEntity extends BgItem {
        private String video;
        private String poster;
        private String bt1;
        private String bt2;
        private String expertId;
        private String groupId;
        private String roomId;
        private String groupName;

        public String getVideo() {
            return video;
        }

        public String getPoster() {
            return poster;
        }

        public String getBt1() {
            return bt1;
        }

        public String getBt2() {
            return bt2;
        }

        public String getExpertId() {
            return expertId;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getGroupName() {
            return groupName;
        }
    }

    /**
     * Adds nothing to BgItem, so the top section is only a background image with its size.
     */
    public static class TopEntity extends BgItem {
    }

    /**
     * num, money and payType are strings as received; nothing here parses them, so formatting
     * amounts and checking the type fall to the caller.
     */
    public static class PayEntity extends BgItem {
        private String num;
        private String bt1;
        private String url;
        private String money;
        private String payType;

        public String getNum() {
            return num;
        }

        public String getBt1() {
            return bt1;
        }

        public String getUrl() {
            return url;
        }

        public String getMoney() {
            return money;
        }

        public String getPayType() {
            return payType;
        }
    }
}
