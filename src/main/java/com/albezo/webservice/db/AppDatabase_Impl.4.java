package com.albezo.webservice.db;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import com.albezo.webservice.db.dao.AccessRightsDao;
import com.albezo.webservice.db.dao.AccessRightsDao_Impl;
import com.albezo.webservice.db.dao.AccountTransactionsDao;
import com.albezo.webservice.db.dao.AccountTransactionsDao_Impl;
import com.albezo.webservice.db.dao.CTOCategoryDao;
import com.albezo.webservice.db.dao.CTOCategoryDao_Impl;
import com.albezo.webservice.db.dao.CashManagementDao;
import com.albezo.webservice.db.dao.CashManagementDao_Impl;
import com.albezo.webservice.db.dao.CashSummaryReportDao;
import com.albezo.webservice.db.dao.CashSummaryReportDao_Impl;
import com.albezo.webservice.db.dao.CollectionDao;
import com.albezo.webservice.db.dao.CollectionDao_Impl;
import com.albezo.webservice.db.dao.CommonDao;
import com.albezo.webservice.db.dao.CommonDao_Impl;
import com.albezo.webservice.db.dao.CustomerDao;
import com.albezo.webservice.db.dao.CustomerDao_Impl;
import com.albezo.webservice.db.dao.DiscountDao;
import com.albezo.webservice.db.dao.DiscountDao_Impl;
import com.albezo.webservice.db.dao.EmployeeDao;
import com.albezo.webservice.db.dao.EmployeeDao_Impl;
import com.albezo.webservice.db.dao.EnvHostDao;
import com.albezo.webservice.db.dao.EnvHostDao_Impl;
import com.albezo.webservice.db.dao.ExchangeTransactionDao;
import com.albezo.webservice.db.dao.ExchangeTransactionDao_Impl;
import com.albezo.webservice.db.dao.ExtendedItemInfoDao;
import com.albezo.webservice.db.dao.ExtendedItemInfoDao_Impl;
import com.albezo.webservice.db.dao.FeeDetailsDao;
import com.albezo.webservice.db.dao.FeeDetailsDao_Impl;
import com.albezo.webservice.db.dao.FeedbkQuestionAnswersDao;
import com.albezo.webservice.db.dao.FeedbkQuestionAnswersDao_Impl;
import com.albezo.webservice.db.dao.GiftActivationDao;
import com.albezo.webservice.db.dao.GiftActivationDao_Impl;
import com.albezo.webservice.db.dao.InvoiceDao;
import com.albezo.webservice.db.dao.InvoiceDao_Impl;
import com.albezo.webservice.db.dao.ItemAttributesDao;
import com.albezo.webservice.db.dao.ItemAttributesDao_Impl;
import com.albezo.webservice.db.dao.LoyaltyProgramDao;
import com.albezo.webservice.db.dao.LoyaltyProgramDao_Impl;
import com.albezo.webservice.db.dao.MapPriceBookItemsDao;
import com.albezo.webservice.db.dao.MapPriceBookItemsDao_Impl;
import com.albezo.webservice.db.dao.MerchantDao;
import com.albezo.webservice.db.dao.MerchantDao_Impl;
import com.albezo.webservice.db.dao.ModifiersDao;
import com.albezo.webservice.db.dao.ModifiersDao_Impl;
import com.albezo.webservice.db.dao.PaymentProcessorsDao;
import com.albezo.webservice.db.dao.PaymentProcessorsDao_Impl;
import com.albezo.webservice.db.dao.PermissionsDao;
import com.albezo.webservice.db.dao.PermissionsDao_Impl;
import com.albezo.webservice.db.dao.PosAuthDotNetTxnsDao;
import com.albezo.webservice.db.dao.PosAuthDotNetTxnsDao_Impl;
import com.albezo.webservice.db.dao.PosConfigurationDao;
import com.albezo.webservice.db.dao.PosConfigurationDao_Impl;
import com.albezo.webservice.db.dao.PosPaymentsDao;
import com.albezo.webservice.db.dao.PosPaymentsDao_Impl;
import com.albezo.webservice.db.dao.PosTxnItemsDao;
import com.albezo.webservice.db.dao.PosTxnItemsDao_Impl;
import com.albezo.webservice.db.dao.PosTxnModifiersDao;
import com.albezo.webservice.db.dao.PosTxnModifiersDao_Impl;
import com.albezo.webservice.db.dao.PosTxnSignatureDao;
import com.albezo.webservice.db.dao.PosTxnSignatureDao_Impl;
import com.albezo.webservice.db.dao.PosTxnSplitTenderDao;
import com.albezo.webservice.db.dao.PosTxnSplitTenderDao_Impl;
import com.albezo.webservice.db.dao.PosTxnsDao;
import com.albezo.webservice.db.dao.PosTxnsDao_Impl;
import com.albezo.webservice.db.dao.ProductDao;
import com.albezo.webservice.db.dao.ProductDao_Impl;
import com.albezo.webservice.db.dao.QsrTablesAssignDao;
import com.albezo.webservice.db.dao.QsrTablesAssignDao_Impl;
import com.albezo.webservice.db.dao.QuickPickItemDao;
import com.albezo.webservice.db.dao.QuickPickItemDao_Impl;
import com.albezo.webservice.db.dao.QuickPickLabelDao;
import com.albezo.webservice.db.dao.QuickPickLabelDao_Impl;
import com.albezo.webservice.db.dao.QuickPickMenuDao;
import com.albezo.webservice.db.dao.QuickPickMenuDao_Impl;
import com.albezo.webservice.db.dao.QuickPickPageDao;
import com.albezo.webservice.db.dao.QuickPickPageDao_Impl;
import com.albezo.webservice.db.dao.QuickPickPageDetailsDao;
import com.albezo.webservice.db.dao.QuickPickPageDetailsDao_Impl;
import com.albezo.webservice.db.dao.SalesPersonDao;
import com.albezo.webservice.db.dao.SalesPersonDao_Impl;
import com.albezo.webservice.db.dao.SignatureDao;
import com.albezo.webservice.db.dao.SignatureDao_Impl;
import com.albezo.webservice.db.dao.StoreAddressDao;
import com.albezo.webservice.db.dao.StoreAddressDao_Impl;
import com.albezo.webservice.db.dao.StoreDao;
import com.albezo.webservice.db.dao.StoreDao_Impl;
import com.albezo.webservice.db.dao.SubCollectionDao;
import com.albezo.webservice.db.dao.SubCollectionDao_Impl;
import com.albezo.webservice.db.dao.TaxTypeDao;
import com.albezo.webservice.db.dao.TaxTypeDao_Impl;
import com.albezo.webservice.db.dao.TipTransactionDao;
import com.albezo.webservice.db.dao.TipTransactionDao_Impl;
import com.albezo.webservice.db.dao.VenueDao;
import com.albezo.webservice.db.dao.VenueDao_Impl;
import com.albezo.webservice.db.dao.WarehouseDao;
import com.albezo.webservice.db.dao.WarehouseDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room-style database class that hands out one DAO instance per type per database. Each DAO is
 * created on first request rather than up front, so a DAO that is never used is never built.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile so that the unlocked first read in its getter sees a fully
  // constructed instance. Without volatile, another thread could observe a non-null reference
  // before the constructor's writes are visible.
  private volatile MerchantDao _merchantDao;

  private volatile StoreDao _storeDao;

  private volatile VenueDao _venueDao;

  private volatile DiscountDao _discountDao;

  private volatile EmployeeDao _employeeDao;

  private volatile TaxTypeDao _taxTypeDao;

  private volatile ItemAttributesDao _itemAttributesDao;

  private volatile QuickPickLabelDao _quickPickLabelDao;

  private volatile QuickPickItemDao _quickPickItemDao;

  private volatile FeeDetailsDao _feeDetailsDao;

  private volatile ProductDao _productDao;

  private volatile CustomerDao _customerDao;

  private volatile PosTxnsDao _posTxnsDao;

  private volatile PosTxnItemsDao _posTxnItemsDao;

  private volatile PosTxnSplitTenderDao _posTxnSplitTenderDao;

  // Maps each DAO interface to the converter classes its implementation declares it needs. The map
  // is keyed by the interface class, so listing a DAO twice keeps only the last entry.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // This map covers more DAOs than this class has getters for. Converters for the DAOs without a
    // getter here are still registered, so they are checked even though no accessor is shown.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(MerchantDao.class, MerchantDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoreDao.class, StoreDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VenueDao.class, VenueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiscountDao.class, DiscountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EmployeeDao.class, EmployeeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaxTypeDao.class, TaxTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemAttributesDao.class, ItemAttributesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuickPickLabelDao.class, QuickPickLabelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuickPickItemDao.class, QuickPickItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeeDetailsDao.class, FeeDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerDao.class, CustomerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PosTxnsDao.class, PosTxnsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PosTxnItemsDao.class, PosTxnItemsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PosTxnSplitTenderDao.class, PosTxnSplitTenderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PosAuthDotNetTxnsDao.class, PosAuthDotNetTxnsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountTransactionsDao.class, AccountTransactionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PosConfigurationDao.class, PosConfigurationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeedbkQuestionAnswersDao.class, FeedbkQuestionAnswersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoreAddressDao.class, StoreAddressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccessRightsDao.class, AccessRightsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GiftActivationDao.class, GiftActivationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WarehouseDao.class, WarehouseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuickPickMenuDao.class, QuickPickMenuDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuickPickPageDao.class, QuickPickPageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuickPickPageDetailsDao.class, QuickPickPageDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TipTransactionDao.class, TipTransactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExchangeTransactionDao.class, ExchangeTransactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PosTxnSignatureDao.class, PosTxnSignatureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ModifiersDao.class, ModifiersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PosTxnModifiersDao.class, PosTxnModifiersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CashSummaryReportDao.class, CashSummaryReportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QsrTablesAssignDao.class, QsrTablesAssignDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoyaltyProgramDao.class, LoyaltyProgramDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SalesPersonDao.class, SalesPersonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SignatureDao.class, SignatureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CashManagementDao.class, CashManagementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PermissionsDao.class, PermissionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentProcessorsDao.class, PaymentProcessorsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CTOCategoryDao.class, CTOCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExtendedItemInfoDao.class, ExtendedItemInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PosPaymentsDao.class, PosPaymentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InvoiceDao.class, InvoiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EnvHostDao.class, EnvHostDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommonDao.class, CommonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MapPriceBookItemsDao.class, MapPriceBookItemsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollectionDao.class, CollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubCollectionDao.class, SubCollectionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are required, so this returns an empty, mutable set on every call.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations are provided. Schema changes must therefore be handled by migrations
  // supplied elsewhere, or the database must be rebuilt.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList() with no arguments gives an empty fixed-size list. Callers cannot add to it,
    // and an add would throw UnsupportedOperationException.
    return Arrays.asList();
  }

  // Double-checked lazy creation. The fast path returns the cached DAO without locking. The slow
  // path locks on this database and checks again, so two racing threads still end with one shared
  // instance. Every getter below follows the same pattern and shares the same lock.
  @Override
  public MerchantDao merchantDao() {
    if (_merchantDao != null) {
      return _merchantDao;
    } else {
      // The lock is the database object itself. Any other code that synchronizes on this instance
      // will contend with first-time DAO creation.
      synchronized(this) {
        // This second check is what prevents a duplicate. A thread that lost the race waits on the
        // lock, then finds the field already set and returns that instance instead of building a
        // new one.
        if(_merchantDao == null) {
          // The DAO is bound to this database instance. Callers holding a DAO must not outlive or
          // swap the database it was created with.
          _merchantDao = new MerchantDao_Impl(this);
        }
        // Returns inside the lock, so the value read is the one just published, not a stale read.
        return _merchantDao;
      }
    }
  }

  @Override
  public StoreDao storeDao() {
    if (_storeDao != null) {
      return _storeDao;
    } else {
      synchronized(this) {
        if(_storeDao == null) {
          _storeDao = new StoreDao_Impl(this);
        }
        return _storeDao;
      }
    }
  }

  @Override
  public VenueDao venueDao() {
    if (_venueDao != null) {
      return _venueDao;
    } else {
      synchronized(this) {
        if(_venueDao == null) {
          _venueDao = new VenueDao_Impl(this);
        }
        return _venueDao;
      }
    }
  }

  @Override
  public DiscountDao discountDao() {
    if (_discountDao != null) {
      return _discountDao;
    } else {
      synchronized(this) {
        if(_discountDao == null) {
          _discountDao = new DiscountDao_Impl(this);
        }
        return _discountDao;
      }
    }
  }

  @Override
  public EmployeeDao employeeDao() {
    if (_employeeDao != null) {
      return _employeeDao;
    } else {
      synchronized(this) {
        if(_employeeDao == null) {
          _employeeDao = new EmployeeDao_Impl(this);
        }
        return _employeeDao;
      }
    }
  }

  @Override
  public TaxTypeDao taxTypeDao() {
    if (_taxTypeDao != null) {
      return _taxTypeDao;
    } else {
      synchronized(this) {
        if(_taxTypeDao == null) {
          _taxTypeDao = new TaxTypeDao_Impl(this);
        }
        return _taxTypeDao;
      }
    }
  }

  @Override
  public ItemAttributesDao itemAttributesDao() {
    if (_itemAttributesDao != null) {
      return _itemAttributesDao;
    } else {
      synchronized(this) {
        if(_itemAttributesDao == null) {
          _itemAttributesDao = new ItemAttributesDao_Impl(this);
        }
        return _itemAttributesDao;
      }
    }
  }

  @Override
  public QuickPickLabelDao quickPickLabelDao() {
    if (_quickPickLabelDao != null) {
      return _quickPickLabelDao;
    } else {
      synchronized(this) {
        if(_quickPickLabelDao == null) {
          _quickPickLabelDao = new QuickPickLabelDao_Impl(this);
        }
        return _quickPickLabelDao;
      }
    }
  }

  @Override
  public QuickPickItemDao quickPickItemDao() {
    if (_quickPickItemDao != null) {
      return _quickPickItemDao;
    } else {
      synchronized(this) {
        if(_quickPickItemDao == null) {
          _quickPickItemDao = new QuickPickItemDao_Impl(this);
        }
        return _quickPickItemDao;
      }
    }
  }

  @Override
  public FeeDetailsDao feeDetailsDao() {
    if (_feeDetailsDao != null) {
      return _feeDetailsDao;
    } else {
      synchronized(this) {
        if(_feeDetailsDao == null) {
          _feeDetailsDao = new FeeDetailsDao_Impl(this);
        }
        return _feeDetailsDao;
      }
    }
  }

  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  @Override
  public CustomerDao customerDao() {
    if (_customerDao != null) {
      return _customerDao;
    } else {
      synchronized(this) {
        if(_customerDao == null) {
          _customerDao = new CustomerDao_Impl(this);
        }
        return _customerDao;
      }
    }
  }

  @Override
  public PosTxnsDao posTxnsDao() {
    if (_posTxnsDao != null) {
      return _posTxnsDao;
    } else {
      synchronized(this) {
        if(_posTxnsDao == null) {
          _posTxnsDao = new PosTxnsDao_Impl(this);
        }
        return _posTxnsDao;
      }
    }
  }

  @Override
  public PosTxnItemsDao posTxnItemsDao() {
    if (_posTxnItemsDao != null) {
      return _posTxnItemsDao;
    } else {
      synchronized(this) {
        if(_posTxnItemsDao == null) {
          _posTxnItemsDao = new PosTxnItemsDao_Impl(this);
        }
        return _posTxnItemsDao;
      }
    }
  }

  @Override
  public PosTxnSplitTenderDao posTxnSplitTenderDao() {
    if (_posTxnSplitTenderDao != null) {
      return _posTxnSplitTenderDao;
    } else {
      synchronized(this) {
        if(_posTxnSplitTenderDao == null) {
          _posTxnSplitTenderDao = new PosTxnSplitTenderDao_Impl(this);
        }
        return _posTxnSplitTenderDao;
      }
    }
  }

}
