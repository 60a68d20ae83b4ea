// Stand-in for the fields and name parsers that the PAX POSLink SDK's requests share (no class of the SDK's own API).
package com.pax.poslink;

import java.util.Arrays;
import java.util.List;

public abstract class TransRequest {
    static final List<String> TENDER_TYPES = Arrays.asList("UNKNOWN", "ALL", "CREDIT", "DEBIT", "CHECK", "EBT_FOODSTAMP", "EBT_CASHBENEFIT", "GIFT", "LOYALTY", "CASH", "EBT");
    static final List<String> EDC_TYPES = TENDER_TYPES;
    static final List<String> TRANS_TYPES = Arrays.asList("UNKNOWN", "MENU", "SALE", "RETURN", "AUTH", "POSTAUTH", "FORCEAUTH", "ADJUST", "WITHDRAWAL", "ACTIVATE", "ISSUE", "ADD", "CASHOUT", "DEACTIVATE", "REPLACE", "MERGE", "REPORTLOST", "VOID", "V_SALE", "V_RTRN", "V_AUTH", "V_POST", "V_FRCD", "V_WITHDRAW", "BALANCE", "VERIFY", "REACTIVATE", "FORCED_ISSUE", "FORCED_ADD", "UNLOAD", "RENEW", "GET_CONVERT_DETAIL", "CONVERT", "TOKENIZE", "INCREMENTALAUTH", "BALANCE_WITH_LOCK", "REDEMPTION_WITH_UNLOCK", "REWARDS", "REENTER", "TRANSACTION_ADJUSTMENT", "TRANSFER", "FINALIZE", "DEACTIVATE_ADD", "INQUIRY",
            "BATCHCLOSE", "BATCHCLEAR", "FORCEBATCHCLOSE", "SAFUPLOAD", "DELETESAFFILE",
            "INIT", "GETVAR", "SETVAR", "INPUTACCOUNT", "RESET", "REBOOT",
            "LOCALTOTALREPORT", "LOCALDETAILREPORT", "LOCALFAILEDREPORT", "HOSTREPORT");

    public int TransType;
    public int TenderType;
    public int EDCType;
    public int Trans;
    public String Amount = "";
    public String ECRRefNum = "";
    public String OrigRefNum = "";
    public String InvNum = "";
    public String ECRTransID = "";
    public String ExtData = "";
    public String TimeOut = "";
    public String MagneticSwipeEntryFlag = "";
    public String ManualEntryFlag = "";
    public String ContactlessEntryFlag = "";
    public String ContactEMVEntryFlag = "";
    public String ScannerEntryFlag = "";

    public int ParseTransType(String name) { return TRANS_TYPES.indexOf(name); }
    public int ParseTenderType(String name) { return TENDER_TYPES.indexOf(name); }
    public int ParseEDCType(String name) { return EDC_TYPES.indexOf(name); }
    public int ParseTrans(String name) { return TENDER_TYPES.indexOf(name); }

    String transTypeName() { return TransType >= 0 && TransType < TRANS_TYPES.size() ? TRANS_TYPES.get(TransType) : "UNKNOWN"; }
    String tenderTypeName() { return TenderType >= 0 && TenderType < TENDER_TYPES.size() ? TENDER_TYPES.get(TenderType) : "UNKNOWN"; }
}
