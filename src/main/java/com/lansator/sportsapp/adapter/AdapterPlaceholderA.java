package com.lansator.sportsapp.adapter;

/* package */ class AdapterPlaceholderA {

}
