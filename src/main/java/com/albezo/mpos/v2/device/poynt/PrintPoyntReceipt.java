/*
 * Groups the data a receipt is built from: a transaction, its items, split tenders, authorization
 * records, store and context. lineText and txnNumber start as empty strings rather than null.
 */
package com.albezo.mpos.v2.device.poynt;

import android.content.Context;

import com.albezo.webservice.db.entity.PosAuthDotNetTxnsEntity;
import com.albezo.webservice.db.entity.PosTxnItemsEntity;
import com.albezo.webservice.db.entity.PosTxnSplitTenderEntity;
import com.albezo.webservice.db.entity.PosTxnsEntity;
import com.albezo.webservice.db.entity.StoreEntity;

import java.util.List;

public class PrintPoyntReceipt {

    private PosTxnsEntity posTxn;
    private List<PosTxnItemsEntity> posTxnItemsList;
    private List<PosTxnSplitTenderEntity> posTxnSplitTenderList;
    private List<PosAuthDotNetTxnsEntity> posAuthDotNetTxnList;
    private String lineText = "";
    private String txnNumber = "";
    private StoreEntity store;
    private Context context;

    private static final String TAG = "PrintPoyntReceipt";

}
