package com.albezo.data.local.db.entity

/**
 * Converter set that CouponEntity's columns name; its columns are plain types, so it converts
 * nothing itself.
 */
class GetAllSiteItemsTypeConverters
