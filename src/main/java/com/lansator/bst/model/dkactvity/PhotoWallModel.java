/*
 * Holds a list of PhotoWallData with the fenYe flag. getList stores and returns an empty list when
 * the field is null.
 */
package com.lansator.bst.model.dkactvity;

import java.util.ArrayList;
import java.util.List;

public class PhotoWallModel {
    private boolean fenYe;
    private List<PhotoWallData> list;

    public boolean isFenYe() {
        return fenYe;
    }

    public List<PhotoWallData> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
