/*
 * Adds no members to ABaseModel, so it behaves exactly as its base.
 */
package com.lansator.sportsapp.model.socket;

import com.lansator.sportsapp.model.ABaseModel;

public class SocketBaseModel extends ABaseModel {
}
