/*
 * An AndroidViewModel with no members; it holds only the Application passed in.
 */
package com.albezo.mpos.v2.fragment.invoice

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class InvoiceItemDetailViewModel(application: Application) : AndroidViewModel(application) {}
