/*
 * Wraps RemoteRepository.getServer in one injectable suspend call and hands the response body back
 * unparsed.
 */
package com.gallatix.proxyvpn.data.usecase

import com.gallatix.proxyvpn.data.repository.RemoteRepository
import javax.inject.Inject
import okhttp3.ResponseBody

class GetServersFromRemoteUseCase @Inject constructor(
    private val remoteRepository: RemoteRepository
) {
    suspend fun invoke(): ResponseBody = remoteRepository.getServer()
}
