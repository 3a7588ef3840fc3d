package app.geometry

/**
 * A size packed as Compose packs one: the width's float bits in the high 32 bits of [packed], the
 * height's in the low; 0x7FC000007FC00000 (both NaN) is the unspecified size.
 */
@JvmInline
value class PackedSize(val packed: Long) {
    companion object {
        /** True when the width or the height of [packed] is not above zero. */
        fun isEmpty(packed: Long): Boolean =
            Float.fromBits((packed ushr 32).toInt()) <= 0f || Float.fromBits(packed.toInt()) <= 0f
    }
}
