/*
 * Shows a long-duration Toast with the given message from any Context.
 */
package com.gallatix.proxyvpn.utils

import android.content.Context
import android.widget.Toast

fun toast(context: Context, message: String) {
 Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}
