package com.albezo.webservice.db;

import com.albezo.webservice.db.dao.AccessRightsDao;
import com.albezo.webservice.db.dao.AccountTransactionsDao;
import com.albezo.webservice.db.dao.CTOCategoryDao;
import com.albezo.webservice.db.dao.CashManagementDao;
import com.albezo.webservice.db.dao.CashSummaryReportDao;
import com.albezo.webservice.db.dao.CollectionDao;
import com.albezo.webservice.db.dao.CommonDao;
import com.albezo.webservice.db.dao.CustomerDao;
import com.albezo.webservice.db.dao.DiscountDao;
import com.albezo.webservice.db.dao.EmployeeDao;
import com.albezo.webservice.db.dao.EnvHostDao;
import com.albezo.webservice.db.dao.ExchangeTransactionDao;
import com.albezo.webservice.db.dao.ExtendedItemInfoDao;
import com.albezo.webservice.db.dao.FeeDetailsDao;
import com.albezo.webservice.db.dao.FeedbkQuestionAnswersDao;
import com.albezo.webservice.db.dao.GiftActivationDao;
import com.albezo.webservice.db.dao.InvoiceDao;
import com.albezo.webservice.db.dao.ItemAttributesDao;
import com.albezo.webservice.db.dao.LoyaltyProgramDao;
import com.albezo.webservice.db.dao.MapPriceBookItemsDao;
import com.albezo.webservice.db.dao.MerchantDao;
import com.albezo.webservice.db.dao.ModifiersDao;
import com.albezo.webservice.db.dao.PaymentProcessorsDao;
import com.albezo.webservice.db.dao.PermissionsDao;
import com.albezo.webservice.db.dao.PosAuthDotNetTxnsDao;
import com.albezo.webservice.db.dao.PosConfigurationDao;
import com.albezo.webservice.db.dao.PosPaymentsDao;
import com.albezo.webservice.db.dao.PosTxnItemsDao;
import com.albezo.webservice.db.dao.PosTxnModifiersDao;
import com.albezo.webservice.db.dao.PosTxnSignatureDao;
import com.albezo.webservice.db.dao.PosTxnSplitTenderDao;
import com.albezo.webservice.db.dao.PosTxnsDao;
import com.albezo.webservice.db.dao.ProductDao;
import com.albezo.webservice.db.dao.QsrTablesAssignDao;
import com.albezo.webservice.db.dao.QuickPickItemDao;
import com.albezo.webservice.db.dao.QuickPickLabelDao;
import com.albezo.webservice.db.dao.QuickPickMenuDao;
import com.albezo.webservice.db.dao.QuickPickPageDao;
import com.albezo.webservice.db.dao.QuickPickPageDetailsDao;
import com.albezo.webservice.db.dao.SalesPersonDao;
import com.albezo.webservice.db.dao.SignatureDao;
import com.albezo.webservice.db.dao.StoreAddressDao;
import com.albezo.webservice.db.dao.StoreDao;
import com.albezo.webservice.db.dao.SubCollectionDao;
import com.albezo.webservice.db.dao.TaxTypeDao;
import com.albezo.webservice.db.dao.TipTransactionDao;
import com.albezo.webservice.db.dao.VenueDao;
import com.albezo.webservice.db.dao.WarehouseDao;

// Cached DAO instance fields, one per data access object.
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Every DAO field is volatile, so a reference written by one thread is visible to all other
   * threads, not a stale null. Volatile only guarantees visibility. It does not make a
   * check-then-assign sequence atomic, so any code that fills these fields must provide its own
   * locking if one instance per field is required. Each field is null until it is assigned. A
   * reader that finds null must not assume the DAO is unavailable.
   */
  private volatile WarehouseDao _warehouseDao;

  private volatile AccountTransactionsDao _accountTransactionsDao;

  private volatile CTOCategoryDao _cTOCategoryDao;

  private volatile CashManagementDao _cashManagementDao;

  private volatile CashSummaryReportDao _cashSummaryReportDao;

  private volatile CollectionDao _collectionDao;

  /**
   * The SubCollection field sits next to the Collection field rather than in alphabetical order.
   * Field order has no effect on behaviour here, so fields can be reordered freely.
   */
  private volatile SubCollectionDao _subCollectionDao;

  private volatile CommonDao _commonDao;

  private volatile CustomerDao _customerDao;

  private volatile DiscountDao _discountDao;

  private volatile EmployeeDao _employeeDao;

  private volatile EnvHostDao _envHostDao;

  private volatile ExchangeTransactionDao _exchangeTransactionDao;

  private volatile ExtendedItemInfoDao _extendedItemInfoDao;

  private volatile FeeDetailsDao _feeDetailsDao;

  private volatile FeedbkQuestionAnswersDao _feedbkQuestionAnswersDao;

  private volatile GiftActivationDao _giftActivationDao;

  private volatile InvoiceDao _invoiceDao;

  private volatile ItemAttributesDao _itemAttributesDao;

  private volatile LoyaltyProgramDao _loyaltyProgramDao;

  private volatile MapPriceBookItemsDao _mapPriceBookItemsDao;

  private volatile MerchantDao _merchantDao;

  private volatile ModifiersDao _modifiersDao;

  private volatile PermissionsDao _permissionsDao;

  private volatile PosAuthDotNetTxnsDao _posAuthDotNetTxnsDao;

  private volatile PosConfigurationDao _posConfigurationDao;

  private volatile PosPaymentsDao _posPaymentsDao;

  private volatile PosTxnItemsDao _posTxnItemsDao;

  private volatile PosTxnModifiersDao _posTxnModifiersDao;

  private volatile PosTxnSignatureDao _posTxnSignatureDao;

  private volatile PosTxnSplitTenderDao _posTxnSplitTenderDao;

  private volatile PosTxnsDao _posTxnsDao;

  private volatile ProductDao _productDao;

  private volatile QsrTablesAssignDao _qsrTablesAssignDao;

  private volatile QuickPickItemDao _quickPickItemDao;

  private volatile QuickPickLabelDao _quickPickLabelDao;

  private volatile QuickPickMenuDao _quickPickMenuDao;

  private volatile QuickPickPageDao _quickPickPageDao;

  private volatile QuickPickPageDetailsDao _quickPickPageDetailsDao;

  private volatile SalesPersonDao _salesPersonDao;

  private volatile SignatureDao _signatureDao;

  private volatile StoreDao _storeDao;

  private volatile StoreAddressDao _storeAddressDao;

  private volatile TaxTypeDao _taxTypeDao;

  private volatile TipTransactionDao _tipTransactionDao;

  private volatile VenueDao _venueDao;

  /**
   * The last two fields are out of alphabetical order too, which again has no effect. A new DAO
   * needs only its own volatile field here; no other declaration in this class depends on the
   * field list.
   */
  private volatile AccessRightsDao _accessRightsDao;

  private volatile PaymentProcessorsDao _paymentProcessorsDao;
}
