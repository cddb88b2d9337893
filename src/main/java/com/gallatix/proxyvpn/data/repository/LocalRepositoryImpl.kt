/*
 * Maps Server models to Room ServerEntity rows and back through ServerDao. insert writes servers
 * one at a time in list order, so when two servers share an IP the later one wins. getServer
 * copies each stored row into a fresh Server and drops the row id.
 */
package com.gallatix.proxyvpn.data.repository

import com.gallatix.proxyvpn.data.dao.ServerDao
import com.gallatix.proxyvpn.data.model.Server
import com.gallatix.proxyvpn.data.model.ServerEntity

import javax.inject.Inject

class LocalRepositoryImpl @Inject constructor(
    private val localDataSource: ServerDao,
) : LocalRepository {
    override suspend fun insert(servers: List<Server>) {
        for (i in servers.indices) {
            // Arguments are positional and must follow ServerEntity's constructor order; id stays
            // 0, so Room assigns it.
            val serverEntity = ServerEntity(
                servers[i].hostName,
                servers[i].ipAdress,
                servers[i].ping,
                servers[i].speed,
                servers[i].countryLong,
                servers[i].countryShort,
                servers[i].ovpnConfigData,
                servers[i].port,
                servers[i].protocol,
                servers[i].flag,
                servers[i].pingImg
            )
            // Each server is written by its own call with no enclosing transaction, so a failure
            // midway keeps the servers already written.
            localDataSource.insertServer(serverEntity)
        }
    }

    override suspend fun getServer(): MutableList<Server> {
        // Reads the whole table; repeated inserts of a server replace its row.
        val list = localDataSource.getServers()
        val servers = mutableListOf<Server>()
        list.forEach {
            servers.add(
                Server(
                    hostName = it.hostName, ipAdress = it.ipAdress, ping = it.ping, speed = it.speed,
                    countryLong = it.countryLong, countryShort = it.countryShort,
                    ovpnConfigData = it.ovpnConfigData, port = it.port,
                    protocol = it.protocol, flag = it.flag, pingImg = it.pingImg
                )
            )
        }
        return servers
    }
}
