package com.jallenia.screen.bean

/** Posted when the scene with this id has been deleted. */
class DeleteSceneBean(val id: Int)
