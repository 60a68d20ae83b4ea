/*
 * Holds one process-wide instance of each repository, each created on first access through
 * Kotlin's lazy delegate and then reused. Most entries are built from the same three modules,
 * NetworkModule, StorageModule and ResourceModule, plus the shared environmentRepository, so every
 * repository that takes it receives the same EnvironmentRepository object. Each lazy block runs
 * only when its property is first read, so the order of declarations inside the object does not
 * matter: reading userRepository before anything else also builds environmentRepository at that
 * moment. The default lazy mode synchronizes the first build, so two threads reading the same
 * property get one instance.
 */
package com.albezo.module

import com.albezo.clover.semi_integration.CloverSdkRepository
import com.albezo.clover.semi_integration.CloverSdkRepositoryImpl
import com.albezo.domain.repository.BusinessRepository
import com.albezo.domain.repository.CdsRepository
import com.albezo.domain.repository.CloverRepository
import com.albezo.domain.repository.CollectionRepository
import com.albezo.domain.repository.CommonRepository
import com.albezo.domain.repository.ConfigurationRepository
import com.albezo.domain.repository.CustomerRepository
import com.albezo.domain.repository.EmployeeRepository
import com.albezo.domain.repository.EntertainmentRepository
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.domain.repository.FeeRepository
import com.albezo.domain.repository.FeedbackRepository
import com.albezo.domain.repository.FileUploadRepository
import com.albezo.domain.repository.GiftRepository
import com.albezo.domain.repository.InvoiceRepository
import com.albezo.domain.repository.LayoutRepository
import com.albezo.domain.repository.MessageTextReceiptRepository
import com.albezo.domain.repository.PaymentSetupRepository
import com.albezo.domain.repository.PriceBookRepositoryImpl
import com.albezo.domain.repository.PromotionRepository
import com.albezo.domain.repository.RegisterRepository
import com.albezo.domain.repository.TableGroupRepository
import com.albezo.domain.repository.TableRepository
import com.albezo.domain.repository.WalletIntegrationRepository
import com.albezo.domain.repository.catalog.CatalogRepository
import com.albezo.repository.BusinessRepositoryImpl
import com.albezo.repository.CartRepository
import com.albezo.repository.CdsRepositoryImpl
import com.albezo.repository.CloverRepositoryImpl
import com.albezo.repository.ClutchRepositoryImpl
import com.albezo.repository.CollectionRepositoryImpl
import com.albezo.repository.CommonRepositoryImpl
import com.albezo.repository.ConfigurationRepositoryImpl
import com.albezo.repository.CustomerRepositoryImpl
import com.albezo.repository.EmployeeRepositoryImpl
import com.albezo.repository.EntertainmentRepositoryImpl
import com.albezo.repository.EnvironmentRepositoryImpl
import com.albezo.repository.FeeRepositoryImpl
import com.albezo.repository.FeedbackRepositoryImpl
import com.albezo.repository.FileUploadRepositoryImpl
import com.albezo.repository.GiftRepositoryImpl
import com.albezo.repository.GivexRepositoryImpl
import com.albezo.repository.InvoiceRepositoryImpl
import com.albezo.repository.ItemAttributesRepository
import com.albezo.repository.ItemRepository
import com.albezo.repository.LayoutRepositoryImpl
import com.albezo.repository.LoyaltyRepository
import com.albezo.repository.MerchantRepository
import com.albezo.repository.MessageTextReceiptRepositoryImpl
import com.albezo.repository.NotificationRepository
import com.albezo.repository.OrderRepository
import com.albezo.repository.OrderRepositoryImpl
import com.albezo.repository.PaymentSetupRepositoryImpl
import com.albezo.repository.PermissionRepository
import com.albezo.repository.PromotionRepositoryImpl
import com.albezo.repository.QuickPickRepository
import com.albezo.repository.RegisterRepositoryImpl
import com.albezo.repository.SyncDataStatusRepositoryImpl
import com.albezo.repository.TableGroupRepositoryImpl
import com.albezo.repository.TableRepositoryImpl
import com.albezo.repository.TaxRepository
import com.albezo.repository.UserRepository
import com.albezo.repository.WalletIntegrationRepositoryImpl
import com.albezo.repository.catalog.CatalogRepositoryImpl
import com.albezo.zebra.scanner.data.repository.ZebraScannerRepositoryImpl

/**
 * As a Kotlin object this is a single instance for the process, and each lazy property keeps its
 * built repository for as long as the object lives; nothing in this object resets or replaces an
 * entry once it has been created.
 */
object RepositoryModule  {


    // Merchant
    val userRepository: UserRepository by lazy {
        // Arguments are passed positionally, and environmentRepository is read through its own
        // lazy getter, so building this repository first builds the environment repository if it
        // does not exist yet.
        UserRepository(
            NetworkModule,
            StorageModule,
            ResourceModule,
            environmentRepository
        )
    }

    /**
     * Built from the same four arguments as userRepository but as a separate instance, so the two
     * share only the modules and the environment repository passed into them.
     */
    val merchantRepository: MerchantRepository by lazy {
        MerchantRepository(
            NetworkModule,
            StorageModule,
            ResourceModule,
            environmentRepository
        )
    }

    // Orders

    val orderRepositoryKDS: OrderRepository by lazy {
        // This is the concrete class from com.albezo.repository, not the domain interface
        // that orderRepository is typed as.
        OrderRepository(
            NetworkModule,
            StorageModule,
            ResourceModule,
            environmentRepository
        )
    }

    /**
     * The fully qualified type is needed because the simple name OrderRepository is already
     * imported from com.albezo.repository for orderRepositoryKDS above. These are two
     * separate types with two separate instances, so data held in one is not seen through the
     * other.
     */
    val orderRepository: com.albezo.domain.repository.OrderRepository by lazy {
        // Callers see only the domain interface, so the implementation can be swapped by changing
        // this one constructor call, as long as the new class still implements
        // com.albezo.domain.repository.OrderRepository.
        OrderRepositoryImpl(
            NetworkModule,
            StorageModule,
            ResourceModule,
            environmentRepository
        )
    }

    /**
     * Typed and built as the concrete CartRepository class rather than an interface, so callers
     * depend on that class directly.
     */
    val cartRepository: CartRepository by lazy {
        CartRepository(
            NetworkModule,
            StorageModule,
            ResourceModule,
            environmentRepository
        )
    }

    val notificationRepository: NotificationRepository by lazy {
        NotificationRepository(NetworkModule, StorageModule, ResourceModule, environmentRepository)
    }

    /**
     * Like notificationRepository above, the declared type and the constructed class are the same
     * concrete class.
     */
    val permissionRepository: PermissionRepository by lazy {
        PermissionRepository(NetworkModule, StorageModule, ResourceModule, environmentRepository)
    }

    val itemRepository: ItemRepository by lazy {
        ItemRepository(NetworkModule, StorageModule, ResourceModule, environmentRepository)
    }

    /**
     * A separate instance from itemRepository even though it takes identical arguments, so state
     * held inside one is not visible through the other.
     */
    val itemAttributesRepository: ItemAttributesRepository by lazy {
        ItemAttributesRepository(NetworkModule, StorageModule, ResourceModule, environmentRepository)
    }

    /**
     * Unlike its neighbours, this entry takes no environmentRepository, so reading it does not
     * trigger creation of the environment repository.
     */
    val taxRepository: TaxRepository by lazy {
        TaxRepository(NetworkModule, StorageModule, ResourceModule)
    }

    /**
     * Declared as the PromotionRepository interface while the instance is PromotionRepositoryImpl;
     * the same interface-plus-Impl pairing is used for the invoice, fee, customer, layout, table,
     * business, table group, employee and register entries below.
     */
    val promotionRepository: PromotionRepository by lazy {
        PromotionRepositoryImpl(NetworkModule, StorageModule, ResourceModule, environmentRepository)
    }

    val invoiceRepository: InvoiceRepository by lazy {
        InvoiceRepositoryImpl(NetworkModule, StorageModule, ResourceModule, environmentRepository)
    }

    val feeRepository: FeeRepository by lazy {
        FeeRepositoryImpl(NetworkModule, StorageModule, ResourceModule, environmentRepository)
    }

    val customerRepository: CustomerRepository by lazy {
        CustomerRepositoryImpl(NetworkModule, StorageModule, ResourceModule, environmentRepository)
    }

    /**
     * A concrete class with no Impl suffix, so the property type and the constructed class are one
     * and the same.
     */
    val loyaltyRepository: LoyaltyRepository by lazy {
        LoyaltyRepository(NetworkModule, StorageModule, ResourceModule, environmentRepository)
    }

    val layoutRepository: LayoutRepository by lazy {
        LayoutRepositoryImpl(NetworkModule, StorageModule, ResourceModule, environmentRepository)
    }

    val tableRepository: TableRepository by lazy {
        TableRepositoryImpl(NetworkModule, StorageModule, ResourceModule, environmentRepository)
    }

    val businessRepository: BusinessRepository by lazy {
        BusinessRepositoryImpl(NetworkModule, StorageModule, ResourceModule, environmentRepository)
    }

    val tableGroupRepository: TableGroupRepository by lazy {
        TableGroupRepositoryImpl(NetworkModule, StorageModule, ResourceModule, environmentRepository)
    }

    val employeeRepository: EmployeeRepository by lazy {
        EmployeeRepositoryImpl(NetworkModule, StorageModule, ResourceModule, environmentRepository)
    }

    val registerRepository: RegisterRepository by lazy {
        RegisterRepositoryImpl(NetworkModule, StorageModule, ResourceModule, environmentRepository)
    }

    /**
     * Also a concrete class used directly as the property type, built from the usual four
     * arguments.
     */
    val quickPickRepository: QuickPickRepository by lazy {
        QuickPickRepository(NetworkModule, StorageModule, ResourceModule, environmentRepository)
    }

    val giftRepository: GiftRepository by lazy {
        GiftRepositoryImpl(NetworkModule, StorageModule, ResourceModule, environmentRepository)
    }

    val entertainmentRepository: EntertainmentRepository by lazy {
        EntertainmentRepositoryImpl(NetworkModule, StorageModule, ResourceModule, environmentRepository)
    }

    val paymentSetupRepository: PaymentSetupRepository by lazy {
        PaymentSetupRepositoryImpl(NetworkModule, StorageModule, ResourceModule, environmentRepository)
    }

    /**
     * The dependency shared by most other entries. It is built only from the three modules and
     * reads no other lazy property, so it cannot form an initialization cycle with the
     * repositories that depend on it. Because of the lazy delegate, the single instance created
     * here is the one every other repository receives.
     */
    val environmentRepository: EnvironmentRepository by lazy {
        EnvironmentRepositoryImpl(NetworkModule, StorageModule, ResourceModule)
    }

    val feedbackRepository: FeedbackRepository by lazy {
        FeedbackRepositoryImpl(NetworkModule, StorageModule, ResourceModule, environmentRepository)
    }

    val configurationRepository: ConfigurationRepository by lazy {
        ConfigurationRepositoryImpl(NetworkModule, StorageModule, ResourceModule, environmentRepository)
    }

    /**
     * Needs only NetworkModule and ResourceModule; no storage module or environment repository is
     * passed in.
     */
    val cloverRepository: CloverRepository by lazy {
        CloverRepositoryImpl(NetworkModule, ResourceModule)
    }

    /**
     * Takes no constructor arguments, so creating it touches none of the modules.
     */
    val cloverSdkRepository: CloverSdkRepository by lazy {
        CloverSdkRepositoryImpl()
    }

    /**
     * Follows the interface-plus-Impl pattern with the usual four arguments.
     */
    val walletIntegrationRepository: WalletIntegrationRepository by lazy {
        WalletIntegrationRepositoryImpl(NetworkModule, StorageModule, ResourceModule, environmentRepository)
    }

    val fileUploadRepository: FileUploadRepository by lazy {
        FileUploadRepositoryImpl(NetworkModule, StorageModule, ResourceModule, environmentRepository)
    }

    val commonRepository: CommonRepository by lazy {
        CommonRepositoryImpl(NetworkModule, StorageModule, ResourceModule, environmentRepository)
    }

    val messageTextReceiptRepository: MessageTextReceiptRepository by lazy {
        MessageTextReceiptRepositoryImpl(NetworkModule, StorageModule, ResourceModule, environmentRepository)
    }

    val cdsRepository: CdsRepository by lazy {
        CdsRepositoryImpl(NetworkModule, StorageModule, ResourceModule, environmentRepository)
    }

    /**
     * Exposed as the concrete ClutchRepositoryImpl rather than an interface, so callers can reach
     * any public member of the implementation; it is built from NetworkModule alone.
     */
    val clutchRepository: ClutchRepositoryImpl by lazy {
        ClutchRepositoryImpl(NetworkModule)
    }

    /**
     * Same shape as clutchRepository: a concrete Impl type built only from NetworkModule.
     */
    val givexRepository: GivexRepositoryImpl by lazy {
        GivexRepositoryImpl(NetworkModule)
    }

    /**
     * The property name leaves out Status from the class name. It is built only from
     * StorageModule, so reading it does not touch the network or resource modules or the
     * environment repository.
     */
    val syncDataRepository: SyncDataStatusRepositoryImpl by lazy {
        SyncDataStatusRepositoryImpl(StorageModule)
    }

    /**
     * PriceBookRepositoryImpl is imported from the domain repository package, unlike the other
     * Impl classes, which come from com.albezo.repository. It is built from StorageModule
     * alone.
     */
    val priceBookRepository: PriceBookRepositoryImpl by lazy {
        PriceBookRepositoryImpl(StorageModule)
    }

    /**
     * Declared through the domain CollectionRepository interface and built with the usual four
     * arguments.
     */
    val collectionRepository: CollectionRepository by lazy {
        CollectionRepositoryImpl(NetworkModule, StorageModule, ResourceModule, environmentRepository)
    }

    /**
     * A concrete type with a no-argument constructor, like cloverSdkRepository, so no module is
     * passed in.
     */
    val zebraScannerRepository: ZebraScannerRepositoryImpl by lazy {
        ZebraScannerRepositoryImpl()
    }

    /**
     * CatalogRepository comes from the catalog subpackage of the domain repositories, and its
     * implementation from the matching catalog subpackage, built with the usual four arguments.
     */
    val catalogRepository: CatalogRepository by lazy {
        CatalogRepositoryImpl(NetworkModule, StorageModule, ResourceModule, environmentRepository)
    }


}
