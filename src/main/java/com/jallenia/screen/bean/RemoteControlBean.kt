package com.jallenia.screen.bean

/**
 * A saved remote: protocolId is the candidate code chosen while matching, so the key the remote
 * sends with is "<brandId>_<protocolId>".
 */
class RemoteControlBean(
    var version: Int,
    var name: String?,
    var typeId: Int,
    var sceneId: Int,
    var brandId: Int?,
    var protocolId: Int?
)
