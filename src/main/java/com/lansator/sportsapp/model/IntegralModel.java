/*
 * Adds nothing to ABaseModel; it only gives that base type its own name.
 */
package com.lansator.sportsapp.model;

public class IntegralModel extends ABaseModel {
}
