package com.facebook.login;

/**
 * Stand-in for the Facebook SDK's LoginResult: what a successful sign-in hands to onSuccess.
 */
public class LoginResult {
}
