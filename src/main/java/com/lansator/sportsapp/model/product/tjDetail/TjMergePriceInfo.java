package com.lansator.sportsapp.model.product.tjDetail;

public class TjMergePriceInfo {
}
