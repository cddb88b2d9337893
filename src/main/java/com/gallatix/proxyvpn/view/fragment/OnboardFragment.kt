/*
 * Builds one onboarding page whose title and text come from a fixed three-entry table. The entry
 * is picked by the position stored in the fragment's arguments.
 */
package com.gallatix.proxyvpn.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.gallatix.proxyvpn.databinding.FragmentOnboardBinding

/**
 * One onboarding page; its position picks the title and text.
 */
class OnboardFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentOnboardBinding.inflate(inflater, container, false)
        // requireArguments throws if the fragment was made without getInstance. A position outside
        // 0..2 throws from the list lookup, so the pager must offer exactly three pages.
        val (title, content) = PAGES[requireArguments().getInt(POSITION)]
        binding.tvTitle.text = title
        binding.tvContent.text = content
        return binding.root
    }

    companion object {
        private const val POSITION = "position"
        private val PAGES = listOf(
            "Servers worldwide" to "Pick a free VPN server from the list of countries.",
            "Secure connection" to "Your traffic travels through an encrypted OpenVPN tunnel.",
            "One tap" to "Tap connect to start the VPN, and disconnect when you are done."
        )

        /**
         * The position is kept in the arguments Bundle rather than a field, so a fragment the
         * system recreates after a configuration change shows the same page.
         */
        fun getInstance(position: Int) = OnboardFragment().apply {
            arguments = Bundle().apply { putInt(POSITION, position) }
        }
    }
}
