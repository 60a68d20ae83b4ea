// Stand-in for the Zebra scanner SDK's configuration update event (com.zebra.barcode.sdk.sms.ConfigurationUpdateEvent).
package com.zebra.barcode.sdk.sms;

public class ConfigurationUpdateEvent {
}
