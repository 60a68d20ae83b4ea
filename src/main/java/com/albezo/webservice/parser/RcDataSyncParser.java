/*
 * Turns the positional string rows of a sync response into entity objects and, while doing so,
 * hands each batch to ControllerDataSync or ControllerItemAttributes and stores gift settings
 * through ApiPreferences. Each row arrives as a List of cells whose meaning depends only on its
 * index, so every converter reads fixed positions and maps most empty cells to 0 or an empty
 * string. parseDataSyncParser drives a full sync by calling the converters in a fixed order,
 * parseItemAttributesResponse reuses only the attribute converters, and the static location and
 * gift methods can be called on their own. Most converters catch a failing row, log it and move on
 * to the next one.
 */
package com.albezo.webservice.parser;

import com.albezo.webservice.AppController;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.controller.ControllerItemAttributes;
import com.albezo.webservice.db.entity.AccessRightsEntity;
import com.albezo.webservice.db.entity.AccessRightsUsersEntity;
import com.albezo.webservice.db.entity.BrandEntity;
import com.albezo.webservice.db.entity.CategoryEntity;
import com.albezo.webservice.db.entity.ColorEntity;
import com.albezo.webservice.db.entity.DepartmentEntity;
import com.albezo.webservice.db.entity.DiscountEntity;
import com.albezo.webservice.db.entity.EmployeeEntity;
import com.albezo.webservice.db.entity.ItemTypeEntity;
import com.albezo.webservice.db.entity.OverrideTaxTypeEntity;
import com.albezo.webservice.db.entity.QuickPickItemEntity;
import com.albezo.webservice.db.entity.QuickPickLabelEntity;
import com.albezo.webservice.db.entity.SeasonEntity;
import com.albezo.webservice.db.entity.SizeEntity;
import com.albezo.webservice.db.entity.StoreAddressEntity;
import com.albezo.webservice.db.entity.StoreEntity;
import com.albezo.webservice.db.entity.StyleEntity;
import com.albezo.webservice.db.entity.SubCategoryEntity;
import com.albezo.webservice.db.entity.TaxTypeEntity;
import com.albezo.webservice.db.entity.VendorEntity;
import com.albezo.webservice.db.entity.VenueEntity;
import com.albezo.webservice.db.entity.WarehouseEntity;
import com.albezo.webservice.model.object.LastTxnNumber;
import com.albezo.webservice.model.response.AttributesResponse;
import com.albezo.webservice.model.response.DataSyncResponse;
import com.albezo.webservice.model.response.VenueLocationResponse;
import com.albezo.webservice.model.response.api.AttributesApiResponse;
import com.albezo.webservice.model.response.api.DataSyncApiResponse;
import com.albezo.webservice.model.response.api.StoreLocationResponse;
import com.albezo.webservice.model.response.api.WarehouseLocationResponse;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.util.Util;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Declares no mutable field of its own, and each converter builds a fresh list per call, so
 * results from one response never leak into the next through this class.
 */
class RcDataSyncParser extends RcPlatformResponseParser {

    /**
     * Read only by the log call at the start of getOverrideTaxTypeList.
     */
    private static final String TAG = "RcDataSyncParser";

    /**
     * Builds the full sync result. Each getX call both returns a list for the response and, as a
     * side effect, hands data to a controller, so one call performs the whole local update. Steps
     * run in the order written. Per-row failures are caught inside the converters, but an
     * exception outside a row loop stops the method. For example, getLastTransactionNumber on a
     * one-row list throws at its second index. The inserts before it stay done, while the fee,
     * access-rights and gift steps after it never run.
     */
    public DataSyncResponse parseDataSyncParser(DataSyncApiResponse response) {
        DataSyncResponse syncResponse = new DataSyncResponse();
        // Status and fetch time are copied as received with no conversion.
        syncResponse.setStatus(response.getStatus());
        syncResponse.setFetchTime(response.getFetchTime());
        syncResponse.setStoreList(getStoreList(response.getStore()));
        syncResponse.setStoreAddressList(getStoreAddressList(response.getStoreAddress()));
        syncResponse.setEmployeeList(getEmployeeList(response.getEmployee()));
        syncResponse.setItemTypeList(getItemTypeList(response.getType()));
        syncResponse.setVendorList(getVendorList(response.getVendor()));
        syncResponse.setDepartmentList(getDepartmentList(response.getDepartment()));
        syncResponse.setCategoryList(getCategoryList(response.getCategory()));
        syncResponse.setSubCategoryList(getSubCategoryList(response.getSubCategory()));
        syncResponse.setBrandList(getBrandList(response.getBrand()));
        syncResponse.setSizeList(getSizeList(response.getSize()));
        syncResponse.setColorList(getColorList(response.getColor()));
        syncResponse.setSeasonList(getSeasonList(response.getSeason()));
        syncResponse.setStyleList(getStyleList(response.getStyle()));
        syncResponse.setTaxTypeList(getTaxTypeList(response.getTaxType()));
        syncResponse.setOverrideTaxTypeList(getOverrideTaxTypeList(response.getOverrideTaxType()));
        syncResponse.setDiscountList(getDiscountsList(response.getDiscount()));
        syncResponse.setQuickPickLabelList(getQuickPickLabelsList(response.getQuickPickDefault()));
        syncResponse.setQuickPickItemList(getQuickPickItemsList(response.getQuickPickItemList()));
        // Fee details are not converted. The same list object goes into the response here and to
        // insertFeeDetailsList three lines below.
        syncResponse.setFeeDetailsItemList(response.getFeeDetails());
        syncResponse.setLastTxnNumbers(getLastTransactionNumber(response.getLastTransactionNumber()));
        // getLastCustomerId falls back to the text "0" when the response has no customer number
        // row.
        syncResponse.setLastCustomerId(getLastCustomerId(response.getLastCustomerNumber()));
        ControllerDataSync.getInstance().insertFeeDetailsList(response.getFeeDetails());

        // Access rights and their user mappings are only handed to the controller and are not put
        // on the returned response.
        ControllerDataSync.getInstance().insertAccessRights(getAccessRights(response.getAccessRights()));
        ControllerDataSync.getInstance().insertAccessRightsUser(getAccessRightUser(response.getAccessRightsUser()));
        // Gift settings go to ApiPreferences instead of the response, so they take effect through
        // stored preferences.
        parseSTSConfiguration(response.getGift());
        return syncResponse;

    }

    /**
     * Needs at least 12 cells per row (indexes 0 to 11). A shorter row throws
     * IndexOutOfBoundsException, which the catch logs, and that row is skipped. Unlike most
     * converters here, each address is handed to insertStoreAddress one at a time inside the loop,
     * and no list insert follows. A null or empty input therefore inserts nothing and returns an
     * empty list.
     */
    private List<StoreAddressEntity> getStoreAddressList(List<List<String>> storeAddress) {
        List<StoreAddressEntity> addresses = new ArrayList<>();
        if (storeAddress != null && storeAddress.size() > 0) {
            for (List<String> obj : storeAddress) {
                try {
                    StoreAddressEntity address = new StoreAddressEntity();
                    // The store id is parsed with no emptiness check. An empty or non-numeric id
                    // makes Long.parseLong throw NumberFormatException, so the whole address row
                    // is dropped instead of getting id 0.
                    address.setStoreID(Long.parseLong(obj.get(0))); // IStoreID
                    address.setStoreName(Util.isEmpty(obj.get(1)) ? "" : obj.get(1)); // StoreName
                    address.setStreet(Util.isEmpty(obj.get(2)) ? "" : obj.get(2)); // Street
                    address.setCity(Util.isEmpty(obj.get(3)) ? "" : obj.get(3)); // City
                    address.setState(Util.isEmpty(obj.get(4)) ? "" : obj.get(4)); // State
                    address.setZipCode(Util.isEmpty(obj.get(5)) ? "" : obj.get(5)); // ZIP Code
                    address.setPhone(Util.isEmpty(obj.get(6)) ? "" : obj.get(6)); // Phone
                    address.setHours(Util.isEmpty(obj.get(7)) ? "" : obj.get(7)); // Hours
                    address.setMiloEnabled(Util.isEmpty(obj.get(8)) ? "" : obj.get(8)); // MiloEnable
                    address.setMiloStoreExists(Util.isEmpty(obj.get(9)) ? "" : obj.get(9)); // MiloStoreExists
                    address.setLatitude(Util.isEmpty(obj.get(10)) ? "" : obj.get(10)); // Latitude
                    address.setLongitude(Util.isEmpty(obj.get(11)) ? "" : obj.get(11)); // Longitude
                    addresses.add(address);
                    // The address is added to the returned list before it is inserted. If the
                    // insert throws, the catch logs it, but the address still appears in the
                    // result.
                    ControllerDataSync.getInstance().insertStoreAddress(address);
                } catch (Exception e) {
                    Timber.e(e, e.getMessage());
                }
            }
        }
        return addresses;
    }

    /**
     * Refreshes only the nine attribute lists. Each converter still hands its list to
     * ControllerItemAttributes, so calling this also updates those stored attributes. Store,
     * employee, tax, discount and quick pick data are not touched.
     */
    public AttributesResponse parseItemAttributesResponse(AttributesApiResponse response) {
        AttributesResponse attributesResponse = new AttributesResponse();
        attributesResponse.setStatus(response.getStatus());
        attributesResponse.setVendorList(getVendorList(response.getVendor()));
        attributesResponse.setDepartmentList(getDepartmentList(response.getDepartment()));
        attributesResponse.setCategoryList(getCategoryList(response.getCategory()));
        attributesResponse.setSubCategoryList(getSubCategoryList(response.getSubCategory()));
        attributesResponse.setBrandList(getBrandList(response.getBrand()));
        attributesResponse.setSizeList(getSizeList(response.getSize()));
        attributesResponse.setColorList(getColorList(response.getColor()));
        attributesResponse.setSeasonList(getSeasonList(response.getSeason()));
        attributesResponse.setStyleList(getStyleList(response.getStyle()));
        return attributesResponse;
    }

    /**
     * Reads 24 cells per row (indexes 0 to 23). A short row or an unparsable number is logged, and
     * that row is skipped. Empty numeric cells become 0 and empty text cells become "". The whole
     * list is inserted once after the loop.
     */
    private List<StoreEntity> getStoreList(List<List<String>> store) {
        List<StoreEntity> storeList = new ArrayList<>();
        if (store != null && store.size() > 0) {
            for (List<String> object : store) {
                try {
                    StoreEntity storeObj = new StoreEntity();
                    // Ids and WaiveOffRoyalty are parsed as long, but PriceBookID at index 15 is
                    // parsed as int. A price book value such as "3000000000" exceeds the int
                    // range, throws NumberFormatException, and the store row is dropped.
                    storeObj.setStoreID(Util.isEmpty(object.get(0)) ? 0 : Long.parseLong(object.get(0))); // IStoreID
                    storeObj.setStoreName(Util.isEmpty(object.get(1)) ? "" : object.get(1)); // StoreName
                    storeObj.setVenueID(Util.isEmpty(object.get(2)) ? 0 : Long.parseLong(object.get(2))); // VenueID
                    storeObj.setWaveOffRoyalty(Util.isEmpty(object.get(3)) ? 0 : Long.parseLong(object.get(3))); // WaiveOffRoyalty
                    storeObj.setHeaderLine1(Util.isEmpty(object.get(4)) ? "" : object.get(4)); // HeaderLine1
                    storeObj.setHeaderLine2(Util.isEmpty(object.get(5)) ? "" : object.get(5)); // HeaderLine2
                    storeObj.setHeaderLine3(Util.isEmpty(object.get(6)) ? "" : object.get(6)); // HeaderLine3
                    storeObj.setHeaderLine4(Util.isEmpty(object.get(7)) ? "" : object.get(7)); // HeaderLine4
                    storeObj.setHeaderLine5(Util.isEmpty(object.get(8)) ? "" : object.get(8)); // HeaderLine5
                    storeObj.setFooterLine1(Util.isEmpty(object.get(9)) ? "" : object.get(9)); // FooterLine1
                    storeObj.setFooterLine2(Util.isEmpty(object.get(10)) ? "" : object.get(10)); // FooterLine2
                    storeObj.setFooterLine3(Util.isEmpty(object.get(11)) ? "" : object.get(11)); // FooterLine3
                    storeObj.setFooterLine4(Util.isEmpty(object.get(12)) ? "" : object.get(12)); // FooterLine4
                    storeObj.setFooterLine5(Util.isEmpty(object.get(13)) ? "" : object.get(13)); // FooterLine5
                    storeObj.setLogo(Util.isEmpty(object.get(14)) ? "" : object.get(14)); // Logo
                    storeObj.setPriceBookID(Util.isEmpty(object.get(15)) ? 0 : Integer.parseInt(object.get(15))); // PriceBookID
                    storeObj.setStoreType(Util.isEmpty(object.get(16)) ? "" : object.get(16)); // StoreType
                    storeObj.setLinkedType(Util.isEmpty(object.get(17)) ? "" : object.get(17)); // LinkedType
                    storeObj.setLinkedID(Util.isEmpty(object.get(18)) ? "" : object.get(18)); // LinkedId
                    storeObj.setPromotionalMessage(Util.isEmpty(object.get(19)) ? "" : object.get(19)); // PromotionalMessage
                    storeObj.setRemotePrinterSupport(Util.isEmpty(object.get(20)) ? "" : object.get(20)); // RemotePrinterSupport
                    storeObj.setRemotePrinterIP(Util.isEmpty(object.get(21)) ? "" : object.get(21)); // RemotePrinterIP
                    storeObj.setRemotePrinterName(Util.isEmpty(object.get(22)) ? "" : object.get(22)); // RemotePrinterName
                    storeObj.setRemotePrinterPort(Util.isEmpty(object.get(23)) ? "" : object.get(23)); // RemotePrinterPort
                    storeList.add(storeObj);
                } catch (Exception e) {
                    Timber.e(e, e.getMessage());
                }
            }
        }
        // Runs even for a null or empty input, in which case insertStoreList receives an empty
        // list.
        ControllerDataSync.getInstance().insertStoreList(storeList);
        return storeList;
    }

    /**
     * Reads 11 cells per row (indexes 0 to 10). EmployeeID and UserID are parsed as long and the
     * role as int. Any parse or index failure is logged and drops that employee. The resulting
     * list, possibly empty, is inserted once after the loop.
     */
    private List<EmployeeEntity> getEmployeeList(List<List<String>> employee) {
        List<EmployeeEntity> employeeList = new ArrayList<>();
        if (employee != null && employee.size() > 0) {
            for (List<String> object : employee) {
                try {
                    EmployeeEntity employeeObj = new EmployeeEntity();
                    employeeObj.setEmployeeID(Util.isEmpty(object.get(0)) ? 0 : Long.parseLong(object.get(0))); // EmployeeID
                    employeeObj.setName(Util.isEmpty(object.get(1)) ? "" : object.get(1)); // EmployeeName
                    employeeObj.setUsername(Util.isEmpty(object.get(2)) ? "" : object.get(2)); // Username
                    employeeObj.setEncryptedPassword(Util.isEmpty(object.get(3)) ? "" : object.get(3)); // Password
                    employeeObj.setUserId(Util.isEmpty(object.get(4)) ? 0 : Long.parseLong(object.get(4))); // UserID
                    employeeObj.setUserRoll(Util.isEmpty(object.get(5)) ? 0 : Integer.parseInt(object.get(5))); // UserRole
                    employeeObj.setLeavingDate(Util.isEmpty(object.get(6)) ? "" : object.get(6)); // LeavingDate
                    employeeObj.setStatus(Util.isEmpty(object.get(7)) ? "" : object.get(7)); // Status
                    employeeObj.setEmail(Util.isEmpty(object.get(8)) ? "" : object.get(8)); // Email
                    // Boolean.parseBoolean yields true only for "true" in any letter case. Cells
                    // such as "1" or "yes" give false, and an empty cell gives false through the
                    // short-circuit without parsing.
                    employeeObj.setPinEnabled(!Util.isEmpty(object.get(9)) && Boolean.parseBoolean(object.get(9))); // isPinEnabled
                    employeeObj.setEncryptedPin(Util.isEmpty(object.get(10)) ? "" : object.get(10)); // EmployeePin
                    employeeList.add(employeeObj);
                } catch (Exception e) {
                    Timber.e(e, e.getMessage());
                }
            }
        }
        ControllerDataSync.getInstance().insertEmployeesList(employeeList);
        return employeeList;
    }

    /**
     * Two cells per row: an int id and a name. Each parsed type goes to insertItemType inside the
     * loop, and afterwards the complete list goes to insertItemTypeList, so both controller calls
     * see every successful row.
     */
    private List<ItemTypeEntity> getItemTypeList(List<List<String>> type) {
        List<ItemTypeEntity> itemTypeList = new ArrayList<>();
        if (type != null && type.size() > 0) {
            for (List<String> object : type) {
                try {
                    ItemTypeEntity itemType = new ItemTypeEntity();
                    itemType.setItemTypeId(Util.isEmpty(object.get(0)) ? 0 : Integer.parseInt(object.get(0))); // ItemTypeId
                    itemType.setItemTypeName(Util.isEmpty(object.get(1)) ? "" : object.get(1)); // ItemTypeName
                    itemTypeList.add(itemType);
                    // Runs after the type is added to the list. If this call throws, the type
                    // stays in the returned list and in the later list insert.
                    ControllerItemAttributes.getInstance().insertItemType(itemType);
                } catch (Exception e) {
                    Timber.e(e, e.getMessage());
                }
            }
        }
        // Also runs with an empty list when the input is null or empty.
        ControllerItemAttributes.getInstance().insertItemTypeList(itemTypeList);
        return itemTypeList;
    }

    /**
     * Three cells per row: int id, code and name. Like item types, each vendor is inserted singly
     * during the loop and then again as part of the whole list after it.
     */
    private List<VendorEntity> getVendorList(List<List<String>> vendor) {
        List<VendorEntity> vendorList = new ArrayList<>();
        if (vendor != null && vendor.size() > 0) {
            for (List<String> object : vendor) {
                try {
                    VendorEntity vendorObj = new VendorEntity();
                    vendorObj.setVendorID(Util.isEmpty(object.get(0)) ? 0 : Integer.parseInt(object.get(0))); // VendorID
                    vendorObj.setVendorCode(Util.isEmpty(object.get(1)) ? "" : object.get(1)); // VendorCode
                    vendorObj.setVendorName(Util.isEmpty(object.get(2)) ? "" : object.get(2)); // VendorName
                    vendorList.add(vendorObj);
                    ControllerItemAttributes.getInstance().insertVendor(vendorObj);
                } catch (Exception e) {
                    Timber.e(e, e.getMessage());
                }
            }
        }
        ControllerItemAttributes.getInstance().insertVendorList(vendorList);
        return vendorList;
    }

    /**
     * Three cells per row. The third holds the serialization level, which defaults to 0 when
     * empty. The list is inserted once after the loop, even when it is empty.
     */
    private List<DepartmentEntity> getDepartmentList(List<List<String>> department) {
        List<DepartmentEntity> departmentList = new ArrayList<>();
        if (department != null && department.size() > 0) {
            for (List<String> object : department) {
                try {
                    DepartmentEntity deptObj = new DepartmentEntity();
                    deptObj.setDepartmentId(Util.isEmpty(object.get(0)) ? 0 : Integer.parseInt(object.get(0))); // DepartmentID
                    deptObj.setDepartmentName(Util.isEmpty(object.get(1)) ? "" : object.get(1)); // DepartmentName
                    // A non-numeric level such as "high" throws NumberFormatException, and the
                    // whole department row is skipped rather than kept with level 0.
                    deptObj.setSerializationLevel(Util.isEmpty(object.get(2)) ? 0 : Integer.parseInt(object.get(2))); // Serialization Level
                    departmentList.add(deptObj);
                } catch (Exception e) {
                    Timber.e(e, e.getMessage());
                }
            }
        }
        ControllerItemAttributes.getInstance().insertDepartmentList(departmentList);
        return departmentList;
    }

    /**
     * Same three-cell layout as departments: int id, name and serialization level. Failed rows are
     * logged and left out before the single list insert.
     */
    private List<CategoryEntity> getCategoryList(List<List<String>> category) {
        List<CategoryEntity> categoryList = new ArrayList<>();
        if (category != null && category.size() > 0) {
            for (List<String> object : category) {
                try {
                    CategoryEntity catObj = new CategoryEntity();
                    catObj.setCategoryId(Util.isEmpty(object.get(0)) ? 0 : Integer.parseInt(object.get(0))); // CategoryID
                    catObj.setCategoryName(Util.isEmpty(object.get(1)) ? "" : object.get(1)); // CategoryName
                    catObj.setSerializationLevel(Util.isEmpty(object.get(2)) ? 0 : Integer.parseInt(object.get(2))); // Serialization Level
                    categoryList.add(catObj);
                } catch (Exception e) {
                    Timber.e(e, e.getMessage());
                }
            }
        }

        ControllerItemAttributes.getInstance().insertCategoryList(categoryList);
        return categoryList;
    }

    /**
     * Same three-cell layout as categories. An empty id cell gives id 0 rather than skipping the
     * row, so several such rows can share id 0.
     */
    private List<SubCategoryEntity> getSubCategoryList(List<List<String>> subCategory) {
        List<SubCategoryEntity> subCategoryList = new ArrayList<>();
        if (subCategory != null && subCategory.size() > 0) {
            for (List<String> object : subCategory) {
                try {
                    SubCategoryEntity subCatObj = new SubCategoryEntity();
                    subCatObj.setSubCategoryId(Util.isEmpty(object.get(0)) ? 0 : Integer.parseInt(object.get(0))); // subCategoryId
                    subCatObj.setSubCategoryName(Util.isEmpty(object.get(1)) ? "" : object.get(1)); // SubCategoryName
                    subCatObj.setSerializationLevel(Util.isEmpty(object.get(2)) ? 0 : Integer.parseInt(object.get(2))); // Serialization Level
                    subCategoryList.add(subCatObj);
                } catch (Exception e) {
                    Timber.e(e, e.getMessage());
                }
            }
        }
        ControllerItemAttributes.getInstance().insertSubCategoryList(subCategoryList);
        return subCategoryList;
    }

    /**
     * Brands, sizes, colors, seasons and styles all use the same two-cell layout of int id and
     * description. Each converter inserts its list once after the loop.
     */
    private List<BrandEntity> getBrandList(List<List<String>> brand) {
        List<BrandEntity> brandList = new ArrayList<>();
        if (brand != null && brand.size() > 0) {
            for (List<String> object : brand) {
                try {
                    BrandEntity brandObj = new BrandEntity();
                    brandObj.setBrandId(Util.isEmpty(object.get(0)) ? 0 : Integer.parseInt(object.get(0))); // BrandID
                    brandObj.setDescription(Util.isEmpty(object.get(1)) ? "" : object.get(1)); // Description
                    brandList.add(brandObj);
                } catch (Exception e) {
                    Timber.e(e, e.getMessage());
                }
            }
        }
        ControllerItemAttributes.getInstance().insertBrandList(brandList);
        return brandList;
    }

    /**
     * Two cells per row. A row with only an id throws IndexOutOfBoundsException at index 1 and is
     * skipped.
     */
    private List<SizeEntity> getSizeList(List<List<String>> size) {
        List<SizeEntity> sizeList = new ArrayList<>();
        if (size != null && size.size() > 0) {
            for (List<String> object : size) {
                try {
                    SizeEntity sizeObj = new SizeEntity();
                    sizeObj.setSizeId(Util.isEmpty(object.get(0)) ? 0 : Integer.parseInt(object.get(0))); // SizeID
                    sizeObj.setDescription(Util.isEmpty(object.get(1)) ? "" : object.get(1)); // Description
                    sizeList.add(sizeObj);
                } catch (Exception e) {
                    Timber.e(e, e.getMessage());
                }
            }
        }
        ControllerItemAttributes.getInstance().insertSizeList(sizeList);
        return sizeList;
    }

    /**
     * Two cells per row, handled exactly like brands and sizes, including an empty list insert for
     * a null input.
     */
    private List<ColorEntity> getColorList(List<List<String>> color) {
        List<ColorEntity> colorList = new ArrayList<>();
        if (color != null && color.size() > 0) {
            for (List<String> object : color) {
                try {
                    ColorEntity colorObj = new ColorEntity();
                    colorObj.setColorId(Util.isEmpty(object.get(0)) ? 0 : Integer.parseInt(object.get(0))); // ColorID
                    colorObj.setDescription(Util.isEmpty(object.get(1)) ? "" : object.get(1)); // Description
                    colorList.add(colorObj);
                } catch (Exception e) {
                    Timber.e(e, e.getMessage());
                }
            }
        }
        ControllerItemAttributes.getInstance().insertColorList(colorList);
        return colorList;
    }

    /**
     * Two cells per row. An id such as "1.0" is not a valid int and drops the row.
     */
    private List<SeasonEntity> getSeasonList(List<List<String>> season) {
        List<SeasonEntity> seasonList = new ArrayList<>();
        if (season != null && season.size() > 0) {
            for (List<String> object : season) {
                try {
                    SeasonEntity seasonObj = new SeasonEntity();
                    seasonObj.setSeasonId(Util.isEmpty(object.get(0)) ? 0 : Integer.parseInt(object.get(0))); // SeasonID
                    seasonObj.setDescription(Util.isEmpty(object.get(1)) ? "" : object.get(1)); // Description
                    seasonList.add(seasonObj);
                } catch (Exception e) {
                    Timber.e(e, e.getMessage());
                }
            }
        }
        ControllerItemAttributes.getInstance().insertSeasonList(seasonList);
        return seasonList;
    }

    /**
     * Last of the two-cell attribute converters. Its list also becomes the style list of
     * parseItemAttributesResponse.
     */
    private List<StyleEntity> getStyleList(List<List<String>> style) {
        List<StyleEntity> styleList = new ArrayList<>();
        if (style != null && style.size() > 0) {
            for (List<String> object : style) {
                try {
                    StyleEntity styleObj = new StyleEntity();
                    styleObj.setStyleId(Util.isEmpty(object.get(0)) ? 0 : Integer.parseInt(object.get(0))); // StyleID
                    styleObj.setDescription(Util.isEmpty(object.get(1)) ? "" : object.get(1)); // Description
                    styleList.add(styleObj);
                } catch (Exception e) {
                    Timber.e(e, e.getMessage());
                }
            }
        }
        ControllerItemAttributes.getInstance().insertStyleList(styleList);
        return styleList;
    }

    /**
     * Reads 11 cells per row (indexes 0 to 10). Rows whose label cell at index 2 is empty are
     * skipped without logging, so the returned list can be shorter than the input even when
     * nothing failed. Text cells at indexes 3, 4, 6 and 9 are copied as they are, with no fallback
     * to "".
     */
    private List<QuickPickLabelEntity> getQuickPickLabelsList(List<List<String>> quickPickDefault) {
        List<QuickPickLabelEntity> quickPickLabelList = new ArrayList<>();
        if (quickPickDefault != null && quickPickDefault.size() > 0) {
            for (List<String> object : quickPickDefault) {
                try {
                    if (!Util.isEmpty(object.get(2))) { // only rows that carry a quick pick label
                        QuickPickLabelEntity quickPickLabelObj = new QuickPickLabelEntity();
                        quickPickLabelObj.setID(Util.isEmpty(object.get(0)) ? 0 : Integer.parseInt(object.get(0))); // ID
                        quickPickLabelObj.setQuickPickID(Util.isEmpty(object.get(1)) ? 0 : Integer.parseInt(object.get(1))); // QuickPickID
                        // The label is known to be non-empty here because of the check above, so
                        // no fallback is needed.
                        quickPickLabelObj.setQuickLabel(object.get(2)); // QuickLabel
                        quickPickLabelObj.setItemId(object.get(3)); // ItemID
                        quickPickLabelObj.setItemImage(object.get(4)); // ItemImage
                        quickPickLabelObj.setParentQpId(Util.isEmpty(object.get(5)) ? 0 : Integer.parseInt(object.get(5))); // ParentQPID
                        quickPickLabelObj.setDiscription(object.get(6)); // Discription
                        quickPickLabelObj.setVenueID(Util.isEmpty(object.get(7)) ? 0 : Integer.parseInt(object.get(7))); // VenueID
                        quickPickLabelObj.setStoreID(Util.isEmpty(object.get(8)) ? 0 : Integer.parseInt(object.get(8))); // StoreID
                        quickPickLabelObj.setAttributeType(object.get(9)); // AttributeType
                        quickPickLabelObj.setAttributeID(Util.isEmpty(object.get(10)) ? 0 : Integer.parseInt(object.get(10))); // AttributeID
                        quickPickLabelList.add(quickPickLabelObj);
                    }
                } catch (Exception e) {
                    Timber.e(e, e.getMessage());
                }
            }
        }
        // Inserted after the loop whether or not any label passed the filter.
        ControllerDataSync.getInstance().insertQuickPickLabelList(quickPickLabelList);
        return quickPickLabelList;
    }

    /**
     * Reads 11 cells per row. Stored quick pick items are deleted first, but only when the input
     * has at least one row. A null or empty input keeps the existing items and then inserts an
     * empty list. Rows that fail to parse are logged and are missing after the delete, so they are
     * lost until the next sync.
     */
    private List<QuickPickItemEntity> getQuickPickItemsList(List<List<String>> quickPickItemList) {
        List<QuickPickItemEntity> quickPickItemsList = new ArrayList<>();
        if (quickPickItemList != null && quickPickItemList.size() > 0) {
            // Placed before the loop so the fresh rows replace the old set instead of adding to
            // it.
            ControllerDataSync.getInstance().deleteQuickPickItem();
            for (List<String> object : quickPickItemList) {
                try {
                    QuickPickItemEntity quickPickItemObj = new QuickPickItemEntity();
                    quickPickItemObj.setID(Util.isEmpty(object.get(0)) ? 0 : Integer.parseInt(object.get(0))); // ID
                    quickPickItemObj.setQuickPickID(Util.isEmpty(object.get(1)) ? 0 : Integer.parseInt(object.get(1))); // QuickPickID
                    // Item id, description, image, type and attribute name and value stay as raw
                    // strings and can be null if the response holds null there.
                    quickPickItemObj.setItemId(object.get(2)); // ItemID
                    quickPickItemObj.setItemDescription(object.get(3)); // ItemDesc
                    quickPickItemObj.setItemImage(object.get(4)); // ItemImage
                    quickPickItemObj.setVenueID(Util.isEmpty(object.get(5)) ? 0 : Integer.parseInt(object.get(5))); // VenueID
                    quickPickItemObj.setStoreID(Util.isEmpty(object.get(6)) ? 0 : Integer.parseInt(object.get(6))); // StoreID
                    quickPickItemObj.setLabelNo(Util.isEmpty(object.get(7)) ? 0 : Integer.parseInt(object.get(7))); // LabelNo
                    quickPickItemObj.setType(object.get(8)); // Type
                    quickPickItemObj.setAttributeName(object.get(9)); // AttributeName
                    quickPickItemObj.setAttributeValue(object.get(10)); // AttributeValue
                    quickPickItemsList.add(quickPickItemObj);
                } catch (Exception e) {
                    Timber.e(e, e.getMessage());
                }
            }
        }
        // The list is inserted after any delete above, so when deletion happened the stored items
        // equal exactly the rows parsed here.
        ControllerDataSync.getInstance().insertQuickPickItemList(quickPickItemsList);
        return quickPickItemsList;
    }

    /**
     * Reads 11 cells per row. Rate and MaximumCost are parsed as double. DiscountType, ValidFrom,
     * ValidTo and DiscountClassID are parsed as int, so "12.0" in any of them throws
     * NumberFormatException and drops the discount. Description, Status, DiscountClass and
     * DiscountOption are copied raw.
     */
    private List<DiscountEntity> getDiscountsList(List<List<String>> discount) {
        List<DiscountEntity> discountsList = new ArrayList<>();
        if (discount != null && discount.size() > 0) {
            for (List<String> object : discount) {
                try {
                    DiscountEntity discountObj = new DiscountEntity();
                    discountObj.setDiscountID(Util.isEmpty(object.get(0)) ? 0 : Integer.parseInt(object.get(0))); // DiscountID
                    discountObj.setDescription(object.get(1)); // Description
                    discountObj.setRate(Util.isEmpty(object.get(2)) ? 0 : Double.parseDouble(object.get(2))); // Rate
                    discountObj.setDiscountType(Util.isEmpty(object.get(3)) ? 0 : Integer.parseInt(object.get(3))); // DiscountType
                    discountObj.setValidFrom(Util.isEmpty(object.get(4)) ? 0 : Integer.parseInt(object.get(4))); // ValidFrom
                    discountObj.setValidTo(Util.isEmpty(object.get(5)) ? 0 : Integer.parseInt(object.get(5))); // ValidTo
                    discountObj.setStatus(object.get(6)); // Status
                    discountObj.setDiscountClass(object.get(7)); // DiscountClass
                    discountObj.setDiscountClassID(Util.isEmpty(object.get(8)) ? 0 : Integer.parseInt(object.get(8))); // DiscountClassID
                    discountObj.setDiscountOption(object.get(9)); // DiscountOption
                    discountObj.setMaximumCost(Util.isEmpty(object.get(10)) ? 0 : Double.parseDouble(object.get(10))); // MaximumCost
                    discountsList.add(discountObj);
                } catch (Exception e) {
                    Timber.e(e, e.getMessage());
                }
            }
        }
        ControllerDataSync.getInstance().insertDiscountList(discountsList);
        return discountsList;
    }

    /**
     * Unlike the other converters, the entity is created before the try and added after it. A row
     * that throws is still kept, with only the fields set before the failing cell. For example, if
     * index 2 holds "abc", TaxID and Description are set, every later field keeps its entity
     * default, and the row is still added and inserted.
     */
    private List<TaxTypeEntity> getTaxTypeList(List<List<String>> taxType) {
        List<TaxTypeEntity> taxTypeList = new ArrayList<>();
        if (taxType != null && taxType.size() > 0) {
            for (List<String> object : taxType) {
                TaxTypeEntity taxObj = new TaxTypeEntity();
                try {
                    // The first 13 cells (indexes 0 to 12) are the base layout. A row shorter than
                    // that throws into the outer catch and is logged, but it is still added.
                    taxObj.setTaxID(Util.isEmpty(object.get(0)) ? 0 : Integer.parseInt(object.get(0))); // TaxID
                    taxObj.setDescription(object.get(1)); // Description
                    taxObj.setTaxRate1(Util.isEmpty(object.get(2)) ? 0 : Double.parseDouble(object.get(2))); // TaxRate1
                    taxObj.setTaxRate2(Util.isEmpty(object.get(3)) ? 0 : Double.parseDouble(object.get(3))); // TaxRate2
                    taxObj.setDependent(Util.isEmpty(object.get(4)) ? 0 : Integer.parseInt(object.get(4))); // Dependent
                    taxObj.setMinTaxable1(Util.isEmpty(object.get(5)) ? 0 : Double.parseDouble(object.get(5))); // MinTaxable1
                    taxObj.setMinTaxable2(Util.isEmpty(object.get(6)) ? 0 : Double.parseDouble(object.get(6))); // MinTaxable2
                    taxObj.setFullOverAmount1(object.get(7)); // FOA1
                    taxObj.setFullOverAmount2(object.get(8)); // FOA2
                    taxObj.setTax1Label(object.get(9)); // Tax1Label
                    taxObj.setTax2Label(object.get(10)); // Tax2Label
                    taxObj.setMaxTaxable1(Util.isEmpty(object.get(11)) ? 0 : Double.parseDouble(object.get(11))); // MaxTaxable1
                    taxObj.setMaxTaxable2(Util.isEmpty(object.get(12)) ? 0 : Double.parseDouble(object.get(12))); // MaxTaxable2

                    // For Additional tax Details; rows without these columns keep the defaults
                    try {
                        // A non-numeric value in these columns throws NumberFormatException, which
                        // this inner catch does not cover. It reaches the outer catch and is
                        // logged, while the row is still added.
                        taxObj.setTaxRate3(Util.isEmpty(object.get(13)) ? 0 : Double.parseDouble(object.get(13))); // TaxRate3
                        taxObj.setTaxRate4(Util.isEmpty(object.get(14)) ? 0 : Double.parseDouble(object.get(14))); // TaxRate4
                        taxObj.setTaxRate5(Util.isEmpty(object.get(15)) ? 0 : Double.parseDouble(object.get(15))); // TaxRate5
                        taxObj.setTaxRate6(Util.isEmpty(object.get(16)) ? 0 : Double.parseDouble(object.get(16))); // TaxRate6
                        taxObj.setFullOverAmount3(object.get(17)); // FOA3
                        taxObj.setFullOverAmount4(object.get(18)); // FOA4
                        taxObj.setFullOverAmount5(object.get(19)); // FOA5
                        taxObj.setFullOverAmount6(object.get(20)); // FOA6
                        taxObj.setMinTaxable3(Util.isEmpty(object.get(21)) ? 0 : Double.parseDouble(object.get(21))); // MinTaxable3
                        taxObj.setMinTaxable4(Util.isEmpty(object.get(22)) ? 0 : Double.parseDouble(object.get(22))); // MinTaxable4
                        taxObj.setMinTaxable5(Util.isEmpty(object.get(23)) ? 0 : Double.parseDouble(object.get(23))); // MinTaxable5
                        taxObj.setMinTaxable6(Util.isEmpty(object.get(24)) ? 0 : Double.parseDouble(object.get(24))); // MinTaxable6
                        taxObj.setMaxTaxable3(Util.isEmpty(object.get(25)) ? 0 : Double.parseDouble(object.get(25))); // MaxTaxable3
                        taxObj.setMaxTaxable4(Util.isEmpty(object.get(26)) ? 0 : Double.parseDouble(object.get(26))); // MaxTaxable4
                        taxObj.setMaxTaxable5(Util.isEmpty(object.get(27)) ? 0 : Double.parseDouble(object.get(27))); // MaxTaxable5
                        taxObj.setMaxTaxable6(Util.isEmpty(object.get(28)) ? 0 : Double.parseDouble(object.get(28))); // MaxTaxable6

                        // Labels are read last, so a 29-cell row has all extended amounts but no
                        // extended labels.
                        taxObj.setTax3Label(object.get(29)); // Tax3Label
                        taxObj.setTax4Label(object.get(30)); // Tax4Label
                        taxObj.setTax5Label(object.get(31)); // Tax5Label
                        taxObj.setTax6Label(object.get(32)); // Tax6Label
                    } catch (IndexOutOfBoundsException ignore) {
                    }
                } catch (Exception e) {
                    // The logged message includes the exception text, and the row is still added
                    // right after this catch.
                    Timber.e(e, "Error on tax convert: %s", e.getMessage());
                }
                // Runs for every input row, so the list size always equals the input row count.
                taxTypeList.add(taxObj);
            }
        }
        ControllerDataSync.getInstance().insertTaxTypeList(taxTypeList);
        return taxTypeList;
    }

    /**
     * Follows the same keep-even-on-failure rule as getTaxTypeList, but the column order differs.
     * Index 6 is an ID kept as text and index 7 is a type, so MinTaxable2 moves to 8, the FOAs to
     * 9 and 10, and the max taxables to 11 and 12. The optional part covers indexes 13 to 28 and
     * has no labels.
     */
    public List<OverrideTaxTypeEntity> getOverrideTaxTypeList(List<List<String>> overrideTax) {
        Timber.e(TAG,"getOverrideTaxTypeList");
        List<OverrideTaxTypeEntity> taxTypeList = new ArrayList<>();
        if (overrideTax != null && overrideTax.size() > 0) {
            for (List<String> object : overrideTax) {
                OverrideTaxTypeEntity taxObj = new OverrideTaxTypeEntity();
                try {
                    taxObj.setTaxId(Util.isEmpty(object.get(0)) ? 0 : Integer.parseInt(object.get(0))); // TaxID
                    taxObj.setDescription(object.get(1)); // Description
                    taxObj.setTaxRate1(Util.isEmpty(object.get(2)) ? 0 : Double.parseDouble(object.get(2))); // TaxRate1
                    taxObj.setTaxRate2(Util.isEmpty(object.get(3)) ? 0 : Double.parseDouble(object.get(3))); // TaxRate2
                    taxObj.setDependant(Util.isEmpty(object.get(4)) ? 0 : Integer.parseInt(object.get(4))); // Dependent
                    taxObj.setMinimumTaxable1(Util.isEmpty(object.get(5)) ? 0 : Double.parseDouble(object.get(5))); // MinTaxable1
                    // The ID is passed through as the raw string, with no empty check.
                    taxObj.setId(object.get(6)); // ID
                    taxObj.setType(Util.isEmpty(object.get(7)) ? "" : object.get(7)); // Type
                    taxObj.setMinimumTaxable2(Util.isEmpty(object.get(8)) ? 0 : Double.parseDouble(object.get(8))); // MinTaxable2
                    // FOA1 and FOA2 fall back to "" when empty, while FOA3 to FOA6 below fall back
                    // to "0".
                    taxObj.setFullOverAmount1(Util.isEmpty(object.get(9)) ? "" : object.get(9)); // FOA1
                    taxObj.setFullOverAmount2(Util.isEmpty(object.get(10)) ? "" : object.get(10)); // FOA2
                    taxObj.setMaximumTaxable1(Util.isEmpty(object.get(11)) ? 0 : Double.parseDouble(object.get(11))); // MaxTaxable1
                    taxObj.setMaximumTaxable2(Util.isEmpty(object.get(12)) ? 0 : Double.parseDouble(object.get(12))); // MaxTaxable2

                    // For Additional tax Details; rows without these columns keep the defaults
                    try {
                        // Rows with only the 13 base cells stop here through the
                        // IndexOutOfBoundsException catch and keep defaults for tiers 3 to 6.
                        taxObj.setTaxRate3(Util.isEmpty(object.get(13)) ? 0 : Double.parseDouble(object.get(13))); // TaxRate3
                        taxObj.setTaxRate4(Util.isEmpty(object.get(14)) ? 0 : Double.parseDouble(object.get(14))); // TaxRate4
                        taxObj.setTaxRate5(Util.isEmpty(object.get(15)) ? 0 : Double.parseDouble(object.get(15))); // TaxRate5
                        taxObj.setTaxRate6(Util.isEmpty(object.get(16)) ? 0 : Double.parseDouble(object.get(16))); // TaxRate6
                        taxObj.setFullOverAmount3(Util.isEmpty(object.get(17)) ? "0" : object.get(17)); // FOA3
                        taxObj.setFullOverAmount4(Util.isEmpty(object.get(18)) ? "0" : object.get(18)); // FOA4
                        taxObj.setFullOverAmount5(Util.isEmpty(object.get(19)) ? "0" : object.get(19)); // FOA5
                        taxObj.setFullOverAmount6(Util.isEmpty(object.get(20)) ? "0" : object.get(20)); // FOA6
                        taxObj.setMinimumTaxable3(Util.isEmpty(object.get(21)) ? 0 : Double.parseDouble(object.get(21))); // MinTaxable3
                        taxObj.setMinimumTaxable4(Util.isEmpty(object.get(22)) ? 0 : Double.parseDouble(object.get(22))); // MinTaxable4
                        taxObj.setMinimumTaxable5(Util.isEmpty(object.get(23)) ? 0 : Double.parseDouble(object.get(23))); // MinTaxable5
                        taxObj.setMinimumTaxable6(Util.isEmpty(object.get(24)) ? 0 : Double.parseDouble(object.get(24))); // MinTaxable6
                        taxObj.setMaximumTaxable3(Util.isEmpty(object.get(25)) ? 0 : Double.parseDouble(object.get(25))); // MaxTaxable3
                        taxObj.setMaximumTaxable4(Util.isEmpty(object.get(26)) ? 0 : Double.parseDouble(object.get(26))); // MaxTaxable4
                        taxObj.setMaximumTaxable5(Util.isEmpty(object.get(27)) ? 0 : Double.parseDouble(object.get(27))); // MaxTaxable5
                        taxObj.setMaximumTaxable6(Util.isEmpty(object.get(28)) ? 0 : Double.parseDouble(object.get(28))); // MaxTaxable6
                    } catch (IndexOutOfBoundsException ignore) {
                    }
                } catch (Exception e) {
                    Timber.e(e, "Error on override tax convert: %s", e.getMessage());
                }
                // Every row is added, including a row whose outer try failed partway.
                taxTypeList.add(taxObj);
            }
        }
        // The list is inserted even when the input was null, in which case it is empty.
        ControllerDataSync.getInstance().insertOverrideTaxTypeList(taxTypeList);
        return taxTypeList;
    }


    /**
     * Starts from the numbers already stored in ApiPreferences when present, so a null or empty
     * list returns the stored values unchanged. Only a row with at least one cell overwrites its
     * number. Once the list is non-empty, rows 0, 1 and 2 are indexed directly for sale, refund
     * and exchange, so it must hold at least three rows or get throws. This method does not write
     * the result back to preferences.
     */
    private LastTxnNumber getLastTransactionNumber(List<List<String>> lastTxnNumberList) {
        LastTxnNumber lastTxnNumber = new LastTxnNumber();
        // When nothing is stored yet, the fresh LastTxnNumber from the line above is used as the
        // base.
        LastTxnNumber lastTxnNumberObj = ApiPreferences.getLastTxnNumberObj(AppController.getAppContext());
        if (lastTxnNumberObj != null) {
            lastTxnNumber = lastTxnNumberObj;
        }
        if (lastTxnNumberList != null && lastTxnNumberList.size() > 0) {
            // An empty inner row leaves the stored sale number in place instead of clearing it.
            // The refund and exchange checks below work the same way.
            if (lastTxnNumberList.get(0).size() > 0) {
                lastTxnNumber.setSaleTransactionNumber((lastTxnNumberList.get(0).get(0)));
            }
            if (lastTxnNumberList.get(1).size() > 0) {
                lastTxnNumber.setRefundTransactionNumber((lastTxnNumberList.get(1).get(0)));
            }
            if (lastTxnNumberList.get(2).size() > 0) {
                lastTxnNumber.setExchangeTransactionNumber((lastTxnNumberList.get(2).get(0)));
            }
        }
        return lastTxnNumber;
    }


    /**
     * A null or empty input gives "0". Otherwise the first cell of the first row is returned as the text it
     * holds.
     */
    private String getLastCustomerId(List<List<String>> lastCustomerNumber) {
        // The checks short-circuit from left to right, so get(0) is reached only on a non-null,
        // non-empty outer list, and get(0).get(0) only when that row has a cell.
        if (lastCustomerNumber != null && lastCustomerNumber.size() > 0 && lastCustomerNumber.get(0).size() > 0) {
            return lastCustomerNumber.get(0).get(0);
        } else {
            return "0";
        }
    }

    /**
     * Three cells per row, all parsed as long, with 0 for an empty cell. A failing row is logged
     * and skipped. Nothing is inserted here, because parseDataSyncParser passes the result to
     * insertAccessRights.
     */
    private List<AccessRightsEntity> getAccessRights(List<List<String>> ar) {
        List<AccessRightsEntity> arList = new ArrayList<>();
        if (ar != null && ar.size() > 0) {
            for (List<String> object : ar) {
                try {
                    AccessRightsEntity accessRightsEntity = new AccessRightsEntity();
                    // A role cell such as "admin" throws NumberFormatException, and the whole
                    // mapping row is left out.
                    accessRightsEntity.setRoleId(Util.isEmpty(object.get(0)) ? 0 : Long.parseLong(object.get(0))); // RoleID
                    accessRightsEntity.setFunctionId(Util.isEmpty(object.get(1)) ? 0 : Long.parseLong(object.get(1))); // fnID
                    accessRightsEntity.setRightId(Util.isEmpty(object.get(2)) ? 0 : Long.parseLong(object.get(2))); // RightsID
                    arList.add(accessRightsEntity);
                } catch (Exception e) {
                    Timber.e(e, e.getMessage());
                }
            }
        }
        return arList;
    }

    /**
     * Same three-cell long layout as access rights, with user id first. The caller, not this
     * method, hands the list to insertAccessRightsUser.
     */
    private List<AccessRightsUsersEntity> getAccessRightUser(List<List<String>> aru) {
        List<AccessRightsUsersEntity> aruList = new ArrayList<>();
        if (aru != null && aru.size() > 0) {
            for (List<String> object : aru) {
                try {
                    AccessRightsUsersEntity accessRightsUsersEntity = new AccessRightsUsersEntity();
                    accessRightsUsersEntity.setUserId(Util.isEmpty(object.get(0)) ? 0 : Long.parseLong(object.get(0))); // UserID
                    accessRightsUsersEntity.setRoleId(Util.isEmpty(object.get(1)) ? 0 : Long.parseLong(object.get(1))); // RoleID
                    accessRightsUsersEntity.setRightId(Util.isEmpty(object.get(2)) ? 0 : Long.parseLong(object.get(2))); // RightsID
                    aruList.add(accessRightsUsersEntity);
                } catch (Exception e) {
                    Timber.e(e, e.getMessage());
                }
            }
        }
        return aruList;
    }

    /**
     * Iterates getVenue directly, so the response must hold a non-null venue list. Each row needs
     * four cells, and every successfully parsed venue is inserted singly. The price book cell goes
     * through Util.parseInt, not Integer.parseInt, unlike the other converters here.
     */
    public static void parseLocationResponse(VenueLocationResponse venueLocationResponse) {
        for (List<String> obj : venueLocationResponse.getVenue()) {
            try {
                VenueEntity venue = new VenueEntity();
                venue.setVenueId(Util.isEmpty(obj.get(0)) ? 0 : Long.parseLong(obj.get(0))); // VenueID
                venue.setVenueName(Util.isEmpty(obj.get(1)) ? "" : obj.get(1)); // VenueName
                venue.setEmployeeId(Util.isEmpty(obj.get(2)) ? 0 : Long.parseLong(obj.get(2))); // EmployeeID
                venue.setPriceBookId(Util.isEmpty(obj.get(3)) ? 0 : Util.parseInt(obj.get(3))); // PriceBookId
                ControllerDataSync.getInstance().insertVenue(venue);
            } catch (Exception e) {
                Timber.e(e, e.getMessage());
            }
        }
    }

    /**
     * Reads 19 cells per row. This layout differs from the sync store rows in getStoreList. There
     * is no Logo column, so PriceBookID sits at index 14 instead of 15, and no remote printer
     * columns exist, leaving those fields at entity defaults. Each store is inserted singly, and a
     * failing row is logged and skipped.
     */
    public static void parseLocationResponse(StoreLocationResponse storeLocationResponse) {
        for (List<String> obj : storeLocationResponse.getStore()) {
            try {
                StoreEntity store = new StoreEntity();
                store.setStoreID(Util.isEmpty(obj.get(0)) ? 0 : Long.parseLong(obj.get(0))); // IStoreID
                store.setStoreName(Util.isEmpty(obj.get(1)) ? "" : obj.get(1)); // StoreName
                store.setVenueID(Util.isEmpty(obj.get(2)) ? 0 : Long.parseLong(obj.get(2))); // VenueID
                store.setWaveOffRoyalty(Util.isEmpty(obj.get(3)) ? 0 : Long.parseLong(obj.get(3))); // WaiveOffRoyalty
                store.setHeaderLine1(Util.isEmpty(obj.get(4)) ? "" : obj.get(4)); // HeaderLine1
                store.setHeaderLine2(Util.isEmpty(obj.get(5)) ? "" : obj.get(5)); // HeaderLine2
                store.setHeaderLine3(Util.isEmpty(obj.get(6)) ? "" : obj.get(6)); // HeaderLine3
                store.setHeaderLine4(Util.isEmpty(obj.get(7)) ? "" : obj.get(7)); // HeaderLine4
                store.setHeaderLine5(Util.isEmpty(obj.get(8)) ? "" : obj.get(8)); // HeaderLine5
                store.setFooterLine1(Util.isEmpty(obj.get(9)) ? "" : obj.get(9)); // FooterLine1
                store.setFooterLine2(Util.isEmpty(obj.get(10)) ? "" : obj.get(10)); // FooterLine2
                store.setFooterLine3(Util.isEmpty(obj.get(11)) ? "" : obj.get(11)); // FooterLine3
                store.setFooterLine4(Util.isEmpty(obj.get(12)) ? "" : obj.get(12)); // FooterLine4
                store.setFooterLine5(Util.isEmpty(obj.get(13)) ? "" : obj.get(13)); // FooterLine5
                // An id beyond the int range or with a decimal point throws NumberFormatException,
                // and that store is not inserted.
                store.setPriceBookID(Util.isEmpty(obj.get(14)) ? 0 : Integer.parseInt(obj.get(14))); // PriceBookID
                store.setStoreType(Util.isEmpty(obj.get(15)) ? "" : obj.get(15)); // StoreType
                store.setLinkedType(Util.isEmpty(obj.get(16)) ? "" : obj.get(16)); // LinkedType
                store.setLinkedID(Util.isEmpty(obj.get(17)) ? "" : obj.get(17)); // LinkedId
                store.setPromotionalMessage(Util.isEmpty(obj.get(18)) ? "" : obj.get(18)); // PromotionalMessage

                ControllerDataSync.getInstance().insertStore(store);
            } catch (Exception e) {
                Timber.e(e, e.getMessage());
            }
        }
    }

    /**
     * Reads nine cells per row and inserts each warehouse singly. The id is the int parse of what
     * Util.validateNull returns for index 0. If that is not a whole number, NumberFormatException
     * is logged and the warehouse is skipped.
     */
    public static void parseLocationResponse(WarehouseLocationResponse warehouseLocationResponse) {
        for (List<String> obj : warehouseLocationResponse.getWareHouse()) {
            try {
                WarehouseEntity warehouse = new WarehouseEntity();

                warehouse.setWarehouseID(Integer.parseInt(Util.validateNull(obj.get(0)))); // WarehouseID
                warehouse.setWarehouseName(Util.isEmpty(obj.get(1)) ? "" : obj.get(1)); // WarehouseName
                // The venue id, employee id and remote printer flag stay as strings, passed
                // through Util.validateNull without numeric parsing.
                warehouse.setVenueId(Util.validateNull(obj.get(2))); // IVenueID
                warehouse.setWEmployeeId(Util.validateNull(obj.get(3))); //IEmployeeID
                warehouse.setRemotePrinterSupport(Util.validateNull(obj.get(4))); // RemotePrinterSupport
                warehouse.setRemotePrinterIP(Util.isEmpty(obj.get(5)) ? "" : obj.get(5)); // RemotePrinterIP
                warehouse.setRemotePrinterName(Util.isEmpty(obj.get(6)) ? "" : obj.get(6)); // RemotePrinterName
                warehouse.setRemotePrinterPort(Util.isEmpty(obj.get(7)) ? "" : obj.get(7)); // RemotePrinterPort
                warehouse.setWarehouseAddress(Util.isEmpty(obj.get(8)) ? "" : obj.get(8)); // WarehouseAddress

                ControllerDataSync.getInstance().insertWarehouse(warehouse);
            } catch (Exception e) {
                Timber.e(e, e.getMessage());
            }
        }
    }

    /**
     * Each row holds Objects, not Strings. Cells 0, 1 and 2 are cast to String and stored as gift
     * type, merchant id and terminal id. A non-String cell throws ClassCastException, which is
     * logged, and the remaining cells of that row are not applied. With several rows, later rows
     * overwrite earlier ones cell by cell. For example, rows [A, null, T1] and [B, M2, null] leave
     * type B, merchant M2 and terminal T1.
     */
    public static void parseSTSConfiguration(List<List<Object>> giftConfig) {
        if (giftConfig != null && giftConfig.size() > 0) {
            for (List<Object> object : giftConfig) {
                try {
                    // Only set non-null values so stored settings are not overwritten with null
                    Object typeObj = object.get(0);
                    if (typeObj != null) {
                        ApiPreferences.setGiftType((String) typeObj);
                    }
                    // A row with fewer than three cells throws IndexOutOfBoundsException partway,
                    // so the cells read before it are already stored.
                    Object merchantObj = object.get(1);
                    if (merchantObj != null) {
                        ApiPreferences.setGiftMerchantID((String) merchantObj);
                    }
                    Object terminalObj = object.get(2);
                    if (terminalObj != null) {
                        ApiPreferences.setGiftTerminalID((String) terminalObj);
                    }
                } catch (Exception e) {
                    Timber.e(e, e.getMessage());
                }
            }
        }
    }

}
