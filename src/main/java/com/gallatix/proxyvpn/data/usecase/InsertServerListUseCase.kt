/*
 * Passes a server list to LocalRepository.insert as one injectable suspend call and returns
 * whatever insert returns.
 */
package com.gallatix.proxyvpn.data.usecase

import com.gallatix.proxyvpn.data.model.Server
import com.gallatix.proxyvpn.data.repository.LocalRepository
import javax.inject.Inject

class InsertServerListUseCase @Inject constructor(
    private val localRepository: LocalRepository
) {
    suspend fun invoke(servers: List<Server>) = localRepository.insert(servers)
}
