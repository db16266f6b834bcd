/*
 * Declares no fields or methods, so an instance carries no data beyond its type.
 */
package com.lansator.sportsapp.model.product;

public class RacePromotionInfoModel {
}
