/*
 * Shows the restaurant's table sections as a vertical list, each holding a horizontal row of its
 * active tables followed by an "add table" cell, and lets the user pick one table for the current
 * transaction. Section rows come from the ViewModel's LiveData; each emission is filled with
 * active tables on a background thread, then handed to SectionAdapter on the UI thread. Tapping a
 * table only stages it in the tempTable fields. Assign copies that staged choice into the shared
 * TempTxnData fields, and Clear resets it. Creating a section and deleting a section or table call
 * the web service first and then write to local storage.
 */
package com.albezo.mpos.v2.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.rc.sdk.printer.callback.OnCallBackListener;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.custom.CustomAlertDialog;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.fragment.dialog.CreateTableFragment;
import com.albezo.mpos.v2.fragment.dialog.SectionOrTableNameDialog;
import com.albezo.mpos.v2.viewmodel.AssignTablesViewModel;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerTablesAssign;
import com.albezo.webservice.db.entity.QsrTableNameEntity;
import com.albezo.webservice.db.entity.QsrTableSectionEntity;
import com.albezo.webservice.db.relation.QsrSectionWithTable;
import com.albezo.webservice.transaction.temp.TempTxnData;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as an OnCallBackListener: a String delivered to onSuccess becomes a new section that
 * is stored locally only, and onError does nothing.
 */
public class AssignTablesActvity extends BaseActivity implements OnCallBackListener {
    private RecyclerView sectionRecy;
    private MaterialButton assignBut;
    private MaterialButton clearBut;
    private MaterialButton closeBut;
    private TextView noEntriesTV;
    private SectionAdapter sectionAdapter;
    private TablesRowAdapter tablesRowAdapter;
    /**
     * The three temp fields hold the staged selection, which exists only in this screen until
     * Assign writes it into TempTxnData.
     */
    private String tempTableName;
    private String tempSectionName;
    /**
     * A value of 0 means nothing is staged; every table cell compares its own id against this
     * value when it is bound.
     */
    private long tempTableId = 0;
    private AssignTablesViewModel assignTablesViewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assign_tables);
        displayBackButton();
        setTitle(getString(R.string.assign_tables));

        assignTablesViewModel = new ViewModelProvider(this).get(AssignTablesViewModel.class);
        initViews();
    }

    private void initViews() {
        sectionRecy = findViewById(R.id.sectionRecy);
        assignBut = findViewById(R.id.assign);
        clearBut = findViewById(R.id.clear);
        closeBut = findViewById(R.id.close);
        noEntriesTV = findViewById(R.id.noEntriesTV);

        sectionRecy.setHasFixedSize(true);
        sectionAdapter = new SectionAdapter();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        sectionRecy.setLayoutManager(mLayoutManager);
        sectionRecy.setItemAnimator(new DefaultItemAnimator());
        sectionRecy.setAdapter(sectionAdapter);

        // Restores an earlier assignment so its table is highlighted when the screen opens; an id
        // of 0 counts as no assignment, so the names are copied only when an id exists.
        if (TempTxnData.TABLE_ID != 0) {
            tempTableId = TempTxnData.TABLE_ID;
            tempTableName = TempTxnData.TABLE_NAME;
            tempSectionName = TempTxnData.SECTION_NAME;
        }


        // Runs on each LiveData emission while this activity's lifecycle is active, filling each
        // section with its active tables before display.
        assignTablesViewModel.getLiveQsrSectionWithTableList().observe(AssignTablesActvity.this, (List<QsrSectionWithTable> sectionData) -> {
            // The controller call returns its list directly, so the loop runs on AsyncTask's
            // background executor; it fills each section object in place through
            // setQsrTableNameEntityList.
            AsyncTask.execute(() -> {
                for (QsrSectionWithTable qsrSectionWithTable : sectionData) {
                    List<QsrTableNameEntity> tableNameEntities = ControllerTablesAssign.getInstance().getActiveTables(qsrSectionWithTable.getTableSectionEntity().getSectionId());
                    qsrSectionWithTable.setQsrTableNameEntityList(tableNameEntities);
                }
                // updateTableSectionList changes views such as noEntriesTV, so the filled list is
                // posted back to the UI thread.
                activity.runOnUiThread(() -> sectionAdapter.updateTableSectionList(sectionData));
            });
        });

        // Commits the staged selection into the shared fields that initViews reads back the next
        // time this screen opens. If nothing was ever staged, this writes id 0 and null names,
        // which has the same result as Clear.
        assignBut.setOnClickListener(v -> {
            TempTxnData.TABLE_ID = tempTableId;
            TempTxnData.TABLE_NAME = tempTableName;
            TempTxnData.SECTION_NAME = tempSectionName;
            startNewActivity(HomeActivity.class);
        });

        // Only the staged id is reset here; the staged names remain until the next table tap
        // overwrites them. notifySelection then rebinds every row so the highlight disappears.
        clearBut.setOnClickListener(v -> {
            TempTxnData.TABLE_ID = 0L;
            TempTxnData.SECTION_NAME = null;
            TempTxnData.TABLE_NAME = null;
            tempTableId = 0;
            notifySelection();
        });

        // Leaves TempTxnData untouched, so a table that was staged but not assigned is dropped.
        closeBut.setOnClickListener(v -> {
            startNewActivity(HomeActivity.class);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.assign_tables_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Rebinds every section row, and each bind builds a fresh row adapter, so every table cell
     * checks itself again against tempTableId.
     */
    void notifySelection() {
        sectionAdapter.notifyDataSetChanged();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the add-section item is handled here; any other item goes straight to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.addSection:
                // The dialog returns the entered name through onSuccess, and the section is
                // created on the server before anything is stored locally.
                SectionOrTableNameDialog sectionOrTableNameDialog = SectionOrTableNameDialog.newInstance(true);
                sectionOrTableNameDialog.setListener(new Callback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        QsrTableSectionEntity qsrTableSectionEntity = new QsrTableSectionEntity();
                        qsrTableSectionEntity.setSectionName(s);
                        // New sections are always sent with layout id 1.
                        qsrTableSectionEntity.setLayoutID(1L);
                        showProgressDialog(true);
                        // On success, the entity returned by the server is the one stored locally,
                        // because the inner parameter hides the locally built object of the same
                        // name. The insert callback is empty, so this code does not refresh the
                        // list itself.
                        RcWebServices.getInstance(context).createTableGroup(qsrTableSectionEntity, new Callback<QsrTableSectionEntity>() {
                            public void onSuccess(QsrTableSectionEntity qsrTableSectionEntity) {
                                showProgressDialog(false);
                                assignTablesViewModel.insertTableSection(qsrTableSectionEntity, (rowId) -> {

                                });
                            }

                            @Override
                            public void onFailure(int statusCode, String message) {
                                showProgressDialog(false);
                                DialogUtils.showErrMessage(context, message);
                            }
                        });
                    }

                    // A failure or cancel from the name dialog is ignored.
                    @Override
                    public void onFailure(int statusCode, String message) {
                    }
                });

                sectionOrTableNameDialog.show(getSupportFragmentManager(), SectionOrTableNameDialog.TAG);

                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSuccess(Object msg) {
        if (msg instanceof String) {
            Toast.makeText(activity, String.valueOf((String) msg), Toast.LENGTH_SHORT).show();
            QsrTableSectionEntity qsrTableSectionEntity = new QsrTableSectionEntity();
            qsrTableSectionEntity.setSectionName((String) msg);
            assignTablesViewModel.insertTableSection(qsrTableSectionEntity, (rowId) -> {
                QsrSectionWithTable section = new QsrSectionWithTable();
                section.setTableSectionEntity(qsrTableSectionEntity);
                List<QsrSectionWithTable> updateSectws = new ArrayList<>();
                updateSectws.add(section);
                sectionAdapter.updateTableSectionList(updateSectws);
            });
        }
    }

    @Override
    public void onError(String msg) {

    }

    /**
     * Outer adapter with one row per section. Each row owns a nested horizontal RecyclerView for
     * that section's tables.
     */
    public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.MyViewHolder> {

        /**
         * Starts empty, so getItemCount returns 0 until the first update arrives.
         */
        List<QsrSectionWithTable> qsrSectionWithTables = new ArrayList<>();

        /**
         * Keeps a reference to the caller's list rather than a copy, and switches the empty-state
         * text so it is visible exactly when the list has no sections.
         */
        public void updateTableSectionList(final List<QsrSectionWithTable> qsrSectionWithTables) {
            this.qsrSectionWithTables = qsrSectionWithTables;
            if (qsrSectionWithTables.size() > 0)
                noEntriesTV.setVisibility(View.GONE);
            else
                noEntriesTV.setVisibility(View.VISIBLE);
            notifyDataSetChanged();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

            View itemView = LayoutInflater.from(context).inflate(R.layout.sections_single_item, viewGroup, false);
            return new MyViewHolder(itemView);
        }


        /**
         * Returns the default type, so every section row uses the same layout.
         */
        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {

            QsrSectionWithTable s = qsrSectionWithTables.get(position);
            QsrTableSectionEntity tableSectionEntity = s.getTableSectionEntity();
            holder.sectionNameTxt.setText(tableSectionEntity.getSectionName());
            // A new TablesRowAdapter is built on every bind; the activity field ends up holding
            // only the adapter bound most recently.
            tablesRowAdapter = new TablesRowAdapter(s.getTableSectionEntity());
            holder.tableRowsRecy.setHasFixedSize(true);
            holder.tableRowsRecy.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            holder.tableRowsRecy.setAdapter(tablesRowAdapter);
            holder.tableRowsRecy.setNestedScrollingEnabled(false);
            // A copy is passed because updateTableList appends a placeholder to the list it
            // receives; copying keeps the section's own table list free of placeholders across
            // repeated binds.
            tablesRowAdapter.updateTableList(new ArrayList<>(s.getQsrTableNameEntityList()));
        }


        @Override
        public int getItemCount() {
            return qsrSectionWithTables.size();
        }


        public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {
            private RecyclerView tableRowsRecy;
            private AppCompatTextView sectionNameTxt;

            public MyViewHolder(View v) {
                super(v);
                tableRowsRecy = v.findViewById(R.id.tableRowsRecy);
                sectionNameTxt = v.findViewById(R.id.sectionName);
                // A long press on the section name starts the delete flow.
                sectionNameTxt.setOnLongClickListener(this);
            }


            @Override
            public boolean onLongClick(View v) {
                // The first listener only dismisses the warning, and the second runs the delete.
                DialogUtils.showWarnDialog(context, getString(R.string.do_you_want_to_delete_section), new CustomAlertDialog.OnCustomClickListener() {
                    @Override
                    public void onClick(CustomAlertDialog alertDialog) {
                        alertDialog.dismiss();
                    }
                }, alertDialog -> {
                    alertDialog.dismiss();
                    alertDialog.cancel();
                    showProgressDialog(true);
                    // The position is read when the user confirms, not when the long press
                    // happens. The status is changed on the in-memory entity before the request is
                    // sent; on failure, only the progress dialog is closed.
                    QsrTableSectionEntity qsrTableSectionEntity = qsrSectionWithTables.get(getAdapterPosition()).getTableSectionEntity();
                    qsrTableSectionEntity.setStatus("InActive");
                    RcWebServices.getInstance(context).updateSection(qsrTableSectionEntity, new Callback<QsrTableSectionEntity>() {
                        public void onSuccess(QsrTableSectionEntity updatedSection) {
                            // After the server accepts the change, the local entity is written
                            // through the controller, and the progress dialog closes in that
                            // write's callback.
                            ControllerTablesAssign.getInstance().insertTableSection(qsrTableSectionEntity, aBoolean -> showProgressDialog(false));
                        }

                        @Override
                        public void onFailure(int statusCode, String message) {
                            showProgressDialog(false);
                        }
                    });
                });

                // Reports the long press as not consumed.
                return false;
            }
        }
    }


    /**
     * Row adapter whose list mixes QsrTableNameEntity items with one trailing String placeholder;
     * getItemViewType tells them apart by type.
     */
    public class TablesRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * These are distinct view type ids for the add cell, round tables and other tables.
         */
        private static final int ADD_TABLE = 22;
        private static final int ROUND_TABLE_ENTITY = 21;
        private static final int TABLE_ENTITY = 20;
        List<Object> qsrTableNameEntities = new ArrayList<>();
        /**
         * The section this row belongs to. Its name is staged when a table is tapped, and its id
         * is passed on when a table is created.
         */
        private QsrTableSectionEntity qsrTableSectionEntity;


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Only entity items need binding here; the add cell's click listener is already set in
            // its holder's constructor.
            Object o = qsrTableNameEntities.get(position);
            if (o instanceof QsrTableNameEntity) {
                final QsrTableNameEntity qsrTableNameEntity = (QsrTableNameEntity) o;
                TablesRowAdapter.TableViewHolder tableViewHolder = (TablesRowAdapter.TableViewHolder) holder;
                tableViewHolder.tableDetails.setText(qsrTableNameEntity.getTableName());
                // This second setText replaces the first. Joining with an empty string turns a
                // null name into the text "null".
                tableViewHolder.tableDetails.setText(qsrTableNameEntity.getTableName() + "");
                // For example, with tempTableId 7, the table whose id is 7 gets the allocated
                // styling and every other table gets the unallocated styling. A shape of "Round",
                // in any letter case, selects the round variant.
                if (tempTableId == qsrTableNameEntity.getTableId())
                    setTableAsAllocated(tableViewHolder, qsrTableNameEntity.getShape().equalsIgnoreCase("Round"));
                else
                    setUnAllocatedTables(tableViewHolder, qsrTableNameEntity.getShape().equalsIgnoreCase("Round"));

                // A long press marks the table "InActive", sends it to the server, and on success
                // stores the same local entity through the ViewModel.
                tableViewHolder.tableDetails.setOnLongClickListener(v -> {
                    DialogUtils.showWarnDialog(context, getString(R.string.do_you_want_to_delete_table), new CustomAlertDialog.OnCustomClickListener() {
                        @Override
                        public void onClick(CustomAlertDialog alertDialog) {
                            alertDialog.cancel();
                            alertDialog.dismiss();
                        }
                    }, alertDialog -> {
                        showProgressDialog(true);
                        qsrTableNameEntity.setStatus("InActive");
                        RcWebServices.getInstance(context).updateTable(qsrTableNameEntity, new Callback<QsrTableNameEntity>() {
                            @Override
                            public void onSuccess(QsrTableNameEntity updatedTable) {
                                assignTablesViewModel.insertTable(qsrTableNameEntity);
                                showProgressDialog(false);
                            }

                            @Override
                            public void onFailure(int statusCode, String message) {
                                showProgressDialog(false);
                            }
                        });
                    });
                    // Reports the long press as not consumed.
                    return false;

                });
            }
        }

        /**
         * Sets white text and the unallocated line color. Round tables color only the middle top
         * and bottom lines and the two side lines; rectangular tables also color the outer top and
         * bottom lines. The rectangle background is left as it is.
         */
        private void setUnAllocatedTables(TablesRowAdapter.TableViewHolder tableViewHolder, boolean isRoundTable) {
            tableViewHolder.tableDetails.setTextColor(Color.WHITE);

            if (isRoundTable) {
                tableViewHolder.top_vertical_line2.setBackgroundColor(Color.parseColor("#8190A5"));
                tableViewHolder.start_horizontal_line2.setBackgroundColor(Color.parseColor("#8190A5"));
                tableViewHolder.end_horizontal_line2.setBackgroundColor(Color.parseColor("#8190A5"));
                tableViewHolder.bottom_vertical_line2.setBackgroundColor(Color.parseColor("#8190A5"));
            } else {
                tableViewHolder.start_horizontal_line2.setBackgroundColor(Color.parseColor("#8190A5"));
                tableViewHolder.end_horizontal_line2.setBackgroundColor(Color.parseColor("#8190A5"));
                tableViewHolder.top_vertical_line1.setBackgroundColor(Color.parseColor("#8190A5"));
                tableViewHolder.top_vertical_line2.setBackgroundColor(Color.parseColor("#8190A5"));
                tableViewHolder.top_vertical_line3.setBackgroundColor(Color.parseColor("#8190A5"));
                tableViewHolder.bottom_vertical_line1.setBackgroundColor(Color.parseColor("#8190A5"));
                tableViewHolder.bottom_vertical_line2.setBackgroundColor(Color.parseColor("#8190A5"));
                tableViewHolder.bottom_vertical_line3.setBackgroundColor(Color.parseColor("#8190A5"));
            }
        }

        /**
         * Uses the same line sets as setUnAllocatedTables but with the allocated color, then sets
         * a shape-specific drawable on the rectangle view. The text color is not changed.
         */
        private void setTableAsAllocated(TablesRowAdapter.TableViewHolder tableViewHolder, boolean isRoundTable) {

            if (isRoundTable) {
                tableViewHolder.top_vertical_line2.setBackgroundColor(Color.parseColor("#83BC8C"));
                tableViewHolder.start_horizontal_line2.setBackgroundColor(Color.parseColor("#83BC8C"));
                tableViewHolder.end_horizontal_line2.setBackgroundColor(Color.parseColor("#83BC8C"));
                tableViewHolder.bottom_vertical_line2.setBackgroundColor(Color.parseColor("#83BC8C"));
                tableViewHolder.rectangle.setBackgroundResource(R.drawable.new_table_round_vector);
            } else {
                tableViewHolder.start_horizontal_line2.setBackgroundColor(Color.parseColor("#83BC8C"));
                tableViewHolder.end_horizontal_line2.setBackgroundColor(Color.parseColor("#83BC8C"));
                tableViewHolder.top_vertical_line1.setBackgroundColor(Color.parseColor("#83BC8C"));
                tableViewHolder.top_vertical_line2.setBackgroundColor(Color.parseColor("#83BC8C"));
                tableViewHolder.top_vertical_line3.setBackgroundColor(Color.parseColor("#83BC8C"));
                tableViewHolder.bottom_vertical_line1.setBackgroundColor(Color.parseColor("#83BC8C"));
                tableViewHolder.bottom_vertical_line2.setBackgroundColor(Color.parseColor("#83BC8C"));
                tableViewHolder.bottom_vertical_line3.setBackgroundColor(Color.parseColor("#83BC8C"));
                tableViewHolder.rectangle.setBackgroundResource(R.drawable.new_table_ui_vector_green);
            }
        }

        public TablesRowAdapter(QsrTableSectionEntity qsrTableSectionEntity) {
            this.qsrTableSectionEntity = qsrTableSectionEntity;
        }

        public void updateTableList(List<Object> qsrTableNameEntities) {
            // The previous list is emptied and then replaced by the caller's list, which is
            // changed by the add below and so must be mutable. For example, three tables become
            // four items, the last being the add cell.
            this.qsrTableNameEntities.clear();
            this.qsrTableNameEntities = qsrTableNameEntities;
            // trailing placeholder item renders the "add table" cell
            this.qsrTableNameEntities.add("");
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            RecyclerView.ViewHolder viewHolder;
            // Chooses a layout for each view type id; any type other than the two table types,
            // meaning the placeholder, gets the add-table layout and its own holder.
            if (viewType == TABLE_ENTITY) {
                View tableView = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_rectangle_table_layout, parent, false);
                viewHolder = new TablesRowAdapter.TableViewHolder(tableView);
            } else if (viewType == ROUND_TABLE_ENTITY) {
                View tableView = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_round_table_layout, parent, false);
                viewHolder = new TablesRowAdapter.TableViewHolder(tableView);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_table_layout, parent, false);
                viewHolder = new TablesRowAdapter.TableAddViewHolder(view);
            }

            return viewHolder;
        }

        @Override
        public int getItemViewType(int position) {

            // For example, a shape of "ROUND" gives 21, "Square" gives 20, and the String
            // placeholder gives 22.
            if (qsrTableNameEntities.get(position) instanceof QsrTableNameEntity)
                if (((QsrTableNameEntity) qsrTableNameEntities.get(position)).getShape().equalsIgnoreCase("Round"))
                    return ROUND_TABLE_ENTITY;
                else
                    return TABLE_ENTITY;
            return ADD_TABLE;
        }

        /**
         * Holder shared by the round and rectangular layouts; tapping the table text stages this
         * table as the selection.
         */
        class TableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            AppCompatTextView tableDetails;
            View start_horizontal_line1, start_horizontal_line2, end_horizontal_line2;
            View top_vertical_line1, top_vertical_line2, top_vertical_line3;
            View bottom_vertical_line1, bottom_vertical_line2, bottom_vertical_line3;
            View rectangle;

            TableViewHolder(View v) {
                super(v);
                tableDetails = v.findViewById(R.id.tableDetails);
                start_horizontal_line2 = v.findViewById(R.id.start_horizontal_line2);
                end_horizontal_line2 = v.findViewById(R.id.end_horizontal_line2);

                top_vertical_line1 = v.findViewById(R.id.top_vertical_line1);
                top_vertical_line2 = v.findViewById(R.id.top_vertical_line2);
                top_vertical_line3 = v.findViewById(R.id.top_vertical_line3);

                bottom_vertical_line1 = v.findViewById(R.id.bottom_vertical_line1);
                bottom_vertical_line2 = v.findViewById(R.id.bottom_vertical_line2);
                bottom_vertical_line3 = v.findViewById(R.id.bottom_vertical_line3);

                rectangle = v.findViewById(R.id.rectangle);
                tableDetails.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                QsrTableNameEntity qsrTableNameEntity;
                // The type check keeps a non-table item from being staged. The section name comes
                // from this adapter's section, and notifySelection redraws every section so the
                // earlier highlight is cleared wherever it was.
                if (qsrTableNameEntities.get(getAdapterPosition()) instanceof QsrTableNameEntity) {
                    qsrTableNameEntity = (QsrTableNameEntity) qsrTableNameEntities.get(getAdapterPosition());
                    tempTableName = qsrTableNameEntity.getTableName();
                    tempSectionName = qsrTableSectionEntity.getSectionName();
                    tempTableId = qsrTableNameEntity.getTableId();
                    notifySelection();
                }
            }
        }


        /**
         * Holder for the trailing cell; its button opens the create-table dialog for this row's
         * section.
         */
        class TableAddViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public TableAddViewHolder(View v) {
                super(v);
                v.findViewById(R.id.addBtn).setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                CreateTableFragment createTableFragment = CreateTableFragment.newInstance(qsrTableSectionEntity.getSectionId());
                // The dialog is shown with an empty fragment tag.
                createTableFragment.show(getSupportFragmentManager(), "");
            }
        }

        /**
         * After updateTableList, the count includes the placeholder, so it is at least 1; before
         * the first update it is 0.
         */
        @Override
        public int getItemCount() {
            return qsrTableNameEntities.size();
        }
    }


}
