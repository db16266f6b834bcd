package com.lansator.bst.model.raiders;

import java.util.ArrayList;
import java.util.List;

/**
 * The raiders (攻略) page: one entry per strategy, each with its products and groups.
 */
public class RaidersModel {
    private List<RaidersListBean> list;

    public List<RaidersListBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
