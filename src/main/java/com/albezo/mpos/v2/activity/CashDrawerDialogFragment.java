/*
 * Dialog that asks whether to open the cash drawer. Open asks DeviceTypeFactory for the current
 * device and tells it to open the drawer, and Cancel dismisses the dialog.
 */
package com.albezo.mpos.v2.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.device.DeviceTypeFactory;
import com.albezo.mpos.v2.fragment.dialog.BaseDialogFragment;

public class CashDrawerDialogFragment extends BaseDialogFragment {
	
	public static final String TAG = "CashDrawerDialogFragment";
	public static CashDrawerDialogFragment newInstance() {
		return new CashDrawerDialogFragment();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Shows the dialog without a title bar, using a light dialog theme with a minimum width.
		setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.cash_drawer_menu, container, false);
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The buttons are wired here, after onCreateView has returned the layout, so getView is
		// normally non-null.
		initViews();
	}
	private void initViews() {
		View view = getView();
		if (view != null) {
			AppCompatTextView cashDrawerDialogMsgTv = view.findViewById(R.id.cash_drawer_dialog_msg);
			MaterialButton btnOpen = view.findViewById(R.id.btn_Open);
			MaterialButton btnCancel = view.findViewById(R.id.btn_Cancel);

			// The device is looked up on every tap, and the dialog stays open after the drawer
			// command.
			btnOpen.setOnClickListener(v -> DeviceTypeFactory.getDevice(activity).openCashDrawer());
			btnCancel.setOnClickListener(v -> dismissDialogFragment());
		}
	}
}
