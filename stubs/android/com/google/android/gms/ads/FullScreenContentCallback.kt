// Stand-in for the Google Mobile Ads SDK's full-screen callback (see MobileAds.kt).
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdClicked() = Unit
    open fun onAdDismissedFullScreenContent() = Unit
    open fun onAdFailedToShowFullScreenContent(adError: AdError) = Unit
    open fun onAdImpression() = Unit
    open fun onAdShowedFullScreenContent() = Unit
}
