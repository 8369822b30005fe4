package com.draritra.it.inventory.util

import android.content.Context
import android.os.Build
import android.preference.PreferenceManager

import java.util.Locale

/**
 * This algorithm manages the selected language for the application
 *
 *
 *
 * init with activty
 * call onAttach(...)
 */

class LocaleHelper {
  companion object {
    /**
     * Consider system default langauge as selected language
     */
    fun onAttach(aContext: Context): Context {
      // The device language is only a fallback for when no "selected_lang" is stored.
      val locale: String = Locale.getDefault().language
      val defaultLocal = getPersistedData(aContext, locale)
      return setLocale(aContext, defaultLocal!!)
    }

    /**
     * consider passed langauge as selected language
     */
    fun onAttach(aContext: Context,
                 aDefaultLanguage: String): Context {
      val defaultLocal =
        getPersistedData(
          aContext,
          aDefaultLanguage
        )
      return setLocale(aContext, defaultLocal!!)
    }

    /**
     * Assign preferred local for application
     *
     * @param aContext context when local need to be updated
     * @param lang preferred local
     */
    fun setLocale(aContext: Context,
                  lang: String): Context {
      // Persists on every call, so the first call turns a fallback language into the stored
      // choice.
      setPersistData(aContext, lang)
      return updateResources(aContext, lang)
    }

    /**
     * On API 17+ the caller must use the returned context. On older versions the shared Resources
     * are changed in place and the same context is returned.
     */
    private fun updateResources(aContext: Context,
                                lang: String): Context {
      val locale = Locale(lang)
      // This changes the process-wide default, so later onAttach(aContext) calls fall back to this
      // language instead of the device language.
      Locale.setDefault(locale)
      val res = aContext.resources
      val configuration = res.configuration
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return aContext.createConfigurationContext(configuration)
      } else {
        configuration.locale = locale
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
          configuration.setLayoutDirection(locale)
        }
        res.updateConfiguration(configuration, res.displayMetrics)
      }
      return aContext
    }

    private fun setPersistData(aContext: Context,
                               lang: String) {
      val preferences =
        PreferenceManager.getDefaultSharedPreferences(aContext)
      val editor = preferences.edit()
      editor.putString("selected_lang", lang)
      // apply writes to disk in the background, but the new value is readable from the preferences
      // immediately.
      editor.apply()
    }

    /**
     * Gets local stored in shared preference
     *
     * @param aContext context
     * @param aDefaultLanguage instants result in default local.
     * @return local, which set off failing that Push to default local
     */
    fun getPersistedData(aContext: Context,
                         aDefaultLanguage: String): String? {
      val preferences =
        PreferenceManager.getDefaultSharedPreferences(aContext)
      val value = preferences.getString("selected_lang", aDefaultLanguage)

      return value
    }
  }

}
