/*
 * Turns a card terminal's transaction response into the app's local and server-side transaction
 * records, and reports the outcome through the supplied callback. All the work runs from the
 * constructor: it stores its arguments, prepares the base transaction data, then calls
 * validateResponseAndParse, which either fails fast on a non-success result code or continues into
 * paymentGatewayProcess. That method copies the packet's card and amount fields into instance
 * fields. It then does one of two things: sends a tip adjustment to the tip web service, or builds
 * split-tender and auth records and posts them. Much of the state is read from and written to the
 * static TempTxnData holder, so it must already hold the current sale before construction.
 */
package com.albezo.mpos.v2.transaction;

import android.content.Context;

import com.albezo.mpos.v2.objects.dorvovan.DorvovanTransResponse;
import com.albezo.mpos.v2.objects.dorvovan.PacketData;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.constants.PayAnyWhereConstants;
import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.entity.PosAuthDotNetTxnsEntity;
import com.albezo.webservice.db.entity.PosTxnSplitTenderEntity;
import com.albezo.webservice.db.entity.TipTransactionEntity;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.model.response.api.TipPaymentApiResponse;
import com.albezo.webservice.parser.RcResponseParser;
import com.albezo.webservice.transaction.BaseTransactionProcess;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.RcApiResponseCodes;
import com.albezo.webservice.util.Util;

import java.util.Calendar;
import java.util.concurrent.CountDownLatch;

import timber.log.Timber;

/**
 * Constructing an instance starts processing and ends in exactly one txnCallback call, made either
 * synchronously or from a web-service callback.
 */
public class DorvovanExadigmTransProcess extends BaseTransactionProcess implements PayAnyWhereConstants {
	private static final String TAG = "DorvovanExadigmTransProcess";


	/**
	 * The terminal response being processed. Every branch except the null check in
	 * paymentGatewayProcess reads its packet data.
	 */
	private final DorvovanTransResponse transResponse;
	/**
	 * Starts as the terminal's transaction ID. For refunds it may be replaced by the stored key of
	 * the original sale.
	 */
	private String transactionID;
	private final double ebtBalance = 0.00;
	private String ebtTransactionType = "";
	private String invoiceNumber = "";
	/**
	 * Set from the packet's original amount. It is only logged here and is not written into the
	 * built records.
	 */
	private double requestedAmount;
	private double authorizedAmount;
	private double tipsAmount;

	private String hostMessage;
	/**
	 * Starts equal to transactionID. A refund lookup can override it with the original sale's
	 * reference number.
	 */
	private String referenceNumber;
	private String authCode;
	private String cardInputEntryMode;
	private String cardType;
	private String cardLast4;
	private String cardHolder;
	/**
	 * Given only by the second constructor; identifies the sale whose tip is adjusted.
	 */
	private String refSaleTxnNumber;
	/**
	 * Given only by the second constructor; passed with refSaleTxnNumber to pick the split tender
	 * row whose tip is updated.
	 */
	private String refNumber;

	/**
	 * Constructor for sale-style flows. It always runs initializeData before parsing, so the base
	 * fields such as txnDate are ready when the records are built.
	 */
	public DorvovanExadigmTransProcess(final Context context,
									final TransactionType transactionType,
									final PaymentMode paymentMode,
									final DorvovanTransResponse transResponse,
									final Callback<RcResponse> txnCallback) {

		requestedAmount = 0.0;
		authorizedAmount = 0.0;
		tipsAmount = 0.0;

		this.context = context;
		this.transType = transactionType;
		this.payMode = paymentMode;
		this.txnCallback = txnCallback;
		this.transResponse = transResponse;

		initializeData();
		validateResponseAndParse();
	}


	/**
	 * Constructor that also carries the original sale's identifiers, needed for tip adjustment.
	 */
	public DorvovanExadigmTransProcess(final Context context,
									final TransactionType transactionType,
									final PaymentMode paymentMode,
									final DorvovanTransResponse transResponse,
									final String refSaleTxnNumber,
									final String refNumber,
									final Callback<RcResponse> txnCallback) {

		requestedAmount = 0.0;
		authorizedAmount = 0.0;
		tipsAmount = 0.0;

		this.context = context;
		this.transType = transactionType;
		this.payMode = paymentMode;
		this.transResponse = transResponse;
		this.refSaleTxnNumber = refSaleTxnNumber;
		this.refNumber = refNumber;
		this.txnCallback = txnCallback;

		// A tip adjustment skips full data initialization and only needs a fresh transaction date.
		if (transType != TransactionType.TIP_ADJUST) {
			this.initializeData();

		} else {
			// Epoch seconds, truncated by integer division; for example, 12,345 ms becomes "12".
			// The value is also copied into TempTxnData so other code sees the same date.
			txnDate = String.valueOf(Calendar.getInstance().getTimeInMillis() / 1000L);
			TempTxnData.txnDate = txnDate;
		}

		validateResponseAndParse();
	}


	/**
	 * Host request and response are copied from TempTxnData before the result check, so they are
	 * present on both the failure and the success path.
	 */
	protected void validateResponseAndParse() {
		hostRequest = TempTxnData.hostRequest;
		hostResponse = TempTxnData.hostResponse;
		PacketData packetData;
		packetData = transResponse.getPacketData();
		// Only a result code of "0" or exactly "Success" counts as success; anything else is a
		// failure.
		if (!packetData.getResultCode().equalsIgnoreCase("0") && !packetData.getResultCode().equals("Success")) {
			Timber.e("Exadigm transaction failed. " + packetData.getHostMessage() + ". error code : " + packetData.getResultCode());
			postPosPaymentMetadataToServer(RcApiResponseCodes.PAYMENT_ERROR_CODE, null, "dorvovan exadim");
			try {
				// A numeric result code such as "51" is passed on as error 51. A non-numeric code
				// such as "Declined" throws and falls back to PAYMENT_ERROR_CODE.
				txnCallback.onFailure(Integer.parseInt(packetData.getResultCode()), Util.validateNull(packetData.getHostMessage()));
			} catch (NumberFormatException ex) {
				txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, Util.validateNull(packetData.getHostMessage()));
			}

		} else {
			paymentGatewayProcess();
		}
	}

	@Override
	protected void paymentGatewayProcess() {
		PacketData packetData;
		if (transResponse != null) {
			packetData = transResponse.getPacketData();
			transactionID = packetData.getTransactionID();
			hostMessage = packetData.getHostMessage();
			referenceNumber = transactionID;
			authCode = packetData.getAuthorizationCode();
			cardInputEntryMode = packetData.getCardDataEntry();
			cardType = packetData.getCardIssuer();
			cardLast4 = packetData.getCardNumber();
			cardHolder = packetData.getCardHolder();
			tipsAmount = packetData.getTipAmount();
			ebtTransactionType = packetData.getTransactionType();
			invoiceNumber = transactionID;

			requestedAmount = packetData.getOriginalAmount();
			authorizedAmount = packetData.getProcessedAmount();

			Timber.d("Dorvovan transactionID :: " + transactionID);
			Timber.d("Dorvovan hostMessage :: " + hostMessage);
			Timber.d("Dorvovan referenceNumber :: " + referenceNumber);
			Timber.d("Dorvovan invoiceNumber :: " + invoiceNumber);
			Timber.d("Dorvovan tipsAmount :: " + tipsAmount);
			Timber.d("Dorvovan requestedAmount :: " + requestedAmount);
			Timber.d("Dorvovan authorizedAmount :: " + authorizedAmount);

			if (transType == TransactionType.TIP_ADJUST) {
				// Uses the tip already stored in TempTxnData rather than the packet's tip amount.
				parseTipAdjustResponse(TempTxnData.txnTipAmount, packetData.getHostMessage());
			} else {
				if (transType == TransactionType.REFUND) {
					try {
						// The lookup reports through a callback, so the latch blocks this thread
						// until it counts down. This guarantees the original sale's card details
						// are in place before the records below are built.
						final CountDownLatch lookupDone = new CountDownLatch(1);
						ControllerTxns.getInstance().getAuthDotNetTxnsListByTxnNoAndPayMode(referenceTxnNumber, payMode.getCode(), posAuthDotNetTxnsEntities -> {
							// Only the first match is used. With no match, the values taken from
							// the packet are kept.
							if (posAuthDotNetTxnsEntities != null && posAuthDotNetTxnsEntities.size() > 0) {
								PosAuthDotNetTxnsEntity posAuthDotNetTxnsEntity = posAuthDotNetTxnsEntities.get(0);

								cardLast4 = String.valueOf(posAuthDotNetTxnsEntity.getCardLastFourDigits());
								cardType = posAuthDotNetTxnsEntity.getCardType();
								referenceNumber = posAuthDotNetTxnsEntity.getReferenceNumber();
								transactionID = posAuthDotNetTxnsEntity.getTxnKey();
								cardInputEntryMode = posAuthDotNetTxnsEntity.getEntryMode();
							}
							lookupDone.countDown();
						});

						// Wait for the asynchronous lookup to finish
						lookupDone.await();
					} catch (Exception e) {
						// Any exception here, including an interrupted wait, is logged and
						// processing continues with the packet values.
						Timber.e(e, "Error " + e.getMessage());
					}
				} else {
					// Set tip amount for parsing to success
					TempTxnData.tenderTipAmount = tipsAmount;
					// Tips add up across tenders; for example, an existing 1.50 plus a 2.00 tip
					// gives 3.50.
					TempTxnData.txnTipAmount += tipsAmount;
				}



				posTxnSplitTender = new PosTxnSplitTenderEntity();
				posTxnSplitTender.setAuthCode(authCode);
				posTxnSplitTender.setCardNumber(cardLast4);
				posTxnSplitTender.setCardType(cardType);
				posTxnSplitTender.setCheckValidated(1);
				posTxnSplitTender.setCouponId(TempTxnData.txnLevelCouponId);
				posTxnSplitTender.setPayModeId(payMode.getCode());
				posTxnSplitTender.setProcessor("TSYS");
				posTxnSplitTender.setReferenceNumber(referenceNumber);
				posTxnSplitTender.setSerialNumber(1);
				posTxnSplitTender.setTxnNumber(saleTxnNumber);
				if (TempTxnData.isExchangeTxn) {
					// In an exchange, the sale tender gets the amount only when the total is zero
					// or more. Otherwise the return tender below gets it.
					final double amount = TempTxnData.txnTotal < 0.0 ? 0.0 : TempTxnData.txnAmountToPay;
					posTxnSplitTender.setTotalAmount(amount);
					posTxnSplitTender.setTenderAmount(amount);
				} else {
					posTxnSplitTender.setTotalAmount(TempTxnData.txnAmountToPay);
					posTxnSplitTender.setTenderAmount(TempTxnData.txnAmountToPay);
				}
				posTxnSplitTender.setTipAmount(TempTxnData.tenderTipAmount);
				posTxnSplitTender.setTenderedAmount(TempTxnData.tenderedAmount);
				posTxnSplitTender.setChangeAmount(TempTxnData.changeAmount);
				posTxnSplitTender.setTimestamp(System.currentTimeMillis());
				posTxnSplitTender.setMerchantFee(0.0);

				posAuthDotNetTxns = new PosAuthDotNetTxnsEntity();
				posAuthDotNetTxns.setAmount(TempTxnData.txnAmountToPay);
				posAuthDotNetTxns.setBalanceAmount(0.0);
				posAuthDotNetTxns.setAuthCode(authCode);
				posAuthDotNetTxns.setAvsCode("");
				posAuthDotNetTxns.setCardType(cardType);
				posAuthDotNetTxns.setCvsCode("");
				posAuthDotNetTxns.setReferenceNumber(referenceNumber);
				posAuthDotNetTxns.setSequenceNumber(1);
				posAuthDotNetTxns.setTroutd(null);
				posAuthDotNetTxns.setTxnDate(txnDate);
				posAuthDotNetTxns.setTxnId((int) saleTxnId);
				posAuthDotNetTxns.setTxnKey(transactionID);
				posAuthDotNetTxns.setTxnNumber(saleTxnNumber);
				// Voids are stored with the REFUND type in the auth record.
				if (transType == TransactionType.VOID || transType == TransactionType.VOID_SALE) {
					posAuthDotNetTxns.setTxnType(TransactionType.REFUND.toString());
				} else {
					posAuthDotNetTxns.setTxnType(transType.toString());
				}
				posAuthDotNetTxns.setPayModeId(payMode.getCode());
				posAuthDotNetTxns.setEntryMode(cardInputEntryMode);
				// The last four digits are stored as an integer, converted by
				// Util.getIntegerValue.
				posAuthDotNetTxns.setCardLastFourDigits(Util.getIntegerValue(cardLast4));
				posAuthDotNetTxns.setResult(0);

				if (TempTxnData.isExchangeTxn) {
					returnTxnSplitTender = new PosTxnSplitTenderEntity();
					returnTxnSplitTender.setAuthCode(posTxnSplitTender.getAuthCode());
					returnTxnSplitTender.setCardNumber(posTxnSplitTender.getCardNumber());
					returnTxnSplitTender.setCardType(posTxnSplitTender.getCardType());
					returnTxnSplitTender.setCheckValidated(1);
					returnTxnSplitTender.setCouponId(TempTxnData.txnLevelCouponId);
					returnTxnSplitTender.setPayModeId(payMode.getCode());
					returnTxnSplitTender.setProcessor("TSYS");
					returnTxnSplitTender.setReferenceNumber(posTxnSplitTender.getReferenceNumber());
					returnTxnSplitTender.setSerialNumber(1);
					returnTxnSplitTender.setTxnNumber(returnTxnNumber);
					// This mirrors the sale tender: with txnTotal -5 and txnAmountToPay 5, the
					// sale tender records 0 and this return tender records 5.
					final double amount = TempTxnData.txnTotal < 0.0 ? TempTxnData.txnAmountToPay : 0.0;
					returnTxnSplitTender.setTotalAmount(amount);
					returnTxnSplitTender.setTenderAmount(amount);
					returnTxnSplitTender.setTipAmount(0.0);
					returnTxnSplitTender.setTenderedAmount(amount);
					returnTxnSplitTender.setChangeAmount(0.0);
				}
				// Payment metadata is posted with success code 0 before the transaction itself is
				// sent to the server.
				postPosPaymentMetadataToServer(0, null, "dorvovan exadim");
				postTransactionToServer();
			}
		} else {
			Timber.e("payanywhere transaction responses data is empty ");
			// Fee items are removed from the pending sale before reporting failure.
			TempSaleItems.removeFeeItems();
			txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Transaction Failed");
		}
	}


	/**
	 * Clears the static request data first. It then records a positive tip through the tip web
	 * service, or reports success straight away when there is no tip.
	 */
	private void parseTipAdjustResponse(final double tenderTipAmount, final String message) {
		clearPosTxnRequestStaticData();
		if (tenderTipAmount > 0.0) {
			final TipTransactionEntity tipTransactionEntity = new TipTransactionEntity();
			tipTransactionEntity.setTransactionNumber(refSaleTxnNumber);
			tipTransactionEntity.setTransactionDate(txnDate);
			tipTransactionEntity.setTipAmount(tenderTipAmount);

			RcWebServices.getInstance(context).tipTransaction(tipTransactionEntity, new Callback<TipPaymentApiResponse>() {
				@Override
				public void onSuccess(final TipPaymentApiResponse response) {
					// Only response code 0 leads to saving the tip locally; any other code is
					// passed to the caller as a failure.
					if (response.getResponseCode() == 0) {

						final TipTransactionEntity tipTransactionEntity = RcResponseParser.parseTipTransaction(response);
						ControllerTxns.getInstance().insertTipTransaction(tipTransactionEntity);

						// Updates the stored split tender's tip so local records match the tip the
						// server accepted.
						ControllerTxns.getInstance().updateTipInSplitTenderTrans(refSaleTxnNumber, refNumber, tipTransactionEntity.getTipAmount());
						txnCallback.onSuccess(new RcResponse(response.getResponseCode(), response.getResponseMessage()));

					} else {
						txnCallback.onFailure(response.getResponseCode(), response.getResponseMessage());
					}
				}

				@Override
				public void onFailure(final int errorCode, final String errorMessage) {
					txnCallback.onFailure(errorCode, errorMessage);
				}
			});
		} else {
			// A tip of zero or less makes no server call and reports success with the terminal's
			// host message.
			txnCallback.onSuccess(new RcResponse(0, message));
		}
	}
}
