/*
 * Stand-in for Google Play Billing's ProductDetails: the product that a flow buys.
 */
package com.android.billingclient.api;

/**
 * Holds no id or price, which Play Billing's ProductDetails carries.
 */
public class ProductDetails {
}
