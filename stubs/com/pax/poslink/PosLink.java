// Stand-in for the PAX POSLink SDK's link to a PAX payment terminal (com.pax.poslink.PosLink). No terminal is
// reached: the link answers each request the way the terminal would, from what it is sent. The terminal stands on
// this machine: a TCP link to no address or to another machine's fails to connect (no socket is opened). A sale,
// auth or return is approved for the amount asked with a reference number the terminal makes; a void or adjustment
// needs the original reference (an adjustment's amount is the sale's tip, answered in ExtData's TipAmount); a balance
// inquiry answers the card's balance; a non-positive amount is declined. The terminal's journal is kept for reports
// and batches.
package com.pax.poslink;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PosLink {
    /** The card the stand-in terminal reads for every card-present request. */
    public static String cardNumber = "4111111111111111";
    public static String cardType = "VISA";
    /** The balance (cents) of that card, which a balance inquiry answers. */
    public static long cardBalance;

    static final String OK = "000000";
    static final String DECLINE = "000100";
    static final String NOT_FOUND = "100023";

    static final List<PaymentResponse> journal = new ArrayList<>();
    static final Map<String, String> journalEcrRef = new HashMap<>();
    static final Map<String, String> journalTender = new HashMap<>();
    static final Map<String, String> variables = new HashMap<>();
    static int nextRefNum = 1;
    static int batchNum = 1;

    public PaymentRequest PaymentRequest;
    public PaymentResponse PaymentResponse;
    public ManageRequest ManageRequest;
    public ManageResponse ManageResponse;
    public BatchRequest BatchRequest;
    public BatchResponse BatchResponse;
    public ReportRequest ReportRequest;
    public ReportResponse ReportResponse;

    private final Context context;
    private CommSetting commSetting;
    private volatile int reportedStatus = -1;

    public PosLink(Context context) {
        this.context = context;
    }

    public void SetCommSetting(CommSetting commSetting) {
        this.commSetting = commSetting;
    }

    public int GetReportedStatus() {
        // This is always -1 here, because no step of a request reports progress, unlike a real
        // terminal, which reports its status while a transaction runs.
        return reportedStatus;
    }

    public ProcessTransResult ProcessTrans() {
        ProcessTransResult result = new ProcessTransResult();
        if (commSetting == null) {
            result.Code = ProcessTransResult.ProcessTransResultCode.ERROR;
            result.Msg = "COMM SETTING NOT SET";
            return result;
        }
        if ("TCP".equals(commSetting.getType()) && !onThisMachine(commSetting.getDestIP())) {
            // The terminal stands on this machine: a TCP link to any other address reaches no terminal.
            result.Code = ProcessTransResult.ProcessTransResultCode.ERROR;
            result.Msg = "CONNECT ERROR";
            return result;
        }
        synchronized (journal) {
            if (PaymentRequest != null) {
                PaymentResponse = payment(PaymentRequest);
            } else if (ManageRequest != null) {
                ManageResponse = manage(ManageRequest);
            } else if (BatchRequest != null) {
                BatchResponse = batch(BatchRequest);
            } else if (ReportRequest != null) {
                ReportResponse = report(ReportRequest);
            } else {
                result.Code = ProcessTransResult.ProcessTransResultCode.ERROR;
                result.Msg = "NO REQUEST";
                return result;
            }
        }
        reportedStatus = -1;
        result.Msg = "OK";
        return result;
    }

    private static boolean onThisMachine(String ip) {
        if (ip == null || ip.isEmpty()) return false;
        try {
            java.net.InetAddress address = java.net.InetAddress.getByName(ip);
            return address.isLoopbackAddress() || java.net.NetworkInterface.getByInetAddress(address) != null;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    private PaymentResponse payment(PaymentRequest request) {
        PaymentResponse response = new PaymentResponse();
        String transType = request.transTypeName();
        response.Timestamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new java.util.Date());
        if (transType.equals("VOID") || transType.startsWith("V_") || transType.equals("ADJUST")) {
            PaymentResponse original = find(request.OrigRefNum);
            if (original == null) {
                response.ResultCode = DECLINE;
                response.ResultTxt = "DECLINE";
                response.Message = "ORIGINAL TRANSACTION NOT FOUND";
                return response;
            }
            response.ApprovedAmount = original.ApprovedAmount;
            response.BogusAccountNum = original.BogusAccountNum;
            response.CardType = original.CardType;
            if (!transType.equals("ADJUST")) {
                journal.remove(original);
            } else {
                response.ExtData = "<TipAmount>" + request.Amount + "</TipAmount>";
            }
        } else if (transType.equals("BALANCE") || transType.equals("INQUIRY")) {
            response.RemainingBalance = String.valueOf(cardBalance);
            response.BogusAccountNum = last4();
            response.CardType = cardType;
        } else {
            long cents;
            try {
                cents = Long.parseLong(request.Amount);
            } catch (NumberFormatException e) {
                cents = 0;
            }
            if (cents <= 0) {
                response.ResultCode = DECLINE;
                response.ResultTxt = "DECLINE";
                response.Message = "INVALID AMOUNT";
                return response;
            }
            response.ApprovedAmount = String.valueOf(cents);
            response.BogusAccountNum = last4();
            response.CardType = cardType;
            response.RemainingBalance = "0";
            response.ExtraBalance = "0";
        }
        response.ResultCode = OK;
        response.ResultTxt = "OK";
        response.Message = "APPROVED";
        response.RefNum = String.valueOf(nextRefNum++);
        // The six-digit code is derived from the ECR reference and the new reference number, so it
        // repeats for the same pair; a real approval carries the code the processor's host issues.
        response.AuthCode = String.format(Locale.US, "%06d", Math.abs((request.ECRRefNum + response.RefNum).hashCode()) % 1000000);
        response.HostCode = response.RefNum;
        response.HostResponse = "APPROVAL";
        if (!transType.equals("VOID") && !transType.startsWith("V_") && !transType.equals("ADJUST")
                && !transType.equals("BALANCE") && !transType.equals("INQUIRY")) {
            journal.add(response);
            journalEcrRef.put(response.RefNum, request.ECRRefNum);
            journalTender.put(response.RefNum, request.tenderTypeName());
        }
        return response;
    }

    private ManageResponse manage(ManageRequest request) {
        ManageResponse response = new ManageResponse();
        String transType = request.transTypeName();
        response.ResultCode = OK;
        response.ResultTxt = "OK";
        if (transType.equals("INPUTACCOUNT")) {
            response.PAN = cardNumber;
        } else if (transType.equals("SETVAR")) {
            variables.put(request.VarName, request.VarValue);
        } else if (transType.equals("GETVAR")) {
            response.VarValue = variables.containsKey(request.VarName) ? variables.get(request.VarName) : "";
        }
        return response;
    }

    private BatchResponse batch(BatchRequest request) {
        BatchResponse response = new BatchResponse();
        if (request.transTypeName().equals("BATCHCLOSE")) {
            long[] credit = new long[2], debit = new long[2], ebt = new long[2];
            for (PaymentResponse p : journal) {
                String tender = journalTender.get(p.RefNum);
                long[] sum = "DEBIT".equals(tender) ? debit : tender != null && tender.startsWith("EBT") ? ebt : credit;
                sum[0]++;
                sum[1] += Long.parseLong(p.ApprovedAmount);
            }
            response.CreditCount = String.valueOf(credit[0]);
            response.CreditAmount = String.valueOf(credit[1]);
            response.DebitCount = String.valueOf(debit[0]);
            response.DebitAmount = String.valueOf(debit[1]);
            response.EBTCount = String.valueOf(ebt[0]);
            response.EBTAmount = String.valueOf(ebt[1]);
            response.BatchNum = String.valueOf(batchNum++);
            response.Timestamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new java.util.Date());
        }
        journal.clear();
        response.ResultCode = OK;
        response.ResultTxt = "OK";
        response.Message = "Success";
        return response;
    }

    private ReportResponse report(ReportRequest request) {
        ReportResponse response = new ReportResponse();
        PaymentResponse found = null;
        for (PaymentResponse p : journal) {
            if (request.ECRRefNum.equals(journalEcrRef.get(p.RefNum))) found = p;
        }
        if (found == null) {
            response.ResultCode = NOT_FOUND;
            response.ResultTxt = "NOT FOUND";
            return response;
        }
        response.ResultCode = OK;
        response.ResultTxt = "OK";
        response.Message = found.Message;
        response.ApprovedAmount = found.ApprovedAmount;
        response.AuthCode = found.AuthCode;
        response.BogusAccountNum = found.BogusAccountNum;
        response.CardType = found.CardType;
        response.HostCode = found.HostCode;
        response.HostResponse = found.HostResponse;
        response.RefNum = found.RefNum;
        response.ECRRefNum = request.ECRRefNum;
        response.Timestamp = found.Timestamp;
        // The BIN always comes from the one card in cardNumber, not from the card of the found
        // transaction; when several journal entries share the ECR reference, the loop above keeps
        // the last.
        response.CardInfo.CardBin = cardNumber.substring(0, 6);
        return response;
    }

    private static PaymentResponse find(String refNum) {
        for (Iterator<PaymentResponse> it = journal.iterator(); it.hasNext(); ) {
            PaymentResponse p = it.next();
            if (p.RefNum.equals(refNum)) return p;
        }
        return null;
    }

    private static String last4() {
        return cardNumber.substring(cardNumber.length() - 4);
    }
}
