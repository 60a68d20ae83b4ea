/*
 * Replays requests that were stored while offline, taken from ControllerTxns, dispatching each one
 * by its type string. Each stored request is deleted by reference id and type once the server
 * accepts its post; a failed post leaves it in place for a later run. The no-argument method
 * handles Activation, Transaction, PosConfiguration and PosPayments entries, mixing blocking calls
 * with callback posts. The DataCallback overload handles only Transaction entries and reports
 * whether all of them went through. Both methods pause five seconds after every entry, so they
 * block the calling thread for the whole run.
 */
package com.albezo.webservice.transaction;

import com.google.gson.Gson;
import com.albezo.data.model.request.GiftActivationDataRequest;
import com.albezo.repository.ResponseResult;
import com.albezo.webservice.AppController;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.callback.DataCallback;
import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.db.entity.OfflineTxnRequestEntity;
import com.albezo.webservice.model.PosPaymentsDataModel;
import com.albezo.webservice.model.response.RcResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import timber.log.Timber;

public class CloseOfflineTransactions {

    private static final String TAG = "CloseOfflineTransactions";

    /**
     * Type names match case-insensitively. An entry of any other type is skipped, but it still
     * costs the five second pause.
     */
    public void postTransactions(){

         // The list is read once at the start, so requests stored during the run wait for the next
         // call.
         List<OfflineTxnRequestEntity> offlineRequestTransactionList = ControllerTxns
                .getInstance().getOfflineTxnRequest();
        for (OfflineTxnRequestEntity offlineTxnRequest : offlineRequestTransactionList) {
            try {

                if (offlineTxnRequest.getType().equalsIgnoreCase(
                        "Activation")) {

                    Gson gson = new Gson();
                    // The stored request string is JSON that Gson maps back into a
                    // GiftActivationDataRequest.
                    GiftActivationDataRequest request = gson.fromJson(offlineTxnRequest.getRequest(), GiftActivationDataRequest.class);

                    // The result arrives through a callback, so the deletion can happen after the
                    // loop has moved on to later entries. The lambda returns null only because the
                    // callback type expects a return value.
                    AppController.getDataServices().postGiftActivationData(request, result -> {
                        if (result instanceof ResponseResult.Success) {
                            // Deletion is keyed on the reference id and type pair, so entries that
                            // share a reference id but have different types are kept apart.
                            ControllerTxns.getInstance()
                                    .deleteOfflineTxnRequestByReferenceAndType(offlineTxnRequest.getReferenceID(), offlineTxnRequest.getType(), integer -> {
                                    });
                            Timber.i("postGiftActivationData : " + "Gift Activation Success");
                        } else if (result instanceof ResponseResult.Error) {
                            Timber.i("postGiftActivationData : " + "Gift Activation Failed : " + ((ResponseResult.Error) result).getMessage());
                        }

                        return null;
                    });
                } else if (offlineTxnRequest.getType().equalsIgnoreCase(
                        "Transaction")) {
                    // A malformed stored request throws JSONException, which is caught at the end
                    // of the loop body and only logged, so the entry stays stored.
                    JSONObject jsonObject = new JSONObject(
                            offlineTxnRequest.getRequest());
                    // The post's result is used on the next line, and only response code 0 counts
                    // as accepted; a null response or any other code leaves the entry for a later
                    // run.
                    RcResponse rcResponse = RcWebServices.getInstance(
                            AppController.getAppContext())
                            .postTransactionData(jsonObject);
                    if (rcResponse != null
                            && rcResponse.getResponseCode() == 0) {
                        ControllerTxns.getInstance()
                                .deleteOfflineTxnRequestByReferenceAndType(
                                        offlineTxnRequest.getReferenceID(),
                                        offlineTxnRequest.getType(), integer -> {
                                        });
                    }

                } else if (offlineTxnRequest.getType().equalsIgnoreCase(
                        "PosConfiguration")) {
                    JSONObject jsonObject = new JSONObject(
                            offlineTxnRequest.getRequest());
                    // Same acceptance rule as for Transaction entries: a non-null response with
                    // code 0.
                    RcResponse rcResponse = RcWebServices.getInstance(
                            AppController.getAppContext())
                            .postPosConfiguration(jsonObject);
                    if (rcResponse != null
                            && rcResponse.getResponseCode() == 0) {
                        ControllerTxns.getInstance()
                                .deleteOfflineTxnRequestByReferenceAndType(
                                        offlineTxnRequest.getReferenceID(),
                                        offlineTxnRequest.getType(), integer -> {
                                        });
                    }

                } else if (offlineTxnRequest.getType().equalsIgnoreCase(
                        "PosPayments")) {
                    JSONObject jsonObject = new JSONObject(
                            offlineTxnRequest.getRequest());
                    // For PosPayments, success means onSuccess with a non-null response; no
                    // response code is checked here.
                    RcWebServices
                            .getInstance(AppController.getAppContext())
                            .postPosPaymentsData(jsonObject, new Callback<PosPaymentsDataModel>() {
                                @Override
                                public void onSuccess(
                                        PosPaymentsDataModel response) {
                                    Timber.i("postPayments1");
                                    if (response != null) {
                                        Timber.i("postPayments2");
                                        ControllerTxns
                                                .getInstance()
                                                .deleteOfflineTxnRequestByReferenceAndType(
                                                        offlineTxnRequest
                                                                .getReferenceID(),
                                                        offlineTxnRequest
                                                                .getType(), integer -> {
                                                            Timber.i("postPaymentsDeleted");
                                                        });
                                    }
                                }

                                @Override
                                public void onFailure(int errorCode,
                                                      String errorMessage) {
                                    // A failure is only logged, so the entry is retried on the
                                    // next run.
                                    Timber.i("postPaymentsFail : " + errorMessage);
                                }
                            });

                }
            } catch (JSONException e) {
                Timber.e(e,"Error "+e.getMessage());
            }

            // Runs after every entry, including skipped and failed ones, so ten stored requests
            // take at least fifty seconds.
            try {
                // An interrupt is swallowed and the loop continues, which also clears the thread's
                // interrupted flag.
                Thread.sleep(5000);
            } catch (InterruptedException e) {

            }

        }
    }

    /**
     * Only Transaction entries are posted; other types are skipped without affecting the result.
     * Example: a run over an accepted Transaction, a PosPayments entry and a Transaction answered
     * with code 1 reports false, and only that last Transaction stays stored.
     */
    public void postTransactions(DataCallback<Boolean> callback){
        List<OfflineTxnRequestEntity> offlineRequestTransactionList = ControllerTxns.getInstance().getOfflineTxnRequest();
        // Starts true, so an empty list or a list with no Transaction entries reports true.
        boolean allPosted = true;
        for (OfflineTxnRequestEntity offlineTxnRequest : offlineRequestTransactionList) {
            try {
                if (offlineTxnRequest.getType().equalsIgnoreCase("Transaction")) {
                    JSONObject jsonObject = new JSONObject(offlineTxnRequest.getRequest());
                    RcResponse rcResponse = RcWebServices.getInstance(
                            AppController.getAppContext())
                            .postTransactionData(jsonObject);
                    if (rcResponse != null
                            && rcResponse.getResponseCode() == 0) {
                        ControllerTxns.getInstance()
                                .deleteOfflineTxnRequestByReferenceAndType(offlineTxnRequest.getReferenceID(),
                                        offlineTxnRequest.getType(), integer -> {
                                        });
                    } else {
                        allPosted = false;
                    }

                }
            } catch (JSONException e) {
                // A request that cannot be parsed marks the run as not fully posted.
                allPosted = false;
                e.printStackTrace();
            }

            try {
                Thread.sleep(5000);
            } catch (InterruptedException e) {
            }
        }
        // Reached after every entry; reports false when any request failed to parse or post, since
        // a failed post only leaves its request stored.
        callback.onCallback(allPosted);
    }

}
