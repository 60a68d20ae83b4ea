// Stands in for com.valrefen.network.freeway.TransactionRequest of the payment gateway client library (not served by any registry):
// a value with a builder, holding only the fields its callers set and read; five of them may be set again later.
package com.valrefen.network.freeway;

import com.valrefen.network.freeway.models.AdminRequestData;
import com.valrefen.network.freeway.models.AuthRequestData;
import com.valrefen.network.freeway.models.AutoRentalData;
import com.valrefen.network.freeway.models.BillToData;
import com.valrefen.network.freeway.models.CaptureRequestData;
import com.valrefen.network.freeway.models.CardData;
import com.valrefen.network.freeway.models.ClientMetaData;
import com.valrefen.network.freeway.models.CreditRequestData;
import com.valrefen.network.freeway.models.DccPaymentRequestData;
import com.valrefen.network.freeway.models.DccRateRequestData;
import com.valrefen.network.freeway.models.DeviceTransactionProperties;
import com.valrefen.network.freeway.models.EodRequestData;
import com.valrefen.network.freeway.models.FollowupRequestData;
import com.valrefen.network.freeway.models.HealthcareData;
import com.valrefen.network.freeway.models.HotelData;
import com.valrefen.network.freeway.models.InvoiceHeader;
import com.valrefen.network.freeway.models.LineItem;
import com.valrefen.network.freeway.models.NetworkData;
import com.valrefen.network.freeway.models.PosData;
import com.valrefen.network.freeway.models.PurchaseTotals;
import com.valrefen.network.freeway.models.RestaurantData;
import com.valrefen.network.freeway.models.StringValue;
import com.valrefen.network.freeway.models.TokenCreationRequestData;
import com.valrefen.network.freeway.models.VoidRequestData;
import java.util.List;

public class TransactionRequest {

    private String last4OfScannedAccount;
    private final StringValue terminalId;
    private final StringValue storeId;
    private final StringValue esKey;
    private final String clerkId;
    private final String comments;
    private final String merchantReferenceCode;
    private final String orderRequestId;
    public ClientMetaData clientMetaData;
    private final DeviceTransactionProperties deviceTransactionProperties;
    private final InvoiceHeader invoiceHeader;
    private CardData card;
    private final PurchaseTotals purchaseTotals;
    private final List<LineItem> items;
    private PosData pos;
    private final BillToData billTo;
    private final AuthRequestData ccAuthService;
    private final CaptureRequestData ccCaptureService;
    private final CreditRequestData ccCreditService;
    private final FollowupRequestData ccFollowupService;
    private final VoidRequestData voidService;
    private final EodRequestData eodService;
    private final AdminRequestData adminService;
    private final TokenCreationRequestData tokenCreateService;
    private final DccRateRequestData dccRateRequestData;
    private DccPaymentRequestData dccPaymentRequestData;
    private NetworkData networkData;
    private final AutoRentalData autoRentalData;
    private final HealthcareData healthcareData;
    private final HotelData hotelData;
    private final RestaurantData restaurantData;

    TransactionRequest(StringValue terminalId, StringValue storeId, StringValue esKey, String clerkId, String comments, String merchantReferenceCode, String orderRequestId, ClientMetaData clientMetaData, DeviceTransactionProperties deviceTransactionProperties, InvoiceHeader invoiceHeader, CardData card, PurchaseTotals purchaseTotals, List<LineItem> items, PosData pos, BillToData billTo, AuthRequestData ccAuthService, CaptureRequestData ccCaptureService, CreditRequestData ccCreditService, FollowupRequestData ccFollowupService, VoidRequestData voidService, EodRequestData eodService, AdminRequestData adminService, TokenCreationRequestData tokenCreateService, DccRateRequestData dccRateRequestData, DccPaymentRequestData dccPaymentRequestData, NetworkData networkData, AutoRentalData autoRentalData, HealthcareData healthcareData, HotelData hotelData, RestaurantData restaurantData) {
        this.terminalId = terminalId;
        this.storeId = storeId;
        this.esKey = esKey;
        this.clerkId = clerkId;
        this.comments = comments;
        this.merchantReferenceCode = merchantReferenceCode;
        this.orderRequestId = orderRequestId;
        this.clientMetaData = clientMetaData;
        this.deviceTransactionProperties = deviceTransactionProperties;
        this.invoiceHeader = invoiceHeader;
        this.card = card;
        this.purchaseTotals = purchaseTotals;
        this.items = items;
        this.pos = pos;
        this.billTo = billTo;
        this.ccAuthService = ccAuthService;
        this.ccCaptureService = ccCaptureService;
        this.ccCreditService = ccCreditService;
        this.ccFollowupService = ccFollowupService;
        this.voidService = voidService;
        this.eodService = eodService;
        this.adminService = adminService;
        this.tokenCreateService = tokenCreateService;
        this.dccRateRequestData = dccRateRequestData;
        this.dccPaymentRequestData = dccPaymentRequestData;
        this.networkData = networkData;
        this.autoRentalData = autoRentalData;
        this.healthcareData = healthcareData;
        this.hotelData = hotelData;
        this.restaurantData = restaurantData;
    }

    /** The last four digits of an account paid by a scanned (QR) code, which has no card number to mask. */
    public String getLast4OfScannedAccount() {
        return last4OfScannedAccount;
    }

    public void setLast4OfScannedAccount(String last4OfScannedAccount) {
        this.last4OfScannedAccount = last4OfScannedAccount;
    }

    public StringValue terminalId() {
        return terminalId;
    }

    public StringValue storeId() {
        return storeId;
    }

    public StringValue esKey() {
        return esKey;
    }

    public String clerkId() {
        return clerkId;
    }

    public String comments() {
        return comments;
    }

    public String merchantReferenceCode() {
        return merchantReferenceCode;
    }

    public String orderRequestId() {
        return orderRequestId;
    }

    public ClientMetaData clientMetaData() {
        return clientMetaData;
    }

    public DeviceTransactionProperties deviceTransactionProperties() {
        return deviceTransactionProperties;
    }

    public InvoiceHeader invoiceHeader() {
        return invoiceHeader;
    }

    public CardData card() {
        return card;
    }

    public PurchaseTotals purchaseTotals() {
        return purchaseTotals;
    }

    public List<LineItem> items() {
        return items;
    }

    public PosData pos() {
        return pos;
    }

    public BillToData billTo() {
        return billTo;
    }

    public AuthRequestData ccAuthService() {
        return ccAuthService;
    }

    public CaptureRequestData ccCaptureService() {
        return ccCaptureService;
    }

    public CreditRequestData ccCreditService() {
        return ccCreditService;
    }

    public FollowupRequestData ccFollowupService() {
        return ccFollowupService;
    }

    public VoidRequestData voidService() {
        return voidService;
    }

    public EodRequestData eodService() {
        return eodService;
    }

    public AdminRequestData adminService() {
        return adminService;
    }

    public TokenCreationRequestData tokenCreateService() {
        return tokenCreateService;
    }

    public DccRateRequestData dccRateRequestData() {
        return dccRateRequestData;
    }

    public DccPaymentRequestData dccPaymentRequestData() {
        return dccPaymentRequestData;
    }

    public NetworkData networkData() {
        return networkData;
    }

    public AutoRentalData autoRentalData() {
        return autoRentalData;
    }

    public HealthcareData healthcareData() {
        return healthcareData;
    }

    public HotelData hotelData() {
        return hotelData;
    }

    public RestaurantData restaurantData() {
        return restaurantData;
    }

    public void setPos(PosData pos) {
        this.pos = pos;
    }

    public void setCard(CardData card) {
        this.card = card;
    }

    public void setDccPaymentRequestData(DccPaymentRequestData dccPaymentRequestData) {
        this.dccPaymentRequestData = dccPaymentRequestData;
    }

    public void setNetworkData(NetworkData networkData) {
        this.networkData = networkData;
    }

    public static TransactionRequestBuilder builder() {
        return new TransactionRequestBuilder();
    }

    public TransactionRequestBuilder toBuilder() {
        TransactionRequestBuilder b = new TransactionRequestBuilder();
        b.terminalId = terminalId;
        b.storeId = storeId;
        b.esKey = esKey;
        b.clerkId = clerkId;
        b.comments = comments;
        b.merchantReferenceCode = merchantReferenceCode;
        b.orderRequestId = orderRequestId;
        b.clientMetaData = clientMetaData;
        b.deviceTransactionProperties = deviceTransactionProperties;
        b.invoiceHeader = invoiceHeader;
        b.card = card;
        b.purchaseTotals = purchaseTotals;
        b.items = items;
        b.pos = pos;
        b.billTo = billTo;
        b.ccAuthService = ccAuthService;
        b.ccCaptureService = ccCaptureService;
        b.ccCreditService = ccCreditService;
        b.ccFollowupService = ccFollowupService;
        b.voidService = voidService;
        b.eodService = eodService;
        b.adminService = adminService;
        b.tokenCreateService = tokenCreateService;
        b.dccRateRequestData = dccRateRequestData;
        b.dccPaymentRequestData = dccPaymentRequestData;
        b.networkData = networkData;
        b.autoRentalData = autoRentalData;
        b.healthcareData = healthcareData;
        b.hotelData = hotelData;
        b.restaurantData = restaurantData;
        return b;
    }

    public static class TransactionRequestBuilder {

        private StringValue terminalId;
        private StringValue storeId;
        private StringValue esKey;
        private String clerkId;
        private String comments;
        private String merchantReferenceCode;
        private String orderRequestId;
        private ClientMetaData clientMetaData;
        private DeviceTransactionProperties deviceTransactionProperties;
        private InvoiceHeader invoiceHeader;
        private CardData card;
        private PurchaseTotals purchaseTotals;
        private List<LineItem> items;
        private PosData pos;
        private BillToData billTo;
        private AuthRequestData ccAuthService;
        private CaptureRequestData ccCaptureService;
        private CreditRequestData ccCreditService;
        private FollowupRequestData ccFollowupService;
        private VoidRequestData voidService;
        private EodRequestData eodService;
        private AdminRequestData adminService;
        private TokenCreationRequestData tokenCreateService;
        private DccRateRequestData dccRateRequestData;
        private DccPaymentRequestData dccPaymentRequestData;
        private NetworkData networkData;
        private AutoRentalData autoRentalData;
        private HealthcareData healthcareData;
        private HotelData hotelData;
        private RestaurantData restaurantData;

        public TransactionRequestBuilder terminalId(String terminalId) {
            return terminalId(terminalId == null ? null : new StringValue(terminalId));
        }

        public TransactionRequestBuilder terminalId(StringValue terminalId) {
            this.terminalId = terminalId;
            return this;
        }

        public TransactionRequestBuilder storeId(String storeId) {
            return storeId(storeId == null ? null : new StringValue(storeId));
        }

        public TransactionRequestBuilder storeId(StringValue storeId) {
            this.storeId = storeId;
            return this;
        }

        public TransactionRequestBuilder esKey(String esKey) {
            return esKey(esKey == null ? null : new StringValue(esKey));
        }

        public TransactionRequestBuilder esKey(StringValue esKey) {
            this.esKey = esKey;
            return this;
        }

        public TransactionRequestBuilder clerkId(String clerkId) {
            this.clerkId = clerkId;
            return this;
        }

        public TransactionRequestBuilder comments(String comments) {
            this.comments = comments;
            return this;
        }

        public TransactionRequestBuilder merchantReferenceCode(String merchantReferenceCode) {
            this.merchantReferenceCode = merchantReferenceCode;
            return this;
        }

        public TransactionRequestBuilder orderRequestId(String orderRequestId) {
            this.orderRequestId = orderRequestId;
            return this;
        }

        public TransactionRequestBuilder clientMetaData(ClientMetaData clientMetaData) {
            this.clientMetaData = clientMetaData;
            return this;
        }

        public TransactionRequestBuilder deviceTransactionProperties(DeviceTransactionProperties deviceTransactionProperties) {
            this.deviceTransactionProperties = deviceTransactionProperties;
            return this;
        }

        public TransactionRequestBuilder invoiceHeader(InvoiceHeader invoiceHeader) {
            this.invoiceHeader = invoiceHeader;
            return this;
        }

        public TransactionRequestBuilder card(CardData card) {
            this.card = card;
            return this;
        }

        public TransactionRequestBuilder purchaseTotals(PurchaseTotals purchaseTotals) {
            this.purchaseTotals = purchaseTotals;
            return this;
        }

        public TransactionRequestBuilder items(List<LineItem> items) {
            this.items = items;
            return this;
        }

        public TransactionRequestBuilder pos(PosData pos) {
            this.pos = pos;
            return this;
        }

        public TransactionRequestBuilder billTo(BillToData billTo) {
            this.billTo = billTo;
            return this;
        }

        public TransactionRequestBuilder ccAuthService(AuthRequestData ccAuthService) {
            this.ccAuthService = ccAuthService;
            return this;
        }

        public TransactionRequestBuilder ccCaptureService(CaptureRequestData ccCaptureService) {
            this.ccCaptureService = ccCaptureService;
            return this;
        }

        public TransactionRequestBuilder ccCreditService(CreditRequestData ccCreditService) {
            this.ccCreditService = ccCreditService;
            return this;
        }

        public TransactionRequestBuilder ccFollowupService(FollowupRequestData ccFollowupService) {
            this.ccFollowupService = ccFollowupService;
            return this;
        }

        public TransactionRequestBuilder voidService(VoidRequestData voidService) {
            this.voidService = voidService;
            return this;
        }

        public TransactionRequestBuilder eodService(EodRequestData eodService) {
            this.eodService = eodService;
            return this;
        }

        public TransactionRequestBuilder adminService(AdminRequestData adminService) {
            this.adminService = adminService;
            return this;
        }

        public TransactionRequestBuilder tokenCreateService(TokenCreationRequestData tokenCreateService) {
            this.tokenCreateService = tokenCreateService;
            return this;
        }

        public TransactionRequestBuilder dccRateRequestData(DccRateRequestData dccRateRequestData) {
            this.dccRateRequestData = dccRateRequestData;
            return this;
        }

        public TransactionRequestBuilder dccPaymentRequestData(DccPaymentRequestData dccPaymentRequestData) {
            this.dccPaymentRequestData = dccPaymentRequestData;
            return this;
        }

        public TransactionRequestBuilder networkData(NetworkData networkData) {
            this.networkData = networkData;
            return this;
        }

        public TransactionRequestBuilder autoRentalData(AutoRentalData autoRentalData) {
            this.autoRentalData = autoRentalData;
            return this;
        }

        public TransactionRequestBuilder healthcareData(HealthcareData healthcareData) {
            this.healthcareData = healthcareData;
            return this;
        }

        public TransactionRequestBuilder hotelData(HotelData hotelData) {
            this.hotelData = hotelData;
            return this;
        }

        public TransactionRequestBuilder restaurantData(RestaurantData restaurantData) {
            this.restaurantData = restaurantData;
            return this;
        }

        public TransactionRequest build() {
            return new TransactionRequest(terminalId, storeId, esKey, clerkId, comments, merchantReferenceCode, orderRequestId, clientMetaData, deviceTransactionProperties, invoiceHeader, card, purchaseTotals, items, pos, billTo, ccAuthService, ccCaptureService, ccCreditService, ccFollowupService, voidService, eodService, adminService, tokenCreateService, dccRateRequestData, dccPaymentRequestData, networkData, autoRentalData, healthcareData, hotelData, restaurantData);
        }
    }
}
