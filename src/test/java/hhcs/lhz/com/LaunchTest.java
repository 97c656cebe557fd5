/*
 * Robolectric tests of the start-up chain. The launcher PermissionActivity must open PrivacyActive
 * until consent is stored and SplashActivity after that. They also cover both privacy buttons and
 * the splash delay. All four tests use the same CQHYZMW preferences key that PrivacyActive writes.
 */
package hhcs.lhz.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("CQHYZMW", Context.MODE_PRIVATE);

    /**
     * getNextStartedActivity() removes the intent it returns from the recorded queue, so each call
     * checks the next start only.
     */
    private static void assertStarted(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertTrue(from.isFinishing());
    }

    @Test
    public void launcherOpensPrivacyUntilAgreedThenSplash() {
        assertStarted(Robolectric.buildActivity(PermissionActivity.class).setup().get(), PrivacyActive.class);
        // Writes the consent directly, so the second launch should take the consented path without
        // clicking through PrivacyActive.
        prefs.edit().putString("UserPrivacyHYZMW", "1").apply();
        assertStarted(Robolectric.buildActivity(PermissionActivity.class).setup().get(), SplashActivity.class);
    }

    @Test
    public void privacyAgreeStoresAndOpensSplash() {
        PrivacyActive privacy = Robolectric.buildActivity(PrivacyActive.class).setup().get();
        privacy.findViewById(R.id.agree).performClick();
        // Compares with the "" default, so any stored value passes, not only "1".
        assertNotEquals("", prefs.getString("UserPrivacyHYZMW", ""));
        assertStarted(privacy, SplashActivity.class);
    }

    @Test
    public void privacyDisagreeClosesUnagreed() {
        PrivacyActive privacy = Robolectric.buildActivity(PrivacyActive.class).setup().get();
        privacy.findViewById(R.id.disagree).performClick();
        assertTrue(privacy.isFinishing());
        assertNull(shadowOf(privacy).getNextStartedActivity());
        // Still the "" default, so disagreeing wrote nothing.
        assertEquals("", prefs.getString("UserPrivacyHYZMW", ""));
    }

    @Test
    public void splashOpensGameAfterAMoment() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing has started yet, because the splash waits 1500 ms before starting MainActivity.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Two seconds of main-looper time passes the 1500 ms delay and runs the posted Runnable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertStarted(splash, MainActivity.class);
    }
}
