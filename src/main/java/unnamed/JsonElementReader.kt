/*
 * Reads one JSON element by switching on the lexer's peeked token. Tokens 1 and 0 read a value
 * with true or false, 6 reads an object and 8 reads an array. Any other token fails.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

class JsonElementReader(
    private val reader: Tracker,
) {
    suspend fun read(scope: RecursionScope): JsonElement {
        val lexer = reader.lexer
        return when (lexer.peekToken().toInt()) {
            1 -> reader.readValue(true)
            0 -> reader.readValue(false)
            6 -> reader.readObject(scope)
            8 -> reader.readArray()
            else -> lexer.fail("Can't begin reading element, unexpected token")
        }
    }
}
