package com.jallenia.screen.bean

/**
 * A scene (room). listRemoteControl is filled only for display and is not stored.
 */
class SceneBean(var id: Int? = null, var name: String? = null, var typeId: Int = 0) {
    @Transient
    var listRemoteControl: MutableList<RemoteControlBean>? = null
}
