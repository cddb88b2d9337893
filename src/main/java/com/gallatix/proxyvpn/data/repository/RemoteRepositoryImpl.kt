/*
 * Passes the call straight to RemoteDataSource and returns the unparsed body, which callers must
 * parse and close.
 */
package com.gallatix.proxyvpn.data.repository

import com.gallatix.proxyvpn.network.RemoteDataSource

import javax.inject.Inject

import okhttp3.ResponseBody

class RemoteRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteDataSource,
) : RemoteRepository {

    override suspend fun getServer(): ResponseBody = remoteDataSource.getServer()
}
