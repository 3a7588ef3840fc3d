package app.descriptors

/** A descriptor built by app.builders.DescriptorBuilders. */
typealias BuiltDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
