/*
 * Empty ABaseModel subclass; all its content comes from that parent.
 */
package com.lansator.sportsapp.model;

public class PraiseModel extends ABaseModel {
}
