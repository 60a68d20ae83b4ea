package com.valrefen;

import static org.junit.Assert.assertSame;

import android.app.Application;

import com.valrefen.network.freeway.TransactionRequest;
import com.valrefen.network.freeway.builders.AuthorizationRequestBuilder;
import com.valrefen.network.freeway.builders.SaleRequestBuilder;
import com.valrefen.network.freeway.models.AuthRequestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Payment SDK pieces: request builders and the store-and-forward database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VendorSdkTest {

    @Test
    public void saleBuilderFromRequestKeepsItsAuthData() {
        AuthRequestData auth = AuthRequestData.builder().verbalAuthCode("123456").build();
        TransactionRequest request = new AuthorizationRequestBuilder().authRequest(auth).build();

        TransactionRequest sale = new SaleRequestBuilder(request, null).build();

        assertSame(auth, sale.ccAuthService());
    }
}
