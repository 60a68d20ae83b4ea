/*
 * Lists employee names from an asynchronous employee query. The employees field is kept in the
 * same order as the adapter rows, so a tapped position maps straight to its entity. Each load
 * clears both lists and then refills them on the UI thread. Because the load runs in onResume,
 * edits made in AddEditEmployeeActivity show up when the user comes back.
 */
package com.albezo.mpos.v2.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.albezo.mpos.v2.R;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.entity.EmployeeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The employees of the store: a tap opens the employee in AddEditEmployeeActivity, the add
 * action opens it empty. The list is read again whenever the screen returns.
 */
public class EmployeeListActivity extends BaseActivity {

    private static final int MENU_ADD = 1;

    /**
     * Index-aligned with the adapter rows; the click handler relies on this alignment.
     */
    private final List<EmployeeEntity> employees = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            // The tapped employee's id goes under AddEditEmployeeActivity.EMP_ID; the add action
            // passes no id.
            bundle.putLong(AddEditEmployeeActivity.EMP_ID, employees.get(position).getEmployeeID());
            // Passing true opens the edit screen on top of this one, without clearing earlier
            // screens.
            startNewActivity(AddEditEmployeeActivity.class, true, bundle);
        });
        setContentView(listView);
        setTitle("Employees");
        displayBackButton();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ControllerDataSync.getInstance().getEmployeesList(list -> runOnUiThread(() -> {
            // Both lists are cleared together, so positions stay aligned; a null result leaves the
            // list empty.
            employees.clear();
            adapter.clear();
            if (list != null) {
                employees.addAll(list);
                for (EmployeeEntity employee : list) {
                    adapter.add(employee.getName());
                }
            }
            adapter.notifyDataSetChanged();
        }));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_ADD, Menu.NONE, R.string.add_cashier).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_ADD) {
            // Opens the edit screen with no extras, so it starts without an employee id.
            startNewActivity(AddEditEmployeeActivity.class, true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
