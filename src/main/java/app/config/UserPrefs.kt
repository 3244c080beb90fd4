/*
 * Stores the signed-in user's values in SharedPreferences through SPManager's shared instance,
 * under fixed keys; every getter and setter goes straight to SPManager and nothing is held in this
 * object.
 */
package app.config

import app.util.SPManager

/**
 * The signed-in user's values, kept in SharedPreferences through SPManager.
 */
object UserPrefs {
    private const val TOKEN = "token"
    private const val SURPLUS_SEC = "surplus_sec"
    private const val GAME_FETCH_ID = "game_fetch_id"
    private const val AVATAR = "avatar"
    private const val NICKNAME = "nickname"
    private const val XIEYI = "xieyi"

    /**
     * Resolved on every use rather than stored; reading the Lazy's value creates the instance on
     * first access.
     */
    private val sp: SPManager
        get() = SPManager.getInstanceLazy().value as SPManager

    /**
     * The trailing ?: "" turns a null from SPManager into an empty string, so unlike getToken this
     * never returns null.
     */
    fun getAccountId(): String = sp.getStringOrDefault(PrefKeys.accountIdKey, "") ?: ""

    fun saveAccountId(accountId: String) {
        sp.putString(PrefKeys.accountIdKey, accountId)
    }

    /** The user id is the account id. */
    fun getUserId(): String = getAccountId()

    fun getToken(): String? = sp.getString(TOKEN)

    fun saveToken(token: String) {
        sp.putString(TOKEN, token)
    }

    fun getSurplusSec(): Int = sp.getIntOrDefault(SURPLUS_SEC, 0)

    fun saveSurplusSec(sec: Int) {
        sp.putInt(SURPLUS_SEC, sec)
    }

    fun getGameFetchId(): String? = sp.getString(GAME_FETCH_ID)

    /**
     * A null id is written as an empty string, so putString is always given a non-null value here.
     */
    fun saveGameFetchId(fetchId: String?) {
        sp.putString(GAME_FETCH_ID, fetchId ?: "")
    }

    fun getAvatar(): String? = sp.getString(AVATAR)

    fun saveAvatar(avatar: String) {
        sp.putString(AVATAR, avatar)
    }

    fun getNickname(): String = sp.getStringOrDefault(NICKNAME, "") ?: ""

    fun saveNickname(nickname: String) {
        sp.putString(NICKNAME, nickname)
    }

    fun saveXieyi(accepted: String) {
        sp.putString(XIEYI, accepted)
    }
}
