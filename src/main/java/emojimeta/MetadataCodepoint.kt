package emojimeta

import fonttable.FontMetadataTable
import text.emoji.TypefaceMetadataSpec

/**
 * One emoji of a metadata repository: the index-th item of the metadata list (field offset 6) and
 * its codepoints vector (item field offset 16).
 */
class MetadataCodepoint(private val repo: TypefaceMetadataSpec, val index: Int) {
    private companion object {
        const val LIST_FIELD = 6
        const val CODEPOINTS_FIELD = 16
    }

    /** The item table; the repository keeps its metadata list table in animationSpecs. */
    fun entry(): FontMetadataTable = (repo.animationSpecs as FontMetadataTable).tableAt(LIST_FIELD, index)

    /** The number of codepoints of the item. */
    fun length(): Int = entry().vectorLength(CODEPOINTS_FIELD)

    /** The codepoint at i of the item. */
    fun codepointAt(i: Int): Int = entry().intAt(CODEPOINTS_FIELD, i)
}
