/*
 * Groups shared keys, codes and limits into nested objects, so preference names, bundle extras,
 * request codes, export types and plist field names are defined in one place. Callers read these
 * compile-time constants directly. The only function is a private reified Gson helper, visible
 * only inside this object.
 */
package com.draritra.it.inventory.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object Constants {

    /**
     * Keys of SharedPreferences entries; renaming one leaves values already stored under the old
     * key unreachable.
     */
    object Prefs {
        const val FIRST_LAUNCH = "first_launch"
        const val ITEM_COLUMN_SELECTION = "item_column_selection"
        const val FIELD_COLUMN_SELECTION = "field_column_selection"
        const val SELECTED_LANG = "selected_lang"
        const val USER_ITEM = "user_item"
        const val API_VERSION = "api_version"
        const val PUSH_TOKEN = "push_token"
    }

    object PAGINATION {
        /**
         * Page size for paged loading, ten items per page.
         */
        const val LIMIT = 10
    }

    object TAG {
        const val SPLASH_PROGRESS = 1986
        const val PAGINATION = 1985
        const val LIST = 1988
    }

    object DateFormats {

        const val YYYY_MM_DD = "yyyy-MM-dd"
    }

    object ItemStatus {
        const val ITEM_DONE = "Done"
        const val ITEM_COUNTING = "Counting"
        const val ITEM_OPEN = "Open"
    }

    object BundleKeys {
        const val SHOW_TOOLBAR_MENU = "show_toolbar_menu"
        const val PRODUCT_ID = "product_id"
        const val PRODUCT_LIST_POSITION = "product_list_position"
        const val PRODUCT_DETAIL = "product_detail"
        const val INVENTORY_ITEM = "inventory_item"
        const val INVENTORY_ITEM_UPDATE = "inventory_item_update"
        const val INVENTORY_ITEM_ID = "inventory_item_id"
        const val INVENTORY_ITEM_DETAIL = "inventory_item_detail"
        const val INVENTORY_ITEM_SCANNED = "inventory_item_scanned"
        const val SCANNED_VALUE = "scanned_value"
        const val INVENTORY_LIST_ID = "list_id"
    }


    object ActivityRequestCodes {
        /**
         * Request code 100 identifies the scan result when it returns to the calling activity
         * through onActivityResult.
         */
        const val SCAN_ACTIVITY_REQUEST_CODE = 100
    }

    object RunTimePermissions {
        /**
         * Manifest permission names as compile-time strings, ready to pass to runtime permission
         * requests.
         */
        const val cameraPermissions: String = android.Manifest.permission.CAMERA
        const val storaqePermissions: String = android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    }

    object ScanFieldIdentifier {
        const val FIELD_PRODUCT_CODE: Int = 1
        const val FIELD_PRODUCT_SUB_CODE: Int = 2
    }

    object ExportDocument {
        /**
         * Numeric export choices from 1 to 4; each format needs its own distinct value.
         */
        const val EXPORT_CSV: Int = 1
        const val EXPORT_PDF: Int = 2
        const val EXPORT_XML: Int = 3
        const val EXPORT_PRINT_PDF: Int = 4
    }

    object SharedPrefName{
        const val APP_SETTING: String = "AppSettingPreference"

    }

    object DefaultFileNames{
        const val CUSTOM_SETTING_PLIST : String = "CustomSettings.plist"

    }

    /**
     * Keys of the property-list settings file; DEFAULTVALUE and DEFAULT_VALUE are separate keys,
     * "DefaultValue" and "Default Value", differing by one space.
     */
    object PlistKey{
        const val APP_SETTINGS : String = "App Settings"
        const val TYPE : String = "Type"
        const val KEY : String = "Key"
        const val DEFAULTVALUE : String = "DefaultValue"
        const val CSGROUP : String = "CSGroup"
        const val CSCHILDPANE : String = "CSChildPane"
        const val FIELDS : String  = "Fields"
        const val KEYBOARD : String = "Keyboard"
        const val DEFAULT_VALUE : String = "Default Value"
        const val TITLE_1 : String = "Title"
        const val VALUE : String = "Value"
        const val TITLES : String = "Titles"
        const val VALUES : String = "Values"
        const val IMPORT_DEFINITION : String = "Import Definition"
        const val CSTITLE : String = "CSTitle"
        const val CSSWITCH : String = "CSSwitch"
        const val CSMULTIVALUE : String = "CSMultiValue"
        const val CSTEXTFIELD : String = "CSTextField"
        const val SECURE : String = "Secure"


    }

    const val NAME : String = "name"
    const val COMMENT : String = "comment"
    const val EMAIL : String = "email"
    const val USER_ROLE : String = "Authenticator"

    const val DATA : String = "data"
    const val DEVICE_TYPE : String = "Android"
    const val STR_EMPTY_STRING = ""
    const val PASSWORD : String = "password"
    const val IS_USING_EXTENAL_STORAGE = true

    const val STR_FORWARD_SLASH : String = "/"

    const val SUCCESS = 1
    const val ERROR = 0
    const val INT_ZERO = 0
    const val INT_ONE = 1
    const val INT_TWO = 2
    const val INT_THREE = 3
    const val INT_TEN = 10
    const val INT_MINUS_ONE = -1

    const val SEARCH_ACTIVITY_RESULT_CODE = 123
    /**
     * Requires at least one uppercase letter, one lowercase letter, one digit and one non-word
     * character, with no whitespace and a length of at least eight. For example, "Abcdef1!"
     * matches, while "abcdef1!" fails for lack of an uppercase letter.
     */
    const val PASSWORD_PATTERN = "^(?=.*?[A-Z])(?=(.*[a-z]){1,})(?=(.*[\\d]){1,})(?=(.*[\\W]){1,})(?!.*\\s).{8,}$"

    const val INVALID_EMAIL = "invalid_email"
    const val CAMERA_ZOOM_LEVEL: Float = 16f

    /**
     * In this pattern, HH is the 24-hour field (00–23).
     */
    const val SERVER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

    /**
     * 3000 ms; SplashActivity uses its own 2000 ms delay instead.
     */
    const val SPLASH_DURATION: Long = 3000
    const val USE_CURRENT_LOCATION = "useCurrentLocation"

    /**
     * The reified type lets TypeToken capture a generic type such as List<String>, which a plain
     * Class argument would lose to erasure.
     */
    private inline fun <reified T : Any> Gson.fromJson(json: String): T = fromJson(json, object :
        TypeToken<T>() {}.type)

}
