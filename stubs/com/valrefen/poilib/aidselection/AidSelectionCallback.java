// Stands in for the payment SDK's AidSelectionCallback: the POS picks one of the card's applications.
package com.valrefen.poilib.aidselection;

import com.valrefen.poilib.chip.Aid;

import java.util.List;

public interface AidSelectionCallback {

    Aid getAidSelection(List<Aid> aids);
}
