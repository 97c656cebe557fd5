// Stand-in for the channel SDK (sign-in, pay, role upload), which cannot be had here.
package com.mchsdk.open;

public interface RealNameAuthenticationCallback {
    void authenticationResult(AuthenticationResult result);
}
