package unnamed

/** The stored VIP state changed. */
class VipInfoEvent
