/*
 * Maps one style record between the server's JSON keys and the local Room table. The in-memory
 * sequence decides how quick-pick screens order styles, through toString.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Locale;

/**
 * Row of the Style table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "Style")
public class StyleEntity implements Serializable {
    /**
     * The server's id is stored unchanged as the key; no id is generated locally.
     */
    @PrimaryKey
    @ColumnInfo(name = "StyleId")
    @SerializedName("StyleId")
    private int styleId;
    @ColumnInfo(name = "Description")
    @SerializedName("Description")
    private String description;
    /**
     * Position on a quick-pick page; not a column.
     */
    @Ignore
    private Integer sequence;

    public int getStyleId() {
        return styleId;
    }

    public void setStyleId(int styleId) {
        this.styleId = styleId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    /**
     * Quick-pick lists sort by this text: the page position first, when set, then the name.
     */
    @Override
    public String toString() {
        // A zero sequence counts as unset, the same as null, so such a style sorts by its name
        // alone.
        if (sequence != null && sequence != 0) {
            // The width is the digit count of Integer.MAX_VALUE, which is ten, so sequence 7 with
            // description Denim gives 0000000007Denim; the zero padding makes text order match
            // number order, so 10 sorts after 9.
            return String.format(Locale.ROOT, "%0" + String.valueOf(Integer.MAX_VALUE).length() + "d", sequence)
                    + String.valueOf(description);
        }
        return String.valueOf(description);
    }
}
