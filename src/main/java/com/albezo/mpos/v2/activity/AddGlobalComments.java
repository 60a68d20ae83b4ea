/*
 * Shows, adds and edits a list of global comment strings that CommonPreferences stores as a JSON
 * array. onCreate restores the saved list into CommentsAdapter. Three add controls open an empty
 * AddGlobalCommentDialog whose result is appended, and tapping a row opens the same dialog
 * prefilled so its result replaces that entry. Every change rewrites the whole list to preferences
 * through Gson, so the adapter's list is the single source for both what is shown and what is
 * stored.
 */
package com.albezo.mpos.v2.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.fragment.AddGlobalCommentDialog;
import com.albezo.mpos.v2.storage.CommonPreferences;

import java.util.ArrayList;
import java.util.List;

public class AddGlobalComments extends BaseActivity {

    public CommentsAdapter commentAdapter;
    private MaterialButton save;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_global_comments);
        setTitle(getString(R.string.global_comments));
        displayBackButton();

        AppCompatImageView plus = findViewById(R.id.plusBtn);
        AppCompatTextView addFields = findViewById(R.id.addFields);
        save = findViewById(R.id.saveComments);
        RecyclerView commentRecycler = findViewById(R.id.commentRecy);
        commentAdapter = new CommentsAdapter(context, getSupportFragmentManager());
        commentRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        commentRecycler.setAdapter(commentAdapter);

        FloatingActionButton fab = findViewById(R.id.fab);

        /**
         * Button to Add new Comment
         */
        plus.setOnClickListener(v -> {
            // An empty dialog stands for a new comment; its callback goes to updateList(String),
            // which appends the comment and saves the list.
            AddGlobalCommentDialog dialog = AddGlobalCommentDialog.newInstance();
            dialog.setDataCallbackListener(commentAdapter::updateList);
            dialog.show(getSupportFragmentManager(), AddGlobalCommentDialog.class.getSimpleName());
        });

        addFields.setOnClickListener(v -> {
            AddGlobalCommentDialog dialog = AddGlobalCommentDialog.newInstance();
            dialog.setDataCallbackListener(commentAdapter::updateList);
            dialog.show(getSupportFragmentManager(), AddGlobalCommentDialog.class.getSimpleName());
        });

        fab.setOnClickListener(v -> {
            AddGlobalCommentDialog dialog = AddGlobalCommentDialog.newInstance();
            dialog.setDataCallbackListener(commentAdapter::updateList);
            dialog.show(getSupportFragmentManager(), AddGlobalCommentDialog.class.getSimpleName());
        });


        // The JSON is read back as a List<String> through a TypeToken because the generic type is
        // erased at runtime. Only a non-empty list is passed on, and updateList then writes the
        // same list straight back to preferences.
        if (CommonPreferences.getGlobalComments() != null) {
            Gson gson = new Gson();

            java.lang.reflect.Type type = new TypeToken<List<String>>() {
            }.getType();

            List<String> commentList = gson.fromJson(CommonPreferences.getGlobalComments(), type);
            if(commentList.size()>0){
                commentAdapter.updateList(commentList);
            }
        }


    }

    /**
     * Owns the in-memory comment list, and each mutation below ends by saving the full list and
     * redrawing every row.
     */
    public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.ViewHolder> {
        List<String> commentList = new ArrayList<>();
        private Context context;
        private FragmentManager fragmentManager;

        CommentsAdapter(Context context, FragmentManager fragmentManager) {
            this.context = context;
            this.fragmentManager = fragmentManager;
        }

        void updateList(String comment) {
            commentList.add(comment);
            CommonPreferences.setGlobalComments(new Gson().toJson(commentList));
            notifyDataSetChanged();
        }

        /**
         * Adds the given entries after any already present instead of replacing them, then saves
         * the combined list.
         */
        void updateList(List<String> commentListFromAPI) {
            commentList.addAll(commentListFromAPI);
            CommonPreferences.setGlobalComments(new Gson().toJson(commentList));
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_item, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Row labels are 1-based, so the first row's label is formatted with 1 while it reads
            // index 0.
            holder.commentNo.setText(context.getResources().getString(R.string.comment, position + 1));
            holder.commentText.setText(commentList.get(position));
        }

        @Override
        public int getItemCount() {
            return commentList.size();
        }

        private class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView commentNo, commentText;

            ViewHolder(View view) {
                super(view);
                commentNo = view.findViewById(R.id.commentNumber);
                commentText = view.findViewById(R.id.commentText);
                view.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                // Opens the dialog with the row's label and current text. Its result replaces the
                // entry at this position by removing it and inserting at the same index, which
                // keeps the order, and then the whole list is saved again.
                AddGlobalCommentDialog dialog = AddGlobalCommentDialog.newInstance(context.getResources()
                            .getString(R.string.comment, getAdapterPosition() + 1),
                        commentList.get(getAdapterPosition())
                );
                dialog.setDataCallbackListener(comment -> {
                    commentList.remove(getAdapterPosition());
                    commentList.add(getAdapterPosition(), comment);
                    CommonPreferences.setGlobalComments(new Gson().toJson(commentList));
                    notifyDataSetChanged();
                });
                dialog.show(fragmentManager, AddGlobalCommentDialog.class.getSimpleName());
            }
        }

    }


}
