package app.naming

import kotlinx.serialization.descriptors.SerialDescriptor

/** The element names of descriptors. */
object DescriptorNames {
    /** Each of [names] (the elements of [descriptor]) to its index; a name used twice fails. */
    fun compute(descriptor: SerialDescriptor, names: Iterable<String>): Map<String, Int> {
        val indices = HashMap<String, Int>()
        names.forEachIndexed { index, name ->
            require(indices.put(name, index) == null) { "${descriptor.serialName} has two elements named $name" }
        }
        return indices
    }
}
