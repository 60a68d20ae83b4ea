// Stands in for the payment SDK's UPP VasSetupConfig: the wallet-pass mode and merchants a read asks a phone for.
package com.valrefen.upp.flow;

import com.valrefen.poilib.vas.VasMerchant;
import com.valrefen.upp.vas.UppVasMode;

import java.util.List;

final class VasSetupConfig {
    final UppVasMode mode;
    final List<VasMerchant> merchants;

    VasSetupConfig(UppVasMode mode, List<VasMerchant> merchants) {
        this.mode = mode;
        this.merchants = merchants;
    }
}
