/*
 * Shows the employees as a multiple-choice list and checks the rows of employees already in
 * TempTxnData.savedSalePersonList. On the OK action it replaces that list with the checked
 * employees and closes the screen. The employees arrive through an asynchronous callback, which
 * fills the employees field and the adapter in the same order, so list position i is always
 * employees index i. The save step relies on that alignment when it maps checked positions back to
 * entities.
 */
package com.albezo.mpos.v2.activity;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.entity.EmployeeEntity;
import com.albezo.webservice.transaction.temp.TempTxnData;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the sales people of the current sale from the employees. Saving keeps them in
 * TempTxnData.savedSalePersonList, which FinalCheckoutActivity splits the sale among.
 */
public class AddSalesPersonActivity extends BaseActivity {

    private static final int MENU_SAVE = 1;

    /**
     * Index-aligned with the list rows, so a checked position can be used directly as an index
     * here.
     */
    private final List<EmployeeEntity> employees = new ArrayList<>();
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        setContentView(listView);
        setTitle("Sales Person");
        displayBackButton();

        // The list arrives through a callback, so the adapter and the checks are set inside it, on
        // the UI thread; a null result leaves an empty list, and saving then stores an empty
        // selection.
        ControllerDataSync.getInstance().getEmployeesList(list -> runOnUiThread(() -> {
            List<String> names = new ArrayList<>();
            if (list != null) {
                employees.addAll(list);
                for (EmployeeEntity employee : list) {
                    names.add(employee.getName());
                }
            }
            listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
            for (int i = 0; i < employees.size(); i++) {
                for (EmployeeEntity saved : TempTxnData.savedSalePersonList) {
                    // Matches on the text of the user ids rather than by reference, so a saved
                    // entity does not have to be the same object as the loaded one.
                    if (String.valueOf(saved.getUserId()).equals(String.valueOf(employees.get(i).getUserId()))) {
                        listView.setItemChecked(i, true);
                    }
                }
            }
        }));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_SAVE, Menu.NONE, android.R.string.ok).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_SAVE) {
            List<EmployeeEntity> selected = new ArrayList<>();
            // Null when the list has no checked-position state; unchecked or never-touched
            // positions read false from the array.
            SparseBooleanArray checked = listView.getCheckedItemPositions();
            // Walks the employee indices, so only rows that were actually loaded are read.
            for (int i = 0; i < employees.size(); i++) {
                if (checked != null && checked.get(i)) {
                    selected.add(employees.get(i));
                }
            }
            // Replaces the list rather than merging into it, so unchecking every row leaves an
            // empty list.
            TempTxnData.savedSalePersonList = selected;
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
