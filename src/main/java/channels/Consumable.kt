package channels

/** A channel whose consumer can cancel it: any kotlinx.coroutines `ReceiveChannel`. */
typealias Consumable = kotlinx.coroutines.channels.ReceiveChannel<*>
