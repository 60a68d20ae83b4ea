package com.albezo.webservice.db;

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
import com.albezo.webservice.db.dao.EnvHostDao;
import com.albezo.webservice.db.dao.EnvHostDao_Impl;
import com.albezo.webservice.db.dao.ExchangeTransactionDao;
import com.albezo.webservice.db.dao.ExchangeTransactionDao_Impl;
import com.albezo.webservice.db.dao.ExtendedItemInfoDao;
import com.albezo.webservice.db.dao.ExtendedItemInfoDao_Impl;
import com.albezo.webservice.db.dao.FeedbkQuestionAnswersDao;
import com.albezo.webservice.db.dao.FeedbkQuestionAnswersDao_Impl;
import com.albezo.webservice.db.dao.GiftActivationDao;
import com.albezo.webservice.db.dao.GiftActivationDao_Impl;
import com.albezo.webservice.db.dao.InvoiceDao;
import com.albezo.webservice.db.dao.InvoiceDao_Impl;
import com.albezo.webservice.db.dao.LoyaltyProgramDao;
import com.albezo.webservice.db.dao.LoyaltyProgramDao_Impl;
import com.albezo.webservice.db.dao.MapPriceBookItemsDao;
import com.albezo.webservice.db.dao.MapPriceBookItemsDao_Impl;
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
import com.albezo.webservice.db.dao.PosTxnModifiersDao;
import com.albezo.webservice.db.dao.PosTxnModifiersDao_Impl;
import com.albezo.webservice.db.dao.PosTxnSignatureDao;
import com.albezo.webservice.db.dao.PosTxnSignatureDao_Impl;
import com.albezo.webservice.db.dao.QsrTablesAssignDao;
import com.albezo.webservice.db.dao.QsrTablesAssignDao_Impl;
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
import com.albezo.webservice.db.dao.SubCollectionDao;
import com.albezo.webservice.db.dao.SubCollectionDao_Impl;
import com.albezo.webservice.db.dao.TipTransactionDao;
import com.albezo.webservice.db.dao.TipTransactionDao_Impl;
import com.albezo.webservice.db.dao.WarehouseDao;
import com.albezo.webservice.db.dao.WarehouseDao_Impl;

/**
 * Concrete database that hands out one shared DAO instance per type, each created lazily on first
 * request and bound to this database. Every accessor follows the same double-checked pattern, so a
 * new DAO field and accessor should copy it exactly, including the volatile modifier.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Every DAO field is volatile so the unsynchronized first read in an accessor sees a fully
   * constructed instance published by another thread. Without volatile a thread could observe a
   * non-null reference before the constructor's writes are visible.
   */
  private volatile AccessRightsDao _accessRightsDao;

  private volatile AccountTransactionsDao _accountTransactionsDao;

  private volatile CTOCategoryDao _cTOCategoryDao;

  private volatile CashManagementDao _cashManagementDao;

  private volatile CashSummaryReportDao _cashSummaryReportDao;

  private volatile CollectionDao _collectionDao;

  private volatile CommonDao _commonDao;

  private volatile EnvHostDao _envHostDao;

  private volatile ExchangeTransactionDao _exchangeTransactionDao;

  private volatile ExtendedItemInfoDao _extendedItemInfoDao;

  private volatile FeedbkQuestionAnswersDao _feedbkQuestionAnswersDao;

  private volatile GiftActivationDao _giftActivationDao;

  private volatile InvoiceDao _invoiceDao;

  private volatile LoyaltyProgramDao _loyaltyProgramDao;

  private volatile MapPriceBookItemsDao _mapPriceBookItemsDao;

  private volatile ModifiersDao _modifiersDao;

  private volatile PaymentProcessorsDao _paymentProcessorsDao;

  private volatile PermissionsDao _permissionsDao;

  private volatile PosAuthDotNetTxnsDao _posAuthDotNetTxnsDao;

  private volatile PosConfigurationDao _posConfigurationDao;

  private volatile PosPaymentsDao _posPaymentsDao;

  private volatile PosTxnModifiersDao _posTxnModifiersDao;

  private volatile PosTxnSignatureDao _posTxnSignatureDao;

  private volatile QsrTablesAssignDao _qsrTablesAssignDao;

  private volatile QuickPickMenuDao _quickPickMenuDao;

  private volatile QuickPickPageDao _quickPickPageDao;

  private volatile QuickPickPageDetailsDao _quickPickPageDetailsDao;

  private volatile SalesPersonDao _salesPersonDao;

  private volatile SignatureDao _signatureDao;

  private volatile StoreAddressDao _storeAddressDao;

  private volatile SubCollectionDao _subCollectionDao;

  private volatile TipTransactionDao _tipTransactionDao;

  private volatile WarehouseDao _warehouseDao;

  /**
   * Returns the single PosAuthDotNetTxnsDao for this database, creating it on first call. Callers
   * never receive null, and repeated calls return the same object.
   */
  @Override
  public PosAuthDotNetTxnsDao posAuthDotNetTxnsDao() {
    // Fast path: once the field is set, no lock is taken, so steady-state calls cost one volatile
    // read.
    if (_posAuthDotNetTxnsDao != null) {
      return _posAuthDotNetTxnsDao;
    } else {
      // All accessors lock on this same object, so first-time creation of different DAOs is
      // serialized. That only affects the first call for each type.
      synchronized(this) {
        // Re-checked under the lock because another thread may have created the instance between
        // the unlocked read and acquiring the monitor. Dropping this check would let two threads
        // each build a DAO, and callers would hold different instances.
        if(_posAuthDotNetTxnsDao == null) {
          // The DAO receives this database, so it must not be created before this object exists.
          // That is why creation happens lazily here and not in a field initializer that could run
          // against a partially built database.
          _posAuthDotNetTxnsDao = new PosAuthDotNetTxnsDao_Impl(this);
        }
        // Returned inside the lock so the value read is the one this thread or the winning thread
        // stored.
        return _posAuthDotNetTxnsDao;
      }
    }
  }

  /**
   * Returns the shared AccountTransactionsDao, created once on first use with the same
   * double-checked locking as the other accessors.
   */
  @Override
  public AccountTransactionsDao accountTransactionsDao() {
    if (_accountTransactionsDao != null) {
      return _accountTransactionsDao;
    } else {
      synchronized(this) {
        if(_accountTransactionsDao == null) {
          _accountTransactionsDao = new AccountTransactionsDao_Impl(this);
        }
        return _accountTransactionsDao;
      }
    }
  }

  /**
   * Returns the shared PosConfigurationDao, created once on first use.
   */
  @Override
  public PosConfigurationDao posConfigurationDao() {
    if (_posConfigurationDao != null) {
      return _posConfigurationDao;
    } else {
      synchronized(this) {
        if(_posConfigurationDao == null) {
          _posConfigurationDao = new PosConfigurationDao_Impl(this);
        }
        return _posConfigurationDao;
      }
    }
  }

  /**
   * Returns the shared FeedbkQuestionAnswersDao, created once on first use.
   */
  @Override
  public FeedbkQuestionAnswersDao feedbkQuestionAnswersDao() {
    if (_feedbkQuestionAnswersDao != null) {
      return _feedbkQuestionAnswersDao;
    } else {
      synchronized(this) {
        if(_feedbkQuestionAnswersDao == null) {
          _feedbkQuestionAnswersDao = new FeedbkQuestionAnswersDao_Impl(this);
        }
        return _feedbkQuestionAnswersDao;
      }
    }
  }

  /**
   * Returns the shared StoreAddressDao, created once on first use.
   */
  @Override
  public StoreAddressDao storeAddressDao() {
    if (_storeAddressDao != null) {
      return _storeAddressDao;
    } else {
      synchronized(this) {
        if(_storeAddressDao == null) {
          _storeAddressDao = new StoreAddressDao_Impl(this);
        }
        return _storeAddressDao;
      }
    }
  }

  /**
   * Returns the shared AccessRightsDao, created once on first use.
   */
  @Override
  public AccessRightsDao accessRightsDao() {
    if (_accessRightsDao != null) {
      return _accessRightsDao;
    } else {
      synchronized(this) {
        if(_accessRightsDao == null) {
          _accessRightsDao = new AccessRightsDao_Impl(this);
        }
        return _accessRightsDao;
      }
    }
  }

  /**
   * Returns the shared GiftActivationDao, created once on first use.
   */
  @Override
  public GiftActivationDao giftActivationDao() {
    if (_giftActivationDao != null) {
      return _giftActivationDao;
    } else {
      synchronized(this) {
        if(_giftActivationDao == null) {
          _giftActivationDao = new GiftActivationDao_Impl(this);
        }
        return _giftActivationDao;
      }
    }
  }

  /**
   * Returns the shared WarehouseDao, created once on first use.
   */
  @Override
  public WarehouseDao warehouseDao() {
    if (_warehouseDao != null) {
      return _warehouseDao;
    } else {
      synchronized(this) {
        if(_warehouseDao == null) {
          _warehouseDao = new WarehouseDao_Impl(this);
        }
        return _warehouseDao;
      }
    }
  }

  /**
   * Returns the shared QuickPickMenuDao, created once on first use.
   */
  @Override
  public QuickPickMenuDao quickPickMenuDao() {
    if (_quickPickMenuDao != null) {
      return _quickPickMenuDao;
    } else {
      synchronized(this) {
        if(_quickPickMenuDao == null) {
          _quickPickMenuDao = new QuickPickMenuDao_Impl(this);
        }
        return _quickPickMenuDao;
      }
    }
  }

  /**
   * Returns the shared QuickPickPageDao, created once on first use.
   */
  @Override
  public QuickPickPageDao quickPickPageDao() {
    if (_quickPickPageDao != null) {
      return _quickPickPageDao;
    } else {
      synchronized(this) {
        if(_quickPickPageDao == null) {
          _quickPickPageDao = new QuickPickPageDao_Impl(this);
        }
        return _quickPickPageDao;
      }
    }
  }

  /**
   * Returns the shared QuickPickPageDetailsDao, created once on first use.
   */
  @Override
  public QuickPickPageDetailsDao quickPickPageDetailsDao() {
    if (_quickPickPageDetailsDao != null) {
      return _quickPickPageDetailsDao;
    } else {
      synchronized(this) {
        if(_quickPickPageDetailsDao == null) {
          _quickPickPageDetailsDao = new QuickPickPageDetailsDao_Impl(this);
        }
        return _quickPickPageDetailsDao;
      }
    }
  }

  /**
   * Returns the shared TipTransactionDao, created once on first use.
   */
  @Override
  public TipTransactionDao tipTransactionDao() {
    if (_tipTransactionDao != null) {
      return _tipTransactionDao;
    } else {
      synchronized(this) {
        if(_tipTransactionDao == null) {
          _tipTransactionDao = new TipTransactionDao_Impl(this);
        }
        return _tipTransactionDao;
      }
    }
  }

  /**
   * Returns the shared ExchangeTransactionDao, created once on first use.
   */
  @Override
  public ExchangeTransactionDao exchangeTransactionDao() {
    if (_exchangeTransactionDao != null) {
      return _exchangeTransactionDao;
    } else {
      synchronized(this) {
        if(_exchangeTransactionDao == null) {
          _exchangeTransactionDao = new ExchangeTransactionDao_Impl(this);
        }
        return _exchangeTransactionDao;
      }
    }
  }

  /**
   * Returns the shared PosTxnSignatureDao, created once on first use.
   */
  @Override
  public PosTxnSignatureDao posTxnSignatureDao() {
    if (_posTxnSignatureDao != null) {
      return _posTxnSignatureDao;
    } else {
      synchronized(this) {
        if(_posTxnSignatureDao == null) {
          _posTxnSignatureDao = new PosTxnSignatureDao_Impl(this);
        }
        return _posTxnSignatureDao;
      }
    }
  }

  /**
   * Returns the shared ModifiersDao, created once on first use.
   */
  @Override
  public ModifiersDao modifiersDao() {
    if (_modifiersDao != null) {
      return _modifiersDao;
    } else {
      synchronized(this) {
        if(_modifiersDao == null) {
          _modifiersDao = new ModifiersDao_Impl(this);
        }
        return _modifiersDao;
      }
    }
  }

  /**
   * Returns the shared PosTxnModifiersDao, created once on first use.
   */
  @Override
  public PosTxnModifiersDao posTxnModifiersDao() {
    if (_posTxnModifiersDao != null) {
      return _posTxnModifiersDao;
    } else {
      synchronized(this) {
        if(_posTxnModifiersDao == null) {
          _posTxnModifiersDao = new PosTxnModifiersDao_Impl(this);
        }
        return _posTxnModifiersDao;
      }
    }
  }

  /**
   * Returns the shared CashSummaryReportDao, created once on first use.
   */
  @Override
  public CashSummaryReportDao cashSummaryReportDao() {
    if (_cashSummaryReportDao != null) {
      return _cashSummaryReportDao;
    } else {
      synchronized(this) {
        if(_cashSummaryReportDao == null) {
          _cashSummaryReportDao = new CashSummaryReportDao_Impl(this);
        }
        return _cashSummaryReportDao;
      }
    }
  }

  /**
   * Returns the shared QsrTablesAssignDao, created once on first use.
   */
  @Override
  public QsrTablesAssignDao qsrTablesAssignDao() {
    if (_qsrTablesAssignDao != null) {
      return _qsrTablesAssignDao;
    } else {
      synchronized(this) {
        if(_qsrTablesAssignDao == null) {
          _qsrTablesAssignDao = new QsrTablesAssignDao_Impl(this);
        }
        return _qsrTablesAssignDao;
      }
    }
  }

  /**
   * Returns the shared LoyaltyProgramDao, created once on first use.
   */
  @Override
  public LoyaltyProgramDao loyaltyProgramDao() {
    if (_loyaltyProgramDao != null) {
      return _loyaltyProgramDao;
    } else {
      synchronized(this) {
        if(_loyaltyProgramDao == null) {
          _loyaltyProgramDao = new LoyaltyProgramDao_Impl(this);
        }
        return _loyaltyProgramDao;
      }
    }
  }

  /**
   * Returns the shared SalesPersonDao, created once on first use.
   */
  @Override
  public SalesPersonDao salesPersonDao() {
    if (_salesPersonDao != null) {
      return _salesPersonDao;
    } else {
      synchronized(this) {
        if(_salesPersonDao == null) {
          _salesPersonDao = new SalesPersonDao_Impl(this);
        }
        return _salesPersonDao;
      }
    }
  }

  /**
   * Returns the shared SignatureDao, created once on first use.
   */
  @Override
  public SignatureDao signatureDao() {
    if (_signatureDao != null) {
      return _signatureDao;
    } else {
      synchronized(this) {
        if(_signatureDao == null) {
          _signatureDao = new SignatureDao_Impl(this);
        }
        return _signatureDao;
      }
    }
  }

  /**
   * Returns the shared CashManagementDao, created once on first use.
   */
  @Override
  public CashManagementDao cashManagementDao() {
    if (_cashManagementDao != null) {
      return _cashManagementDao;
    } else {
      synchronized(this) {
        if(_cashManagementDao == null) {
          _cashManagementDao = new CashManagementDao_Impl(this);
        }
        return _cashManagementDao;
      }
    }
  }

  /**
   * Returns the shared PermissionsDao, created once on first use.
   */
  @Override
  public PermissionsDao permissionsDao() {
    if (_permissionsDao != null) {
      return _permissionsDao;
    } else {
      synchronized(this) {
        if(_permissionsDao == null) {
          _permissionsDao = new PermissionsDao_Impl(this);
        }
        return _permissionsDao;
      }
    }
  }

  /**
   * Returns the shared PaymentProcessorsDao, created once on first use.
   */
  @Override
  public PaymentProcessorsDao paymentProcessorsDao() {
    if (_paymentProcessorsDao != null) {
      return _paymentProcessorsDao;
    } else {
      synchronized(this) {
        if(_paymentProcessorsDao == null) {
          _paymentProcessorsDao = new PaymentProcessorsDao_Impl(this);
        }
        return _paymentProcessorsDao;
      }
    }
  }

  /**
   * Returns the shared CTOCategoryDao, created once on first use. The accessor name uses a
   * lowercase prefix while the backing field is _cTOCategoryDao, so renaming one does not rename
   * the other.
   */
  @Override
  public CTOCategoryDao ctoCategoryDao() {
    if (_cTOCategoryDao != null) {
      return _cTOCategoryDao;
    } else {
      synchronized(this) {
        if(_cTOCategoryDao == null) {
          _cTOCategoryDao = new CTOCategoryDao_Impl(this);
        }
        return _cTOCategoryDao;
      }
    }
  }

  /**
   * Returns the shared ExtendedItemInfoDao, created once on first use.
   */
  @Override
  public ExtendedItemInfoDao extendedItemInfoDao() {
    if (_extendedItemInfoDao != null) {
      return _extendedItemInfoDao;
    } else {
      synchronized(this) {
        if(_extendedItemInfoDao == null) {
          _extendedItemInfoDao = new ExtendedItemInfoDao_Impl(this);
        }
        return _extendedItemInfoDao;
      }
    }
  }

  /**
   * Returns the shared PosPaymentsDao, created once on first use.
   */
  @Override
  public PosPaymentsDao posPaymentsDao() {
    if (_posPaymentsDao != null) {
      return _posPaymentsDao;
    } else {
      synchronized(this) {
        if(_posPaymentsDao == null) {
          _posPaymentsDao = new PosPaymentsDao_Impl(this);
        }
        return _posPaymentsDao;
      }
    }
  }

  /**
   * Returns the shared InvoiceDao, created once on first use.
   */
  @Override
  public InvoiceDao invoiceDao() {
    if (_invoiceDao != null) {
      return _invoiceDao;
    } else {
      synchronized(this) {
        if(_invoiceDao == null) {
          _invoiceDao = new InvoiceDao_Impl(this);
        }
        return _invoiceDao;
      }
    }
  }

  /**
   * Returns the shared EnvHostDao, created once on first use.
   */
  @Override
  public EnvHostDao envHostDao() {
    if (_envHostDao != null) {
      return _envHostDao;
    } else {
      synchronized(this) {
        if(_envHostDao == null) {
          _envHostDao = new EnvHostDao_Impl(this);
        }
        return _envHostDao;
      }
    }
  }

  /**
   * Returns the shared CommonDao, created once on first use.
   */
  @Override
  public CommonDao commonDao() {
    if (_commonDao != null) {
      return _commonDao;
    } else {
      synchronized(this) {
        if(_commonDao == null) {
          _commonDao = new CommonDao_Impl(this);
        }
        return _commonDao;
      }
    }
  }

  /**
   * Returns the shared MapPriceBookItemsDao, created once on first use.
   */
  @Override
  public MapPriceBookItemsDao mapPriceBookItemsDao() {
    if (_mapPriceBookItemsDao != null) {
      return _mapPriceBookItemsDao;
    } else {
      synchronized(this) {
        if(_mapPriceBookItemsDao == null) {
          _mapPriceBookItemsDao = new MapPriceBookItemsDao_Impl(this);
        }
        return _mapPriceBookItemsDao;
      }
    }
  }

  /**
   * Returns the shared CollectionDao, created once on first use.
   */
  @Override
  public CollectionDao collectionDao() {
    if (_collectionDao != null) {
      return _collectionDao;
    } else {
      synchronized(this) {
        if(_collectionDao == null) {
          _collectionDao = new CollectionDao_Impl(this);
        }
        return _collectionDao;
      }
    }
  }

  /**
   * Returns the shared SubCollectionDao, created once on first use.
   */
  @Override
  public SubCollectionDao subCollectionDao() {
    if (_subCollectionDao != null) {
      return _subCollectionDao;
    } else {
      synchronized(this) {
        if(_subCollectionDao == null) {
          _subCollectionDao = new SubCollectionDao_Impl(this);
        }
        return _subCollectionDao;
      }
    }
  }
}
