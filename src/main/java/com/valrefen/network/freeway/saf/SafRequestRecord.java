/*
 * Carries one stored offline request as a value object with getters and no setters. It holds the
 * data used to resend the request (URL, POS sync id and attempt, request bytes and format), the
 * stored response, the database id and statuses, the parent request links, counters and
 * timestamps. Records are assembled through the nested Builder, whose build() copies all
 * twenty-six fields, and toBuilder() reverses that so a caller can change a few fields and build a
 * new record. SafDatabase and ReplayEngine return these records from lookups such as getRecord and
 * getReplayStatusById, and toString() renders every field, decoding both byte payloads as text.
 */
package com.valrefen.network.freeway.saf;

/** Data about a single offline request. */
public class SafRequestRecord {
    //local field
    private RequestType requestType = RequestType.SAFRT_FREEWAY;

    // fields used to replay the request
    private String url; // for replay
    private String posSyncId;
    private int posSyncAttemptNum;
    private NoVoidCode noVoidCode;
    private int requestDataFormat;
    /**
     * The request and response bodies are the same arrays that were handed to the Builder, and the
     * getters return those arrays too. Changing one of them after build() therefore also changes
     * what this record reports.
     */
    private byte [] requestData; //request
    private int responseDataFormat;
    private byte [] responseData; //response
    private boolean isReversal;

    //db
    private long id;
    /**
     * This String key is what ReplayEngine.getReplayStatusById and
     * SafDatabase.getRecordBySafRequestId take. It is separate from the numeric id that getRecord,
     * lockRecord and unlockRecord use.
     */
    private String safRequestid;
    /**
     * The three status values are independent and are copied as given by the Builder. The record
     * never derives one from another or from the counters below.
     */
    private SafCompletionStatus completionStatus;// completed state
    private SafLockStatus lockStatus;
    private SafResponseStatus responseStatus;

    /**
     * Both parent fields stay null unless the Builder sets them. SafDatabase.createRecord takes
     * the same pair of values when a record is stored.
     */
    private RequestIdType parentRequestIdType; // For follow-on/void requests
    private String parentRequestId; // For follow-on/void requests
    /**
     * This is kept apart from safRequestid. SafDatabase offers getRealRequestIdFromSafRequestId
     * and getRequestId to reach a real request id from either a SAF request id or a database id.
     */
    private String realRequestId;

    //meta data
    private int rejectCount;
    private int eventCounter;
    /**
     * The counters are plain ints starting at zero. SafDatabase.getRecordsToReplay has an overload
     * that takes a maximum poison count next to a maximum retry count, and this record carries
     * poisonCount and rejectCount without checking or changing them.
     */
    private int poisonCount;

    /**
     * Every timestamp is null unless the Builder sets it. toString() prints each one through its
     * own string form, or as null.
     */
    private SqlUtcDateString createDate;
    private SqlUtcDateString retryAfter;
    private SqlUtcDateString ackDate;
    private SqlUtcDateString updateDate;
    private SqlUtcDateString replayDate;

    /**
     * Database {@code long} ID.
     */
    public long getId() { return id; }

    public String getSafRequestid() {
        return safRequestid;
    }

    /**
     * Returns SAFRT_FREEWAY unless the Builder was given another type. Passing null to
     * Builder.requestType gives null here, because build() copies the value as it is.
     */
    public RequestType getRequestType() {
        return requestType;
    }

    /**
     * Url to replay the transaction with
     */
    public String getUrl() {
        return url;
    }

    /**
     * POS unique transaction ID
     */
    public String getPosSyncId() {
        return posSyncId;
    }

    /**
     * POS transaction attempt number associated to a posSyncId
     */
    public int getPosSyncAttemptNum() {
        return posSyncAttemptNum;
    }

    /**
     * Returns code representation of why a completed status of transaction can or can not be performed/save
     */
    public NoVoidCode getNoVoidCode() {
        return noVoidCode;
    }

    public int getRequestDataFormat() {
        return requestDataFormat;
    }

    /**
     * Returns the stored array itself rather than a copy, and returns null when no request data
     * was set.
     */
    public byte[] getRequestData() {
        return requestData;
    }

    public SafCompletionStatus getCompletionStatus() {
        return completionStatus;
    }

    public SafLockStatus getLockStatus() {
        return lockStatus;
    }

    public SafResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public RequestIdType getParentRequestIdType() {
        return parentRequestIdType;
    }

    public String getParentRequestId() {
        return parentRequestId;
    }

    public int getRejectCount() {
        return rejectCount;
    }

    public int getPoisonCount() {
        return poisonCount;
    }

    public SqlUtcDateString getRetryAfter() {
        return retryAfter;
    }

    public int getEventCounter() {
        return eventCounter;
    }

    public SqlUtcDateString getAckDate() {
        return ackDate;
    }

    public SqlUtcDateString getCreateDate() {
        return createDate;
    }

    /**
     * The update date based on {@link SqlUtcDateString}
     */
    public SqlUtcDateString getUpdateDate() {
        return updateDate;
    }

    /**
     * The replay date based on {@link SqlUtcDateString}
     */
    public SqlUtcDateString getReplayDate() {
        return replayDate;
    }

    /**
     * The response data format
     */
    public int getResponseDataFormat() { return responseDataFormat; }

    /**
     * The stored response data
     */
    public byte[] getResponseData() { return responseData; }

    public String getRealRequestId() {
        return realRequestId;
    }

    /**
     * Flag marking the record as a reversal request
     */
    public boolean isReversal() { return isReversal; }

    /**
     * Seeds a Builder with all twenty-six fields, so record.toBuilder().lockStatus(s).build()
     * gives a new record that differs only in lock status, while the original is left unchanged.
     * The two records still share the same requestData and responseData arrays. Any new field must
     * be added here, to the Builder and to build(), or the copy falls back to the Builder default.
     */
    public Builder toBuilder() {
        return new Builder()
                .id(this.id)
                .safRequestid(this.safRequestid)
                .requestType(this.requestType)
                .noVoidCode(this.noVoidCode)
                .url(this.url)
                .posSyncId(this.posSyncId)
                .posSyncAttemptNum(this.posSyncAttemptNum)
                .requestDataFormat(this.requestDataFormat)
                .requestData(this.requestData)
                .completionStatus(this.completionStatus)
                .lockStatus(this.lockStatus)
                .responseStatus(this.responseStatus)
                .parentRequestIdType(this.parentRequestIdType)
                .parentRequestId(this.parentRequestId)
                .rejectCount(this.rejectCount)
                .poisonCount(this.poisonCount)
                .retryAfter(this.retryAfter)
                .eventCounter(this.eventCounter)
                .ackDate(this.ackDate)
                .createDate(this.createDate)
                .updateDate(this.updateDate)
                .replayDate(this.replayDate)
                .responseDataFormat(this.responseDataFormat)
                .responseData(this.responseData)
                .realRequestId(this.realRequestId)
                .isReversal(this.isReversal)
                ;
    }

    @Override
    public String toString() {
        // A null payload prints as an empty string rather than as null. Otherwise new
        // String(byte[]) decodes the bytes with the platform default charset, so a payload that is
        // not text shows as whatever characters those bytes decode to.
        String rd = ((requestData != null) ? new String(requestData) : "");
        String rs = ((responseData != null) ? new String(responseData) : "");
        // String fields are wrapped in single quotes, while enums, numbers, booleans and dates are
        // not. A null url prints as url='null', because concatenation turns a null reference into
        // the text null.
        return "SafRequestRecord{" +
                "id=" + id +
                ", safRequestid='" + safRequestid + '\'' +
                ", requestType=" + requestType +
                ", noVoidCode=" + noVoidCode +
                ", url='" + url + '\'' +
                ", posSyncId='" + posSyncId + '\'' +
                ", posSyncAttemptNum=" + posSyncAttemptNum +
                ", requestDataFormat=" + requestDataFormat +
                ", requestData=" + rd +
                ", completionStatus=" + completionStatus +
                ", lockStatus=" + lockStatus +
                ", responseStatus=" + responseStatus +
                ", parentRequestIdType=" + parentRequestIdType +
                ", parentRequestId='" + parentRequestId + '\'' +
                ", rejectCount=" + rejectCount +
                ", poisonCount=" + poisonCount +
                ", retryAfter=" + retryAfter +
                ", eventCounter=" + eventCounter +
                ", ackDate=" + ackDate +
                ", createDate=" + createDate +
                ", updateDate=" + updateDate +
                ", replayDate=" + replayDate +
                ", responseDataFormat=" + responseDataFormat +
                ", responseData=" + rs +
                ", realRequestId='" + realRequestId + '\'' +
                ", isReversal=" + isReversal +
                '}';
    }

    /**
     * The defaults match the record's own: requestType starts at SAFRT_FREEWAY and every other
     * field starts at null, zero or false. Each setter returns this, and a later call replaces an
     * earlier one, so rejectCount(1).rejectCount(2) yields 2.
     */
    public static final class Builder {
        private long id;
        private String safRequestid;
        private RequestType requestType = RequestType.SAFRT_FREEWAY;
        private NoVoidCode noVoidCode;
        private String url;
        private String posSyncId;
        private int posSyncAttemptNum;
        private int requestDataFormat;
        private byte[] requestData;
        private SafCompletionStatus completionStatus;
        private SafLockStatus lockStatus;
        private SafResponseStatus responseStatus;
        private RequestIdType parentRequestIdType;
        private String parentRequestId;
        private int rejectCount;
        private int poisonCount;
        private SqlUtcDateString retryAfter;
        private int eventCounter;
        private SqlUtcDateString ackDate;
        private SqlUtcDateString createDate;
        private SqlUtcDateString updateDate;
        private SqlUtcDateString replayDate;
        private int responseDataFormat;
        private byte[] responseData;
        private String realRequestId;
        private boolean isReversal;

        /**
         * All starting values come from the field initialisers above, so this constructor has
         * nothing to set.
         */
        public Builder() {
        }

        public Builder id(long id) {
            this.id = id;
            return this;
        }

        public Builder safRequestid(String safRequestid) {
            this.safRequestid = safRequestid;
            return this;
        }

        public Builder requestType(RequestType requestType) {
            this.requestType = requestType;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder posSyncId(String posSyncId) {
            this.posSyncId = posSyncId;
            return this;
        }

        public Builder posSyncAttemptNum(int posSyncAttemptNum) {
            this.posSyncAttemptNum = posSyncAttemptNum;
            return this;
        }

        public Builder noVoidCode(NoVoidCode noVoidCode) {
            this.noVoidCode = noVoidCode;
            return this;
        }

        public Builder requestDataFormat(int requestDataFormat) {
            this.requestDataFormat = requestDataFormat;
            return this;
        }

        public Builder requestData(byte[] requestData) {
            this.requestData = requestData;
            return this;
        }

        public Builder completionStatus(SafCompletionStatus completionStatus) {
            this.completionStatus = completionStatus;
            return this;
        }

        public Builder lockStatus(SafLockStatus lockStatus) {
            this.lockStatus = lockStatus;
            return this;
        }

        public Builder responseStatus(SafResponseStatus responseStatus) {
            this.responseStatus = responseStatus;
            return this;
        }

        public Builder parentRequestIdType(RequestIdType parentRequestIdType) {
            this.parentRequestIdType = parentRequestIdType;
            return this;
        }

        public Builder parentRequestId(String parentRequestId) {
            this.parentRequestId = parentRequestId;
            return this;
        }

        public Builder rejectCount(int rejectCount) {
            this.rejectCount = rejectCount;
            return this;
        }

        public Builder poisonCount(int poisonCount) {
            this.poisonCount = poisonCount;
            return this;
        }

        public Builder retryAfter(SqlUtcDateString retryAfter) {
            this.retryAfter = retryAfter;
            return this;
        }

        public Builder eventCounter(int eventCounter) {
            this.eventCounter = eventCounter;
            return this;
        }

        public Builder ackDate(SqlUtcDateString ackDate) {
            this.ackDate = ackDate;
            return this;
        }

        public Builder createDate(SqlUtcDateString createDate) {
            this.createDate = createDate;
            return this;
        }

        public Builder updateDate(SqlUtcDateString updateDate) {
            this.updateDate = updateDate;
            return this;
        }

        public Builder replayDate(SqlUtcDateString replayDate) {
            this.replayDate = replayDate;
            return this;
        }

        public Builder responseDataFormat(int responseDataFormat) {
            this.responseDataFormat = responseDataFormat;
            return this;
        }

        public Builder responseData(byte[] responseData) {
            this.responseData = responseData;
            return this;
        }

        public Builder realRequestId(String realRequestId) {
            this.realRequestId = realRequestId;
            return this;
        }

        public Builder isReversal(boolean isReversal) {
            this.isReversal = isReversal;
            return this;
        }

        /**
         * Creates a fresh record on each call and copies all twenty-six fields by plain
         * assignment, so the order of the assignments has no effect. No field is checked, so a
         * record with a null safRequestid or null statuses builds without error. The byte arrays
         * are handed over by reference, not copied.
         */
        public SafRequestRecord build() {
            SafRequestRecord record = new SafRequestRecord();
            record.lockStatus = this.lockStatus;
            record.updateDate = this.updateDate;
            record.requestDataFormat = this.requestDataFormat;
            record.requestData = this.requestData;
            record.parentRequestIdType = this.parentRequestIdType;
            record.rejectCount = this.rejectCount;
            record.poisonCount = this.poisonCount;
            record.parentRequestId = this.parentRequestId;
            record.realRequestId = this.realRequestId;
            record.safRequestid = this.safRequestid;
            record.responseDataFormat = this.responseDataFormat;
            record.responseData = this.responseData;
            record.responseStatus = this.responseStatus;
            record.eventCounter = this.eventCounter;
            record.id = this.id;
            record.retryAfter = this.retryAfter;
            record.noVoidCode = this.noVoidCode;
            record.ackDate = this.ackDate;
            record.createDate = this.createDate;
            record.replayDate = this.replayDate;
            record.requestType = this.requestType;
            record.completionStatus = this.completionStatus;
            record.posSyncId = this.posSyncId;
            record.posSyncAttemptNum = this.posSyncAttemptNum;
            record.url = this.url;
            record.isReversal = this.isReversal;
            return record;
        }
    }
}
