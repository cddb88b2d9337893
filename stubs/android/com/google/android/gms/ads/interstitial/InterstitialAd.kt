// Stand-in for the Google Mobile Ads SDK's interstitial (see MobileAds.kt): every load fails, as no
// ad is served.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

abstract class InterstitialAd {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    abstract fun show(activity: Activity)

    companion object {
        // Fails at once, inside the call, whereas the real SDK answers a load later and
        // asynchronously.
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) =
            callback.onAdFailedToLoad(LoadAdError(3, "No ad to show for $adUnitId"))
    }
}

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(interstitialAd: InterstitialAd) = Unit
    open fun onAdFailedToLoad(adError: LoadAdError) = Unit
}
