/*
 * Newbie park list data in two branches: my, holding the welfare and task blocks, and ticket,
 * holding coupons. Each nested list is created empty and stored on first read, but getMy,
 * getTicket and MyEntity's getters can return null, so callers check each level. WelfareListEntity
 * gives its texts only as highlighted CharSequences built by HighlightText.
 */
package com.lansator.bst.model.home.newbie;

import com.lansator.bst.common.span.HighlightText;
import java.util.ArrayList;
import java.util.List;

public class NewbieParkListData {
    private MyEntity my;
    private NewbieParkListData.TicketEntity ticket;

    public MyEntity getMy() {
        return my;
    }

    public NewbieParkListData.TicketEntity getTicket() {
        return ticket;
    }

    public static class TicketEntity {
        private List<CouponListItem> list;

        /**
         * Never null after this call.
         */
        public List<CouponListItem> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }
    }

    /**
     * Wrapper whose list is never null once read.
     */
    public static class TaskEntity {
        private List<NewbieParkListData.TaskListEntity> list;

        public List<NewbieParkListData.TaskListEntity> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }
    }

    public static class WelfareEntity {
        private List<NewbieParkListData.WelfareListEntity> list;

        public List<NewbieParkListData.WelfareListEntity> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }
    }

    public static class WelfareListEntity {
        /**
         * Unlike the texts below, url has a plain getter and no highlighting.
         */
        private String url;

        public String getUrl() {
            return url;
        }

        /**
         * head, content and foot have no plain getters; the Sp methods are their only readers.
         */
        private String head;

        private String content;

        private String foot;

        /**

         * The texts come with the figures to stress in [brackets]: "领取[3]张券" shows 3 in color,

         * without the brackets.

         */

        public CharSequence getHeadSp(int color) {

            return HighlightText.of(head, color);
        }

        /**
         * Same as getHeadSp but for content; the color argument is passed to HighlightText.of
         * unchanged.
         */
        public CharSequence getContentSp(int color) {

            return HighlightText.of(content, color);
        }

        /**
         * Same again, for foot.
         */
        public CharSequence getFootSp(int color) {

            return HighlightText.of(foot, color);
        }
    }

    /**
     * Holds the welfare and task blocks; either may be null.
     */
    public static class MyEntity {
        private NewbieParkListData.WelfareEntity welfare;
        private NewbieParkListData.TaskEntity task;

        public NewbieParkListData.WelfareEntity getWelfare() {
            return welfare;
        }

        public NewbieParkListData.TaskEntity getTask() {
            return task;
        }
    }

    /**
     * Read-only task entry; taskId is a string.
     */
    public static class TaskListEntity {
        private String icon;
        private String title;
        private String desc;
        private String taskId;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getTaskId() {
            return taskId;
        }
    }
}
