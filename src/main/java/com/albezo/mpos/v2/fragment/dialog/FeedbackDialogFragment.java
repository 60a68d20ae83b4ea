package com.albezo.mpos.v2.fragment.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerFeedbk;
import com.albezo.webservice.db.entity.FeedbkQuestionsEntity;
import com.albezo.webservice.enums.FeedbkEnums;
import com.albezo.webservice.model.object.Feedback;
import com.albezo.webservice.model.object.FeedbkAnswers;
import com.albezo.webservice.model.object.FeedbkQuestions;
import com.albezo.webservice.transaction.temp.TempTxnData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

/**
 * Asks one star-rating question and posts the answer. A rating change sends at once; the apply
 * button sends the current rating.
 */
public class FeedbackDialogFragment extends BaseDialogFragment {

    public static final String TAG = FeedbackDialogFragment.class.getSimpleName();

    private AppCompatTextView feedbackTitle;
    private AppCompatImageView ivRatingEmoji;
    private AppCompatRatingBar ratingBar;
    private AppCompatButton btnCancel;
    private MaterialButton btnApply;
    private float ratingPoints = 0f;

    private DialogInterface.OnDismissListener onDismissListener;

    private FeedbkQuestionsEntity feedbkQuestions;


    public static FeedbackDialogFragment newInstance() {
        return new FeedbackDialogFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_frogment_feedback, container, false);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    private void initViews() {
        View root = getView();
        if (root == null) return;

        feedbackTitle = root.findViewById(R.id.feedbackTitle);
        ivRatingEmoji = root.findViewById(R.id.ivRatingEmoji);
        ratingBar = root.findViewById(R.id.ratingBar);
        btnCancel = root.findViewById(R.id.btnCancel);
        btnApply = root.findViewById(R.id.btnApply);

        ratingBar.setOnRatingBarChangeListener(ratingBarChangeListener);
        btnCancel.setOnClickListener(view -> dismissDialogFragment());
        btnApply.setOnClickListener(view -> sendFeedbackToServer());

        // The question text replaces the layout title only when it is present and non-empty; the
        // loaded entity is kept for its question id.
        ControllerFeedbk.getInstance().getFeedbkQuestionsByHostType(FeedbkEnums.FeedbkHostType.CDS.getName(), feedbkQuestions -> {
            this.feedbkQuestions = feedbkQuestions;
            if (feedbkQuestions != null && !Util.isEmpty(feedbkQuestions.getQuestion())) {
                feedbackTitle.setText(this.feedbkQuestions.getQuestion());
            }
        });
    }


    private RatingBar.OnRatingBarChangeListener ratingBarChangeListener = new RatingBar.OnRatingBarChangeListener() {
        @Override
        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            Timber.i("Rating clicked: " + rating);
            ratingPoints = rating;
            sendFeedbackToServer();
        }
    };


    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Forwarded after the superclass call, so the caller learns of every dismissal, including
        // after a successful send or an error.
        if (onDismissListener != null) onDismissListener.onDismiss(dialogInterface);
    }


    public void sendFeedbackToServer() {
        showProgressDialog(true);

        Feedback feedback = new Feedback();
        if (TempTxnData.customer != null) {
            feedback.setCustomerNumber(TempTxnData.customer.getCustomerNumber());
            if (!Util.isEmpty(TempTxnData.customer.getEmail())) {
                feedback.setCustomerEmail(TempTxnData.customer.getEmail());
            }
        }
        feedback.setTransactionNumber(TempTxnData.txnNumber);
        // Sent as Unix seconds, for example 1700000000123 ms becomes "1700000000".
        feedback.setResponseTime(String.valueOf(Calendar.getInstance().getTimeInMillis() / 1000));
        feedback.setContactAllowed("1");
        feedback.setRatingType("STAR");
        feedback.setRatingPoints(ratingPoints);
        feedback.setResponseSource("CDS");

        List<FeedbkAnswers> answers = new ArrayList<>();
        FeedbkAnswers feedbkAnswer = new FeedbkAnswers();
        // The same rating goes both in the rating points and as the text of the single answer, for
        // example 4.0 becomes "4.0".
        feedbkAnswer.setAnswer(String.valueOf(ratingPoints));
        answers.add(feedbkAnswer);

        List<FeedbkQuestions> feedbkQuestionsList = new ArrayList<>();
        FeedbkQuestions feedbkQuestionsFromPref = new FeedbkQuestions();
        if (feedbkQuestions != null) {
            feedbkQuestionsFromPref.setQuestionID(feedbkQuestions.getQuestionID());
        } else {
            // Falls back to question id 1 when no question has loaded yet or none was found.
            feedbkQuestionsFromPref.setQuestionID(1);
        }
        feedbkQuestionsFromPref.setAnswers(answers);
        feedbkQuestionsList.add(feedbkQuestionsFromPref);
        feedback.setQuestions(feedbkQuestionsList);

        RcWebServices.getInstance(context).postFeedBack(feedback, new Callback<Feedback>() {
            @Override
            public void onSuccess(Feedback feedback) {
                Timber.i("Post feedback api response " + feedback.getMessage());

                showProgressDialog(false);
                dismissDialogFragment();
            }

            @Override
            public void onFailure(int errorCodeID, String message) {
                Timber.e("Post feedback api failed,  message : " + message);

                showProgressDialog(false);
                // A failure closes the dialog only after the error message is dismissed, so the
                // rating is not retried here.
                DialogUtils.showErrMessage(context, message, dialogInterface -> {
                    dismissDialogFragment();
                });
            }
        });
    }

}
