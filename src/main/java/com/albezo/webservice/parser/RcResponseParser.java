/*
 * Maps the legacy services' table answers onto entities and models. Every parser reads its table
 * through two helpers. firstRow picks the single row of a one-row answer. cell returns "" for a
 * missing or short row and otherwise passes the value through Util.validateNull, so a truncated
 * answer leaves fields empty instead of throwing an index error. Number columns then go through
 * Util.parseInt, parseLong or getDouble. Only the account-registration parser and the customer
 * parser write to the database; the others only build objects for their callers.
 */
package com.albezo.webservice.parser;

import com.albezo.webservice.db.controller.ControllerCustomer;
import com.albezo.webservice.db.controller.ControllerMerchant;
import com.albezo.webservice.db.entity.CustomerEntity;
import com.albezo.webservice.db.entity.GatewayProtocolEntity;
import com.albezo.webservice.db.entity.MerchantEntity;
import com.albezo.webservice.db.entity.PosConfigurationEntity;
import com.albezo.webservice.db.entity.TipTransactionEntity;
import com.albezo.webservice.model.object.MasterItem;
import com.albezo.webservice.model.request.EmpLoginRequest;
import com.albezo.webservice.model.response.AccountRegisterResponse;
import com.albezo.webservice.model.response.CustomersResponse;
import com.albezo.webservice.model.response.LoggedInEmp;
import com.albezo.webservice.model.response.api.AccountRegApiResponse;
import com.albezo.webservice.model.response.api.EmpLoginApiResponse;
import com.albezo.webservice.model.response.api.GetCustomersApiResponse;
import com.albezo.webservice.model.response.api.MasterItemSearchResponse;
import com.albezo.webservice.model.response.api.PosConfigurationResponse;
import com.albezo.webservice.model.response.api.TipPaymentApiResponse;
import com.albezo.webservice.util.Util;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Turns the legacy services' table answers (rows of strings, read by column position) into the
 * app's objects; the data sync, location and platform parsers come from its parents.
 */
public class RcResponseParser extends RcDataSyncParser {

    /** The cell of a row, "" where the row is shorter. */
    private static String cell(List<String> row, int index) {
        // Either guard gives "": a null row, as firstRow returns for an empty table, or an index
        // past the end, such as index 16 on a row of 15 cells.
        return row != null && index < row.size() ? Util.validateNull(row.get(index)) : "";
    }

    /**
     * Returns null rather than an empty list for a missing or empty table; cell accepts that null,
     * so callers read columns without checking.
     */
    private static List<String> firstRow(List<List<String>> table) {
        return table != null && table.size() > 0 ? table.get(0) : null;
    }

    /**
     * The registered merchant from Merchant [[MerchantID, MerchantName, Address1, Address2, Street,
     * City, State, Country, Phone, Mobile, Email, Status, VenueCount, StoreCount, RegisterCount,
     * StoreId, VenueId]] with the register's name and type and the licence key; the merchant and
     * the gateway protocols [[WhitelistID, PaymentGateway, GatewayUrl, GatewayProtocol]] are stored.
     */
    public static AccountRegisterResponse parseAccountRegApiResponse(long registerId, AccountRegApiResponse apiResponse) {
        // apiResponse must not be null, since its getters are called without a check.
        AccountRegisterResponse response = new AccountRegisterResponse();
        // Only the first merchant row is read; any further rows are ignored.
        List<String> row = firstRow(apiResponse.getMerchant());
        MerchantEntity merchant = new MerchantEntity();
        merchant.setMerchantID(Util.parseLong(cell(row, 0)));
        merchant.setMerchantName(cell(row, 1));
        merchant.setAddress1(cell(row, 2));
        merchant.setAddress2(cell(row, 3));
        merchant.setStreet(cell(row, 4));
        merchant.setCity(cell(row, 5));
        merchant.setState(cell(row, 6));
        merchant.setCountry(cell(row, 7));
        merchant.setPhoneNumber(cell(row, 8));
        merchant.setMobileNumber(cell(row, 9));
        merchant.setEmail(cell(row, 10));
        merchant.setStatus(cell(row, 11));
        merchant.setVenueCount(Util.parseInt(cell(row, 12)));
        merchant.setStoreCount(Util.parseInt(cell(row, 13)));
        merchant.setRegisterCount(Util.parseLong(cell(row, 14)));
        merchant.setStoreId(Util.parseInt(cell(row, 15)));
        merchant.setVenueId(Util.parseInt(cell(row, 16)));
        // The register id comes from the caller, not from the answer.
        merchant.setRegisterId(registerId);
        // Each of these four values is a one-column table whose first cell holds the value.
        merchant.setRegisterName(cell(firstRow(apiResponse.getRegisterName()), 0));
        merchant.setRegisterType(cell(firstRow(apiResponse.getRegisterType()), 0));
        merchant.setStoreLogo(cell(firstRow(apiResponse.getStoreLogo()), 0));
        merchant.setLicenseAuthKey(cell(firstRow(apiResponse.getLicenseAuthKey()), 0));
        // The merchant is stored even when the Merchant table was missing; every field then holds
        // what the setters and parsers make of empty cells.
        ControllerMerchant.getInstance().insertMerchant(merchant);

        // Every protocol row becomes an entity, and the list goes to the controller even when it
        // is empty.
        List<GatewayProtocolEntity> protocols = new ArrayList<>();
        if (apiResponse.getGatewayProtocol() != null) {
            for (List<String> obj : apiResponse.getGatewayProtocol()) {
                GatewayProtocolEntity protocol = new GatewayProtocolEntity();
                protocol.setWhitelistID(Util.parseInt(cell(obj, 0)));
                protocol.setPaymentGateway(cell(obj, 1));
                protocol.setGatewayUrl(cell(obj, 2));
                protocol.setGatewayProtocol(cell(obj, 3));
                protocols.add(protocol);
            }
        }
        ControllerMerchant.getInstance().insertGatewayProtocolList(protocols);
        response.setMerchant(merchant);
        return response;
    }

    /**
     * The signed-in employee from Employee [[EmployeeID, UserID, UserName, FirstName, LastName,
     * RoleID, Role, StoreID]], with the password or PIN that signed in.
     */
    public static LoggedInEmp parseEmpLoginApiResponse(EmpLoginRequest request, EmpLoginApiResponse apiResponse) {
        // Only the first Employee row counts; StoreID, column 7, is not read.
        List<String> row = firstRow(apiResponse.getEmployee());
        LoggedInEmp emp = new LoggedInEmp();
        emp.setEmpId(Util.parseInt(cell(row, 0)));
        emp.setUserId(Util.parseInt(cell(row, 1)));
        // An empty UserName column falls back to the username typed at sign-in.
        emp.setUsername(Util.isEmpty(cell(row, 2)) ? request.getUsername() : cell(row, 2));
        // The first and last names are joined with one space and trimmed, so an empty last name
        // leaves no trailing space and two empty names give "".
        emp.setEmpName((cell(row, 3) + " " + cell(row, 4)).trim());
        emp.setRoleId(Util.parseInt(cell(row, 5)));
        emp.setRoleType(cell(row, 6));
        // The credentials come from the request, not from the answer, so the employee object keeps
        // exactly what was typed.
        emp.setPassword(request.getPassword());
        emp.setEmpPin(request.getEmpPin());
        return emp;
    }

    /**
     * The customers of Customer rows [[CustomerID, CustomerNumber, FirstName, LastName, Address,
     * City, State, Country, ZipCode, Phone, Email, DrivingLicense, Status, DateAdded, MobilePhone]]
     * (the add-customer body's columns); with save they are stored as well.
     */
    public static CustomersResponse parseCustomersApiResponse(GetCustomersApiResponse apiResponse, boolean save) {
        CustomersResponse response = new CustomersResponse();
        List<CustomerEntity> customers = new ArrayList<>();
        // A null answer or a null table yields an empty list, a count of 0 and no insert.
        if (apiResponse != null && apiResponse.getCustomer() != null) {
            for (List<String> obj : apiResponse.getCustomer()) {
                // A row that throws while being mapped is logged and skipped, and the rows around
                // it are still kept.
                try {
                    CustomerEntity customer = new CustomerEntity();
                    customer.setCustomerID(Util.parseInt(cell(obj, 0)));
                    customer.setCustomerNumber(cell(obj, 1));
                    customer.setFirstName(cell(obj, 2));
                    customer.setLastName(cell(obj, 3));
                    customer.setAddress(cell(obj, 4));
                    customer.setCity(cell(obj, 5));
                    customer.setState(cell(obj, 6));
                    customer.setCountry(cell(obj, 7));
                    customer.setZipCode(cell(obj, 8));
                    customer.setPhoneNumber(cell(obj, 9));
                    customer.setEmail(cell(obj, 10));
                    customer.setDrivingLicense(cell(obj, 11));
                    customer.setStatus(cell(obj, 12));
                    customer.setDateAdded(Util.parseLong(cell(obj, 13)));
                    customer.setMobilePhone(cell(obj, 14));
                    customers.add(customer);
                } catch (Exception e) {
                    Timber.e(e, e.getMessage());
                }
            }
        }
        // Customers are stored only when save is set and at least one row was mapped.
        if (save && customers.size() > 0) ControllerCustomer.getInstance().insertCustomerList(customers);
        response.setCustomersList(customers);
        // The count is the number of rows mapped, not the number received, so every skipped row
        // lowers it by one.
        response.setCustomersCount(customers.size());
        return response;
    }

    /**
     * The item's attributes from MasterItem [[DepartmentName, CategoryName, SubCategoryName,
     * SizeName, ColorName, SeasonName, StyleName, BrandName, VendorName, VendorCode]].
     */
    public static MasterItem parseMasterItemSearchApiResponse(MasterItemSearchResponse apiResponse) {
        // Only the first row is read; a missing table leaves every attribute set to "".
        List<String> row = firstRow(apiResponse.getMasterItem());
        MasterItem item = new MasterItem();
        item.setDepartmentName(cell(row, 0));
        item.setCategoryName(cell(row, 1));
        item.setSubCategoryName(cell(row, 2));
        item.setSizeName(cell(row, 3));
        item.setColorName(cell(row, 4));
        item.setSeasonName(cell(row, 5));
        item.setStyleName(cell(row, 6));
        item.setBrandName(cell(row, 7));
        item.setVendorName(cell(row, 8));
        item.setVendorCode(cell(row, 9));
        return item;
    }

    /**
     * The register's configurations from PosConfiguration [[VenueID, StoreID, RegisterID,
     * ConfigName, ConfigValue]]; a value of "1" also marks the configuration enabled.
     */
    public static List<PosConfigurationEntity> parsePosConfigurations(long registerId, PosConfigurationResponse apiResponse) {
        List<PosConfigurationEntity> list = new ArrayList<>();
        // A missing table returns an empty list, never null.
        if (apiResponse.getPosConfiguration() != null) {
            for (List<String> obj : apiResponse.getPosConfiguration()) {
                PosConfigurationEntity entity = new PosConfigurationEntity();
                entity.setVenueId(Util.parseInt(cell(obj, 0)));
                entity.setStoreId(Util.parseInt(cell(obj, 1)));
                // An empty RegisterID cell falls back to the caller's registerId, narrowed to an
                // int by the cast.
                entity.setRegisterId(Util.isEmpty(cell(obj, 2)) ? (int) registerId : Util.parseInt(cell(obj, 2)));
                entity.setConfigName(cell(obj, 3));
                entity.setConfigValue(cell(obj, 4));
                // Enabled only when the cell equals "1" exactly; ConfigValue keeps the text either
                // way.
                entity.setConfigEnabled("1".equals(cell(obj, 4)));
                list.add(entity);
            }
        }
        return list;
    }

    /** The tip from TipPayment [[TipID, TransactionNumber, TransactionDate, TipAmount]]. */
    public static TipTransactionEntity parseTipTransaction(TipPaymentApiResponse apiResponse) {
        // Only the first tip row is read; a missing table gives a tip built from empty cells.
        List<String> row = firstRow(apiResponse.getTipPayment());
        TipTransactionEntity entity = new TipTransactionEntity();
        entity.setTipID(Util.parseInt(cell(row, 0)));
        entity.setTransactionNumber(cell(row, 1));
        entity.setTransactionDate(cell(row, 2));
        // TipAmount is the only column here read through Util.getDouble instead of an integer
        // parser.
        entity.setTipAmount(Util.getDouble(cell(row, 3)));
        return entity;
    }
}
