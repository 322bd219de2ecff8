package com.jallenia.screen.event

import com.jallenia.screen.bean.RemoteControlType

/** The type picked on the add-remote grid. */
class AddRemoteControlChooseTypeEvent(val type: RemoteControlType)
