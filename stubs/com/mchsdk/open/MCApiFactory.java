// Stand-in for the channel SDK (sign-in, pay, role upload), which cannot be had here.
package com.mchsdk.open;

public class MCApiFactory {
    private static final MCApi API = new MCApi();

    public static MCApi getMCApi() {
        return API;
    }
}
