/*
 * Declares nothing beyond what ABaseModel provides.
 */
package com.lansator.sportsapp.model;

public class UpdateUserInfo extends ABaseModel {
}
