package com.lansator.sportsapp.model;

import java.util.List;

/**
 * Product/GetProductSetInfoV620, as the settings tabs read it: the answer BstSetMSGModel reads, whose
 * product types (data.products) the tabs list.
 */
public class BstReferalDatas extends ABaseModel {
    private BstSetMSGModel.DataEntity data;

    public List<BstReferalSquareItem> getData() {
        return data == null ? null : data.getProducts();
    }
}
