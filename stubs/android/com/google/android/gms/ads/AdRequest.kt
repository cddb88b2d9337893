// Stand-in for the Google Mobile Ads SDK's request (see MobileAds.kt).
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
