package app.config

/**
 * Keys of the values kept in SharedPreferences through SPManager.
 */
object PrefKeys {
    val accountIdKey = "account_id"
    val roomBgMusicEnableKey = "room_bg_music_enable"
    val deviceIdKey = "device_id"
}
