package com.jallenia.screen.bean

/**
 * Kinds of room a scene can be; CURRENCY is the general kind that the other icons fall back to.
 */
enum class SceneType(val typeId: Int, val typeName: String) {
    LIVINGROOM(1, "客厅"),
    BEDROOM(2, "卧室"),
    STUDY(3, "书房"),
    OFFICE(4, "办公室"),
    RESTAURANT(5, "餐厅"),
    CHILDRENSROOM(6, "儿童房"),
    CURRENCY(7, "通用")
}
