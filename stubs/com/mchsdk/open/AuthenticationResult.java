// Stand-in for the channel SDK (sign-in, pay, role upload), which cannot be had here.
package com.mchsdk.open;

/** AgeStatus: 0 not verified, 1 guest, 2 verified adult, 3 verified minor; UserBirthday: yyyyMMdd. */
public class AuthenticationResult {
    public static int AgeStatus;
    public static String UserBirthday;
}
