// Stand-in for the channel SDK (sign-in, pay, role upload), which cannot be had here.
package com.mchsdk.open;

public interface PayCallback {
    void callback(String message);
}
