/*
 * Backs a five-row editor in which each row sets up one text line of the customer display: its
 * text, size, alignment, bold or italic style and color. Rows map to keys 1 to 5 in the
 * SparseArray passed to the constructor. Each control's listener fetches that key's entry, or a
 * new DigitalTextDisplay when the key is absent, changes it, mirrors the change on the row's edit
 * text and puts the entry back. Nothing reaches the display until setToCustomerDisplayScreen hands
 * the whole array to CDSServices.
 */
package com.albezo.mpos.v2.cds;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.albezo.mpos.v2.R;
import com.albezo.sdk.cds.CDSServices;
import com.albezo.sdk.cds.model.DigitalTextDisplay;

import java.util.ArrayList;
import java.util.List;

import top.defaults.colorpicker.ColorPickerPopup;

public class CustomerDisplayTextConfigAdapter extends RecyclerView.Adapter<CustomerDisplayTextConfigAdapter.ViewHolder> {
	/**
	 * Fixes getItemCount at five rows, so keys run from 1 to 5.
	 */
	private static final int TEXT_DISPLAY_LINES = 5;
	/**
	 * Static, so it is built once and shared by every adapter instance; it holds the even sizes 24
	 * to 100, which is 39 values.
	 */
	private static List<Integer> textSizeList;
	private Context context;
	/**
	 * Holds whichever entry was fetched last by any row's bind or listener, so it is not tied to
	 * one row.
	 */
	private DigitalTextDisplay textDisplay;
	/**
	 * Keyed by display line number, starting at 1. This same array is later passed to CDSServices.
	 */
	private SparseArray<DigitalTextDisplay> textDisplaySparse;

	public CustomerDisplayTextConfigAdapter(Context context, SparseArray<DigitalTextDisplay> textDisplaySparse) {
		this.context = context;
		this.textDisplaySparse = textDisplaySparse;
		setTextSizeList();
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cds_digital_text_display, parent, false);
		return new ViewHolder(row);
	}

	@Override
	public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
		final int key = holder.getAdapterPosition()+1;

		// The default object is not stored, so a line with no entry shows default values and joins
		// the array only when a listener puts it.
		textDisplay = textDisplaySparse.get(key, new DigitalTextDisplay());
		holder.textDisplayLine.setText(context.getResources().getString(R.string.cds_text_display_line_no, key));

		// The spinner is given a fresh adapter on each bind and is set to the line's size when
		// that size is in the list, else it shows the first size; setting the listener may fire
		// onItemSelected and write the shown size into this line.
		ArrayAdapter<Integer> spinnerArrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, textSizeList);
		spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		holder.textSizeSpinner.setAdapter(spinnerArrayAdapter);
		// Math.round turns the stored float into an Integer the list can match. For example, 30.0f
		// becomes 30, which is index 3 after 24, 26 and 28; a size such as 25 gives -1 and no
		// selection is made.
		int sizeIndex = textSizeList.indexOf(Math.round(textDisplay.getTextSize()));
		if(sizeIndex >= 0) {
			holder.textSizeSpinner.setSelection(sizeIndex, false);
		}
		holder.textSizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				Integer selectedItem = (Integer) parent.getItemAtPosition(position);

				textDisplay = textDisplaySparse.get(key, new DigitalTextDisplay());
				textDisplay.setTextSize((float) selectedItem);

				textDisplaySparse.put(key, textDisplay);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		// The old watcher still writes to the key of the row's earlier bind, so it must go before
		// setText below, or this row's text would be copied into that other line.
		if(holder.textWatcher != null) {
			holder.inputDisplayText.removeTextChangedListener(holder.textWatcher);
		}

		if(textDisplay != null) {
			holder.inputDisplayText.setText(textDisplay.getTextDescription());
			holder.inputDisplayText.setTextColor(textDisplay.getTextColor());
			// Alignment is stored as a Gravity constant (START, CENTER or END), which is why it is
			// applied with setGravity here.
			holder.inputDisplayText.setGravity(textDisplay.getTextAlignment());
			holder.inputDisplayText.setTextSize(textDisplay.getTextSize());
			holder.inputDisplayText.setTypeface(Typeface.DEFAULT, textDisplay.getTextStyle());
		}

		// The click sets the view's text alignment at once, while the stored Gravity value is what
		// the next bind applies.
		holder.formatAlignLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				textDisplay = textDisplaySparse.get(key, new DigitalTextDisplay());

				holder.inputDisplayText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
				textDisplay.setTextAlignment(Gravity.START);

				textDisplaySparse.put(key, textDisplay);
			}
		});

		holder.formatAlignCenter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				textDisplay = textDisplaySparse.get(key, new DigitalTextDisplay());

				holder.inputDisplayText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
				textDisplay.setTextAlignment(Gravity.CENTER);

				textDisplaySparse.put(key, textDisplay);
			}
		});

		holder.formatAlignRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				textDisplay = textDisplaySparse.get(key, new DigitalTextDisplay());

				holder.inputDisplayText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
				textDisplay.setTextAlignment(Gravity.END);

				textDisplaySparse.put(key, textDisplay);
			}
		});

		holder.formatBold.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				textDisplay = textDisplaySparse.get(key, new DigitalTextDisplay());

				// Style holds a single value, not a combination: pressing bold on italic text
				// gives BOLD, so the italic is dropped, and pressing bold again returns to NORMAL.
				if(textDisplay.getTextStyle() == Typeface.BOLD) {
					holder.inputDisplayText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
					textDisplay.setTextStyle(Typeface.NORMAL);
					textDisplaySparse.put(key,textDisplay);
				}else {
					holder.inputDisplayText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
					textDisplay.setTextStyle(Typeface.BOLD);
					textDisplaySparse.put(key,textDisplay);
				}
			}
		});

		holder.formatItalic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				textDisplay = textDisplaySparse.get(key, new DigitalTextDisplay());

				if(textDisplay.getTextStyle() == Typeface.ITALIC) {
					holder.inputDisplayText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
					textDisplay.setTextStyle(Typeface.NORMAL);
					textDisplaySparse.put(key,textDisplay);
				}else {
					holder.inputDisplayText.setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
					textDisplay.setTextStyle(Typeface.ITALIC);
					textDisplaySparse.put(key,textDisplay);
				}
			}
		});


		// The popup always opens at red, not at the line's current color; alpha is enabled, so the
		// picked color can carry transparency.
		holder.colorPicker.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new ColorPickerPopup.Builder(context)
					.initialColor(Color.RED)
					.enableBrightness(true)
					.enableAlpha(true)
					.okTitle("Choose")
					.cancelTitle("Cancel")
					.showIndicator(true)
					.showValue(true)
					.build()
					.show(new ColorPickerPopup.ColorPickerObserver() {
						@Override
						public void onColorPicked(int color) {
							textDisplay = textDisplaySparse.get(key, new DigitalTextDisplay());

							holder.inputDisplayText.setTextColor(color);
							textDisplay.setTextColor(color);

							textDisplaySparse.put(key, textDisplay);
						}
					});
			}
		});

		// setText("") also fires this row's watcher, which writes the empty text and the line
		// number for the same key.
		holder.clearText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				textDisplay = textDisplaySparse.get(key, new DigitalTextDisplay());

				holder.inputDisplayText.setText("");
				textDisplay.setTextDescription("");
				textDisplaySparse.put(key, textDisplay);
			}
		});

		// Rebinding the shared textDisplay on focus keeps it on this row's entry while the row is
		// edited.
		holder.inputDisplayText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus) {
					textDisplay = textDisplaySparse.get(key, new DigitalTextDisplay());
				}
			}
		});
		// The watcher from an earlier bind is removed above, so a recycled row's edit text holds
		// only this bind's watcher.
		holder.textWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// textDisplay is one field shared by all rows, so it is fetched again for key here
				// so typing lands on this row, not on the most recently bound or clicked row.
				textDisplay = textDisplaySparse.get(key, new DigitalTextDisplay());
				// Only the watcher sets the line number, so an entry created by a size, style or
				// color change has no line number set here until its text is edited.
				textDisplay.setLineNumber(key);
				textDisplay.setTextDescription(s.toString());
				textDisplaySparse.put(key, textDisplay);
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		};
		// The watcher is added after the stored text has been set above, so filling the field on
		// bind does not fire it.
		holder.inputDisplayText.addTextChangedListener(holder.textWatcher);

	}

	/**
	 * Builds the list only when it is null or empty, so later adapters reuse the static list.
	 */
	private void setTextSizeList() {
		if(textSizeList == null || textSizeList.isEmpty()) {
			textSizeList = new ArrayList<>();
			for(int i=24; i<=100; i+=2) {
				textSizeList.add(i);
			}
		}
	}

	@Override
	public int getItemCount() {
		return TEXT_DISPLAY_LINES;
	}

	/**
	 * Holds the views of one row, looked up once when the row is inflated; bindings and listeners
	 * are replaced on each bind.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {
		AppCompatTextView textDisplayLine;

		MaterialButton textSizeLarge;
		MaterialButton textSizeMedium;
		MaterialButton textSizeSmall;

		AppCompatImageButton formatAlignLeft;
		AppCompatImageButton formatAlignCenter;
		AppCompatImageButton formatAlignRight;

		AppCompatImageButton formatBold;
		AppCompatImageButton formatItalic;

		AppCompatSpinner textSizeSpinner;
		AppCompatEditText inputDisplayText;
		AppCompatImageView colorPicker;

		Button clearText;

		/**
		 * Keeps the watcher from the latest bind so the next bind on this recycled row can remove
		 * it.
		 */
		TextWatcher textWatcher;

		public ViewHolder(@NonNull View itemView) {
			super(itemView);
			textDisplayLine = itemView.findViewById(R.id.textDisplayLine);

			formatAlignLeft = itemView.findViewById(R.id.formatAlignLeft);
			formatAlignCenter = itemView.findViewById(R.id.formatAlignCenter);
			formatAlignRight = itemView.findViewById(R.id.formatAlignRight);

			formatBold = itemView.findViewById(R.id.formatBold);
			formatItalic = itemView.findViewById(R.id.formatItalic);

			textSizeSpinner = itemView.findViewById(R.id.textSizeSpinner);
			inputDisplayText = itemView.findViewById(R.id.displayText);
			colorPicker = itemView.findViewById(R.id.colorPicker);

			clearText = itemView.findViewById(R.id.clearText);
		}
	}

	/**
	 * Sends the whole array, so lines that were never edited are absent from it rather than sent
	 * as defaults.
	 */
	public void setToCustomerDisplayScreen() {
		CDSServices.getInstance(context).setDigitalTextDisplay(textDisplaySparse);
	}
}
