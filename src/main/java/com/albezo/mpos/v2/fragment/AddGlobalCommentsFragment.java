/*
 * Screen that edits a list of global comments as a growing column of one-line text fields and
 * stores them as a JSON string array in CommonPreferences. onCreateView reads the stored JSON,
 * rebuilds one field per non-empty entry and wires the add and save buttons. createEditText
 * appends each new field to both the layout and allEds, and getNewComments reads allEds in order
 * to build the list that saveData writes. After saving a non-empty list it opens
 * SelectSavedCommentsActivity when the isFromAddComments argument is set, otherwise HomeActivity.
 */
package com.albezo.mpos.v2.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.activity.HomeActivity;
import com.albezo.mpos.v2.activity.SelectSavedCommentsActivity;
import com.albezo.mpos.v2.storage.CommonPreferences;

import java.util.ArrayList;
import java.util.List;

public class AddGlobalCommentsFragment extends BaseFragment {

    public static final String TAG = "AddGlobalCommentsFragment";
    public static final String BUNDLE_EXTRA_ADD_COMMENTS="FROM_ADD_COMMENTS";

    /**
     * Every created field in display order; saved comments are read from this list, not from the
     * layout.
     */
    private List<EditText> allEds = new ArrayList<>();
    /**
     * Count of fields created so far, read before it is incremented, so the first field gets hint
     * argument 0 and view id 1.
     */
    private int numberOfFields = 0;
    private View rootView;
    private MaterialButton save;
    private boolean isFromSavedCommentList = false;
    private boolean isFromAddComments = false;


    /**
     * The flag only chooses which activity saveData opens after a successful save.
     */
    public static AddGlobalCommentsFragment newInstance(boolean isFromAddComments) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_EXTRA_ADD_COMMENTS,isFromAddComments);
        AddGlobalCommentsFragment addGlobalCommentsFragment = new AddGlobalCommentsFragment();
        addGlobalCommentsFragment.setArguments(bundle);
        return addGlobalCommentsFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_add_global_comments, container, false);
        if(getArguments()!=null)
            isFromAddComments = getArguments().getBoolean(BUNDLE_EXTRA_ADD_COMMENTS,false);
        AppCompatTextView addFields = rootView.findViewById(R.id.addFields);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Context.getColor exists only from API 23, so older devices keep the layout's own
            // background.
            addFields.setBackgroundColor(context.getColor(R.color.colorPrimary));
        }
        save = rootView.findViewById(R.id.saveComments);
        TextView titleTv = rootView.findViewById(R.id.titleTv);
        if (titleTv != null)
            titleTv.setText(getString(R.string.global_comments));

        String globalComments = CommonPreferences.getGlobalComments();

        // Null means nothing has been stored yet, and the screen starts with no fields.
        if (globalComments != null) {
            List<String> comments = new Gson().fromJson(globalComments, new TypeToken<List<String>>() {
            }.getType());

            if (comments.size() > 0) {
                setCommentsOnFields(comments);
            }
        }
        save.setOnClickListener(this::saveData);
        addFields.setOnClickListener(view -> createNewField());
        // Save stays hidden until at least one field exists; createEditText shows it when a field
        // is added.
        save.setVisibility(allEds.isEmpty() ? View.GONE : View.VISIBLE);
        return rootView;
    }

    private void setCommentsOnFields(List<String> comments) {
        for (int i = 0; i < comments.size(); i++) {
            // Empty entries are skipped, so a stored ["a", "", "b"] rebuilds two fields and the
            // counter ends at 2.
            if (!comments.get(i).equals("")) {
                createEditText();
                EditText lastField = allEds.get(allEds.size() - 1);
                lastField.setText(comments.get(i));
                lastField.setCursorVisible(false);
                numberOfFields = numberOfFields + 1;
            }
        }
    }

    private List<String> getNewComments() {
        List<String> commentsList = new ArrayList<>();
        for (int i = 0; i < allEds.size(); i++) {
            // Each value is trimmed, and a blank field still adds an empty string, which
            // setCommentsOnFields drops on the next load.
            commentsList.add(allEds.get(i).getText().toString().trim());
        }
        return commentsList;
    }

    /**
     * Appends a blank field; the counter rises only after createEditText, so the new field's hint
     * and id use the previous count.
     */
    public void createNewField() {

        createEditText();
        numberOfFields++;
    }

    private void createEditText() {
        // The container is looked up on each call, so rootView and save must already be set before
        // any field is created.
        LinearLayout linearLayout = rootView.findViewById(R.id.linear);
        // Add EditText
        AppCompatEditText editText = new AppCompatEditText(context);

        allEds.add(editText);
        // Layout params for EditText
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        editText.setLayoutParams(params);

        // Set style EditText
        editText.setBackgroundResource(R.drawable.comment_edittextbg);
        // The hint is the comment string resource formatted with the current count, e.g. 0 for the
        // first field.
        editText.setHint(getString(R.string.comment, numberOfFields));
        editText.setPadding(16, 16, 16, 16);
        editText.setMaxLines(1);
        editText.setTextSize(16);

        // Params margin top EditText
        params.setMargins(0, 8, 0, 8);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        // Ids run 1, 2, 3 in creation order because numberOfFields is incremented after this call.
        editText.setId(numberOfFields + 1);
        linearLayout.addView(editText);
        // Save appears as soon as at least one field exists.
        if (!allEds.isEmpty()) {
            save.setVisibility(View.VISIBLE);
        } else {
            save.setVisibility(View.GONE);
        }
    }

    private void saveData(View view) {
        // The whole stored list is replaced, blank fields included.
        Gson gson = new Gson();
        String commentsJson = gson.toJson(getNewComments());
        CommonPreferences.setGlobalComments(commentsJson);

        // The list is rebuilt from the fields; with no fields "[]" is stored and no other screen
        // is opened.
        if (getNewComments().size() > 0) {
            if (isFromAddComments) {
                startNewActivity(SelectSavedCommentsActivity.class);
            } else {
                startNewActivity(HomeActivity.class);
            }
        }
    }
}
