/*
 * Runs once per process before any activity starts. It fills the static context holders and
 * AppPreferences that screens and helpers read. Data already saved under the "fields_prefs" file
 * name is only found while that name stays the same.
 */
package com.solmebex.fieldsareameasure.speedometer.distance

import android.app.Application
import android.content.Context
import app.dialogs.ToastUtils
import preferences.AppPreferences

/** Sets what the screens read before any of them runs: the app context and the settings. */
class FieldsApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        ToastUtils.applicationContext = this
        app.support.ApplicationContextHolder.context = this
        AppPreferences.prefs = getSharedPreferences("fields_prefs", Context.MODE_PRIVATE)
    }
}
