/*
 * Stores platform answers through repository singletons in two separate flows. The environment
 * flow is chained by callbacks. The environment row is inserted first, so the id it reports can
 * stamp every host row. The hosts of both API versions are inserted next. Only once that insert
 * reports back is the in-memory host list refreshed and the caller's continuation run. The
 * category flow flattens the nested categories into four lists and issues four inserts whose
 * callbacks do nothing, so nothing waits for them.
 */
package com.albezo.webservice.parser;

import com.albezo.webservice.EnvironmentSetup;
import com.albezo.webservice.db.controller.CTOCategoryRepository;
import com.albezo.webservice.db.controller.EnvironmentHostRepository;
import com.albezo.webservice.db.entity.CTOCategoryEntity;
import com.albezo.webservice.db.entity.CTOCategoryItemsEntity;
import com.albezo.webservice.db.entity.CTOCategoryItemsEntryEntity;
import com.albezo.webservice.db.entity.EnvironmentEntity;
import com.albezo.webservice.db.entity.HostDetailsEntity;
import com.albezo.webservice.db.entity.ItemCustomizationMapEntity;
import com.albezo.webservice.model.HostDetail;
import com.albezo.webservice.model.HostDetailHolder;
import com.albezo.webservice.model.RegisterMetaData;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the platform's (console services') answers that the app keeps locally: the register's
 * environment hosts and the configure-to-order categories.
 */
class RcPlatformResponseParser extends RcQuickPickParser {

    /**
     * Replaces the stored environment and its hosts with those of the metadata, refreshes the host
     * cache of EnvironmentSetup, then runs onParsed. Metadata without an environment keeps the
     * stored hosts and runs onParsed at once.
     */
    public static void parseEnvironmentHostData(RegisterMetaData registerMetaData, Runnable onParsed) {
        // Any missing link in this chain means there is nothing to store; onParsed still runs, so
        // the caller's flow does not stall here.
        if (registerMetaData == null || registerMetaData.getEnvironment() == null
                || registerMetaData.getEnvironment().getHostDetailHolder() == null) {
            onParsed.run();
            return;
        }
        // Only the name is set; the id that the host rows use is the one this insert reports to
        // its callback.
        EnvironmentEntity environmentEntity = new EnvironmentEntity();
        environmentEntity.setName(registerMetaData.getEnvironment().getName());
        HostDetailHolder holder = registerMetaData.getEnvironment().getHostDetailHolder();
        // The host rows are built inside the callback because each one needs the environmentId
        // that this insert reports.
        EnvironmentHostRepository.getInstance().insertEnvironment(true, environmentEntity, environmentId -> {
            List<HostDetail> hostDetails = new ArrayList<>();
            List<HostDetailsEntity> hostDetailsEntities = new ArrayList<>();
            // v1 hosts are added before v2 hosts, so both lists keep that order; a null list for
            // either version adds nothing.
            addHosts(environmentId, "v1", holder.getV1HostList(), hostDetails, hostDetailsEntities);
            addHosts(environmentId, "v2", holder.getV2HostList(), hostDetails, hostDetailsEntities);
            // Within this flow EnvironmentSetup is refreshed only after the host insert reports
            // back, and onParsed runs only after that refresh.
            EnvironmentHostRepository.getInstance().insertHostDetailsList(true, hostDetailsEntities, ids -> {
                // The refresh receives the HostDetail models taken from the answer, not the
                // entities, so it carries no environment id.
                EnvironmentSetup.updateEnvHostList(hostDetails);
                onParsed.run();
            });
        });
    }

    private static void addHosts(Long environmentId, String apiVersion, List<HostDetail> hosts,
                                 List<HostDetail> hostDetails, List<HostDetailsEntity> hostDetailsEntities) {
        if (hosts == null) return;
        for (HostDetail host : hosts) {
            HostDetailsEntity entity = new HostDetailsEntity();
            // A null id is stored as 0; intValue() wraps an id above Integer.MAX_VALUE, so
            // 2147483648 becomes -2147483648.
            entity.setEnvironmentID(environmentId == null ? 0 : environmentId.intValue());
            entity.setName(host.getName());
            entity.setApiVersion(apiVersion);
            entity.setType(host.getType());
            entity.setSubType(host.getSubType());
            entity.setHostKey(host.getHostKey());
            entity.setProtocol(host.getProtocol());
            entity.setUrl(host.getUrl());
            hostDetailsEntities.add(entity);
            // Entities and models are appended in step, so index i of one list describes the same
            // host as index i of the other.
            hostDetails.add(host);
        }
    }

    /**
     * Stores the configure-to-order categories with the items, item entries and item mappings they
     * carry; null or empty input stores nothing.
     */
    public static void parseCTOCategoryResponse(List<CTOCategoryEntity> categoryEntities) {
        // Null or empty input skips all four inserts, not just the category one.
        if (categoryEntities != null && categoryEntities.size() > 0) {
            List<CTOCategoryItemsEntity> items = new ArrayList<>();
            List<CTOCategoryItemsEntryEntity> entries = new ArrayList<>();
            List<ItemCustomizationMapEntity> itemMappings = new ArrayList<>();
            // Items and item mappings from all categories are gathered into one list each.
            for (CTOCategoryEntity category : categoryEntities) {
                if (category.getItems() != null) items.addAll(category.getItems());
                if (category.getItemMappings() != null) itemMappings.addAll(category.getItemMappings());
            }
            // Entries are reached only through the gathered items, so an entry whose item list is
            // null is never stored.
            for (CTOCategoryItemsEntity item : items) {
                if (item.getEntries() != null) entries.addAll(item.getEntries());
            }
            // The four inserts are issued back to back with callbacks that ignore the ids. The
            // method returns without knowing whether any insert has finished or in what order they
            // complete.
            CTOCategoryRepository.getInstance().insertCategoryList(categoryEntities, ids -> {
            });
            CTOCategoryRepository.getInstance().insertCategoryItemsList(items, ids -> {
            });
            CTOCategoryRepository.getInstance().insertEntryList(entries, ids -> {
            });
            CTOCategoryRepository.getInstance().insertItemMppList(itemMappings, ids -> {
            });
        }
    }
}
