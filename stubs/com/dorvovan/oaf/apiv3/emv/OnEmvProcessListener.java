// Stand-in for the dorvovan POS device SDK's EMV flow listener (com.dorvovan.oaf.apiv3.emv.OnEmvProcessListener): the
// kernel's requests to the app while it runs a card, and the end of the run.
package com.dorvovan.oaf.apiv3.emv;

import com.dorvovan.oaf.apiv3.device.reader.CardInfoEntity;

import java.util.List;

public interface OnEmvProcessListener {
    void onRequestAmount();

    void onSelApp(List<String> appNames, List<CandidateAppInfoEntity> candidates, boolean firstSelect);

    void onConfirmEcSwitch();

    void onConfirmCardNo(CardInfoEntity cardInfo);

    void onCardHolderInputPin(boolean isOnlinePin, int leftPinTimes);

    void onCertVerify(String certName, String certNo);

    void onOnlineProc();

    void onReadCardAgain();

    void onAfterFinalSelectedApp();

    void onPrompt(PromptEnum prompt);

    void onRemoveCard();

    void onFinish(int retCode, EmvProcessResultEntity result);
}
