/*
 * Produces a per-device identifier and caches it in two places: SPManager preferences and a text
 * file under AppConstants.dollDir. getDeviceId2 is the entry point. It returns the stored
 * preference value or calls generateDeviceId, which reuses the file's contents or builds a new id
 * and writes it back to the file. A new id is the MD5 of the IMEI followed by the colon-free MAC
 * address, with a random UUID used when both are missing. md5 and bytesToHex turn any string into
 * a 32-character hex digest.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import app.config.AppConstants
import app.config.PrefKeys
import com.orhanobut.logger.Logger
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.NetworkInterface
import java.net.SocketException
import java.security.MessageDigest
import java.util.UUID

/**
 * 获取设备唯一标识
 */
object DeviceUtils {
    private val deviceDir = AppConstants.dollDir
    /**
     * getDeviceFile creates this file, and its directory, on demand inside deviceDir.
     */
    private val DEVICE_FILE_NAME = "device.txt"
    /**
     * 生成设备唯一id
     */
    private fun generateDeviceId(context: Context): String? {
        var deviceId: String?
        val device = readDeviceFile(context)
        val sb = StringBuffer()
        // getDeviceFile creates an empty file on first use, so an empty read counts as no stored
        // id and a new one is generated.
        if (device != null && device != "") {
            deviceId = device
        } else {
            try {
                // Any exception from getImei is only printed; the IMEI part is left out and the
                // MAC step still runs.
                val imei = getImei(context)
                sb.append(imei)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // getMacAddress returns an empty string when no interface is found, so that case
                // appends nothing. For example, 0A:1B:2C:3D:4E:5F becomes 0A1B2C3D4E5F.
                val mac = getMacAddress().replace(":", "")
                sb.append(mac)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A random UUID is used only when both sources gave nothing; it then stays fixed for
            // this device only through the file and preference copies.
            if (sb.isEmpty()) {
                val randomUUID = UUID.randomUUID().toString().replace("-", "")
                sb.append(randomUUID)
            }

            val tmpId = sb.toString()
            // Lower-case MD5 of the joined text, so every new id is 32 hex characters whatever the
            // input length.
            deviceId = md5(tmpId, false)
            if (sb.isNotEmpty()) {
                // Persisting here lets later calls read the same id from the file instead of
                // building a new one.
                writeDeviceFile(deviceId, context)
            }
        }
        return deviceId
    }

    /**
     * Always returns a File. An IOException while creating it is printed, and the possibly missing
     * file is still returned.
     */
    private fun getDeviceFile(context: Context): File {
        val dir = File(deviceDir)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val deviceFile = File(deviceDir + "/" + DEVICE_FILE_NAME)
        try {
            if (!deviceFile.exists()) {
                deviceFile.createNewFile()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return deviceFile
    }

    /**
     * 获取Imei码
     */
    @SuppressLint("MissingPermission")
    private fun getImei(context: Context): String {
        val mTelephonyMgr = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // A null deviceId fails Kotlin's non-null return check, and a missing permission throws;
        // generateDeviceId catches both.
        return mTelephonyMgr.deviceId
    }


    /**
     * 从文件中读取ID
     */
    private fun readDeviceFile(context: Context): String? {
        // Only an IOException reaches the final return and yields null; an empty file yields an
        // empty string.
        val id: String? = null
        val file = getDeviceFile(context)
        val sb = StringBuffer()
        try {
            val input = FileInputStream(file)
            val inputReader = InputStreamReader(input, "UTF-8")
            val bufReader = BufferedReader(inputReader)
            // read() returns one character code at a time, or -1 at end of stream.
            var line: Int = bufReader.read()

            while (line != -1) {
                sb.append(Char(line))
                line = bufReader.read()
            }
            bufReader.close()

            return sb.toString()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return id
    }

    /**
     * 获取设备id
     */
    fun getDeviceId2(context: Context): String? {
        // Checks preferences first, then generates. A non-empty result is stored so later calls
        // return without touching the file.
        var deviceid: String? = null
        try {
            deviceid = (SPManager.getInstanceLazy().value as SPManager).getString(PrefKeys.deviceIdKey)
            if (TextUtils.isEmpty(deviceid)) {
                deviceid = generateDeviceId(context)

                if (!TextUtils.isEmpty(deviceid)) {
                    (SPManager.getInstanceLazy().value as SPManager).putString(PrefKeys.deviceIdKey, deviceid!!)
                }
            }
            Logger.d("获取设备id========$deviceid")
        } catch (e: Exception) {
            e.printStackTrace()
            // On any exception, returns whatever was set so far: null, or the preference value if
            // the failure came after reading it.
            return deviceid
        }


        return deviceid
    }


    /**
     * 获取mac地址方法
     */
    private fun getMacAddress(): String {
        val macSerial = StringBuffer()
        try {
            // Tries eth1 first, then wlan0; if neither exists the method returns an empty string.
            var interfaceData = NetworkInterface.getByName("eth1")
            if (interfaceData == null) {
                interfaceData = NetworkInterface.getByName("wlan0")

            }
            if (interfaceData != null) {
                val addrByIfs = interfaceData.hardwareAddress
                for (byt in addrByIfs) {
                    // %02X writes each byte as two upper-case hex digits plus a colon; for
                    // example, bytes 0x0A and 0x1B give "0A:1B:".
                    macSerial.append(String.format("%02X:", byt))
                }

                if (macSerial.isNotEmpty()) {
                    // Drops the trailing colon, so six bytes give a string like AA:BB:CC:DD:EE:FF.
                    macSerial.deleteCharAt(macSerial.length - 1)
                }
                return macSerial.toString()
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
            return ""
        }

        return ""
    }


    /**
     * 把唯一id写入文件
     */
    private fun writeDeviceFile(
            deviceId: String?,
            context: Context) {
        val file = getDeviceFile(context)
        try {
            // Opening a FileOutputStream truncates the file, so it holds only the new id; write
            // errors are printed and ignored.
            val output = FileOutputStream(file)
            val out = OutputStreamWriter(output, "UTF-8")
            out.write(deviceId)
            out.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * MD5加密
     */
    fun md5(plainText: String, isUpper: Boolean): String {
        var tmp: String
        try {
            //获取 MessageDigest对象，参数为MD5 字符串，表示这是一个MD5算法（其他还有SHA1算法等）：
            val md = MessageDigest.getInstance("MD5")
            // Kotlin's toByteArray encodes as UTF-8 by default, so the same text always hashes the
            // same.
            val btInput = plainText.toByteArray()
            //获得密文：
            val mdResult = md.digest(btInput)
            tmp = bytesToHex(mdResult, isUpper)
        } catch (e: Exception) {
            // Any failure gives an empty string rather than an exception.
            tmp = ""
            e.printStackTrace()
        }

        return tmp

    }

    private fun bytesToHex(bytes: ByteArray, upper: Boolean): String {
        val hexString = StringBuffer()
        for (b in bytes) {
            var value = b.toInt()
            // Maps signed bytes -128..-1 to 128..255; for example, -1 becomes 255, which is "ff".
            if (value < 0) {
                value += 256
            }
            // Pads values below 16 so each byte takes exactly two characters; for example, 10
            // becomes "0a".
            if (value < 16) {
                hexString.append("0")
            }
            hexString.append(Integer.toHexString(value))
        }
        var rtn = hexString.toString()
        // Integer.toHexString already gives lower case, so only the upper flag changes the text.
        if (upper) {
            rtn = rtn.uppercase()
        } else {
            rtn = rtn.lowercase()
        }
        return rtn
    }
}
