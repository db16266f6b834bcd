/*
 * Response model that adds no fields or methods of its own to ABaseModel.
 */
package com.lansator.sportsapp.model.bookask;

import com.lansator.sportsapp.model.ABaseModel;

public class RewardAnswerResult extends ABaseModel {
}
