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

        public String getType() {
            return type;
        }
    }
}
