/*
 * Converts non-negative integers to and from big- or little-endian bytes and adds small boolean,
 * CRC and byte-list helpers. Parsing reads a big-endian run from an ImmutableByteBuffer and yields
 * null for a bad range. The ByteBuilder overloads and toByteArray write a fixed width and fill
 * every byte with 0xff when the value does not fit; byteSize supplies the minimal width.
 */
package com.valrefen.ram

import com.valrefen.poilib.util.ByteBuilder
import com.valrefen.poilib.util.ImmutableByteBuffer
import java.util.Locale
import java.util.zip.CRC32
import kotlin.math.pow

internal fun Int.Companion.parseFromBytes(byteArray: ByteArray): Int? {
    val buffer = ImmutableByteBuffer.create(byteArray)
    return parseFromBytes(buffer, 0, buffer.size())
}
/**
 * Big-endian accumulation: bytes 01 02 give (1 shl 8) + 2 = 258; past four bytes the earliest ones
 * shift out of the Int.
 */
internal fun Int.Companion.parseFromBytes(byteArray: ImmutableByteBuffer, start: Int, len: Int): Int? {
    // Null when start + len runs past the buffer or len is below one.
    if (byteArray.size() < start + len || len < 1) {
        return null
    } else {
        var result = 0
        for (i in 0 until len) {
            result = result shl 8
            result += byteArray[start + i].toPositiveInt()
        }
        return result
    }
}

/**
 * Same loop as the Int version, but up to eight bytes fit in the Long.
 */
internal fun Long.Companion.parseFromBytes(byteArray: ImmutableByteBuffer, start: Int, len: Int): Long? {
    if (byteArray.size() < start + len || len < 1) {
        return null
    } else {
        var result = 0L
        for (i in 0 until len) {
            result = result shl 8
            result += byteArray[start + i].toPositiveInt()
        }
        return result
    }
}

internal fun ByteBuilder.add(vararg bytes: Byte): ByteBuilder = apply {
    bytes.forEach { add(it) }
}

/**
 * 256^len is the first value that cannot fit; with len 2, 70000 writes FF FF, while 0x1234 writes
 * 12 34, or 34 12 with lsb.
 */
internal fun ByteBuilder.add(value: Long, len: Int, lsb: Boolean = false): ByteBuilder = apply {
    require(value >= 0) { "Can't convert negative Long to ByteArray" }
    if (value >= 256.0.pow(len)) {
        repeat(len) { add(0xff) }
    } else if (lsb) {
        repeat(len) {
            add((value shr (it * 8)).toByte())
        }
    } else {
        for (i in (len - 1) downTo 0) {
            add((value shr (i * 8)).toByte())
        }
    }
}

/**
 * Width comes from byteSize, so 300 writes 01 2C.
 */
internal fun ByteBuilder.add(value: Int, lsb: Boolean = false): ByteBuilder = apply {
    add(value, value.byteSize(), lsb)
}

internal fun ByteBuilder.add(value: Int, len: Int, lsb: Boolean = false): ByteBuilder = apply {
    require(value >= 0) { "Can't convert negative Int to ByteArray" }
    if (value >= 256.0.pow(len)) {
        repeat(len) { add(0xff.toByte()) }
    } else if (lsb) {
        repeat(len) {
            add((value shr (it * 8)).toByte())
        }
    } else {
        for (i in (len - 1) downTo 0) {
            add((value shr (i * 8)).toByte())
        }
    }
}

/**
 * Each non-null tag is written as id, a one-byte length, then its value; null tags are skipped.
 */
internal fun ByteBuilder.add(chipData: RamMessage.ChipData): ByteBuilder = apply {
    chipData.forEach { tag ->
        tag?.let {
            add(it.id)
            add(it.value.size, 1)
            add(it.value)
        }
    }
}

/** Converts a non-negative integer to its minimal number of bytes, MSB first by default
 */
internal fun Int.toByteArray(lsb: Boolean = false) = toByteArray(byteSize(), lsb)

/**
 * Takes the low byte and shifts right until zero; untouched slots stay 0, so 5 with len 3 gives 00
 * 00 05.
 */
internal fun Int.toByteArray(len: Int, lsb: Boolean = false): ByteArray {
    require(this >= 0) { "Can't convert negative Int to ByteArray" }
    if (this >= 256.0.pow(len)) {
        return ByteArray(len).apply { repeat(len) { this[it] = 0xff.toByte() } }
    }
    var index = if (lsb) {
        0
    } else {
        len - 1
    }
    val bytes = ByteArray(len)
    repeat(len) { bytes[it] = 0 }
    var num = this
    while (num != 0) {
        bytes[index] = num.toByte()
        if (lsb) {
            ++index
        } else {
            --index
        }
        num = num shr 8
    }
    return bytes
}

/**
 * 300 has 23 leading zero bits, and 23 / 8 = 2, so it needs 4 - 2 = 2 bytes; zero would compute 0
 * and is forced to 1.
 */
internal fun Int.byteSize(): Int {
    require(this >= 0) { "Can't convert negative Int to ByteArray" }
    if (this == 0) {
        return 1
    }
    return 4 - Integer.numberOfLeadingZeros(this) / 8
}

internal fun MutableList<Byte>.addAll(array: ByteArray) {
    array.forEach { add(it) }
}

/**
 * Hex digits are not zero-padded, so the result can be shorter than eight characters.
 */
internal fun String.getCrcHash(): String {
    val crc = CRC32()
    crc.update(this.toByteArray(Charsets.UTF_8))
    return crc.value.toString(16).uppercase(Locale.ROOT)
}

/**
 * Only 0x01 is true; 0x02 reads as false.
 */
internal fun Boolean.Companion.fromByte(byte: Byte) = byte == 1.toByte()
internal fun Boolean.toByte() = if (this) 0x01.toByte() else 0x00.toByte()
