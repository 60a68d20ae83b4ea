/*
 * Declares the storage calls for transaction signature rows: inserts returning ids, single and
 * batch updates, lookups by transaction number alone or with an id, listing all rows, and deleting
 * all with a count.
 */
package com.albezo.webservice.db.dao;

import com.albezo.webservice.db.entity.PosTxnSignatureEntity;

import java.util.List;

public interface PosTxnSignatureDao {
    Long insertAndReturnId(PosTxnSignatureEntity data);

    Long[] insertAndReturnIdsArray(List<PosTxnSignatureEntity> data);

    void update(PosTxnSignatureEntity signature);

    void updateAll(List<PosTxnSignatureEntity> signatures);

    List<PosTxnSignatureEntity> getPosTxnSignatureList();

    List<PosTxnSignatureEntity> getPosTxnSignatureByTxnNumber(String number);

    PosTxnSignatureEntity getPosTxnSignatureByTxnNumberCard(String number, Integer id);

    int deletePosTxnSignatureData();
}
