// Stand-in for the Google Mobile Ads SDK (not served here): no ad is ever served.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    /**
     * Does nothing, whereas the real SDK starts its own initialisation.
     */
    fun initialize(context: Context) = Unit
}
