package app.serializers

/** A serializer of a polymorphic base class. */
typealias SerializerOwner = kotlinx.serialization.PolymorphicSerializer<*>
