/*
 * Wraps one private SharedPreferences file, reached through App.context, in typed get and set
 * calls. Every setter opens a new editor and calls commit, so each write blocks the calling thread
 * until it is stored. Maps are stored as JSON strings written and read through the shared Jackson
 * mapper. The Keys object lists the key names that callers pass in.
 */
package `in`.caldevex.neolite.b2bordering.util

import android.content.Context
import android.content.SharedPreferences
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.common.MyJacksonUtils
import org.json.JSONObject

object SharedPreferencesManager {
    private const val EMPTY_STRING = ""
    private const val APPLICATION_NAME = "in.caldevex.neolite.b2bordering"

    /**
     * Looked up again on every access rather than cached in a field, so App.context must already
     * be set before any method here runs.
     */
    private val preferences: SharedPreferences
        get() = App.context.getSharedPreferences(APPLICATION_NAME, Context.MODE_PRIVATE)

    fun exists(key: String): Boolean {
        val pref = preferences
        return pref.contains(key)
    }

    fun getAll(): Map<String, *> {
        val pref = preferences
        return pref.all
    }

    fun remove(key: String) {
        val editor = getEditor()
        editor.remove(key)
        editor.commit()
    }

    fun removeAll() {
        // Takes the key set first and then removes each key with its own commit, so a store of N
        // keys costs N synchronous writes. An empty store does nothing.
        val keys = getAll().keys
        for (key in keys) {
            remove(key)
        }
    }

    /**
     * Writes synchronously with commit(), so the value is on disk when this returns.
     */
    fun setString(key: String, value: String) {
        val editor = getEditor()
        editor.putString(key, value)
        editor.commit()
    }

    fun getStringWithDefault(key: String, defaultValue: String = EMPTY_STRING): String {
        // getString is typed nullable, so the elvis keeps the return non-null. A missing key
        // yields defaultValue.
        return preferences.getString(key, defaultValue) ?: defaultValue
    }

    fun getStringNullable(key: String): String? {
        return preferences.getString(key, null)
    }

    fun setStringSet(key: String, value: Set<String>) {
        val editor = getEditor()
        editor.putStringSet(key, value)
        editor.commit()
    }

    fun getStringSetNullable(key: String): Set<String>? {
        return preferences.getStringSet(key, null)
    }

    fun setLong(key: String, value: Long) {
        val editor = getEditor()
        editor.putLong(key, value)
        editor.commit()
    }

    /**
     * A missing key gives 0 by default, so callers can't tell an unset value from a stored zero
     * unless they also call exists.
     */
    fun getLong(key: String, defaultValue: Long = 0): Long {
        return preferences.getLong(key, defaultValue)
    }

    fun setBoolean(key: String, value: Boolean) {
        val editor = getEditor()
        editor.putBoolean(key, value)
        editor.commit()
    }


    fun getBooleanWithDefault(key: String, defaultValue: Boolean = false): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    /**
     * Serialization errors are thrown by writeValueAsString before setString runs, so a failed
     * call leaves the earlier stored value as it was.
     */
    @Throws(JsonProcessingException::class)
    fun setMap(key: String, map: Map<String, String>) {
        val jsonString = MyJacksonUtils.defaultObjectMapper.writeValueAsString(map)
        setString(key, jsonString)
    }

    /**
     * Never throws. A missing key parses the default "{}" into an empty map, and any stored value
     * that Jackson can't read as a map of strings is caught and replaced by an empty HashMap.
     */
    fun getMap(key: String): Map<String, String> {
        val map = HashMap<String, String>()
        try {
            // An empty JSONObject serializes to "{}", which Jackson reads as an empty map, so a
            // missing key needs no separate branch.
            val defaultJsonString = JSONObject().toString()
            val jsonString = getStringWithDefault(key, defaultJsonString)
            return MyJacksonUtils.defaultObjectMapper.readValue(
                jsonString,
                object : TypeReference<Map<String, String>>() {

                })
        } catch (e: Exception) {
            e.printStackTrace()
            return map
        }

    }

    /**
     * Each call makes a new editor, so writes from different setters are never batched into one
     * commit.
     */
    private fun getEditor(): SharedPreferences.Editor {
        return preferences.edit()
    }


    /**
     * Each constant's value equals its own name, except BANNER_IMAGE_ETAG_PREFIX, whose value
     * drops the _PREFIX suffix.
     */
    object Keys {
        const val USER_MOBILE_NUMBER = "USER_MOBILE_NUMBER"
        const val OTP_TIMER_VALUE_IN_SEC = "OTP_TIMER_VALUE_IN_SEC"
        const val HEADER_SCENARIOS_KEY = "HEADER_SCENARIOS_KEY"
        const val CUSTOM_NEOLITE_BASE_URL = "CUSTOM_NEOLITE_BASE_URL"
        const val CUSTOM_ZIP_ERP_BASE_URL = "CUSTOM_ZIP_ERP_BASE_URL"
        const val CUSTOM_KARZA_BASE_URL = "CUSTOM_KARZA_BASE_URL"
        const val ACCESS_TOKEN = "ACCESS_TOKEN"
        const val REFRESH_TOKEN = "REFRESH_TOKEN"
        const val HOMEPAGE_DATA = "HOMEPAGE_DATA"
        const val HOMEPAGE_DATA_CACHED_AT = "HOMEPAGE_DATA_CACHED_AT"
        const val HOMEPAGE_DATA_CACHE_EXPIRY_SECONDS = "HOMEPAGE_DATA_CACHE_EXPIRY_SECONDS"
        const val CART_ITEMS = "CART_ITEMS"
        const val SHORT_BOOK_ITEMS = "SHORT_BOOK_ITEMS"
        const val APP_ONBOARDING_COMPLETED = "APP_ONBOARDING_COMPLETED"
        const val LAST_NOTIFICATION_PERMISSION_REQUESTED = "LAST_NOTIFICATION_PERMISSION_REQUESTED"
        const val FIREBASE_TOKEN = "FIREBASE_TOKEN"
        const val CLEVERTAP_INITIALIZED = "CLEVERTAP_INITIALIZED"
        const val FIRST_NAME = "FIRST_NAME"
        const val LAST_NAME = "LAST_NAME"
        const val CITY = "CITY"
        const val STATE = "STATE"
        const val PIN_CODE ="PIN_CODE"
        const val FC_NAME = "FC_NAME"
        const val LAST_SKIPPED_VERSION_FOR_UPDATE = "LAST_SKIPPED_VERSION_FOR_UPDATE"
        const val ORDERS_SEARCH_TYPE = "ORDERS_SEARCH_TYPE"
        const val ONBOARDING_ACCESS_TOKEN = "ONBOARDING_ACCESS_TOKEN"
        const val PAYMENT_PROCESS = "PAYMENT_PROCESS"
        const val THIRD_PARTY_PAYMENT_PROCESS = "THIRD_PARTY_PAYMENT_PROCESS"
        const val PRODUCT_SEARCH_URL = "PRODUCT_SEARCH_URL"
        const val BANNER_IMAGE_ETAG_PREFIX = "BANNER_IMAGE_ETAG"
        const val ONBOARDING_APPLICATION_CREATED = "ONBOARDING_APPLICATION_CREATED"
        const val PUBLIC_KEY = "PUBLIC_KEY"
        const val INTERIM_ORDER_NUMBER = "INTERIM_ORDER_NUMBER"
    }
}
