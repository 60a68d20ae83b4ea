// Stands in for the payment SDK's PromptForTipRequest: a tip prompt for the device screen.
package com.valrefen.poilib.tip;

public class PromptForTipRequest {
}
