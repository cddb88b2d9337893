/*
 * Checks start-up routing under Robolectric. On a fresh install the splash screen opens onboarding
 * and finishes itself; once onboarding is marked done, the next launch opens the main screen. The
 * test also pins the emulated SDK level at 35 and the application class.
 */
package com.gallatix.proxyvpn

import android.os.Build
import com.gallatix.proxyvpn.di.MyApplication
import com.gallatix.proxyvpn.utils.SharedPreference
import com.gallatix.proxyvpn.view.activity.MainActivity
import com.gallatix.proxyvpn.view.activity.OnboardActivity
import com.gallatix.proxyvpn.view.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    /**
     * Runs the splash screen through create, start and resume. Returns it with the class name of
     * the first activity it started, or null if it started none.
     */
    private fun launch(): Pair<SplashActivity, String?> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return splash to shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun firstLaunchOpensOnboardingThenLaterLaunchesOpenMain() {
        println("Robolectric runs the app on Android SDK ${Build.VERSION.SDK_INT}")
        assertEquals(35, Build.VERSION.SDK_INT)
        assertTrue(RuntimeEnvironment.getApplication() is MyApplication)
        val (splash, first) = launch()
        assertEquals(OnboardActivity::class.java.name, first)
        assertTrue(splash.isFinishing)

        // Writing the flag through a fresh wrapper on the application context stands in for
        // finishing onboarding, so the second launch must read it from storage.
        SharedPreference(RuntimeEnvironment.getApplication()).setOnboardingDone()
        assertEquals(MainActivity::class.java.name, launch().second)
    }
}
