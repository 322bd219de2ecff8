package com.jallenia.screen.event

/** A brand was picked on the add-remote brand list. */
class AddRemoteControlChooseBrandEvent
