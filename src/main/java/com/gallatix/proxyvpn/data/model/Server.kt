/*
 * Carries one VPN server's listing fields and OpenVPN config through the app, and across Android
 * components as a Parcelable, for instance as an activity result extra. writeToParcel and
 * createFromParcel handle the same eleven fields strictly by position, so both lists must keep one
 * order.
 */
package com.gallatix.proxyvpn.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A VPN server as the app passes it around; the fields follow ServerEntity's order.
 */
data class Server(
    val hostName: String? = null,
    val ipAdress: String? = null,
    val ping: String? = null,
    val speed: Long? = null,
    var countryLong: String? = null,
    var countryShort: String? = null,
    var ovpnConfigData: String? = null,
    var port: Int? = null,
    var protocol: String? = null,
    var flag: Int? = null,
    var pingImg: Int? = null
) : Parcelable {

    /**
     * writeValue records each value's type before the value, so nulls and the boxed Long and Int
     * come back as null or as their own type. A new field must be added here and in
     * createFromParcel at the same place.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(
            hostName, ipAdress, ping, speed, countryLong, countryShort, ovpnConfigData, port,
            protocol, flag, pingImg
        ).forEach { parcel.writeValue(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Server> {
        override fun createFromParcel(parcel: Parcel): Server {
            val loader = Server::class.java.classLoader
            return Server(
                parcel.readValue(loader) as String?, parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?, parcel.readValue(loader) as Long?,
                parcel.readValue(loader) as String?, parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?, parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as String?, parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Int?
            )
        }

        override fun newArray(size: Int): Array<Server?> = arrayOfNulls(size)
    }
}
