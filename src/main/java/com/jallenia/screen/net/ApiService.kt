package com.jallenia.screen.net

/**
 * The app's Retrofit service, built by `api`. It declares no request.
 */
interface ApiService
