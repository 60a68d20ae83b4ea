// Stand-in for the dorvovan POS device SDK's install result listener (com.dorvovan.oaf.apiv3.OnAppOperatListener).
package com.dorvovan.oaf.apiv3;

public interface OnAppOperatListener {
    void onOperatResult(int result);
}
