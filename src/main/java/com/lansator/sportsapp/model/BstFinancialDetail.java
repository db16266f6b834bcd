/*
 * Wraps a list of BstFinancialDetailDatas entries, each holding one day's logs.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class BstFinancialDetail {
    private List<BstFinancialDetailDatas> data;

    public List<BstFinancialDetailDatas> getData() {
        return data;
    }
}
