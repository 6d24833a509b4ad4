package app.lansalin.sync

/** How new mail arrives (settings "delivery_mode"): push kept open, or batched to save battery. */
enum class DeliveryMode { INSTANT, BATTERY_SAVER }
