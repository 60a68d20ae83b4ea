/*
 * Runs requests on a PAX terminal through the PosLink SDK and reports each result to a caller's
 * callback. The public calls start work with AsyncTask.execute and block there on ProcessTrans.
 * Settings calls read or write terminal variables through ManageRequest and answer their callback
 * straight from that thread. The EBT balance inquiry sends a PaymentRequest while a Runnable polls
 * the terminal's reported status. Its outcome goes to the UI thread, then through mHandler as a
 * Message, to the stored paymentResCallback. Every instance keeps its own PosLink, so one instance
 * should run only one request at a time.
 */
package com.albezo.mpos.v2.transaction;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.pax.poslink.ManageRequest;
import com.pax.poslink.ManageResponse;
import com.pax.poslink.PaymentRequest;
import com.pax.poslink.PaymentResponse;
import com.pax.poslink.PosLink;
import com.pax.poslink.ProcessTransResult;
import com.pax.poslink.base.BaseResponse;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.device.pax.PaxConstants;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.pax.POSLinkCreatorWrapper;
import com.albezo.webservice.pax.PaxCommSettings;
import com.albezo.webservice.receipt.RcReceipt;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.util.RcApiResponseCodes;

import timber.log.Timber;

public class PaxPosLinkServices {

	private static final String TAG = "PaxPosLinkServices";

	private Context context;

	/**
	 * Label passed to the error receipt printer; set by each payment call before the request
	 * starts.
	 */
	private String txnType;

	/**
	 * Created once per instance and reused by every request, which sets its ManageRequest or
	 * PaymentRequest field before ProcessTrans.
	 */
	private PosLink paxPosLink;

	/**
	 * Written on the worker thread after ProcessTrans returns, and read by onTaskCompleted on the
	 * UI thread.
	 */
	private ProcessTransResult processTransResult;

	/**
	 * Starts at -1 so the first status read by the poller counts as a change and is forwarded.
	 */
	private int lastReportedStatus = -1;

	/**
	 * Stored by the payment call so that the handler-driven success and failure paths can answer
	 * the caller later.
	 */
	private com.albezo.webservice.callback.Callback<PaymentResponse> paymentResCallback;

	private static final String BOFA_CERTIFIED_CODE = "M28C";


	/**
	 * Returns a new instance on every call, so the state held in fields is never shared between
	 * callers.
	 */
	public static PaxPosLinkServices getInstance(Context mContext) {
		return new PaxPosLinkServices(mContext);
	}

	private PaxPosLinkServices(Context mContext) {
		context = mContext;
		this.txnType = null;
		paxPosLink = POSLinkCreatorWrapper.getPosLinkInstance(mContext);
	}

	//***************************************** BOFA M28C SETTINGS CALLS ***************************************** //

	/**
	 * Bank Of America - Set MSCN value: the terminal's solutionId becomes its first
	 * four characters followed by the certified code.
	 */
	public void setBoFAMSCNValue(com.albezo.webservice.callback.Callback<String> callback) {

		Timber.i(" :: 6IXPOS Setting MSCN Value");

		// Blocking terminal I/O runs off the calling thread, and the callback is invoked from that
		// background thread.
		AsyncTask.execute(() -> {

			//SET SOLUTION ID AS CERTIFIED VALUE
			ManageResponse mResp = getSolutionIdVar();

			if(mResp!=null) {

				// A result code of "000000" counts as success here; any other code goes to
				// onFailure with the code parsed as an int.
				if(mResp.ResultCode.equals("000000")) {

					String rev = mResp.VarValue;

					// Keeps at most the first four characters: "ABCDEFG" becomes "ABCD", then
					// "ABCDM28C"; a two-character value "AB" gives "ABM28C".
					String revStr = rev.substring(0, Math.min(rev.length(), 4));

					revStr = revStr + BOFA_CERTIFIED_CODE;

					// The write runs only after a successful read, because the new value is built
					// from the current one.
					mResp = setSolutionIdVar(revStr);

					if(mResp!=null) {
						//HOST CALL SUCCESS
						if(mResp.ResultCode.equals("000000")) {

							callback.onSuccess(mResp.ResultTxt);

						} else {

							//HOST TRANSACTION FAILURE - SET SOLUTION ID VAR FAILED
							callback.onFailure(Util.getIntegerValue(mResp.ResultCode),
									mResp.ResultTxt);

						}

					} else {

						// A null response leads to error code 1 with the localized failure text.
						callback.onFailure(1,context
								.getResources().getString(R.string.bofa_payment_selection_fail));

					}

				} else {

					//HOST TRANSACTION FAILURE - GET SOLUTION ID VAR FAILED
					callback.onFailure(Util.getIntegerValue(mResp.ResultCode),
							mResp.ResultTxt);

				}

			} else {

				callback.onFailure(1,context
						.getResources().getString(R.string.bofa_payment_selection_fail));


			}

		});

	}

	//M28C & solutionId SETTINGS
	private ManageResponse getSolutionIdVar() {

		ManageRequest mRequest = new ManageRequest();

		// TranType
		String transType = "GETVAR";
		// GETVAR reads the named terminal variable, returned in VarValue; CREDIT is the EDC type
		// sent with the request.
		mRequest.TransType = mRequest.ParseTransType(transType);

		// EDC Type
		mRequest.EDCType = mRequest.ParseEDCType("CREDIT");

		// Timeout
		mRequest.TimeOut = "60000";

		mRequest.VarName = "solutionId";

		Timber.i(" :: 6IXPOS GETVAR REQUEST :: "+new Gson().toJson(mRequest));

		// The request must be placed on the PosLink and the comm settings applied before
		// ProcessTrans, which blocks until the terminal answers or the 60000 timeout passes.
		paxPosLink.ManageRequest = mRequest;
		paxPosLink.SetCommSetting(PaxCommSettings.getPaxProcessorTypeCommSettings());
		paxPosLink.ProcessTrans();

		// The reply is read from the shared PosLink field, so it belongs to the request just
		// processed only if no other request ran in between.
		ManageResponse mResp = paxPosLink.ManageResponse;

		Timber.i("6IXPOS GETVAR RESPONSE :: "+new Gson().toJson(mResp));

		return mResp;

	}

	//M28C & solutionId SETTINGS
	private ManageResponse setSolutionIdVar(String value) {

		ManageRequest mRequest = new ManageRequest();

		// TranType
		String transType = "SETVAR";
		mRequest.TransType = mRequest.ParseTransType(transType);

		// EDC Type
		mRequest.EDCType = mRequest.ParseEDCType("CREDIT");

		// Timeout
		mRequest.TimeOut = "60000";

		mRequest.VarName = "solutionId";
		mRequest.VarValue = value;

		Timber.i(" :: 6IXPOS SETVAR REQUEST :: "+new Gson().toJson(mRequest));

		paxPosLink.ManageRequest = mRequest;
		paxPosLink.SetCommSetting(PaxCommSettings.getPaxProcessorTypeCommSettings());
		paxPosLink.ProcessTrans();

		ManageResponse mResp = paxPosLink.ManageResponse;

		Timber.i("6IXPOS SETVAR RESPONSE :: "+new Gson().toJson(mResp));

		return mResp;
	}


	//***************************************** MID SETTINGS CALLS ***************************************** //

	/**
	 * Reads the terminal's MID value.
	 */
	public void getMidValue(com.albezo.webservice.callback.Callback<String> callback) {

		Timber.i(" :: SERVIO Setting MID Value");

		AsyncTask.execute(() -> {

			//GET MID
			ManageResponse mResp = getMid();

			if(mResp!=null) {

				if(mResp.ResultCode.equals("000000")) {

					// On success the MID itself, taken from VarValue, is passed to onSuccess;
					// failures always use code 1 instead of the terminal's code.
					callback.onSuccess(mResp.VarValue);

				} else {

					//Get MID Failure
					callback.onFailure(1,mResp.ResultTxt);

				}

			} else {

				callback.onFailure(1,context
						.getResources().getString(R.string.mid_error));

			}

		});

	}

	//GETVAR=MID
	private ManageResponse getMid() {

		ManageRequest mRequest = new ManageRequest();

		// TranType
		String transType = "GETVAR";
		mRequest.TransType = mRequest.ParseTransType(transType);

		// EDC Type
		mRequest.EDCType = mRequest.ParseEDCType("CREDIT");

		// Timeout
		mRequest.TimeOut = "60000";

		// Same GETVAR flow as the solutionId read, but for the variable named MID.
		mRequest.VarName = "MID";

		Timber.i(" :: SERVIO GETVAR MID REQUEST :: "+new Gson().toJson(mRequest));

		paxPosLink.ManageRequest = mRequest;
		paxPosLink.SetCommSetting(PaxCommSettings.getPaxProcessorTypeCommSettings());
		paxPosLink.ProcessTrans();

		ManageResponse mResp = paxPosLink.ManageResponse;

		Timber.i("SERVIO GETVAR MID RESPONSE :: "+new Gson().toJson(mResp));

		return mResp;

	}


	//*****************************************  PAYMENT CALLS ***************************************** //

	public void processEbtBalInquiry(PaymentMode paymentMode,
									 com.albezo.webservice.callback.Callback<PaymentResponse> callback) {

		// Must be stored before the worker starts, because results come back later through
		// mHandler rather than through the lambda.
		paymentResCallback = callback;

		txnType = "Ebt Bal Inquiry";

		AsyncTask.execute(() -> {

			PaymentRequest pr = new PaymentRequest();

			// Tender type follows the payment mode; INQUIRY with an EBT tender asks the terminal
			// for the card balance.
			pr.TenderType = getPosLinkTenderType(paymentMode, pr);

			// Trans Type
			pr.TransType = pr.ParseTransType("INQUIRY");

			// ECR Ref Num
			pr.ECRRefNum = "1";

			paxPosLink.SetCommSetting(PaxCommSettings.getPaxProcessorTypeCommSettings());

			Timber.i(" EBT BAL INQUIRY POSLINK REQUEST :: "+new Gson().toJson(pr));

			paxPosLink.PaymentRequest = pr;

			//Start polling the reported status
			mHandler.postDelayed(MyRunnable,500L);

			try {

				// Gives the status poller, posted for 500 ms, time to start before ProcessTrans
				// blocks this thread.
				Thread.sleep(500L);

				// Blocks until the terminal finishes; afterwards the poller is removed so no
				// status is forwarded after the result.
				processTransResult = paxPosLink.ProcessTrans();

				//Stop polling the reported status
				mHandler.removeCallbacks(MyRunnable);

			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}

			// Result handling moves to the UI thread, where onTaskCompleted turns it into a
			// handler message.
			AlbeZoApp.getAppInstance().runOnUiThread(this::onTaskCompleted);

		});

	}

	// Convert the payment mode to the SDK tender type.
	private int getPosLinkTenderType(PaymentMode paymentMode, PaymentRequest pr) {

		int tenderType;

		// Modes are matched by code; any mode other than credit, debit, EBT or gift falls back to
		// the ALL tender type.
		if (paymentMode.getCode() == PaymentMode.CREDIT.getCode()) {
			tenderType = pr.ParseTenderType("CREDIT");
		} else if (paymentMode.getCode() == PaymentMode.DEBIT.getCode()) {
			tenderType = pr.ParseTenderType("DEBIT");
		} else if (paymentMode.getCode() == PaymentMode.EBT.getCode()) {
			tenderType = pr.ParseTenderType("EBT");
		} else if (paymentMode.getCode() == PaymentMode.GIFT.getCode()) {
			tenderType = pr.ParseTenderType("GIFT");
		} else {
			tenderType = pr.ParseTenderType("ALL");
		}

		return tenderType;
	}


	/***************************************** INTERNAL CALLS ***************************************** */

	private void onTaskCompleted() {

		// Three outcomes: OK carries the SDK response object, TimeOut and any other code carry
		// title, message and raw response in a Bundle.
		if (processTransResult.Code == ProcessTransResult.ProcessTransResultCode.OK) {

			BaseResponse bResp = null;

			// Prefers the payment response and falls back to the manage response when no payment
			// response exists.
			if(paxPosLink.PaymentResponse==null) {

				bResp = paxPosLink.ManageResponse;

			} else {

				bResp = paxPosLink.PaymentResponse;

			}

			Message msg = new Message();
			msg.what = PaxConstants.TRANSACTION_SUCCESSED;
			msg.obj = bResp;

			mHandler.sendMessage(msg);

		} else if (processTransResult.Code == ProcessTransResult.ProcessTransResultCode.TimeOut) {

			Message msg = new Message();
			msg.what = PaxConstants.TRANSACTION_TIMEOOUT;

			Bundle b = new Bundle();
			// The title is the string form of the result code, which the handler puts first in the
			// failure text.
			b.putString("Title", String.valueOf(processTransResult.Code));
			b.putString("Message", processTransResult.Msg);
			b.putString("Response", processTransResult.Response);

			msg.setData(b);

			mHandler.sendMessage(msg);

		} else {

			Message msg = new Message();
			msg.what = PaxConstants.TRANSACTION_FAILURE;

			Bundle b = new Bundle();
			b.putString("Title", String.valueOf(processTransResult.Code));
			b.putString("Message", processTransResult.Msg);
			b.putString("Response", processTransResult.Response);

			msg.setData(b);

			mHandler.sendMessage(msg);

		}


	}
	
	/**************************Success and Failure Callbacks***************************/

	private void sendToSuccessCallback(Object obj) {

		if (paymentResCallback != null) {

			// Assumes a PaymentResponse; the success message is built from the payment response
			// whenever one is present.
			PaymentResponse paymentResponse = (PaymentResponse) obj;

			Timber.i("POSLINK RESPONSE :: "+new Gson().toJson(obj));

			// Any result code containing "000000" counts as approved.
			if (paymentResponse.ResultCode.contains("000000")) {

				paymentResCallback.onSuccess(paymentResponse);

			} else {

				String resultTxt = "";

				// The terminal Message is preferred unless it is empty or just "Success"; then
				// ResultTxt is used, e.g. Message "Success" with ResultTxt "DECLINE" yields
				// "DECLINE".
				if(!Util.isEmpty(paymentResponse.Message) &&
						!paymentResponse.Message.equals("Success")) {

					resultTxt = paymentResponse.Message;

				} else {

					resultTxt = paymentResponse.ResultTxt;

				}

				// An error receipt is printed only when that preference is on, before the caller
				// hears of the failure.
				if(ApiPreferences.isTxnErrorReceipt()) {

					RcReceipt.getInstance(context).initData(receiptData -> {
						receiptData.printPAXErrorReceipt(paymentResponse,
								txnType, false);
					});

				}

				sendToFailureCallback(RcApiResponseCodes.PAYMENT_ERROR_CODE, resultTxt);

			}

		} else {
			Timber.e("POSLINK RESPONSE :: null callback");
		}

	}

	/**
	 * Does nothing when no payment callback has been stored.
	 */
	private void sendToFailureCallback(int errorCode, String errorMessage) {

		if (paymentResCallback != null) {

			paymentResCallback.onFailure(errorCode, errorMessage);

		}

	}

	/**************************Payment Status Callback***************************/

	// Polls the terminal's reported status every 500 ms and forwards each change to the handler
	private final Runnable MyRunnable = new Runnable() {
		public void run() {

			try {
				Thread.sleep(0);

				// Statuses 0 to 4 become readable prompts; any other value is recorded but not
				// forwarded.
				int reportStatus = paxPosLink.GetReportedStatus();
				if (reportStatus != lastReportedStatus) {
					switch (reportStatus) {
					case 0:

						Message msg = new Message();
						msg.what = PaxConstants.TRANSACTION_STATUS;
						msg.obj = "Ready for CARD INPUT";
						mHandler.sendMessage(msg);
						break;
					case 1:

						Message msgss = new Message();
						msgss.what = PaxConstants.TRANSACTION_STATUS;
						msgss.obj = "Ready for PIN ENTRY";
						mHandler.sendMessage(msgss);

						break;
					case 2:

						Message msg2 = new Message();
						msg2.what = PaxConstants.TRANSACTION_STATUS;
						msg2.obj = "Ready for SIGNATURE";
						mHandler.sendMessage(msg2);

						break;
					case 3:

						Message msg3 = new Message();
						msg3.what = PaxConstants.TRANSACTION_STATUS;
						msg3.obj = "Ready for ONLINE PROCESSING";
						mHandler.sendMessage(msg3);

						break;
					case 4:

						Message msg4 = new Message();
						msg4.what = PaxConstants.TRANSACTION_STATUS;
						msg4.obj = "Ready for NEW CARD INPUT";
						mHandler.sendMessage(msg4);

						break;

					default:
						break;
					}
					// Updated for every value read, so a repeated status is forwarded only once
					// per change.
					lastReportedStatus = reportStatus;
				}
			} catch (InterruptedException e) {
				Timber.e(e,"Error "+ e.getMessage());
			}

			// Re-posts itself every 500 ms until removeCallbacks stops it after ProcessTrans
			// returns.
			mHandler.postDelayed(this, 500);
		}

	};

	/**
	 * Receives both status updates from the poller and the final result from onTaskCompleted, and
	 * turns each into a callback call.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {

				case PaxConstants.TRANSACTION_SUCCESSED:
					sendToSuccessCallback(msg.obj);
					break;

				case PaxConstants.TRANSACTION_FAILURE:
				case PaxConstants.TRANSACTION_TIMEOOUT:

					Bundle b = msg.getData();
					String title = b.getString("Title");
					String message = b.getString("Message");

					if(Util.isEmpty(message)) {

						message = "";

					} else {

						// Commas are stripped from both parts because ", " separates the title;
						// e.g. title "TimeOut", message "No, reply", response "x" gives "TimeOut,
						// No reply x".
						message = message.replace(",","");

					}

					String resp = b.getString("Response");

					if(Util.isEmpty(resp)) {

						resp = "";

					} else {

						resp = resp.replace(",","");

					}

					message = title + ", "+message +" "+resp;

					sendToFailureCallback(RcApiResponseCodes.PAYMENT_ERROR_CODE, message);
					break;

				case PaxConstants.TRANSACTION_STATUS:

					// Each status prompt reaches the caller through onFailure, prefixed with
					// "REPORTED STATUS, ", so a caller must tell these apart from a real failure.
					String repMessage = msg.obj.toString();

					sendToFailureCallback(RcApiResponseCodes.PAYMENT_ERROR_CODE,
							"REPORTED STATUS, "+repMessage);

					break;

			}

		}
	};

}
