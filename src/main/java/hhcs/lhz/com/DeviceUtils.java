/*
 * Collects device facts: the ANDROID_ID, a local IPv4 address taken from the network interfaces or
 * from the Wi-Fi connection, the WebView default user agent, and the Build model, brand and
 * release. Each method that takes a Context passes it through keep(), which stores the application
 * context in the static appContext. getAndroidId() reuses that stored context, so it returns null
 * until some Context-taking method has run once.
 */
package hhcs.lhz.com;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.webkit.WebSettings;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class DeviceUtils {
    // 最近一次调用传入的应用 Context，供 getAndroidId() 使用
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    private static Context keep(Context context) {
        appContext = context.getApplicationContext();
        return appContext;
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(keep(context).getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getAndroidId() {
        return appContext == null ? null : getDeviceId(appContext);
    }

    // 第一个非回环的 IPv4 地址
    public static String getIPAddress() {
        try {
            // Addresses are checked in the order the platform lists interfaces, so with several
            // networks the result is whichever comes first; IPv6 addresses are skipped.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // 无法读取网卡时返回 null
        }
        return null;
    }

    public static String getWifiIPAddress(Context context) {
        WifiManager wifiManager = (WifiManager) keep(context).getSystemService(Context.WIFI_SERVICE);
        int ip = wifiManager.getConnectionInfo().getIpAddress();
        // getIpAddress() puts the first octet in the low byte, so each shift brings the next octet
        // down and the mask keeps 8 bits: 0x0100A8C0 gives 192.168.0.1.
        return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >> 24 & 0xff);
    }

    public static String getUserAgent(Context context) {
        return WebSettings.getDefaultUserAgent(keep(context));
    }

    public static String getMODEL() {
        return Build.MODEL;
    }

    public static String getYNickname() {
        return Build.BRAND;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
