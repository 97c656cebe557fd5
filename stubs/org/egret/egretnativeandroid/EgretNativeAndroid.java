// Stand-in for the game engine (a renderer and JS engine that loads the game from the entry URL),
// which is not rebuilt here. It keeps the entry URL, the JS interfaces and the engine's state;
// callFromJs stands for the game's JS, and received records what the JS is sent.
package org.egret.egretnativeandroid;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import org.egret.runtime.launcherInterface.INativePlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EgretNativeAndroid {
    public static class Config {
        public boolean showFPS;
        public int fpsLogTime;
        public boolean disableNativeRender;
        public boolean clearCache;
        public long loadingTimeout;
        public boolean immersiveMode;
        public boolean useCutout;
    }

    public final Config config = new Config();
    public final List<String[]> received = new ArrayList<>();
    public String entryUrl;
    public String state = "created";
    private final Activity activity;
    private final Map<String, INativePlayer.INativeInterface> interfaces = new HashMap<>();
    private FrameLayout rootLayout;

    public EgretNativeAndroid(Activity activity) {
        this.activity = activity;
    }

    public boolean checkGlEsVersion() {
        return true;
    }

    public boolean initialize(String url) {
        entryUrl = url;
        rootLayout = new FrameLayout(activity);
        state = "running";
        return true;
    }

    public FrameLayout getRootFrameLayout() {
        return rootLayout;
    }

    public void setExternalInterface(String name, INativePlayer.INativeInterface nativeInterface) {
        interfaces.put(name, nativeInterface);
    }

    /** The game's JS calls the interface registered under name. */
    public void callFromJs(String name, String message) {
        interfaces.get(name).callback(message);
    }

    public void callExternalInterface(String name, String message) {
        received.add(new String[] {name, message});
        Log.i("EgretNativeAndroid", "JS receives " + name + ": " + message);
    }

    public void pause() {
        state = "paused";
    }

    public void resume() {
        state = "running";
    }

    public void exitGame() {
        state = "exited";
    }
}
