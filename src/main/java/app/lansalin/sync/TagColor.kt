package app.lansalin.sync

/**
 * Colour of a mail tag, stored in MailTag.color by name. The settings screen lays the entries out
 * in rows of four; a keyword with no tag definition gets a colour picked by its hash.
 */
enum class TagColor(@JvmField val argb: Long) {
    BLUE(0xFF1E88E5), GREEN(0xFF43A047), YELLOW(0xFFFDD835), ORANGE(0xFFFB8C00),
    RED(0xFFE53935), PINK(0xFFD81B60), PURPLE(0xFF8E24AA), GRAY(0xFF757575);

    companion object {
        /** The same keyword always gets the same colour: its hash, unsigned, modulo the entry count. */
        @JvmStatic
        fun forKeyword(keyword: String): TagColor = entries[Integer.remainderUnsigned(keyword.hashCode(), entries.size)]
    }
}
