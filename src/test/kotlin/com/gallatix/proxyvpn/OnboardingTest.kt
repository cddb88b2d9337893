/*
 * Walks the onboarding pager forward, back and to the end. The three circles must follow the
 * current page. The next button must turn into get-started on the last page and back into next
 * after stepping back. Only the final tap on the last page may mark onboarding done, start the
 * main screen and finish.
 */
package com.gallatix.proxyvpn

import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.gallatix.proxyvpn.view.activity.MainActivity
import com.gallatix.proxyvpn.view.activity.OnboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    @Test
    fun nextBackAndGetStarted() {
        val onboard = Robolectric.buildActivity(OnboardActivity::class.java).setup().get()
        idleMain()
        val pager = onboard.findViewById<ViewPager2>(R.id.vp2_pager)!!
        // Pairs the pager's current index with which circles show the filled drawable; for
        // example, page 1 gives 1 to false, true, false, so one assertion checks both.
        fun page(): Pair<Int, List<Boolean>> = pager.currentItem to
            listOf(R.id.iv_first_circle, R.id.iv_second_circle, R.id.iv_third_circle)
                .map { onboard.findViewById<ImageView>(it)!!.shows(R.drawable.filled_circle) }
        fun nextShows(drawable: Int) = onboard.findViewById<ImageView>(R.id.nextButton)!!.shows(drawable)

        assertEquals(0 to listOf(true, false, false), page())
        assertTrue("Servers worldwide" in visibleTexts(onboard))
        onboard.click(R.id.nextButton)
        assertEquals(1 to listOf(false, true, false), page())
        assertTrue("Secure connection" in visibleTexts(onboard))
        onboard.click(R.id.nextButton)
        assertEquals(2 to listOf(false, false, true), page())
        assertTrue(nextShows(R.drawable.button_getstarted))

        // Back on a later page must step the pager back one page rather than leave the screen.
        onboard.onBackPressed()
        idleMain()
        assertEquals(1 to listOf(false, true, false), page())
        assertTrue(nextShows(R.drawable.button_next))

        // The first tap only moves from page 1 to the last page. The second tap, made on the last
        // page, is the one that must complete onboarding.
        onboard.click(R.id.nextButton)
        assertFalse(prefs().isOnboardingDone)
        onboard.click(R.id.nextButton)
        assertTrue(prefs().isOnboardingDone)
        assertEquals(MainActivity::class.java.name, shadowOf(onboard).nextStartedActivity.component?.className)
        assertTrue(onboard.isFinishing)
    }
}
