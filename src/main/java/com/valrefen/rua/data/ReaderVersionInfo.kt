/*
 * Parses a JSON object describing a reader's versions into an immutable record, keeping the source
 * text for toString. parse walks the object's keys with a streaming JsonReader and matches each
 * against the Keys enum names. It stores plain values as strings and hands nested version objects
 * and arrays to VersionData. Unknown keys are skipped, and absent or null keys leave the matching
 * property null.
 */
package com.valrefen.rua.data

import android.util.JsonReader
import android.util.JsonToken
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

data class ReaderVersionInfo(
    val bluetooth_mac_address: String?,
    val boot_file_version: VersionData?,
    val control_file_version: VersionData?,
    val emv_kernel_version: String?,
    val font_file_version: String?,
    val hardware_type: String?,
    val key_version: String?,
    val parameter_file_version: List<VersionData>?,
    val ped_version: String?,
    val product_serial_number: String?,
    val user_file_version: List<VersionData>?
) {

  /**
   * Set only by parse after construction; as a body property it is left out of the data class
   * equals, hashCode and copy.
   */
  var json: String? = null

  /**
   * Returns the original JSON rather than the generated field listing, or an empty string for
   * instances not built by parse.
   */
  override fun toString(): String {
    return this.json ?: ""
  }

  companion object {
    /**
     * Entry names must match the JSON keys exactly, since parse compares them with name.
     */
    private enum class Keys {
      bluetooth_mac_address,
      boot_file_version,
      control_file_version,
      emv_kernel_version,
      font_file_version,
      hardware_type,
      key_version,
      parameter_file_version,
      ped_version,
      product_serial_number,
      user_file_version
    }

    fun parse(json: String) : ReaderVersionInfo {
      var bluetooth_mac_address: String? = null
      var boot_file_version: VersionData? = null
      var control_file_version: VersionData? = null
      var emv_kernel_version: String? = null
      var font_file_version: String? = null
      var hardware_type: String? = null
      var key_version: String? = null
      var parameter_file_version: List<VersionData>? = null
      var ped_version: String? = null
      var product_serial_number: String? = null
      var user_file_version: List<VersionData>? = null

      val bais = ByteArrayInputStream(json.toByteArray())
      val streamReader = InputStreamReader(bais, StandardCharsets.UTF_8)
      // use closes the JsonReader, and with it the stream readers, even if parsing throws.
      JsonReader(streamReader).use { reader ->
        reader.beginObject()
        while (reader.hasNext()) {
          val name: String = reader.nextName()
          // A JSON null is consumed and ignored, so the property stays null as if the key were
          // missing; a repeated key overwrites the earlier value.
          if (reader.peek() === JsonToken.NULL) {
            reader.nextNull()
            continue
          }
          if (name == Keys.bluetooth_mac_address.name) {
            // nextString also accepts a JSON number and returns its text, but throws on objects or
            // arrays.
            bluetooth_mac_address = reader.nextString()
            continue
          }
          if (name == Keys.boot_file_version.name) {
            // Objects go to readVersionData and arrays to readVersionDataList; each must consume
            // exactly one value so the loop lands on the next name.
            boot_file_version = VersionData.readVersionData(reader)
            continue
          }
          if (name == Keys.control_file_version.name) {
            control_file_version = VersionData.readVersionData(reader)
            continue
          }
          if (name == Keys.emv_kernel_version.name) {
            emv_kernel_version = reader.nextString()
            continue
          }
          if (name == Keys.font_file_version.name) {
            font_file_version = reader.nextString()
            continue
          }
          if (name == Keys.hardware_type.name) {
            hardware_type = reader.nextString()
            continue
          }
          if (name == Keys.key_version.name) {
            key_version = reader.nextString()
            continue
          }
          if (name == Keys.parameter_file_version.name) {
            parameter_file_version = VersionData.readVersionDataList(reader)
            continue
          }
          if (name == Keys.ped_version.name) {
            ped_version = reader.nextString()
            continue
          }
          if (name == Keys.product_serial_number.name) {
            product_serial_number = reader.nextString()
            continue
          }
          if (name == Keys.user_file_version.name) {
            user_file_version = VersionData.readVersionDataList(reader)
            continue
          }

          // Skip unknown values
          reader.skipValue()
        }
        // Input that does not start with an object fails at beginObject, and content after this
        // closing brace is not read.
        reader.endObject()
      }

      // The raw text is attached after construction, so the result prints back exactly the input
      // string.
      return ReaderVersionInfo(
          bluetooth_mac_address = bluetooth_mac_address,
          boot_file_version = boot_file_version,
          control_file_version = control_file_version,
          emv_kernel_version = emv_kernel_version,
          font_file_version = font_file_version,
          hardware_type = hardware_type,
          key_version = key_version,
          parameter_file_version = parameter_file_version,
          ped_version = ped_version,
          product_serial_number = product_serial_number,
          user_file_version = user_file_version
      ).apply { this.json = json }
    }
  }
}
