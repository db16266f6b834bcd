/*
 * Adds no fields; a response read into it exposes only ABaseModel's.
 */
package com.lansator.sportsapp.model.ask;

import com.lansator.sportsapp.model.ABaseModel;

public class TipsResultModel extends ABaseModel {
}
