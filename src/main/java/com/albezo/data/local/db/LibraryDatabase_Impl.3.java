package com.albezo.data.local.db;

import com.albezo.data.dao.EnvHostDao;
import com.albezo.data.dao.EnvHostDao_Impl;
import com.albezo.data.local.db.dao.AccountSettingsDao;
import com.albezo.data.local.db.dao.AccountSettingsDao_Impl;
import com.albezo.data.local.db.dao.BusinessDao;
import com.albezo.data.local.db.dao.BusinessDao_Impl;
import com.albezo.data.local.db.dao.CartDao;
import com.albezo.data.local.db.dao.CartDao_Impl;
import com.albezo.data.local.db.dao.CollectionDao;
import com.albezo.data.local.db.dao.CollectionDao_Impl;
import com.albezo.data.local.db.dao.CommonApiDao;
import com.albezo.data.local.db.dao.CommonApiDao_Impl;
import com.albezo.data.local.db.dao.CustomerDao;
import com.albezo.data.local.db.dao.CustomerDao_Impl;
import com.albezo.data.local.db.dao.DisplayOrderDao;
import com.albezo.data.local.db.dao.DisplayOrderDao_Impl;
import com.albezo.data.local.db.dao.EmployeeDao;
import com.albezo.data.local.db.dao.EmployeeDao_Impl;
import com.albezo.data.local.db.dao.EntertainmentEventDao;
import com.albezo.data.local.db.dao.EntertainmentEventDao_Impl;
import com.albezo.data.local.db.dao.ExtendedItemInfoDao;
import com.albezo.data.local.db.dao.ExtendedItemInfoDao_Impl;
import com.albezo.data.local.db.dao.ExternalConfigurationDao;
import com.albezo.data.local.db.dao.ExternalConfigurationDao_Impl;
import com.albezo.data.local.db.dao.FeeDao;
import com.albezo.data.local.db.dao.FeeDao_Impl;
import com.albezo.data.local.db.dao.FeedBKDao;
import com.albezo.data.local.db.dao.FeedBKDao_Impl;
import com.albezo.data.local.db.dao.GiftDao;
import com.albezo.data.local.db.dao.GiftDao_Impl;
import com.albezo.data.local.db.dao.InvoiceDao;
import com.albezo.data.local.db.dao.InvoiceDao_Impl;
import com.albezo.data.local.db.dao.ItemAttributesDao;
import com.albezo.data.local.db.dao.ItemAttributesDao_Impl;
import com.albezo.data.local.db.dao.LayoutDao;
import com.albezo.data.local.db.dao.LayoutDao_Impl;
import com.albezo.data.local.db.dao.LoyaltyDao;
import com.albezo.data.local.db.dao.LoyaltyDao_Impl;
import com.albezo.data.local.db.dao.NearConnectOrderDao;
import com.albezo.data.local.db.dao.NearConnectOrderDao_Impl;
import com.albezo.data.local.db.dao.OrderDao;
import com.albezo.data.local.db.dao.OrderDao_Impl;
import com.albezo.data.local.db.dao.OrderRoutingSetupDao;
import com.albezo.data.local.db.dao.OrderRoutingSetupDao_Impl;
import com.albezo.data.local.db.dao.PackageItemDao;
import com.albezo.data.local.db.dao.PackageItemDao_Impl;
import com.albezo.data.local.db.dao.PayModeDao;
import com.albezo.data.local.db.dao.PayModeDao_Impl;
import com.albezo.data.local.db.dao.PaymentDao;
import com.albezo.data.local.db.dao.PaymentDao_Impl;
import com.albezo.data.local.db.dao.PaymentRequestDao;
import com.albezo.data.local.db.dao.PaymentRequestDao_Impl;
import com.albezo.data.local.db.dao.PermissionDao;
import com.albezo.data.local.db.dao.PermissionDao_Impl;
import com.albezo.data.local.db.dao.PosConfigurationDao;
import com.albezo.data.local.db.dao.PosConfigurationDao_Impl;
import com.albezo.data.local.db.dao.PriceBookDao;
import com.albezo.data.local.db.dao.PriceBookDao_Impl;
import com.albezo.data.local.db.dao.ProductDao;
import com.albezo.data.local.db.dao.ProductDao_Impl;
import com.albezo.data.local.db.dao.PromotionDao;
import com.albezo.data.local.db.dao.PromotionDao_Impl;
import com.albezo.data.local.db.dao.QuickPickDao;
import com.albezo.data.local.db.dao.QuickPickDao_Impl;
import com.albezo.data.local.db.dao.RegisterDao;
import com.albezo.data.local.db.dao.RegisterDao_Impl;
import com.albezo.data.local.db.dao.SyncDataStatusDao;
import com.albezo.data.local.db.dao.SyncDataStatusDao_Impl;
import com.albezo.data.local.db.dao.TableDao;
import com.albezo.data.local.db.dao.TableDao_Impl;
import com.albezo.data.local.db.dao.TableGroupDao;
import com.albezo.data.local.db.dao.TableGroupDao_Impl;
import com.albezo.data.local.db.dao.TaxTypeDao;
import com.albezo.data.local.db.dao.TaxTypeDao_Impl;

/**
 * Each DAO accessor creates its implementation lazily, at most once per database instance, and
 * returns that same object on every later call. All accessors lock on this database object, so
 * creation of different DAOs is serialized, and any other code that synchronizes on the same
 * instance also contends with them.
 */
@SuppressWarnings("unchecked")
public final class LibraryDatabase_Impl extends LibraryDatabase {
  /**
   * Every DAO field is volatile because each accessor reads it outside the lock. Without volatile,
   * a thread could see a non-null reference to a DAO whose constructor writes are not yet visible
   * to it, and then use a half-built object. Removing volatile from any field breaks the
   * double-checked locking in its accessor.
   */
  private volatile AccountSettingsDao _accountSettingsDao;

  private volatile BusinessDao _businessDao;

  private volatile CartDao _cartDao;

  private volatile CollectionDao _collectionDao;

  private volatile CommonApiDao _commonApiDao;

  private volatile CustomerDao _customerDao;

  private volatile DisplayOrderDao _displayOrderDao;

  private volatile EmployeeDao _employeeDao;

  private volatile EntertainmentEventDao _entertainmentEventDao;

  private volatile EnvHostDao _envHostDao;

  private volatile ExtendedItemInfoDao _extendedItemInfoDao;

  private volatile ExternalConfigurationDao _externalConfigurationDao;

  private volatile FeeDao _feeDao;

  private volatile FeedBKDao _feedBKDao;

  private volatile GiftDao _giftDao;

  private volatile InvoiceDao _invoiceDao;

  private volatile ItemAttributesDao _itemAttributesDao;

  private volatile LayoutDao _layoutDao;

  private volatile LoyaltyDao _loyaltyDao;

  private volatile NearConnectOrderDao _nearConnectOrderDao;

  private volatile OrderDao _orderDao;

  private volatile OrderRoutingSetupDao _orderRoutingSetupDao;

  private volatile PackageItemDao _packageItemDao;

  private volatile PayModeDao _payModeDao;

  private volatile PaymentDao _paymentDao;

  private volatile PaymentRequestDao _paymentRequestDao;

  private volatile PermissionDao _permissionDao;

  private volatile PosConfigurationDao _posConfigurationDao;

  private volatile PriceBookDao _priceBookDao;

  private volatile ProductDao _productDao;

  private volatile PromotionDao _promotionDao;

  private volatile QuickPickDao _quickPickDao;

  private volatile RegisterDao _registerDao;

  private volatile SyncDataStatusDao _syncDataStatusDao;

  private volatile TableDao _tableDao;

  private volatile TableGroupDao _tableGroupDao;

  private volatile TaxTypeDao _taxTypeDao;

  /**
   * This first unlocked read is the fast path. Once the field is set, callers return it without
   * taking the monitor. The field never goes back to null in this class, so a non-null value read
   * here is final.
   */
  @Override
  public DisplayOrderDao displayOrderDao() {
    if (_displayOrderDao != null) {
      return _displayOrderDao;
    } else {
      // The lock is taken only while the field is still null. Two threads can both reach this
      // point on the first call; the second one to enter waits here.
      synchronized(this) {
        // The null check is repeated inside the lock because another thread may have created the
        // DAO while this one waited. Without it, two implementations could be built and the first
        // caller would keep a different instance from everyone else.
        if(_displayOrderDao == null) {
          // The implementation receives this database object, so it can only be created after the
          // database exists. The lock also makes construction happen once, even under concurrent
          // first calls.
          _displayOrderDao = new DisplayOrderDao_Impl(this);
        }
        // The return sits inside the synchronized block so it reads the value this thread or the
        // winning thread just wrote. It never returns null, because the field is assigned just
        // above whenever it was null.
        return _displayOrderDao;
      }
    }
  }

  @Override
  public NearConnectOrderDao nearConnectOrderDao() {
    if (_nearConnectOrderDao != null) {
      return _nearConnectOrderDao;
    } else {
      synchronized(this) {
        if(_nearConnectOrderDao == null) {
          _nearConnectOrderDao = new NearConnectOrderDao_Impl(this);
        }
        return _nearConnectOrderDao;
      }
    }
  }

  @Override
  public OrderRoutingSetupDao orderRoutingSetupDao() {
    if (_orderRoutingSetupDao != null) {
      return _orderRoutingSetupDao;
    } else {
      synchronized(this) {
        if(_orderRoutingSetupDao == null) {
          _orderRoutingSetupDao = new OrderRoutingSetupDao_Impl(this);
        }
        return _orderRoutingSetupDao;
      }
    }
  }

  @Override
  public PermissionDao permissionDao() {
    if (_permissionDao != null) {
      return _permissionDao;
    } else {
      synchronized(this) {
        if(_permissionDao == null) {
          _permissionDao = new PermissionDao_Impl(this);
        }
        return _permissionDao;
      }
    }
  }

  /**
   * The accessor name differs from the field name, but it must keep matching the abstract method
   * it overrides in LibraryDatabase. Renaming it here alone will not compile. The pattern is the
   * same as above: one ExtendedItemInfoDao_Impl per database instance.
   */
  @Override
  public ExtendedItemInfoDao extendedItemDao() {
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

  /**
   * This overrides the abstract method named itemAttributes, so the name must stay in step with
   * LibraryDatabase. It caches one ItemAttributesDao_Impl using the same double-checked locking.
   */
  @Override
  public ItemAttributesDao itemAttributes() {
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
  public PromotionDao promotionDao() {
    if (_promotionDao != null) {
      return _promotionDao;
    } else {
      synchronized(this) {
        if(_promotionDao == null) {
          _promotionDao = new PromotionDao_Impl(this);
        }
        return _promotionDao;
      }
    }
  }

  @Override
  public FeeDao feeDao() {
    if (_feeDao != null) {
      return _feeDao;
    } else {
      synchronized(this) {
        if(_feeDao == null) {
          _feeDao = new FeeDao_Impl(this);
        }
        return _feeDao;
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
  public LoyaltyDao loyaltyDao() {
    if (_loyaltyDao != null) {
      return _loyaltyDao;
    } else {
      synchronized(this) {
        if(_loyaltyDao == null) {
          _loyaltyDao = new LoyaltyDao_Impl(this);
        }
        return _loyaltyDao;
      }
    }
  }

  @Override
  public BusinessDao businessDao() {
    if (_businessDao != null) {
      return _businessDao;
    } else {
      synchronized(this) {
        if(_businessDao == null) {
          _businessDao = new BusinessDao_Impl(this);
        }
        return _businessDao;
      }
    }
  }

  @Override
  public QuickPickDao quickPickDao() {
    if (_quickPickDao != null) {
      return _quickPickDao;
    } else {
      synchronized(this) {
        if(_quickPickDao == null) {
          _quickPickDao = new QuickPickDao_Impl(this);
        }
        return _quickPickDao;
      }
    }
  }

  @Override
  public LayoutDao layoutDao() {
    if (_layoutDao != null) {
      return _layoutDao;
    } else {
      synchronized(this) {
        if(_layoutDao == null) {
          _layoutDao = new LayoutDao_Impl(this);
        }
        return _layoutDao;
      }
    }
  }

  @Override
  public TableDao tableDao() {
    if (_tableDao != null) {
      return _tableDao;
    } else {
      synchronized(this) {
        if(_tableDao == null) {
          _tableDao = new TableDao_Impl(this);
        }
        return _tableDao;
      }
    }
  }

  @Override
  public TableGroupDao tableGroupDao() {
    if (_tableGroupDao != null) {
      return _tableGroupDao;
    } else {
      synchronized(this) {
        if(_tableGroupDao == null) {
          _tableGroupDao = new TableGroupDao_Impl(this);
        }
        return _tableGroupDao;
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
  public RegisterDao registerDao() {
    if (_registerDao != null) {
      return _registerDao;
    } else {
      synchronized(this) {
        if(_registerDao == null) {
          _registerDao = new RegisterDao_Impl(this);
        }
        return _registerDao;
      }
    }
  }

  /**
   * The method is named eventDao while the field and type use EntertainmentEventDao. Callers
   * depend on the overridden name, so changing it requires the same change in LibraryDatabase.
   */
  @Override
  public EntertainmentEventDao eventDao() {
    if (_entertainmentEventDao != null) {
      return _entertainmentEventDao;
    } else {
      synchronized(this) {
        if(_entertainmentEventDao == null) {
          _entertainmentEventDao = new EntertainmentEventDao_Impl(this);
        }
        return _entertainmentEventDao;
      }
    }
  }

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
   * The accessor name accountSettingDao is singular while the type is AccountSettingsDao. It must
   * match the parent declaration exactly, or the override will not compile.
   */
  @Override
  public AccountSettingsDao accountSettingDao() {
    if (_accountSettingsDao != null) {
      return _accountSettingsDao;
    } else {
      synchronized(this) {
        if(_accountSettingsDao == null) {
          _accountSettingsDao = new AccountSettingsDao_Impl(this);
        }
        return _accountSettingsDao;
      }
    }
  }

  @Override
  public GiftDao giftDao() {
    if (_giftDao != null) {
      return _giftDao;
    } else {
      synchronized(this) {
        if(_giftDao == null) {
          _giftDao = new GiftDao_Impl(this);
        }
        return _giftDao;
      }
    }
  }

  @Override
  public PaymentDao paymentDao() {
    if (_paymentDao != null) {
      return _paymentDao;
    } else {
      synchronized(this) {
        if(_paymentDao == null) {
          _paymentDao = new PaymentDao_Impl(this);
        }
        return _paymentDao;
      }
    }
  }

  /**
   * EnvHostDao comes from a different package than the other DAOs, but it is cached and locked the
   * same way on this database instance.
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

  @Override
  public FeedBKDao feedBKDao() {
    // The second null check under the lock is what keeps FeedBKDao_Impl to a single instance per
    // database.
    if (_feedBKDao != null) {
      return _feedBKDao;
    } else {
      synchronized(this) {
        if(_feedBKDao == null) {
          _feedBKDao = new FeedBKDao_Impl(this);
        }
        return _feedBKDao;
      }
    }
  }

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

  @Override
  public PayModeDao payModeDao() {
    if (_payModeDao != null) {
      return _payModeDao;
    } else {
      synchronized(this) {
        if(_payModeDao == null) {
          _payModeDao = new PayModeDao_Impl(this);
        }
        return _payModeDao;
      }
    }
  }

  /**
   * The method is named packagesDao but returns the single cached PackageItemDao_Impl. The name is
   * fixed by the overridden declaration.
   */
  @Override
  public PackageItemDao packagesDao() {
    if (_packageItemDao != null) {
      return _packageItemDao;
    } else {
      synchronized(this) {
        if(_packageItemDao == null) {
          _packageItemDao = new PackageItemDao_Impl(this);
        }
        return _packageItemDao;
      }
    }
  }

  @Override
  public CommonApiDao commonApiDao() {
    if (_commonApiDao != null) {
      return _commonApiDao;
    } else {
      synchronized(this) {
        if(_commonApiDao == null) {
          _commonApiDao = new CommonApiDao_Impl(this);
        }
        return _commonApiDao;
      }
    }
  }

  @Override
  public ExternalConfigurationDao externalConfigurationDao() {
    if (_externalConfigurationDao != null) {
      return _externalConfigurationDao;
    } else {
      synchronized(this) {
        if(_externalConfigurationDao == null) {
          _externalConfigurationDao = new ExternalConfigurationDao_Impl(this);
        }
        return _externalConfigurationDao;
      }
    }
  }

  @Override
  public PaymentRequestDao paymentRequestDao() {
    if (_paymentRequestDao != null) {
      return _paymentRequestDao;
    } else {
      synchronized(this) {
        if(_paymentRequestDao == null) {
          _paymentRequestDao = new PaymentRequestDao_Impl(this);
        }
        return _paymentRequestDao;
      }
    }
  }

  @Override
  public SyncDataStatusDao syncDataStatusDao() {
    if (_syncDataStatusDao != null) {
      return _syncDataStatusDao;
    } else {
      synchronized(this) {
        if(_syncDataStatusDao == null) {
          _syncDataStatusDao = new SyncDataStatusDao_Impl(this);
        }
        return _syncDataStatusDao;
      }
    }
  }

  /**
   * Repeated calls from any thread return the same CartDao_Impl once it exists, so any state held
   * inside that implementation is shared by all callers.
   */
  @Override
  public CartDao cartDao() {
    if (_cartDao != null) {
      return _cartDao;
    } else {
      synchronized(this) {
        if(_cartDao == null) {
          _cartDao = new CartDao_Impl(this);
        }
        return _cartDao;
      }
    }
  }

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

  @Override
  public PriceBookDao priceBookDao() {
    if (_priceBookDao != null) {
      return _priceBookDao;
    } else {
      synchronized(this) {
        if(_priceBookDao == null) {
          _priceBookDao = new PriceBookDao_Impl(this);
        }
        return _priceBookDao;
      }
    }
  }

  /**
   * The same lazy, once-only creation applies to OrderDao_Impl. A new instance appears only when a
   * new LibraryDatabase_Impl is created, never on later calls to this method.
   */
  @Override
  public OrderDao orderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }
}
