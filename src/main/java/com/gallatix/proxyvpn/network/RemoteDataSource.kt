package com.gallatix.proxyvpn.network

import okhttp3.ResponseBody
import retrofit2.http.GET

/**
 * The VPN Gate API; its base URL is set in DataSourceModule.
 */
interface RemoteDataSource {
    /**
     * The path has no leading slash, so it resolves under the base URL's path: a base of
     * ".../api/" gives "/api/iphone/".
     */
    @GET("iphone/")
    suspend fun getServer(): ResponseBody
}
