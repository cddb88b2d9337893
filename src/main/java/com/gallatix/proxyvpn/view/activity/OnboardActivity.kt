/*
 * Runs a three-page onboarding flow in a ViewPager2 backed by OnboardFragment pages. A page-change
 * callback redraws the three dot markers and the next button's image, and the next button either
 * advances one page or, on the last page, records onboarding as done and switches to MainActivity.
 * Back steps to the previous page and leaves the activity only from page 0. The binding field is
 * set in onCreate before the callback and listeners can run.
 */
package com.gallatix.proxyvpn.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.gallatix.proxyvpn.R
import com.gallatix.proxyvpn.databinding.ActivityOnboardBinding
import com.gallatix.proxyvpn.utils.SharedPreference
import com.gallatix.proxyvpn.view.fragment.OnboardFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates Hilt_OnboardActivity with BaseActivity as its parent and performs the field
 * injection of sharedPreference, so it is ready after super.onCreate.
 */
@AndroidEntryPoint(BaseActivity::class)
class OnboardActivity: Hilt_OnboardActivity() {

    lateinit var binding: ActivityOnboardBinding
    @Inject
    lateinit var sharedPreference: SharedPreference
    /**
     * The callback reads the binding field, so it is registered only after binding has been
     * inflated in onCreate.
     */
    private val onBoardingPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateCircleMarker(binding, position)
        }
    }

    /**
     * Positions outside 0 to 2 match no branch and change nothing; page 2 also swaps the button
     * image to the get-started drawable.
     */
    private fun updateCircleMarker(binding: ActivityOnboardBinding, position: Int) {
        when (position) {
            0 -> {
                binding.apply {
                    ivFirstCircle.setImageResource(R.drawable.filled_circle)
                    ivSecondCircle.setImageResource(R.drawable.empty_circle)
                    ivThirdCircle.setImageResource(R.drawable.empty_circle)
                    nextButton.setImageResource(R.drawable.button_next)
                }
            }
            1 -> {
                binding.apply {
                    ivFirstCircle.setImageResource(R.drawable.empty_circle)
                    ivSecondCircle.setImageResource(R.drawable.filled_circle)
                    ivThirdCircle.setImageResource(R.drawable.empty_circle)
                    nextButton.setImageResource(R.drawable.button_next)
                }
            }
            2 -> {
                binding.apply {
                    ivFirstCircle.setImageResource(R.drawable.empty_circle)
                    ivSecondCircle.setImageResource(R.drawable.empty_circle)
                    ivThirdCircle.setImageResource(R.drawable.filled_circle)
                    nextButton.setImageResource(R.drawable.button_getstarted)
                }
            }
        }
    }

    companion object {
        private const val NUM_PAGES = 3
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val pagerAdapter = ScreenSlidePagerAdapter(this)
        binding.vp2Pager.adapter = pagerAdapter
        binding.vp2Pager.registerOnPageChangeCallback(onBoardingPageChangeCallback)
        binding.nextButton.setOnClickListener {
            // The literal 2 is the last index for NUM_PAGES = 3, and updateCircleMarker handles
            // the same three positions. Example: a tap on page 1 moves to page 2, and a second tap
            // on page 2 finishes onboarding.
            if (binding.vp2Pager.currentItem != 2) {
                binding.vp2Pager.currentItem = binding.vp2Pager.currentItem + 1
            } else {
                // The flag is committed before MainActivity starts, so isOnboardingDone already
                // reads true there; finish removes this activity from the back stack.
                sharedPreference.setOnboardingDone()
                startActivity(Intent(this,MainActivity::class.java))
                finish()
            }
        }
    }


    /**
     * Example: on page 2, back moves to page 1; on page 0 it falls through to the default
     * behaviour, which closes the activity.
     */
    override fun onBackPressed() {
        if (binding.vp2Pager.currentItem == 0) {
            super.onBackPressed()
        } else {
            binding.vp2Pager.currentItem = binding.vp2Pager.currentItem - 1
        }
    }

    /**
     * FragmentStateAdapter creates an OnboardFragment for each position on demand and may destroy
     * and recreate it as pages scroll off screen.
     */
    private inner class ScreenSlidePagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = NUM_PAGES
        override fun createFragment(position: Int): Fragment = OnboardFragment.getInstance(position)

    }
}
