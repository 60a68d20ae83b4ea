/*
 * Pairs one modifier entity with the list of its option entities, and makes the pair Serializable.
 */
package com.albezo.webservice.db.relation;

import com.albezo.webservice.db.entity.ModifierOptionsEntity;
import com.albezo.webservice.db.entity.ModifiersEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization succeeds only if ModifiersEntity, ModifierOptionsEntity and the runtime list class
 * are serializable too, since Java writes each non-transient field.
 */
public class ModifierWithOptions implements Serializable {
    private ModifiersEntity modifier;

    private List<ModifierOptionsEntity> modifierOptions;

    public ModifiersEntity getModifier() {
        return modifier;
    }

    public void setModifier(ModifiersEntity modifier) {
        this.modifier = modifier;
    }

    public List<ModifierOptionsEntity> getModifierOptions() {
        return modifierOptions;
    }

    public void setModifierOptions(List<ModifierOptionsEntity> modifierOptions) {
        this.modifierOptions = modifierOptions;
    }
}
