// Stand-in for the game engine's JS bridge types; the engine cannot be had here.
package org.egret.runtime.launcherInterface;

public interface INativePlayer {
    interface INativeInterface {
        void callback(String message);
    }
}
