/*
 * Defines the entries of the recommend tab configuration. Each DataEntity has a name, an int type,
 * an icon, an int MouldType and a list of TabListEntity sub-tabs. Each sub-tab is a name with an
 * int TabType. The outer class declares no fields of its own beyond what BaseModel provides.
 */
package com.lansator.course.model.recommend;

import com.lansator.course.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Description : 推荐tab - 模型
 */

public class RecommendTabModel extends BaseModel implements Serializable {

    /**
     * getTabList returns the stored list unchanged, so it is null when no sub-tabs were set; check
     * it before iterating.
     */
    public static class DataEntity {

        private String Name;
        private int Type;
        private String Icon;

        private int MouldType;
        private List<TabListEntity> TabList;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public String getIcon() {
            return Icon;
        }

        public void setIcon(String icon) {
            Icon = icon;
        }

        public int getMouldType() {
            return MouldType;
        }

        public void setMouldType(int mouldType) {
            MouldType = mouldType;
        }

        public List<TabListEntity> getTabList() {
            return TabList;
        }

        public void setTabList(List<TabListEntity> tabList) {
            TabList = tabList;
        }
    }

    /**
     * A sub-tab inside TabList, told apart by its TabType code.
     */
    public static class TabListEntity {

        private String Name;
        private int TabType;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public int getTabType() {
            return TabType;
        }

        public void setTabType(int tabType) {
            TabType = tabType;
        }
    }
}
