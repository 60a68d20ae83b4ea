/*
 * Orders attendance records by passing both to AttendanceActivity2.compareOnSuccess, shared
 * through one stateless instance that the private constructor makes the only one.
 */
package com.albezo.mpos.v2.activity;

import com.albezo.webservice.model.response.AttendanceResponse;

import java.util.Comparator;

public final class AttendanceComparator implements Comparator<AttendanceResponse.Data>{
    public static final AttendanceComparator INSTANCE = new AttendanceComparator();

    private AttendanceComparator() {}

    @Override
    public int compare(AttendanceResponse.Data newValue, AttendanceResponse.Data oldValue) {
        return AttendanceActivity2.compareOnSuccess(newValue, oldValue);
    }
}
