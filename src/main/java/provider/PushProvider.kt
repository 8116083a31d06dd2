package provider

/** The push service a device token comes from. */
enum class PushProvider {
    FCM,
    HMS,
}
