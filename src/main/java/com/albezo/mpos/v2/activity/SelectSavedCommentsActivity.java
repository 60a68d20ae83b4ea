/*
 * Lets the user pick saved comments for the current transaction and type a free-text comment.
 * onResume parses two JSON string lists with Gson: the global comments from CommonPreferences fill
 * the inner CommentsAdapter, and TempTxnData.SELECTED_COMMENTS marks which of them start selected.
 * Tapping an item toggles it in the adapter's selection, and long-pressing opens an edit/delete
 * menu whose changes are written back to CommonPreferences as JSON. The save button stores the
 * selection as JSON and the trimmed free text in TempTxnData, then opens HomeActivity. Both the
 * floating button and the config button open ConfigurationsActivity with FROM_ADD_COMMENTS set,
 * and the list reloads on return because loading happens in onResume.
 */
package com.albezo.mpos.v2.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.custom.CustomAlertDialog;
import com.albezo.mpos.v2.fragment.dialog.SectionOrTableNameDialog;
import com.albezo.mpos.v2.storage.CommonPreferences;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.transaction.temp.TempTxnData;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SelectSavedCommentsActivity extends BaseActivity {

    private RecyclerView commentsRecy;
    private EditText customTransactionText;
    private MaterialButton save, configComments;
    /**
     * After updateList this is the very list object the adapter holds as savedCommentsList, so
     * edits and deletes made through the adapter are seen here too, and onBindViewHolder can read
     * rows from it by position.
     */
    private List<String> commentList = null;
    /**
     * Null when there is no stored selection to parse; each use inside the adapter sits behind a
     * null check.
     */
    private List<String> preSelectedComments = null;
    private FloatingActionButton addCommentsFab;
    private CommentsAdapter commentsAdapter;
    private String preSelectedCustomTransactionText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_save_coments);
        displayBackButton();
        setTitle(getString(R.string.save_comments));
        initialiseView();
    }

    private void initialiseView() {
        customTransactionText = (EditText)findViewById(R.id.customTransactionText);
        commentsRecy = (RecyclerView)findViewById(R.id.recyView);
        addCommentsFab = (FloatingActionButton)findViewById(R.id.fabAddComments);
        configComments = (MaterialButton)findViewById(R.id.editConfig);
        save = (MaterialButton)findViewById(R.id.saveComments);
        // The adapter is created once, so its selectedCommentsList survives across onResume calls;
        // updateList only adds entries that are not already there.
        commentsAdapter = new CommentsAdapter();
        // The free-text box is prefilled with the value stored by the last save tap.
        preSelectedCustomTransactionText = TempTxnData.CUSTOM_TXN_COMMENTS;
        customTransactionText.setText(preSelectedCustomTransactionText);
        save.setOnClickListener(this::onClick);
        addCommentsFab.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("FROM_ADD_COMMENTS", true);
            startNewActivity(ConfigurationsActivity.class, true, bundle);
        });
        configComments.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("FROM_ADD_COMMENTS", true);
            startNewActivity(ConfigurationsActivity.class, true, bundle);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        Gson gson = new Gson();
        // Re-read on every resume so the preselection follows what was last saved.
        preSelectedComments = gson.fromJson(TempTxnData.SELECTED_COMMENTS, new TypeToken<List<String>>(){}.getType());

        commentList = gson.fromJson(CommonPreferences.getGlobalComments(), new TypeToken<List<String>>(){}.getType());
        // With no stored global comments the adapter is never attached and the list stays empty.
        if (commentList != null) {
            commentsAdapter.updateList(commentList);
            commentsRecy.setAdapter(commentsAdapter);
        }
    }

    private void onClick(View view) {
        Gson gson = new Gson();
        // The adapter's live selection list is serialized here, and onResume parses this same
        // string back into preSelectedComments.
        TempTxnData.SELECTED_COMMENTS = gson.toJson(commentsAdapter.getSelectedComments());
        TempTxnData.CUSTOM_TXN_COMMENTS = customTransactionText.getText().toString().trim();
        Util.showSnackBar(view, context, getString(R.string.saved_transaction_comments));
        startNewActivity(HomeActivity.class);
    }

    private void checkSaveButtonVisibility() {
        if (commentsAdapter.getSelectedComments().size() > 0) {
            save.setVisibility(View.GONE);
            save.setVisibility(View.VISIBLE);
        }
        else {
            save.setVisibility(View.GONE);
        }
    }
    /**
     * Shows savedCommentsList and tracks the chosen comments in selectedCommentsList, which
     * onClick saves. Selection is matched by string value, so two identical comments toggle the
     * same entry.
     */
    private class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.MyViewHolder>{
        List<String> savedCommentsList = new ArrayList<>();
        private List<String> selectedCommentsList = new ArrayList<>();

        /**
         * Adopts the caller's list rather than copying it, removes its first empty-string entry,
         * then adds each comment that is preselected and not yet selected. Example: list [A, B,
         * C], preselection [B] and an empty selection give selection [B]; a second call with the
         * same data adds nothing.
         */
        private void updateList(List<String> savedCommentsList) {
            this.savedCommentsList = savedCommentsList;
            this.savedCommentsList.remove("");
            if (preSelectedComments != null) {
                for (String comment : this.savedCommentsList) {
                    if (isValuePresent(comment) && !isValuePresent(selectedCommentsList, comment)) {
                        selectedCommentsList.add(comment);
                    }
                }
            }
            notifyDataSetChanged();
        }

        private List<String> getSelectedComments() {
            return selectedCommentsList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.saved_comment_item, parent, false);
            return new MyViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            final String value = commentList.get(position);
            holder.commentText.setText(commentList.get(position));

            // A comment is highlighted when it is in the current selection or in the preselection.
            // Preselected values found in the list are copied into selectedCommentsList when the
            // list is loaded, so a preselected comment that was never scrolled into view is still
            // part of the saved selection.
            if (isValuePresent(selectedCommentsList, value)) {
                holder.commentText.setBackgroundResource(R.drawable.selected_list_item_bg);
                holder.commentText.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
            else {
                if (preSelectedComments != null) {

                    // A preselected comment that is still missing from the selection is added
                    // while it is bound, so its highlight and the saved selection agree.
                    if (isValuePresent(commentList.get(position))) {
                        selectedCommentsList.add(commentList.get(position));
                        holder.commentText.setBackgroundResource(R.drawable.selected_list_item_bg);
                        holder.commentText.setTextColor(ContextCompat.getColor(context, R.color.white));
                    }
                    else {
                        holder.commentText.setBackgroundResource(R.drawable.default_list_tem_bg);
                        holder.commentText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    }
                }
                else {
                    holder.commentText.setBackgroundResource(R.drawable.default_list_tem_bg);
                    holder.commentText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                }
            }
            // Deselecting also drops the value from preSelectedComments; otherwise the next bind
            // would find it preselected and put it straight back into the selection.
            // notifyDataSetChanged then rebinds every row.
            holder.commentText.setOnClickListener(v -> {
                if (isValuePresent(selectedCommentsList, value)) {
                    selectedCommentsList.remove(value);
                    if (preSelectedComments != null && preSelectedComments.size() != 0) {
                        preSelectedComments.remove(value);
                    }
                }
                else {
                    selectedCommentsList.add(value);
                }
                notifyDataSetChanged();
            });
            // Returning false leaves the long press unconsumed.
            holder.commentText.setOnLongClickListener(v -> {
                showEditOrDeleteComments(v, value, holder, position);
                return false;
            });
        }

        /**
         * Scans preSelectedComments with equals, without stopping at the first match; callers must
         * make sure that list is not null first.
         */
        private boolean isValuePresent(String value) {
            boolean isAvailable = false;
            for (int i=0; i<preSelectedComments.size(); i++) {
                if (preSelectedComments.get(i).equals(value)) {
                    isAvailable = true;
                }
            }
            return isAvailable;
        }

        /**
         * The same full scan over the given list, matching by equals.
         */
        private boolean isValuePresent(List<String> dataList, String value) {
            boolean isAvailable = false;
            for (int i=0; i<dataList.size(); i++) {
                if (dataList.get(i).equals(value)) {
                    isAvailable = true;
                }
            }
            return isAvailable;
        }

        @Override
        public int getItemCount() {
            return savedCommentsList.size();
        }

        private class MyViewHolder extends RecyclerView.ViewHolder {

            private AppCompatEditText commentText;

            private MyViewHolder(View itemView) {
                super(itemView);

                commentText = (AppCompatEditText) itemView.findViewById(R.id.commentItem);
            }
        }

        private void showEditOrDeleteComments(View v, String value, CommentsAdapter.MyViewHolder holder, int position) {
            PopupMenu popup = new PopupMenu(context, v);
            popup.getMenuInflater().inflate(R.menu.quick_pick_option_menu, popup.getMenu());
            // Force the popup menu to show its icons through the internal popup helper
            try {
                // Looks up the field named mPopup on the PopupMenu and calls
                // setForceShowIcon(true) on its value by reflection; any exception is logged and
                // the menu still opens, only without icons.
                for (Field field : popup.getClass().getDeclaredFields()) {
                    if ("mPopup".equals(field.getName())) {
                        field.setAccessible(true);

                        Object menuPopupHelper = field.get(popup);
                        Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                        Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", Boolean.TYPE);
                        setForceIcons.invoke(menuPopupHelper, true);
                        break;
                    }
                }
            } catch (Exception e) {
                Timber.e(e, "Error");
            }
            popup.setOnMenuItemClickListener(item -> {
                switch( item.getItemId()) {
                    case R.id.menu_edit:
                        // Opens the name dialog in its save-comments mode, prefilled with the
                        // current comment text.
                        SectionOrTableNameDialog editDialog = SectionOrTableNameDialog.newInstanceFromSaveComments(true, value);
                        editDialog.setListener(new Callback<String>() {

                            @Override
                            public void onSuccess(String response) {
                                // The old text leaves both lists and the new text is appended at
                                // the end unselected, so an edited comment moves to the bottom and
                                // must be picked again; the whole list is then stored as JSON.
                                savedCommentsList.remove(value);
                                selectedCommentsList.remove(value);
                                savedCommentsList.add(response);
                                commentsAdapter.notifyDataSetChanged();
                                CommonPreferences.setGlobalComments(new Gson().toJson(savedCommentsList));
                            }

                            @Override
                            public void onFailure(int errorCode, String varyingErrorMessage) {
                                // do nothing
                            }
                        });
                        editDialog.show(getSupportFragmentManager(), "sectionOrTableNameDialog");

                        break;
                    case R.id.menu_delete:
                        // The dialog is shown before its text and buttons are set; confirming
                        // dismisses it and then deletes, while cancel only dismisses.
                        final CustomAlertDialog warningAlert = new CustomAlertDialog(context, 0);
                        warningAlert.show();
                        warningAlert.setNormalText(context.getString(R.string.do_you_want_to_delete_this));
                        warningAlert.showCancelButton(true);
                        warningAlert.showConfirmButton(true);
                        warningAlert.setCancelable(true);
                        warningAlert.setCancelClickListener(CustomAlertDialog::dismiss);
                        warningAlert.setConfirmClickListener(sweetAlertDialog -> {
                            sweetAlertDialog.dismiss();
                            deleteComment(value);
                        });
                        break;
                }
                // Every menu click is reported as handled, including ids that match neither case.
                return true;
            });
            popup.show();
        }

        /**
         * Removes the first occurrence of the value from the selection and from the stored list,
         * refreshes the view, and persists what remains as JSON.
         */
        private void deleteComment(String value) {
            selectedCommentsList.remove(value);
            savedCommentsList.remove(value);
            notifyDataSetChanged();
            CommonPreferences.setGlobalComments(new Gson().toJson(savedCommentsList));
        }

        /**
         * Empties the list without notifying the adapter, so the screen changes only at the next
         * refresh.
         */
        public void clear() {
            savedCommentsList.clear();
        }
    }

}
