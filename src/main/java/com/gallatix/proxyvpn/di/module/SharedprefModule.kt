/*
 * Provides a SharedPreference wrapper built on the application context. It is unscoped, so each
 * injection builds a new wrapper; the tests rely on separate wrappers seeing the same saved
 * values.
 */
package com.gallatix.proxyvpn.di.module

import android.content.Context
import com.gallatix.proxyvpn.utils.SharedPreference
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object SharedprefModule {
    @Provides
    fun provideSharedpref(@ApplicationContext context: Context): SharedPreference =
        SharedPreference(context)
}
