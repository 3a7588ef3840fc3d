package flow

/** The collector a flow emits into: any kotlinx.coroutines `FlowCollector`. */
typealias FlowSink = kotlinx.coroutines.flow.FlowCollector<*>
