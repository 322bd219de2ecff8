package unnamed

/** Posted on EventBus when a WeChat request has been answered. */
class WeChatResponseEvent
