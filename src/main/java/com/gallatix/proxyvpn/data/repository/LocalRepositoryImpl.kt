package com.gallatix.proxyvpn.data.repository

import com.gallatix.proxyvpn.data.dao.ServerDao
import com.gallatix.proxyvpn.data.model.Server
import com.gallatix.proxyvpn.data.model.ServerEntity

import javax.inject.Inject

class LocalRepositoryImpl @Inject constructor(
    private val localDataSource: ServerDao,
) : LocalRepository {
    override suspend fun insert(server: List<Server>) {
        // Each server is inserted in its own call, so a failure partway leaves the earlier rows
        // stored.
        for (i in server.indices) {
            // Arguments are positional and must follow ServerEntity's constructor order, since
            // several adjacent fields share a type.
            val serverEntity = ServerEntity(
                server[i].hostName,
                server[i].ipAdress,
                server[i].ping,
                server[i].speed,
                server[i].countryLong,
                server[i].countryShort,
                server[i].ovpnConfigData,
                server[i].port,
                server[i].protocol,
                server[i].flag,
                server[i].pingImg
            )
            localDataSource.insertServer(serverEntity)
        }
    }

    /**
     * The database id is not carried over into Server.
     */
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
