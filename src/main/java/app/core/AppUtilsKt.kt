/*
 * Gathers top-level helpers into one JVM class named by the annotation: a byte-level reader for
 * SRV answers in a DNS response, index and range checks, a big-endian int writer, float packing, a
 * hop-by-hop header filter, a vCard entry point and Material icon getters. On the DNS path,
 * parseSrvRecords walks the header, the questions and then each answer, calling skipName,
 * readUInt16 and readName, which share the same label and compression-pointer rules. Every
 * function works only on its arguments, so no call order is needed.
 */
@file:JvmName("AppUtilsKt")

package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.OpenInNew
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import app.contact.ParsedContact
import dns.SrvRecord
import kotlin.jvm.javaObjectType
import kotlin.reflect.KClass
import app.contacts.VCardParser

/**
 * These nullable fields all start null, and the icon getters below return the Material icons
 * directly without reading or filling them.
 */
@JvmField
var checkIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

@JvmField
var iconCache1: androidx.compose.ui.graphics.vector.ImageVector? = null

@JvmField
var iconCache2: androidx.compose.ui.graphics.vector.ImageVector? = null

@JvmField
var openInNewIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

@JvmField
var visibilityIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

@JvmField
var iconCache3: androidx.compose.ui.graphics.vector.ImageVector? = null

@JvmField
var iconCache4: androidx.compose.ui.graphics.vector.ImageVector? = null

@JvmField
var deleteIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

@JvmField
var editIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

// Writes the value big-endian into four bytes starting at offset.
fun writeInt(bytes: ByteArray, value: Int, offset: Int) {
    // Example: 0x01020304 at offset 0 gives bytes 01 02 03 04; an offset with fewer than four
    // bytes after it throws an array index exception.
    bytes[offset] = (value ushr 24).toByte()
    bytes[offset + 1] = (value ushr 16).toByte()
    bytes[offset + 2] = (value ushr 8).toByte()
    bytes[offset + 3] = value.toByte()
}

// False for hop-by-hop headers.
fun isEndToEndHeader(name: String?): Boolean {
    // A null name matches none of these names, so it counts as end-to-end and the result is true.
    return !"Connection".equals(name, ignoreCase = true) && !"Keep-Alive".equals(name, ignoreCase = true)
            && !"Proxy-Authenticate".equals(name, ignoreCase = true) && !"Proxy-Authorization".equals(name, ignoreCase = true)
            && !"TE".equals(name, ignoreCase = true) && !"Trailers".equals(name, ignoreCase = true)
            && !"Transfer-Encoding".equals(name, ignoreCase = true) && !"Upgrade".equals(name, ignoreCase = true)
}

/**
 * The text, even null, goes straight to the parser; the cast checks only that the result is a
 * List, not the type of its elements.
 */
fun parseVCards(text: String?): List<ParsedContact> {
    // The one vCard reader is app.contacts.VCardParser; this is its other name.
    return VCardParser.parseCards(text) as List<ParsedContact>
}

// Reads the SRV (type 33) answers of a DNS response.
fun parseSrvRecords(response: ByteArray): List<SrvRecord> {
    val length = response.size
    var offset = 12
    // Responses shorter than the 12-byte header, or with a nonzero response code in the low four
    // bits of byte 3, yield an empty list.
    if (length < 12 || (response[3].toInt() and 0xf) != 0) {
        return emptyList()
    }
    val questionCount = readUInt16(4, response)
    val answerCount = readUInt16(6, response)
    var parsed = 0
    for (i in 0 until questionCount) {
        // The 4 skips each question's type and class; this loop is outside the try, so a malformed
        // question throws to the caller.
        offset = skipName(offset, response) + 4
    }
    val records = ArrayList<SrvRecord>()
    while (parsed < answerCount) {
        try {
            val nameEnd = skipName(offset, response)
            // The 10 fixed bytes after an answer name are type, class, TTL and data length, so the
            // data starts at nameEnd + 10.
            val dataStart = nameEnd + 10
            if (dataStart <= response.size) {
                val type = readUInt16(nameEnd, response)
                val dataLength = readUInt16(nameEnd + 8, response)
                offset = dataStart + dataLength
                if (offset <= response.size) {
                    // An SRV answer needs more than 6 data bytes for priority, weight and port
                    // before its target name; other types and shorter data are skipped but still
                    // counted.
                    if (type == 33 && dataLength > 6) {
                        // priority, weight, port, target
                        records.add(
                            SrvRecord(
                                readUInt16(dataStart, response),
                                readUInt16(nameEnd + 12, response),
                                readUInt16(nameEnd + 14, response),
                                readName(nameEnd + 16, response)
                            )
                        )
                    }
                    parsed++
                    continue
                }
            }
        } catch (e: RuntimeException) {
        }
        // Any malformed answer, whether it throws or runs past the end, stops parsing, and the
        // records read so far are returned.
        break
    }
    return records
}

// Reads a DNS name, following compression pointers.
fun readName(start: Int, bytes: ByteArray): String {
    var offset = start
    val labels = ArrayList<String>()
    var returnOffset = -1
    var jumps = 0
    while (offset >= 0 && offset < bytes.size) {
        val lengthByte = bytes[offset]
        var labelLength = lengthByte.toInt() and 0xff
        if (labelLength == 0) {
            return labels.joinToString(".")
        }
        // Both top bits set marks a pointer, whose 14-bit target comes from the low 6 bits and the
        // next byte; for example C0 0C points to offset 12.
        if ((lengthByte.toInt() and 0xc0) == 192) {
            val next = offset + 1
            if (next >= bytes.size) {
                throw IllegalArgumentException("truncated compression pointer")
            }
            val target = ((lengthByte.toInt() and 0x3f) shl 8) or (bytes[next].toInt() and 0xff)
            // Requiring a strictly earlier target keeps pointer chains from looping, and the
            // 32-jump limit caps their length.
            if (target >= offset) {
                throw IllegalArgumentException("compression pointer does not point backwards")
            }
            if (returnOffset < 0) {
                offset += 2
                returnOffset = offset
            }
            jumps++
            if (jumps > 32) {
                throw IllegalArgumentException("too many compression pointers")
            }
            offset = target
            continue
        }
        val labelStart = offset + 1
        if (labelStart + labelLength > bytes.size) {
            throw IllegalArgumentException("label runs past end of response")
        }
        labels.add(String(bytes, labelStart, labelLength, Charsets.US_ASCII))
        // Moves past the length byte and the label, so a label of 3 at offset 20 leads to the next
        // length byte at 24.
        labelLength++
        offset += labelLength
    }
    throw IllegalArgumentException("name runs past end of response")
}

// Returns the offset just past the DNS name starting at offset.
fun skipName(start: Int, bytes: ByteArray): Int {
    var offset = start
    var returnOffset = -1
    var jumps = 0
    while (offset >= 0 && offset < bytes.size) {
        val lengthByte = bytes[offset]
        var labelLength = lengthByte.toInt() and 0xff
        if (labelLength == 0) {
            offset++
            if (returnOffset < 0) {
                // With no pointer followed, the name ends just past its zero byte.
                return offset
            }
            // After a pointer, the name ends just past the first two-byte pointer, not at the end
            // of the chain it led to; for example, 1, 'a', C0 0C at offset 40 returns 44.
            return returnOffset
        }
        if ((lengthByte.toInt() and 0xc0) == 192) {
            val next = offset + 1
            if (next >= bytes.size) {
                throw IllegalArgumentException("truncated compression pointer")
            }
            val target = ((lengthByte.toInt() and 0x3f) shl 8) or (bytes[next].toInt() and 0xff)
            if (target >= offset) {
                throw IllegalArgumentException("compression pointer does not point backwards")
            }
            if (returnOffset < 0) {
                offset += 2
                returnOffset = offset
            }
            jumps++
            if (jumps > 32) {
                throw IllegalArgumentException("too many compression pointers")
            }
            offset = target
            continue
        }
        if (offset + 1 + labelLength > bytes.size) {
            throw IllegalArgumentException("label runs past end of response")
        }
        labelLength++
        offset += labelLength
    }
    throw IllegalArgumentException("name runs past end of response")
}

fun readUInt16(offset: Int, bytes: ByteArray): Int {
    val next = offset + 1
    if (next >= bytes.size) {
        throw IllegalArgumentException("read past end of response")
    }
    // Big-endian and unsigned, so bytes 01 BB give 443.
    return ((bytes[offset].toInt() and 0xff) shl 8) or (bytes[next].toInt() and 0xff)
}

// Packs two floats into one long, x in the high bits.
fun packOffset(x: Float, y: Float): Long {
    val xBits = x.toRawBits().toLong()
    // Masking y to its low 32 bits stops a negative y from filling the high half; x = 1f and y =
    // -0f give 0x3F80000080000000.
    return (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
}

fun checkElementIndex(index: Int, size: Int) {
    // The valid range is 0 to size - 1, so an empty collection rejects every index.
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

fun checkPositionIndex(index: Int, size: Int) {
    // Unlike checkElementIndex, index == size is allowed, which marks the insertion point at the
    // end.
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    // The bounds are checked before the order, so (-1, 2, 5) throws IndexOutOfBoundsException
    // while (3, 2, 5) throws IllegalArgumentException.
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

fun getCheckIcon(): androidx.compose.ui.graphics.vector.ImageVector {
    return Icons.Filled.Check
}

fun getDeleteIcon(): androidx.compose.ui.graphics.vector.ImageVector {
    return Icons.Outlined.Delete
}

fun getEditIcon(): androidx.compose.ui.graphics.vector.ImageVector {
    return Icons.Outlined.Edit
}

fun KClass<*>.toJavaClass(): Class<*> {
    // For Int::class this returns the primitive int class.
    return this.java
}

fun KClass<*>.toJavaObjectType(): Class<*> {
    // For Int::class this returns java.lang.Integer instead of the primitive class.
    return this.javaObjectType
}

/**
 * This suppresses the library's deprecation warning on this icon.
 */
@Suppress("DEPRECATION")
fun getOpenInNewIcon(): androidx.compose.ui.graphics.vector.ImageVector {
    return Icons.Filled.OpenInNew
}

fun getVisibilityIcon(): androidx.compose.ui.graphics.vector.ImageVector {
    return Icons.Filled.Visibility
}
