/*
 * Declares Room database access for VENUE_LIST rows: replacing inserts, updates, and lookups for
 * the full list, the registered venue or one venue by id.
 */
package com.albezo.webservice.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.albezo.webservice.db.entity.VenueEntity;

import java.util.List;

@Dao
public interface VenueDao
{


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(VenueEntity venueEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAll(List<VenueEntity> venueEntities);


    @Update
    public void update(VenueEntity venueEntity);

    /**
     * OR REPLACE means an update that breaks a unique constraint overwrites the conflicting row
     * instead of aborting.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    public void updateAll(List<VenueEntity> venueEntities);


    @Query("select * from VENUE_LIST order by VENUE_NAME")
    public List<VenueEntity> getVenueList();

    /**
     * Returns one row at most, chosen in no set order if several are registered, and null if none
     * is registered.
     */
    @Query("select * from VENUE_LIST where isRegistered = 1 limit 1")
    public VenueEntity getRegVenue();

    @Query("select * from VENUE_LIST where VENUE_ID = :venueId limit 1")
    public VenueEntity getVenueByVenueId(long venueId);


}
