package app.config

import android.os.Environment

/**
 * Texts, folders, Intent extra keys and request/result codes shared by the screens.
 */
object AppConstants {
    val networkErrorText = "网络异常，请重试！"

    /** Local folder of the app's files, and of the game recordings inside it. */
    val dollDir: String
        get() = Environment.getExternalStorageDirectory().absolutePath + "/doll"
    val videosDir: String
        get() = "$dollDir/videos"

    /** The recordings an appeal uploads: the room's recordings folder. */
    val videoDir: String
        get() = videosDir

    /** Passed to EZUIKit as its app key. */
    val appSecret = "YOUR_EZVIZ_APP_KEY"

    val coinKey = "coin"
    val requestCodeKey = "requestCode"

    val requestCodeG = 1001
    val requestCodeH = 1002
    val requestCodeI = 1003
    val responseCodeA = 2001
    val responseCodeB = 2002
    val responseCodeC = 2003
}
