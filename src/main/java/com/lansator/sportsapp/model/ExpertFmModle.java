/*
 * Carries a list of ExpertListData entries under data, on top of whatever ABaseModel declares.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class ExpertFmModle extends ABaseModel {
    private List<ExpertListData> data;

    public List<ExpertListData> getData() {
        return data;
    }
}
