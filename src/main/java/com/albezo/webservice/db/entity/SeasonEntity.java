/*
 * Holds one season with its id and text, plus an in-memory sequence that toString uses to build a
 * sort key.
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
 * Row of the Season table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "Season")
public class SeasonEntity implements Serializable {
    /**
     * Not generated, so each season is stored under the server's SeasonId.
     */
    @PrimaryKey
    @ColumnInfo(name = "SeasonId")
    @SerializedName("SeasonId")
    private int seasonId;
    @ColumnInfo(name = "Description")
    @SerializedName("Description")
    private String description;
    /**
     * Position on a quick-pick page; not a column.
     */
    @Ignore
    private Integer sequence;

    public int getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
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
        // Both null and 0 mean no position, so such seasons fall back to the plain name.
        if (sequence != null && sequence != 0) {
            // Pads the sequence with zeros to ten digits so that text order matches number order.
            // For example, sequence 7 with "Winter" gives "0000000007Winter", which sorts before
            // sequence 12. Locale.ROOT keeps ASCII digits on any device.
            return String.format(Locale.ROOT, "%010d", sequence) + String.valueOf(description);
        }
        // A null description yields the text "null".
        return String.valueOf(description);
    }
}
