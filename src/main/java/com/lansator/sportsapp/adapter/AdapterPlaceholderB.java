package com.lansator.sportsapp.adapter;

/* package */ class AdapterPlaceholderB {

}
