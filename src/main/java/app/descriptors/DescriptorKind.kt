package app.descriptors

import kotlinx.serialization.descriptors.PolymorphicKind

/** The kinds of descriptor built here. */
object DescriptorKind {
    /** A polymorphic value whose subclasses are open (found at run time). */
    val OPEN: PolymorphicKind = PolymorphicKind.OPEN
}
