package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing's ProductDetails: the product that a flow buys.
 */
public class ProductDetails {
}
