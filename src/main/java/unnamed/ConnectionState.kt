package unnamed

/** Whether the splash has seen a network; written by the timer thread. */
class ConnectionState {
    @Volatile
    var isConnected = false
}
