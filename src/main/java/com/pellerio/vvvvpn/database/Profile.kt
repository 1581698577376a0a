package com.pellerio.vvvvpn.database

/**
 * One server: where it is (host and port) and how to reach it (password and cipher method).
 * ProfileManager gives the id when it stores the profile.
 */
class Profile {
    var id: Long = 0
    // Kept behind getName/setName, because callers in Kotlin as well as Java use the accessors
    // by name, which Kotlin allows only for declared functions.
    private var name: String? = null
    var host: String = ""
    var remotePort: Int = 8388
    var password: String = ""
    var method: String = ""

    fun getName() = name

    fun setName(name: String?) {
        this.name = name
    }
}
