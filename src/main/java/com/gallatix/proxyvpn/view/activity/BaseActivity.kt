/*
 * Open AppCompatActivity subclass that screens can extend; it adds no behaviour of its own.
 */
package com.gallatix.proxyvpn.view.activity

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity()
