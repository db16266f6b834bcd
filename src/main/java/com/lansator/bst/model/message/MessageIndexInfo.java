/*
 * The message home's column list, where each column is a type, name and icon string. getColumns
 * swaps a null list for an empty ArrayList that it stores, so it never returns null.
 */
package com.lansator.bst.model.message;

import java.util.ArrayList;
import java.util.List;

public class MessageIndexInfo {
    private List<MessageIndexInfo.ColumnsEntity> columns;

    public List<MessageIndexInfo.ColumnsEntity> getColumns() {
        if (columns == null) {
            columns = new ArrayList<>();
        }
        return columns;
    }

    public static class ColumnsEntity {
        private String type;
        private String name;
        private String icon;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }
}
