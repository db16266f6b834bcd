/*
 * Models the World Cup index page: a list of column shortcuts, a hot-match block and two DkEntity
 * blocks, dk and jh. The two blocks share one shape: a title, a category and a list of column
 * entries. Only the column list and each DkEntity list are null-guarded; hot, dk and jh may be
 * null.
 */
package com.lansator.bst.model.worldCup;

import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.sportsapp.model.home.HomePageBean;
import java.util.ArrayList;
import java.util.List;

public class WorldCupIndexInfo {
    private List<ColumnEntity> column;
    private HomePageBean.DataBean<HomePageBean.HotMatchBean> hot;
    private WorldCupIndexInfo.DkEntity dk;
    private DkEntity jh;

    public List<ColumnEntity> getColumn() {
        if (column == null) {
            column = new ArrayList<>();
        }
        return column;
    }

    public HomePageBean.DataBean<HomePageBean.HotMatchBean> getHot() {
        return hot;
    }

    public WorldCupIndexInfo.DkEntity getDk() {
        return dk;
    }

    public DkEntity getJh() {
        return jh;
    }

    public static class ColumnEntity {
        private String icon;
        private String title;
        private String url;
        private String type;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getType() {
            return type;
        }
    }

    public static class DkEntity {
        private String title;
        private String category;
        private List<ColumnListInfo.ListEntity> list;

        public String getTitle() {
            return title;
        }

        public String getCategory() {
            return category;
        }

        /**
         * Never null; a missing list becomes a stored empty one.
         */
        public List<ColumnListInfo.ListEntity> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        /**
         * The only setter in this file's model, so category can change after the object is built,
         * unlike every other field here.
         */
        public void setCategory(String category) {
            this.category = category;
        }
    }
}
