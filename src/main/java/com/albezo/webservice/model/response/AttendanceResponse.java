/*
 * Models the attendance report as nested lists: a top-level "data" list of per-employee Data, each
 * with a total and a list of Entry pairs of Punch times. Gson builds the whole tree from the JSON,
 * and any missing key leaves its field null rather than empty.
 */
package com.albezo.webservice.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The attendance report: per employee the clock-in/clock-out entries of the period and the total
 * time worked in milliseconds.
 */
public class AttendanceResponse implements Serializable {

    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /** One employee's attendance in the period. */
    public static class Data implements Serializable {
        @SerializedName("employeeName")
        private String employeeName;
        /**
         * A boxed Long, so a missing total stays null, and unboxing it into a long throws
         * NullPointerException; check for null first.
         */
        @SerializedName("totalTime")
        private Long totalTime;
        @SerializedName("entries")
        private List<Entry> entries;

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public Long getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(Long totalTime) {
            this.totalTime = totalTime;
        }

        public List<Entry> getEntries() {
            return entries;
        }

        public void setEntries(List<Entry> entries) {
            this.entries = entries;
        }
    }

    /** One clock-in with its clock-out, if any. */
    public static class Entry implements Serializable {
        @SerializedName("login")
        private Punch login;
        /**
         * Null when the JSON has no "logout", so code reading an open entry must check it before
         * calling getTime.
         */
        @SerializedName("logout")
        private Punch logout;

        public Punch getLogin() {
            return login;
        }

        public void setLogin(Punch login) {
            this.login = login;
        }

        public Punch getLogout() {
            return logout;
        }

        public void setLogout(Punch logout) {
            this.logout = logout;
        }
    }

    /** A clock-in or clock-out time, as ISO-8601 text with offset. */
    public static class Punch implements Serializable {
        /**
         * Not parsed here; a caller comparing punches must parse the text first, for example with
         * java.time.OffsetDateTime.
         */
        @SerializedName("time")
        private String time;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
