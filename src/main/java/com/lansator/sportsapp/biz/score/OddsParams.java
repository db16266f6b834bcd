/*
 * Bundle keys for the odds screens (match id, lottery play type and company), and the string
 * values sent with them. LOTTERY_EP is the play type CompanyOddsFragment falls back on.
 */
package com.lansator.sportsapp.biz.score;

public class OddsParams {

    public static final String PARAM_MATCH_ID = "params_match_id";
    public static final String PARAM_LOTTERY = "params_lottery";
    public static final String PARAM_COMPANY = "params_company";

    public static final String LOTTERY_EP = "ep";
    public static final String LOTTERY_AN = "an";
    public static final String LOTTERY_OU = "ou";

    public static final String VALUE_ONE = "1";
    public static final String VALUE_ZERO = "0";
    public static final String VALUE_MINUS_ONE = "-1";
}
