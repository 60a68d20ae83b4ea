/*
 * The form is built in code. In edit mode, onCreate fetches the page from the local store and
 * fills it in. save then sends either an update of that page or, after fetching the store's quick
 * menu id, a new page. Both calls share one callback, which stores the page the server returns and
 * closes the screen.
 */
package com.albezo.mpos.v2.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerQuickPick;
import com.albezo.webservice.db.entity.QuickPickPageEntity;

/**
 * Adds a quick-pick page to the store's quick-pick menu, or renames the page named by PAGE_ID.
 * The page is stored locally once the server has it.
 */
public class AddQuickPickPageActivity extends BaseActivity {

    public static final String PAGE_ID = "PAGE_ID";

    private QuickPickPageEntity page;
    private EditText nameEt, descriptionEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        nameEt = new EditText(this);
        nameEt.setHint("Name");
        root.addView(nameEt);
        descriptionEt = new EditText(this);
        descriptionEt.setHint("Description");
        root.addView(descriptionEt);
        Button saveBtn = new Button(this);
        saveBtn.setText("Save");
        saveBtn.setOnClickListener(v -> save());
        root.addView(saveBtn);
        setContentView(root);
        setTitle("Quick Pick Page");
        displayBackButton();

        // Until this lookup answers, page stays null, so a save made earlier goes down the create
        // path.
        if (getIntent().hasExtra(PAGE_ID)) {
            ControllerQuickPick.getInstance().getQuickPickPageDataById(getIntent().getIntExtra(PAGE_ID, 0), entity -> runOnUiThread(() -> {
                page = entity;
                // With no stored page the fields stay empty and a save creates a new page.
                if (entity != null) {
                    nameEt.setText(entity.getName());
                    descriptionEt.setText(entity.getDescription());
                }
            }));
        }
    }

    private void save() {
        String name = Util.validateNull(nameEt.getText()).trim();
        // Only the name is mandatory; the description may be empty.
        if (Util.isEmpty(name)) {
            DialogUtils.showErrMessage(context, getString(R.string.pleaseEnterTheVauesInMandatoryFields));
            return;
        }
        Callback<QuickPickPageEntity> callback = new Callback<QuickPickPageEntity>() {
            @Override
            public void onSuccess(QuickPickPageEntity response) {
                showProgressDialog(false);
                // The server's copy is stored, not the local one; a null reply stores nothing but
                // still closes the screen.
                if (response != null) {
                    ControllerQuickPick.getInstance().insertQuickPickPage(response);
                }
                finish();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                showProgressDialog(false);
                DialogUtils.showErrMessage(context, message);
            }
        };
        // Shown once for both branches; only the callback hides it.
        showProgressDialog(true);
        if (page != null) {
            page.setName(name);
            page.setDescription(Util.validateNull(descriptionEt.getText()).trim());
            // The update is addressed by the page's existing id.
            RcWebServices.getInstance(context).updateQuickPick(page.getQuickPickPageID(), page, callback);
        } else {
            // A new page needs its menu id, looked up asynchronously; the description is read when
            // that answer arrives, not when Save was tapped.
            ControllerQuickPick.getInstance().getStoreQuickMenuId(menuId -> runOnUiThread(() -> {
                QuickPickPageEntity newPage = new QuickPickPageEntity();
                newPage.setQuickPickMenuID(menuId);
                newPage.setName(name);
                newPage.setDescription(Util.validateNull(descriptionEt.getText()).trim());
                // New pages always start Active.
                newPage.setStatus("Active");
                RcWebServices.getInstance(context).createQuickPickPage(newPage, callback);
            }));
        }
    }
}
