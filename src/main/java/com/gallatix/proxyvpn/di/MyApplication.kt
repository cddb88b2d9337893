/*
 * Marks the application as Hilt's root; its generated base class sets up injection.
 */
package com.gallatix.proxyvpn.di

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class MyApplication : Hilt_MyApplication()
