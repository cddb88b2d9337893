package com.gallatix.proxyvpn

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until the condition holds: Room and Retrofit answer on other threads. */
fun waitUntil(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        idleMain()
        if (condition()) return
        Thread.sleep(10)
    }
    fail("timed out waiting for $what")
}

/** The texts a person sees on the activity's screen, in layout order. */
fun visibleTexts(activity: Activity): List<String> {
    val texts = mutableListOf<String>()
    fun walk(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) texts += view.text.toString()
        if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
    }
    walk(activity.window.decorView)
    return texts
}
