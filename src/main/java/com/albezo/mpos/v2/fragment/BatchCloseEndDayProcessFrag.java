/*
 * Dialog step of the end-of-day flow that closes the card batch and reports the outcome through
 * OnButtonClicked. A click on the close button picks a path by device type. The Dorvovan path
 * sends a JSON request to an external app through an implicit intent and resumes in
 * onActivityResult under request code 3. The PAX path runs a BATCH_CLOSE transaction and, if that
 * succeeds, a BATCH_CLEAR transaction. The listener gets true only after the user taps the success
 * message and false from the cancel button, and the spinner is shown before an external app or
 * transaction starts and hidden when its result returns.
 */
package com.albezo.mpos.v2.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.custom.CustomAlertDialog;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.device.DeviceTypeFactory;
import com.albezo.mpos.v2.fragment.dialog.BaseDialogFragment;
import com.albezo.mpos.v2.objects.dorvovan.DorvovanTransResponse;
import com.albezo.mpos.v2.objects.dorvovan.PacketData;
import com.albezo.mpos.v2.storage.CommonPreferences;
import com.albezo.mpos.v2.transaction.PaxPosLinkTransactionProcess;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.receipt.RcReceipt;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * End-of-day step that closes the card batch, through an external Dorvovan integrator app or through
 * PAX POSLink, depending on the device type.
 */
public class BatchCloseEndDayProcessFrag extends BaseDialogFragment {
    MaterialButton batchClose;
    MaterialButton cancel;
    /**
     * Optional; when no listener is set, results are only shown on screen.
     */
    OnButtonClicked onButtonClickedListener;

    public static BatchCloseEndDayProcessFrag getInstance() {
        return new BatchCloseEndDayProcessFrag();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_batch_close_end_day_process, container, false);
        initViews(v);
        return v;
    }

    private void initViews(View v) {
        batchClose = v.findViewById(R.id.batchClose);
        cancel = v.findViewById(R.id.cancel);

        batchClose.setOnClickListener(v1 -> initiateBatchClose());
        // Cancel reports false to the listener. The dialog closes itself only when isLandscapeMode
        // is true; otherwise this handler leaves it open.
        cancel.setOnClickListener(v1 -> {
            if (onButtonClickedListener != null) {
                onButtonClickedListener.onSubmitClicked(false);
            }
            if (isLandscapeMode) {
                dismissDialogFragment();
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initiateBatchClose() {
        // Dorvovan is checked first, so on a Dorvovan device the PAX TCP preference is ignored.
        if (DeviceTypeFactory.getDeviceType().equals(DeviceTypeFactory.EcrDeviceType.DORVOVAN)) {
            try {
                // A null request means the JSON could not be built, so an error is shown and no
                // app is launched.
                JSONObject batchCloseRequest = getDorvovanBatchCloseRequest();
                if (batchCloseRequest == null) {
                    DialogUtils.showErrMessage(activity, activity.getString(R.string.exadigm_batch_request_error));
                } else {

                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.Integrator");
                    intent.putExtra("Input", batchCloseRequest.toString());

                    // A handler is looked up before launch, so a missing app gets the install
                    // message without starting the spinner. The ActivityNotFoundException catch
                    // still covers a launch that fails despite the check.
                    if (isActivityAvailable(intent)) {
                        showProgressDialog(true);
                        // Request code 3 must match the check in onActivityResult, or the response
                        // is never parsed.
                        startActivityForResult(intent, 3);
                    } else {
                        DialogUtils.showErrMessage(activity, activity.getString(R.string.exadigm_app_not_installed_please_install_and_try_again));
                    }
                }
            } catch (ActivityNotFoundException e) {
                DialogUtils.showErrMessage(activity, activity.getString(R.string.exadigm_app_not_installed_please_install_and_try_again));
            }
        } else if (DeviceTypeFactory.getDeviceType().equals(DeviceTypeFactory.EcrDeviceType.PAX) || CommonPreferences.isPaxTCPProcessor()) {
            showProgressDialog(true);
            new PaxPosLinkTransactionProcess(context, TransactionType.BATCH_CLOSE, null, null, null, new Callback<RcResponse>() {
                @Override
                public void onSuccess(RcResponse object) {
                    showProgressDialog(false);
                    // Response code 0 is the only success value, and only then does the clear step
                    // run, so a failed close never triggers a clear.
                    if (object.getResponseCode() == 0) {
                        Timber.i("Batch Closed Successfully");
                        initiateBatchClear();
                    } else {
                        Timber.e("Transaction onFailure : " + object.getResponseMessage());
                        DialogUtils.showErrMessage(context, object.getResponseMessage());
                    }
                }

                @Override
                public void onFailure(int i, String val) {
                    Timber.e("Failed to close batch - " + val);
                    showProgressDialog(false);
                    DialogUtils.showErrMessage(context, val);
                }
            });
        } else {
            DialogUtils.showErrMessage(context, getString(R.string.batch_close_is_not_supported));
        }
    }


    /**
     * Builds {"action":{"processor":"TSYS"},"payment":{"type":"BatchClose"}} and returns null only
     * if a JSONException is thrown while building it.
     */
    private JSONObject getDorvovanBatchCloseRequest() {
        JSONObject respJson = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("processor", "TSYS");
            respJson.put("action", json);
            JSONObject json1 = new JSONObject();
            json1.put("type", "BatchClose");
            respJson.put("payment", json1);
            System.out.println("Params:" + respJson.toString());
            return respJson;
        } catch (JSONException e) {
            Timber.e(e, "Error building INPUT JSON on dorvovan batch close request");
            return null;
        }
    }

    /**
     * True when at least one installed activity can handle the intent, as resolved by
     * queryIntentActivities with no flags.
     */
    public boolean isActivityAvailable(Intent intent) {
        PackageManager packageManager = activity.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
        return list.size() > 0;
    }

    /**
     * Runs only after a successful close. The listener is told true only once the user taps the
     * success message, so the end-of-day flow waits on that tap.
     */
    private void initiateBatchClear() {
        new PaxPosLinkTransactionProcess(context, TransactionType.BATCH_CLEAR, null, null, null, new Callback<RcResponse>() {
            @Override
            public void onSuccess(RcResponse object) {
                showProgressDialog(false);
                if (object.getResponseCode() == 0) {
                    DialogUtils.showSuccMessage(context, getString(R.string.batchClosedAndClearedDataSuccessfully), new CustomAlertDialog.OnCustomClickListener() {
                        @Override
                        public void onClick(CustomAlertDialog alertDialog) {
                            if (onButtonClickedListener != null) {
                                onButtonClickedListener.onSubmitClicked(true);
                            }
                        }
                    });
                } else {
                    Timber.e("Transaction onFailure : " + object.getResponseMessage());
                    DialogUtils.showErrMessage(context, object.getResponseMessage());
                }
            }

            @Override
            public void onFailure(int i, String val) {
                Timber.e("Failed to clear batch data - " + val);
                showProgressDialog(false);
                DialogUtils.showErrMessage(context, val);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored, so any return under request code 3 goes to the parser. That
        // includes a cancelled one with null data, which the parser reports as a failure.
        if (requestCode == 3) {
            parseExadigmBatchCloseResponse(data);
        }
    }

    /**
     * Success needs every check in turn: a non-null intent, a transdata extra that Gson maps to a
     * response, result code "0" in the packet, a host response JSON whose BatchCloseResponse
     * status is "PASS", and a batchInfo object. Only that path prints the batch receipt, shows
     * success and returns early. Every other outcome shows the failed-to-close message.
     */
    private void parseExadigmBatchCloseResponse(Intent data) {
        showProgressDialog(false);
        if (data != null) {
            Timber.d("Exadigm batch close response data");
            Util.dumpIntent(data);
            String transData = data.getStringExtra("transdata");
            System.out.println("EXADIGM RESPONSE ====> " + transData);
            Gson gson = new Gson();
            // Gson returns null when the transdata extra is missing, which leads to the
            // null-response branch.
            DorvovanTransResponse transResponse = gson.fromJson(transData, DorvovanTransResponse.class);
            if (transResponse != null) {
                PacketData packetData = transResponse.getPacketData();
                if (packetData.getResultCode().equalsIgnoreCase("0")) {
                    String response = packetData.getHostResponse();
                    try {
                        JSONObject hostResp = new JSONObject(response);
                        if (hostResp.has("BatchCloseResponse")) {
                            if (hostResp.getJSONObject("BatchCloseResponse").getString("status").equals("PASS")) {
                                // getJSONObject throws when batchInfo is absent, so a PASS without
                                // batch info lands in the catch and is reported as a failure.
                                JSONObject batchInfo = hostResp.getJSONObject("batchInfo");
                                // Printing starts from initData's callback and is not waited on
                                // before the success message appears.
                                RcReceipt.getInstance(context).initData(rcReceipt -> rcReceipt.printBatchCloseReceipt(batchInfo));
                                DialogUtils.showSuccMessage(context, getString(R.string.batchClosedAndClearedDataSuccessfully), alertDialog -> {
                                    {
                                        if (onButtonClickedListener != null) {
                                            onButtonClickedListener.onSubmitClicked(true);
                                        }
                                    }
                                });
                                return;
                            }
                        }
                    } catch (Exception e) {
                        Timber.e(e, "Error on Exadigm Batch Close Response ");
                    }
                    // Reached only when the host status is not PASS or the host response fails to parse.
                    DialogUtils.showErrMessage(context, getString(R.string.failed_to_close_batch));
                } else {
                    Timber.e("Exadigm batch close failed. error code : " + packetData.getResultCode());
                    DialogUtils.showErrMessage(context, getString(R.string.failed_to_close_batch));
                }
            } else {
                Timber.e("Exadigm batch close failed, response is null");
                DialogUtils.showErrMessage(context, getString(R.string.failed_to_close_batch));
            }
        } else {
            Timber.e("Exadigm batch close failed, response is empty");
            DialogUtils.showErrMessage(context, getString(R.string.failed_to_close_batch));
        }
    }

    public void setListener(OnButtonClicked onButtonClickedListener) {
        this.onButtonClickedListener = onButtonClickedListener;
    }

    public interface OnButtonClicked {
        void onSubmitClicked(boolean isBatchCleared);
    }
}
