/*
 * Stand-in for the Facebook SDK's LoginResult: what a successful sign-in hands to onSuccess.
 */
package com.facebook.login;

/**
 * Empty, unlike the Facebook SDK's LoginResult, which holds the access token and permissions.
 */
public class LoginResult {
}
