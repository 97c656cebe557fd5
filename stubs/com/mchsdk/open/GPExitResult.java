// Stand-in for the channel SDK (sign-in, pay, role upload), which cannot be had here.
package com.mchsdk.open;

public class GPExitResult {
    public int mResultCode;

    public GPExitResult(int resultCode) {
        mResultCode = resultCode;
    }
}
