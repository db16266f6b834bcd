/*
 * Adds no fields to ABaseModel, so it exposes only what that base type declares.
 */
package com.lansator.sportsapp.model;

public class EvvevelUpdateMediaModel extends ABaseModel {
}
