package com.lansator.bst.model.home.hot;

import com.lansator.bst.model.home.column.ColumnListInfo;
import java.util.ArrayList;
import java.util.List;

public class HomeHotIndexInfo {
    public static class ListEntity {
        private String color;
        private String name;
        private String displayType;
        private List<ColumnListInfo.ListEntity> news;

        public String getColor() {
            return color;
        }

        public String getName() {
            return name;
        }

        public String getDisplayType() {
            return displayType;
        }

        public List<ColumnListInfo.ListEntity> getNews() {
            if (news == null) {
                news = new ArrayList<>();
            }
            return news;
        }
    }
}
