package doll.com.cn.common.config

import app.config.ApiPaths
import app.config.AppConstants

/**
 * Keys, codes, message ids and texts of the room screen. Where a value is shared with the screens
 * that start or answer it, it is AppConstants' value.
 */
object Constants {
    const val KEY_ROOM_ID = "roomId"
    const val KEY_PRODUCT_IMG = "productImg"
    val KEY_REQUEST_CODE = AppConstants.requestCodeKey
    val KEY_COIN_COUNT = AppConstants.coinKey

    const val MSG_LEFT = 1
    const val MSG_UP = 2
    const val MSG_RIGHT = 3
    const val MSG_DOWN = 4
    const val MSG_PAY_COIN_RESULT = 5
    const val MSG_CATCH_RESULT = 6
    const val MSG_PLAY_VIDEO = 7

    val REQUEST_CODE_RECHARGE = AppConstants.requestCodeG
    val RESULT_CODE_RECHARGE = AppConstants.responseCodeA
    const val REQUEST_CODE_SCREEN_RECORD = 1010

    val NETWORK_ERROR = AppConstants.networkErrorText

    /** The room chat's socket.io server: the same server as the API. */
    val SOCKET_URL: String
        get() = ApiPaths.baseUrl

    /** Set from the server's answer before the live video plays. */
    var EZ_ACCESS_TOKEN = ""

    val VIDEO_PATH: String
        get() = AppConstants.videosDir

    const val TYPE_GAME_STARTED = "gameStarted"
    const val TYPE_GRAB_SUCCESSFUL = "grabSuccessful"
    const val TYPE_GRAB_FAILED = "grabFailed"
    const val TYPE_BURST_CARD = "burstCard"
    const val TYPE_TWO_CLAWS = "twoClaws"
}
