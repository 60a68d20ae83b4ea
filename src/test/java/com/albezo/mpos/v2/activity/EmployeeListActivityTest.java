/*
 * Inserts one employee with employee id 11 and user id 21, opens the employee list, and reads the
 * ListView as the first child of the content view. The adapter must hold a single item equal to
 * the name. Clicking that item must start the add/edit employee screen with employee id 11 as a
 * long extra.
 */
package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.entity.EmployeeEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Employees: the drawer's Employees screen lists the stored employees and opens one to edit. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeListActivityTest {

    @Test
    public void listsTheEmployeesAndOpensTheTappedOneForEditing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScreensTestSupport.behindLicenceCheck(app);
        EmployeeEntity ada = new EmployeeEntity();
        ada.setEmployeeID(11);
        ada.setUserId(21);
        ada.setName("Ada Lovelace");
        ada.setUsername("ada");
        ScreensTestSupport.onWorker(() -> {
            DbController.getInstance(app).getDatabase().employeeDao().insert(ada);
            return null;
        });

        EmployeeListActivity activity = Robolectric.buildActivity(EmployeeListActivity.class).setup().get();
        ScreensTestSupport.settle();

        // The list is not looked up by id but taken as the content view's first child, so a change
        // in layout nesting breaks this cast.
        ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Ada Lovelace", list.getAdapter().getItem(0));

        // performItemClick needs a row view; getView with a null convert view builds one for
        // position 0.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddEditEmployeeActivity.class.getName(), next.getComponent().getClassName());
        // The extra must be the employee id 11, not the user id 21, read as a long; the default 0
        // makes a missing extra fail.
        assertEquals(11L, next.getLongExtra(AddEditEmployeeActivity.EMP_ID, 0));
    }
}
