package app.lambdas

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.PolymorphicSerializer

/**
 * Adds a descriptor's elements, chosen by kind. Kind 8 is a polymorphic value of [captured]'s
 * base class: a "type" name and a "value" whose serializer is found at run time.
 */
class BuilderLambda(val kind: Int, val captured: Any) : (ClassSerialDescriptorBuilder) -> Unit {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        require(kind == 8) { "unknown kind $kind" }
        val baseName = (captured as PolymorphicSerializer<*>).baseClass.simpleName
        builder.element("type", String.serializer().descriptor)
        builder.element(
            "value",
            buildSerialDescriptor("kotlinx.serialization.Polymorphic<$baseName>", SerialKind.CONTEXTUAL)
        )
    }
}
