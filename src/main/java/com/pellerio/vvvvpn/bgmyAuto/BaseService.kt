package com.pellerio.vvvvpn.bgmyAuto

object BaseService {
    /**
     * The service's states. They cross the binder as their ordinal, so the order is part of the
     * interface.
     */
    enum class State {
        Idle,
        Connecting,
        Connected,
        Stopping,
        Stopped,
    }
}
