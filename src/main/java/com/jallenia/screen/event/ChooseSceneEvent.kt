package com.jallenia.screen.event

import com.jallenia.screen.bean.SceneBean

/** Asks the main screen to show this scene; an empty name also means a remote was just matched. */
class ChooseSceneEvent(val bean: SceneBean)
