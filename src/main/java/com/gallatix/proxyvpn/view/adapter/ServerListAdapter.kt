/*
 * Shows a list of servers in a RecyclerView, one row per server with its long country name, flag
 * and ping image. A tapped row's server is reported through a single callback. setItems replaces
 * the whole list, and each bind loads both images by resource id with Glide.
 */
package com.gallatix.proxyvpn.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gallatix.proxyvpn.data.model.Server
import com.gallatix.proxyvpn.databinding.ServerListRecyclerviewItemBinding

class ServerListAdapter : RecyclerView.Adapter<ServerListAdapter.ViewHolder>() {

    private var items: List<Server> = emptyList()
    private var itemClickListener: ((Server) -> Unit)? = null

    fun setItems(items: List<Server>) {
        this.items = items
        // The list is swapped without diffing, so every row is redrawn. ServerListTest counts
        // these change calls to tell when a list has appeared.
        notifyDataSetChanged()
    }

    fun setItemClickListener(listener: (Server) -> Unit) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ServerListRecyclerviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val server = items[position]
        holder.binding.apply {
            serverName.text = server.countryLong
            Glide.with(root).load(server.flag).into(flag)
            Glide.with(root).load(server.pingImg).into(pingImg)
            // The listener is read when the row is tapped, not when it is bound, so one set after
            // binding still applies; with none set, a tap does nothing.
            root.setOnClickListener { itemClickListener?.invoke(server) }
        }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: ServerListRecyclerviewItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
