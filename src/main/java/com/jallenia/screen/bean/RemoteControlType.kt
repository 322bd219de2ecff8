package com.jallenia.screen.bean

/**
 * The four remote types, in the order the add-remote grid lists them. typeId is what a saved
 * remote and the brand files carry; 0 is left for "no type".
 */
enum class RemoteControlType(val typeId: Int, val typeName: String) {
    AIR(1, "空调"),
    TV(2, "电视"),
    FAN(3, "风扇"),
    LAMP(4, "智能灯")
}
