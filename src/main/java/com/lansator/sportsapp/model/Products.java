package com.lansator.sportsapp.model;

public class Products {
}
