// Stand-in for the dorvovan POS device SDK's kernel prompts (com.dorvovan.oaf.apiv3.emv.PromptEnum).
package com.dorvovan.oaf.apiv3.emv;

public enum PromptEnum {
    APP_SELECTION_IS_NOT_ACCEPTED, OFFLINE_PIN_INCORRECT, OFFLINE_PIN_CORRECT, OFFLINE_PIN_INCORRECT_TRY_AGAIN
}
