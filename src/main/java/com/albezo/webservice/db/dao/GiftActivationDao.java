/*
 * Declares storage operations for gift card activation records: inserting one, reading a single
 * activation, and listing eligible transactions or activations looked up by account ID.
 */
package com.albezo.webservice.db.dao;

import com.albezo.webservice.db.entity.GiftCardActivationEntity;

import java.util.List;

public interface GiftActivationDao {

    void insert(GiftCardActivationEntity giftCardEntity);

    GiftCardActivationEntity getAllActivations();

    List<String> getAllEligibleGiftTransaction();

    List<GiftCardActivationEntity> getAllByTransaction(String accountId);

    List<GiftCardActivationEntity> getGiftTransactionByType(String accountId);
}
