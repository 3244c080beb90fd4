/*
 * Builds server URLs by appending a path to baseUrl. baseUrl is a getter, so the api.base.url
 * system property is read again for every URL built, and a change to it applies from the next
 * request on. The path constants are only suffixes and become full URLs through buildUrl, as
 * InviteAwardModel does with them.
 */
package app.config

import app.config2.BuildConfig

/**
 * The server's paths, joined to a base URL. The base comes from the system property
 * "api.base.url" when it is set (pointing the app at another server), else BuildConfig.BASE_URL.
 */
object ApiPaths {
    /**
     * The fallback applies only when the property is unset; a property set to an empty string
     * gives an empty base.
     */
    val baseUrl: String
        get() = System.getProperty("api.base.url") ?: BuildConfig.BASE_URL

    /**
     * Plain concatenation with no separator added or trimmed: a base ending in "/" joined with
     * "/api/login" gives "//api/login" after the host.
     */
    fun buildUrl(path: String): String = baseUrl + path

    /** The command dispatcher; the three command URLs name the same one. */
    val commandUrl: String
        get() = buildUrl("/api/command")
    /**
     * Getters rather than stored copies, so both follow commandUrl and any later change of the
     * base.
     */
    val wxOpenUrl: String
        get() = commandUrl
    val serviceImgUrl: String
        get() = commandUrl

    /**
     * Each path starts with "/" and is joined to the base only by buildUrl.
     */
    val accessTokenPath = "/api/accessToken"
    val addressCreatePath = "/api/addressCreate"
    val addressListPath = "/api/addressList"
    val addressUpdatePath = "/api/addressUpdate"
    val appealPath = "/api/appeal"
    val bannersPath = "/api/banners"
    val bindPhonePath = "/api/bindPhone"
    val catchRecordsPath = "/api/catchRecords"
    val catchResultPath = "/api/catchResult"
    val chargeTypePath = "/api/chargeType"
    val coinBillPath = "/api/coinBill"
    val coinsPath = "/api/coins"
    val exchangePath = "/api/exchange"
    val fetchedRecordByIdPath = "/api/fetchedRecordById"
    val gameRecordByIdPath = "/api/gameRecordById"
    val guardPath = "/api/guard"
    val haveBindPhonePath = "/api/haveBindPhone"
    val inviteClaimPath = "/api/inviteClaim"
    val inviteCodePath = "/api/inviteCode"
    val inviteInfoPath = "/api/inviteInfo"
    val invitePermissionPath = "/api/invitePermission"
    val ifBindPhonePath = "/api/ifBindPhone"
    val indexRoomsPath = "/api/indexRooms"
    val infoPath = "/api/info"
    val lavePointPath = "/api/lavePoint"
    val lavePointRecordPath = "/api/lavePointRecord"
    val livenessPath = "/api/liveness"
    val loginPath = "/api/login"
    val menusPath = "/api/menus"
    val mineInfoPath = "/api/mineInfo"
    val mineWawaPath = "/api/mineWawa"
    val mineWawasPath = "/api/mineWawas"
    val msgSendPath = "/api/msgSend"
    val ossInfoPath = "/api/ossInfo"
    val payCoinPath = "/api/payCoin"
    val postageInfoPath = "/api/postageInfo"
    val prepayPath = "/api/prepay"
    val productSaveBoxPath = "/api/productSaveBox"
    val roomPath = "/api/room"
    val roomsPath = "/api/rooms"
    val saveBoxInfoPath = "/api/saveBoxInfo"
    val sendDescribePath = "/api/sendDescribe"
    val stsPath = "/api/sts"
    val submitShippingPath = "/api/submitShipping"
    val typeDirectionPath = "/api/typeDirection"
    val typePayAndFetchPath = "/api/typePayAndFetch"
    val updateFetchRecordPath = "/api/updateFetchRecord"
    val updateInfoPath = "/api/updateInfo"
    val updateStatusPath = "/api/updateStatus"
    val userByAccountIdPath = "/api/userByAccountId"
    val userCoinsPath = "/api/userCoins"
    val userInfoPath = "/api/userInfo"
    val welfareExchangePath = "/api/welfareExchange"
}
