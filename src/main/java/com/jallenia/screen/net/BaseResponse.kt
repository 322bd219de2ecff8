package com.jallenia.screen.net

/**
 * The server's envelope: code 200 means success and data holds the payload; otherwise msg says why.
 */
class BaseResponse<T>(val code: Int, val data: T, val msg: String?)
