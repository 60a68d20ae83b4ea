/*
 * Answers transaction requests that cannot be completed online and persists accepted ones for
 * later replay. createOfflineResponse asks OfflineUtils.shouldSaveOffline whether the request may
 * be held offline, then builds an approval, a pending-void acceptance or a decline, and attaches
 * SafStorageData to accepted responses. storeForExecution must be called after it with that
 * response: it reads the stored ids, marks card authorizations as offline, saves through the
 * offline store and then clears the SaF data. Reversals skip the response step and are saved by
 * storeReversalForExecution with fresh ids and stripped data.
 */
package com.valrefen.network.saf.safdatabase;

import android.content.Context;

import com.valrefen.logger.LogShim;
import com.valrefen.logger.Logger;
import com.valrefen.network.freeway.OfflineUtils;
import com.valrefen.network.freeway.RequestBundle;
import com.valrefen.network.freeway.TransactionRequest;
import com.valrefen.network.freeway.TransactionResponse;
import com.valrefen.network.freeway.models.VoidResponseData;
import com.valrefen.network.freeway.saf.LocalRequestId;
import com.valrefen.network.freeway.saf.OfflineConfig;
import com.valrefen.network.freeway.saf.OfflineMessage;
import com.valrefen.network.freeway.saf.OfflineStore;
import com.valrefen.network.freeway.saf.OfflineVoidResponse;
import com.valrefen.network.freeway.saf.RequestIdType;
import com.valrefen.network.freeway.saf.ReversalQueue;
import com.valrefen.network.freeway.saf.SafErrorCode;
import com.valrefen.network.freeway.saf.SafMetadata;
import com.valrefen.network.freeway.saf.SafStorageData;
import com.valrefen.network.freeway.saf.StoreAndForward;

import java.io.IOException;

class StoreAndForwardImpl implements StoreAndForward {
	private final OfflineStore offlineHandler;
	private final ReversalQueue reversalQueue;
	private final SafMetadataInternal safMetadata;
	private final OfflineConfig config;
	/**
	 * Logs go through a shim built with no logger until setLogger replaces it.
	 */
	private LogShim logger = new LogShim(null);

	/**
	 * Create a SaF handler that uses its reversal queue as the SaF metadata
	 */
	StoreAndForwardImpl(Context context, OfflineConfig config) {
		this.offlineHandler = new OfflineHandler(context);
		// The queue gets a reference back to this handler and the configured retry limit.
		this.reversalQueue = new ReversalQueueImpl(context, this, config.getReversalQueueRetryLimit());
		// Construction fails with ClassCastException unless the reversal queue also implements
		// SafMetadataInternal, because the queue doubles as the metadata source.
		this.safMetadata = (SafMetadataInternal) reversalQueue;
		this.config = config;
	}

	/**
	 * Create a SaF handler with a separately supplied SaF metadata source
	 */
	StoreAndForwardImpl(Context context, SafMetadataInternal safMetadata, OfflineConfig config) {
		this.offlineHandler = new OfflineHandler(context);
		this.reversalQueue = new ReversalQueueImpl(context, this, config.getReversalQueueRetryLimit());
		this.safMetadata = safMetadata;
		this.config = config;
	}


	/**
	 * Create a SaF handler from already built parts
	 */
	StoreAndForwardImpl(OfflineStore offlineHandler, ReversalQueue reversalQueue, SafMetadataInternal safMetadata, OfflineConfig config) {
		this.offlineHandler = offlineHandler;
		this.reversalQueue = reversalQueue;
		this.safMetadata = safMetadata;
		this.config = config;
	}

	/**
	 * Set the logger.
	 */
	@Override
	public void setLogger(Logger logger) {
		this.logger = new LogShim(logger);
		// The offline store receives the raw logger, not the shim.
		offlineHandler.setLogger(logger);
	}

	@Override
	public TransactionResponse createOfflineResponse(RequestBundle bundle, OfflineVoidResponse offlineVoidResponse, boolean wasAttemptedOnline) {
		OfflineMessage offlineMessage = OfflineUtils.shouldSaveOffline(bundle.getRequest(), config, safMetadata);

		// This NONE-typed id without a request ID is what non-follow-on requests keep; only saved
		// follow-ons replace it below.
		RequestIdType requestIdType = RequestIdType.SAFRIT_NONE;
		// LocalRequestId is used to correlate StoreAndForward transactions and reversals.
		// Follow-on transactions (ones that specify an orderRequestId) are stored with the orderRequestId value as the LocalRequestId
		LocalRequestId localRequestId = new LocalRequestId.LocalRequestIdBuilder().type(requestIdType).build();

		// Request ID handed back in the offline response
		String offlineRequestId = OfflineUtils.createOfflineRequestId();

		TransactionRequest transactionRequest = bundle.getRequest();
		// Follow-on requests are typed by whether their original request is still in SaF
		if (transactionRequest.orderRequestId() != null) {
			// For example, an orderRequestId that OfflineUtils recognises as a SaF id yields
			// SAFRIT_SAF; any other non-null value yields SAFRIT_REAL.
			if (OfflineUtils.isSafRequestId(transactionRequest.orderRequestId())) {
				// The original request is still in SaF
				requestIdType = RequestIdType.SAFRIT_SAF;
			} else {
				// This is a follow-on based on another Freeway transaction
				requestIdType = RequestIdType.SAFRIT_REAL;
			}
		}

		TransactionResponse offlineResponse;

		if (offlineMessage.shouldSaveOffline()) {
			if (transactionRequest.orderRequestId() == null) {
				logger.d("SaF - Non-Follow-on request");
			} else {
				logger.d("SaF - Follow-on request");
				// The follow-on is stored under the orderRequestId of the transaction it follows,
				// which ties it to that stored request or reversal.
				localRequestId = new LocalRequestId.LocalRequestIdBuilder().type(requestIdType).requestId(transactionRequest.orderRequestId()).build();
			}

			// The request to void is still pending in the offline store, so the void is stored for later replay
			if (offlineVoidResponse != null && offlineVoidResponse.getSafErrorCode() == SafErrorCode.SAF_ERROR_REQUEST_PENDING) {
				logger.d("SaF - Request to void is in offline store in pending status. Store the void to be replayed later. LocalRequestId for SAF_ERROR_REQUEST_PENDING: " + localRequestId);

				// Reason code 3021 is set on both the void data and the response, and the previous
				// request ID is the newly created offline id.
				VoidResponseData voidResponseData = VoidResponseData.builder()
						.reasonCode(3021)
						.prevRequestID(offlineRequestId)
						.build();

				offlineResponse = TransactionResponse
						.builder()
						.decision("ACCEPT")
						.reasonCode(3021)
						.voidResponseData(voidResponseData)
						.requestId(offlineRequestId)
						.build();
			} else  {
				// we can save this transaction offline, so respond with an offline approval.
				offlineResponse = OfflineUtils.createOfflineApprovalResponse(transactionRequest, offlineRequestId);
			}
		} else {
			// A disallowed request is declined using the offline message's outcome.
			offlineResponse = TransactionResponse.createOfflineDeclineResponse(offlineMessage);
		}

		logger.v(String.format("SaF - Freeway transaction result: decision '%s', code '%s', request ID '%s', localReqId '%s', offlineRequestId '%s', wasAttemptedOnline '%s'",
				offlineResponse.decision(),
				offlineResponse.reasonCode(),
				offlineResponse.requestId(),
				localRequestId,
				offlineRequestId,
				wasAttemptedOnline));

		// Only ACCEPT responses carry SaF data, which storeForExecution requires, so a declined
		// response can never be stored.
		if ("ACCEPT".equals(offlineResponse.decision())) {
			offlineResponse.safData = new SafStorageData(localRequestId, offlineRequestId, wasAttemptedOnline);
		}

		return offlineResponse;
	}

	/**
	 * Returns the bundle unchanged unless the request has a card authorization service; otherwise
	 * it returns a copy whose service has offline set to "Y", leaving the caller's bundle
	 * untouched.
	 */
	RequestBundle handleModificationsBeforeStorage(RequestBundle bundle) {
		RequestBundle modifiedBundle = bundle;
		if (bundle.getRequest().ccAuthService() != null) {
			TransactionRequest.TransactionRequestBuilder reqBuilder = bundle.getRequest().toBuilder();
			reqBuilder.ccAuthService(bundle.getRequest().ccAuthService().toBuilder().offline("Y").build());

			modifiedBundle = bundle.copyWithModifiedTransactionData(reqBuilder.build());
		}
		return modifiedBundle;
	}

	@Override
	public void storeForExecution(RequestBundle bundle, TransactionResponse response) throws Exception {
		// Checks run before anything is written: SaF data present, decision ACCEPT, and not a
		// reversal.
		if (response == null || response.safData == null) {
			throw new IllegalArgumentException("The created response is missing SaF data!");
		}

		if (!"ACCEPT".equals(response.decision())) {
			throw new IllegalArgumentException("Cannot store a non-ACCEPT response for execution!");
		}

		if (bundle.isReversal()) {
			throw new IllegalArgumentException("Cannot store reversals with this method!");
		}

		// The finally block clears safData whether the save succeeds or throws, so a response can
		// be stored once; calling again with it throws IllegalArgumentException.
		try {
			String offlineRequestId = response.safData.offlineRequestId();
			LocalRequestId localRequestId = response.safData.localRequestId();

			if (offlineRequestId == null) {
				throw new IllegalArgumentException("SaF data is missing offlineRequestId!");
			}

			if (localRequestId == null) {
				throw new IllegalArgumentException("SaF data is missing localRequestId!");
			}

			// The stored copy, not the caller's bundle, carries the offline flag.
			RequestBundle messageToStore = handleModificationsBeforeStorage(bundle);

			long messageId = offlineHandler.saveMessage(messageToStore, offlineRequestId, localRequestId);
			logger.d("SaF - LocalRequestId: " + localRequestId);

			// A failed save is reported by the store as an error id rather than an exception, so
			// it is turned into an IOException here.
			if (offlineHandler.isErrorId(messageId)) {
				logger.e("Failed to SaF for LocalRequestId: " + localRequestId);
				throw new IOException("Failed to save data to database!");
			}
		} finally {
			response.safData = null;
		}
	}

	@Override
	public void storeReversalForExecution(RequestBundle bundle) throws Exception {
		if (!bundle.isReversal()) {
			throw new IllegalArgumentException("Can only store request bundles with this method!");
		}

		// Reversals get a new offline id and a NONE-typed local id, never a follow-on id.
		String offlineRequestId = OfflineUtils.createOfflineRequestId();
		LocalRequestId localRequestId = new LocalRequestId.LocalRequestIdBuilder().type(RequestIdType.SAFRIT_NONE).build();

		// Data is stripped from the reversal before it is persisted.
		RequestBundle dataStrippedBundle = SafUtil.stripDataFromReversalsBeforeStorage(bundle);

		long messageId = offlineHandler.saveMessage(dataStrippedBundle, offlineRequestId, localRequestId);
		logger.d("SaF Reversal - LocalRequestId: " + localRequestId);

		if (offlineHandler.isErrorId(messageId)) {
			logger.e("Failed to SaF reversal for LocalRequestId: " + localRequestId);
			throw new IOException("Failed to save data to database!");
		}
	}

	/**
	 * Package-private accessor exposing the internal metadata type; the public getter returns the
	 * same object as SafMetadata.
	 */
	SafMetadataInternal getSafMetadataInternal() {
		return this.safMetadata;
	}

	@Override
	public SafMetadata getSafMetadata() {
		return this.safMetadata;
	}

	@Override
	public ReversalQueue getReversalQueue() {
		return this.reversalQueue;
	}

	@Override
	public OfflineConfig getOfflineConfig() {
		return this.config;
	}

	@Override
	public OfflineStore getOfflineStore() {
		return this.offlineHandler;
	}

	@Override
	public void completedSuccessfulOnlineRequestNotification() {
		// Records the wall-clock time in milliseconds since the epoch of the latest successful
		// online request in the shared metadata.
		safMetadata.updateLastSuccessfulOnlineRequestTimestamp(System.currentTimeMillis());
	}
}
