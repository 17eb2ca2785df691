package com.renvonex.the_chefz.utils

import io.socket.client.IO
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * Gives socket.io connections one shared OkHttp client, so the polling and WebSocket transports
 * use OkHttp's TLS set-up (system trust store, modern TLS versions) and keep the socket alive.
 */
object SocketSSL {

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .readTimeout(1, TimeUnit.MINUTES)
            .pingInterval(30, TimeUnit.SECONDS)
            .build()
    }

    fun set(options: IO.Options) {
        options.callFactory = client
        options.webSocketFactory = client
    }
}
