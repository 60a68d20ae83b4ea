/*
 * Comparator for attendance report rows: comparing s2 against s1, with the arguments swapped,
 * sorts by total time in descending order.
 */
package com.albezo.mpos.v2.activity;

import com.albezo.webservice.model.response.AttendanceResponse;

/**
 * The ordering of the attendance report fetch (AttendanceCallback): longest total time first.
 */
final class AttendanceActivity2 {

    private AttendanceActivity2() {
    }

    static int compareOnSuccess(AttendanceResponse.Data s1, AttendanceResponse.Data s2) {
        return s2.getTotalTime().compareTo(s1.getTotalTime());
    }
}
