package app.symevik

/** Where an account's push subscription stands; stored by name. */
enum class SubscriptionStatus { NONE, REGISTERING, VERIFYING, ACTIVE, FAILED }
