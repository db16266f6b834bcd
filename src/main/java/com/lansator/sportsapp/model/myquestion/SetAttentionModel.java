/*
 * Declares no members; everything it holds comes from ABaseModel.
 */
package com.lansator.sportsapp.model.myquestion;

import com.lansator.sportsapp.model.ABaseModel;

public class SetAttentionModel extends ABaseModel {
}
