package com.gallatix.proxyvpn.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.MobileAds
import com.gallatix.proxyvpn.utils.SharedPreference
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {

    @Inject
    lateinit var sharedPreference: SharedPreference
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ads are initialised before the next screen starts, so later screens find the SDK already
        // initialised.
        initGoogleAds()
        startActivity()
    }

    /**
     * Starts onboard or main activity depending on sharedpreference isOnboardingDone value
     */
    private fun startActivity() {
        // Until onboarding is done the onboarding screen opens; otherwise the main screen opens.
        if (!sharedPreference.isOnboardingDone) {
            startActivity(Intent(this, OnboardActivity::class.java))
            // The splash activity finishes in both branches, so back never returns to it.
            finish()
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }

    }

    /**
     * initalize google ads sdk
     */
    private fun initGoogleAds() {
        MobileAds.initialize(this)
    }
}
