package com.gallatix.proxyvpn.utils

import android.content.Context
import android.widget.Toast

/**
 * Always uses the long duration; the message is shown as given.
 */
fun Context.toast(message: String) {
 Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}
