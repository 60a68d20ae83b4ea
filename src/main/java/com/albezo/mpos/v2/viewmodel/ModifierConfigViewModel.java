/*
 * Exposes storage of modifiers, modifier options and item mappings to the UI, handing every call
 * to the shared ModifierRepository singleton and keeping no state beyond that reference. There are
 * three result styles: writes and some reads report through a DbCallback, observable reads return
 * LiveData (one of them paged), and one read returns a plain list. Several reads come in both a
 * callback form and a LiveData form, so a screen can take a one-off result or keep watching for
 * changes.
 */
package com.albezo.mpos.v2.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.albezo.webservice.callback.DbCallback;
import com.albezo.webservice.db.controller.ModifierRepository;
import com.albezo.webservice.db.entity.ModifierItemMappingEntity;
import com.albezo.webservice.db.entity.ModifierOptionsEntity;
import com.albezo.webservice.db.entity.ModifiersEntity;
import com.albezo.webservice.db.relation.ModifierWithOptions;

import java.util.List;

public class ModifierConfigViewModel extends AndroidViewModel {

    /**
     * Set at declaration, so the repository is in place before the constructor body runs and
     * before any method can be called.
     */
    private ModifierRepository modifierRepository = ModifierRepository.getInstance();

    public ModifierConfigViewModel(@NonNull Application application) {
        super(application);
    }

    public void insertModifier(final ModifiersEntity modifiersEntity, final DbCallback<Long> callback) {
        modifierRepository.insertModifier(modifiersEntity, callback);
    }

    /**
     * Batch form of insertModifier; the result arrives through the callback as one Long array
     * instead of a single Long.
     */
    public void insertModifiersList(final List<ModifiersEntity> modifiersEntityList, final DbCallback<Long[]> callback) {
        modifierRepository.insertModifiersList(modifiersEntityList, callback);
    }

    public void updateModifier(final ModifiersEntity modifiersEntity, final DbCallback<Integer> callback) {
        modifierRepository.updateModifier(modifiersEntity, callback);
    }

    public void insertModifierOption(final ModifierOptionsEntity modifierOptionsEntity, final DbCallback<Long> callback) {
        modifierRepository.insertModifierOption(modifierOptionsEntity, callback);
    }

    public void insertModifierOptionsList(final List<ModifierOptionsEntity> modifierOptionsEntityList, final DbCallback<Long[]> callback) {
        modifierRepository.insertModifierOptionsList(modifierOptionsEntityList, callback);
    }

    /**
     * Delegates to the repository's insertModifierItemsMappingList, whose name has the plural
     * Items that this method's name lacks.
     */
    public void insertModifierItemMappingList(final List<ModifierItemMappingEntity> modifierItemMappingList, final DbCallback<Long[]> callback) {
        modifierRepository.insertModifierItemsMappingList(modifierItemMappingList, callback);
    }

    // Single Read Operations
    public LiveData<List<ModifiersEntity>> getLiveModifiersByItemID(final String itemId) {
        return modifierRepository.getLiveModifiersByItemID(itemId);
    }

    public LiveData<List<ModifierOptionsEntity>> getLiveModifierOptionsByModifierID(final long modifierId) {
        return modifierRepository.getLiveModifierOptionsByModifierID(modifierId);
    }

    /**
     * Paged LiveData of the modifiers the repository reports as not assigned to the given item, so
     * long lists load in pages.
     */
    public LiveData<PagedList<ModifiersEntity>> getPagedModifierNotAssigned(final String itemId) {
        return modifierRepository.getPagedModifierNotAssigned(itemId);
    }

    /**
     * Fetches the modifiers with options for the item and delivers them through the callback.
     */
    public void getModifiersWithOptionsByItemID(final String itemId, final DbCallback<List<ModifierWithOptions>> callback) {
         modifierRepository.getModifiersWithOptionsByItemID(itemId,callback);

    }

    public LiveData<List<ModifierWithOptions>> getLiveModifiersWithOptionsByItemID(final String itemId) {
        return modifierRepository.getLiveModifiersWithOptionsByItemID(itemId);
    }

    /**
     * Despite the Live in its name, this returns a plain list rather than LiveData, so nothing is
     * delivered again when the data changes.
     */
    public List<ModifierWithOptions> getLiveModifiersWithOptionsByItemIDSingle(final String itemId) {
        return modifierRepository.getLiveModifiersWithOptionsByItemIDSingle(itemId);
    }

    /**
     * One-off lookup by modifier id; getLiveModifierWithOptionsByModifierID below is the
     * observable form of the same lookup.
     */
    public void getModifierWithOptionsByModifierID(final long modifierId, final DbCallback<ModifierWithOptions> callback) {
        modifierRepository.getModifierWithOptionsByModifierID(modifierId,callback);
    }

    public LiveData<ModifierWithOptions> getLiveModifierWithOptionsByModifierID(final long modifierId) {
        return modifierRepository.getLiveModifierWithOptionsByModifierID(modifierId);
    }

    public void deleteModifier(final ModifiersEntity modifiersEntity, final DbCallback<Integer> callback) {
        modifierRepository.deleteModifier(modifiersEntity, callback);
    }

    /**
     * Deletes by id, where deleteModifier takes the entity; the Integer in the callback is
     * whatever count the repository reports.
     */
    public void deleteModifiersByModifierID(final long modifierId, final DbCallback<Integer> callback) {
        modifierRepository.deleteModifiersByModifierID(modifierId, callback);
    }


}
