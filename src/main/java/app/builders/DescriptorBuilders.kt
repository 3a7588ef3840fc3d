package app.builders

import app.descriptors.BuiltDescriptor
import app.descriptors.Descriptor
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/** Builds kotlinx.serialization descriptors. */
object DescriptorBuilders {
    /** A descriptor named [name] of [kind] with [typeParameters], whose elements [builder] adds. */
    @OptIn(InternalSerializationApi::class)
    fun build(
        name: String,
        kind: SerialKind,
        typeParameters: Array<Descriptor>,
        builder: (ClassSerialDescriptorBuilder) -> Unit,
    ): BuiltDescriptor = buildSerialDescriptor(name, kind, *typeParameters) { builder(this) }
}
