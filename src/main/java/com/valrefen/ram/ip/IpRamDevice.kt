/*
 * Represents a RAM device reached by host and port. getDeviceDriver opens a socket and wraps its
 * streams in input and output handlers, each with its own debug logger. It builds an IpRamChannel
 * with a 3000 write timeout and a RamDeviceDriver over that channel. It then writes ReadVersion as
 * a probe before returning the driver. A failed connection throws SOCKET_ERROR; a failed probe
 * closes the channel and throws INVALID_DEVICE.
 */
package com.valrefen.ram.ip

import com.valrefen.logger.Logger
import com.valrefen.poilib.PoiDeviceConnectionError
import com.valrefen.poilib.PoiDeviceDriver
import com.valrefen.poilib.ip.IpDeviceProperties
import com.valrefen.poilib.ip.IpHelper
import com.valrefen.ram.RamDevice
import com.valrefen.ram.RamDeviceDriver
import com.valrefen.ram.RamDeviceFeatures
import com.valrefen.ram.RamMessage
import com.valrefen.ram.comm.RamMessageDebugLogger

class IpRamDevice(private val props: IpDeviceProperties, private val logger: Logger) : RamDevice() {

	private val features = RamDeviceFeatures()

	override fun getFeatures() = features

	private val ramProps = IpRamDeviceProperties(props.host, props.port)

	override fun getProperties(): IpRamDeviceProperties = ramProps

	override fun getDeviceDriver(): PoiDeviceDriver {
			val channel = IpHelper.connectToDevice(props.host, props.port, logger)
					?: throw PoiDeviceConnectionError(PoiDeviceConnectionError.Type.SOCKET_ERROR, "Could not connect to IP socket")
			val input = IpRamInputMessageHandler(channel.input, RamMessageDebugLogger(true))
			val out = IpRamOutputMessageHandler(channel.output, RamMessageDebugLogger(false))
			val ipChannel = IpRamChannel(input, out, 3000)

			val driver = RamDeviceDriver(ipChannel, this)
			// The probe only checks that the write succeeded within three attempts; the version
			// reply itself is dropped by writeMessageIgnoreResponse.
			val reply = ipChannel.writeMessageIgnoreResponse(RamMessage.Reader.ReadVersion)
			if (!reply) {
				ipChannel.close()
				throw PoiDeviceConnectionError(PoiDeviceConnectionError.Type.INVALID_DEVICE, "This device is not supported.")
			}
			return driver
		}
}
