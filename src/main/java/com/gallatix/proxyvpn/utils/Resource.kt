package com.gallatix.proxyvpn.utils

/**
 * What a view model's flow carries to its screen.
 */
sealed class Resource<out T> {
    data class Success<out T>(val value: T) : Resource<T>()
    /**
     * Loading and Failure are objects with no value, and only Success carries data.
     */
    object Loading : Resource<Nothing>()
    object Failure : Resource<Nothing>()
}
