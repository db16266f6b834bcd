/*
 * Declares nothing of its own and holds only what ABaseModel provides.
 */
package com.lansator.sportsapp.model.financial;

import com.lansator.sportsapp.model.ABaseModel;

public class FinancialDetailResult extends ABaseModel {
}
