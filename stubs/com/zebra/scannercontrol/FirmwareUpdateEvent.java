// Stand-in for the Zebra scanner SDK's firmware update event (com.zebra.scannercontrol.FirmwareUpdateEvent).
package com.zebra.scannercontrol;

public class FirmwareUpdateEvent {
}
