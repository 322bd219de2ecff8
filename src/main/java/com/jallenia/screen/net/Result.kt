package com.jallenia.screen.net

/**
 * What execute returns: the data, the server's failure message, or what was thrown.
 */
sealed class Result<out T> {
    data class Success<T>(val data: T) : Result<T>()
    data class Failure(val msg: String?) : Result<Nothing>()
    data class Error(val e: Throwable) : Result<Nothing>()
}
