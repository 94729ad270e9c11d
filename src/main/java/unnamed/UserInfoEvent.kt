package unnamed

/** The stored user changed (login or logout). */
class UserInfoEvent
