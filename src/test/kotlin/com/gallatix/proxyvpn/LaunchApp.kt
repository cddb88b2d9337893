package com.gallatix.proxyvpn

import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's start (README), with Robolectric as the host: the manifest's application, then its
 * MAIN/LAUNCHER activity, then each activity that one starts; each screen is printed with its
 * visible texts. Surefire runs it only when named (-Dtest=LaunchApp).
 */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application ${app.javaClass.name}")
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        // The loop follows each started activity in turn and stops at the first one that starts
        // none.
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // Runs main-thread work posted during setup, so a screen that forwards after setup is
            // still followed.
            idleMain()
            println("Screen ${type.simpleName}${if (activity.isFinishing) " (finished)" else ""}")
            visibleTexts(activity).forEach { println("    $it") }
            // nextStartedActivity removes the intent from the shadow's queue, so each intent is
            // visited once.
            intent = shadowOf(activity).nextStartedActivity
        }
    }
}
