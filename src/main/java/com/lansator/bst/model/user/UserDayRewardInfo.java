/*
 * Holds the user's reward progress by period: a daily sign-in block, daily and weekly share
 * blocks, and daily and weekly consume blocks, where each share or consume block lists tasks with
 * reward values and statuses. The weekly fields reuse the daily types, so weekShare has the same
 * shape as dayShare and weekConsume the same as dayConsume. After filling, only setHasSign and the
 * task setters change state, and only in this in-memory object. Block getters can return null;
 * task list getters never do.
 */
package com.lansator.bst.model.user;

import java.util.ArrayList;
import java.util.List;

public class UserDayRewardInfo {
    private UserDayRewardInfo.DaySignEntity daySign;
    private UserDayRewardInfo.DayShareEntity dayShare;
    /**
     * Same type as dayShare; only the field it sits in tells a weekly block from a daily one.
     */
    private DayShareEntity weekShare;
    private UserDayRewardInfo.DayConsumeEntity dayConsume;
    private DayConsumeEntity weekConsume;

    public UserDayRewardInfo.DaySignEntity getDaySign() {
        return daySign;
    }

    public UserDayRewardInfo.DayShareEntity getDayShare() {
        return dayShare;
    }

    public DayShareEntity getWeekShare() {
        return weekShare;
    }

    public UserDayRewardInfo.DayConsumeEntity getDayConsume() {
        return dayConsume;
    }

    public DayConsumeEntity getWeekConsume() {
        return weekConsume;
    }

    /**
     * Has the same fields as DayShareEntity but is a separate type, so a change to one's shape
     * isn't carried to the other.
     */
    public static class DayConsumeEntity {
        private String name;
        /**
         * A string, so a count must be parsed before comparing; it reads null when absent.
         */
        private String nowCount;
        private String info;
        private List<TaskListEntity> taskList;

        public String getName() {
            return name;
        }

        public String getNowCount() {
            return nowCount;
        }

        public String getInfo() {
            return info;
        }

        /**
         * Stores a new empty list in the field when none was sent, so entries added by a caller
         * are still there on the next call.
         */
        public List<TaskListEntity> getTaskList() {
            if (taskList == null) {
                taskList = new ArrayList<>();
            }
            return taskList;
        }
    }

    public static class DayShareEntity {
        private String name;
        private String nowCount;
        private String info;
        private List<TaskListEntity> taskList;

        public String getName() {
            return name;
        }

        public String getNowCount() {
            return nowCount;
        }

        public String getInfo() {
            return info;
        }

        public List<TaskListEntity> getTaskList() {
            if (taskList == null) {
                taskList = new ArrayList<>();
            }
            return taskList;
        }
    }

    public static class DaySignEntity {
        private String name;
        private String info;
        private String desc;
        /**
         * False when absent; setHasSign can set it to true, but nothing here sets it back to
         * false.
         */
        private boolean sign;
        private String nowReward;

        public String getName() {
            return name;
        }

        public String getInfo() {
            return info;
        }

        public String getDesc() {
            return desc;
        }

        public boolean isSign() {
            return sign;
        }

        public String getNowReward() {
            return nowReward;
        }
        /**
         * Marks today as signed after a successful sign-in.
         */
        public void setHasSign() {
            this.sign = true;
        }
    }

    public static class TaskListEntity {
        private String status;
        private String id;
        private String title;
        private String rewardValue;
        private String rewardName;
        /**
         * Both are ints that read 0 when absent, and their setters accept any value.
         */
        private int leftStatus;
        private int rightStatus;

        public String getStatus() {
            return status;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getRewardValue() {
            return rewardValue;
        }

        public String getRewardName() {
            return rewardName;
        }

        public int getLeftStatus() {
            return leftStatus;
        }

        public int getRightStatus() {
            return rightStatus;
        }

        public void setLeftStatus(int leftStatus) {
            this.leftStatus = leftStatus;
        }

        public void setRightStatus(int rightStatus) {
            this.rightStatus = rightStatus;
        }

        /**
         * Also changes what showRed returns, since showRed reads this field: setting "3" makes it
         * true, and "1" makes it false.
         */
        public void setStatus(String status) {
            this.status = status;
        }
        /**
         * A reached task: its reward is waiting (status "2") or was taken (status "3").
         */
        public boolean showRed() {
            // Compares exact strings, so null, " 2" and "4" all give false.
            return "2".equals(status) || "3".equals(status);
        }
    }
}
