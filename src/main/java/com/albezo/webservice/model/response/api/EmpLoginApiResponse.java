/*
 * Reads the sign-in answer with Gson: Employee rows of strings by column, and the
 * RequestErrorMessage text.
 */
package com.albezo.webservice.model.response.api;

import com.albezo.webservice.model.response.RcResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The sign-in answer: Employee [[EmployeeID, UserID, UserName, FirstName, LastName, RoleID, Role, StoreID]]; a refused sign-in names the request's error.
 */
public class EmpLoginApiResponse extends RcResponse {
    /**
     * With the column order above, row.get(0) is EmployeeID and row.get(7) is StoreID, both
     * strings; a row with fewer than eight cells throws IndexOutOfBoundsException at get(7).
     */
    @SerializedName("Employee")
    private List<List<String>> employee;
    @SerializedName("RequestErrorMessage")
    private String requestErrorMessage;

    public List<List<String>> getEmployee() {
        return employee;
    }

    public void setEmployee(List<List<String>> employee) {
        this.employee = employee;
    }

    public String getRequestErrorMessage() {
        return requestErrorMessage;
    }

    public void setRequestErrorMessage(String requestErrorMessage) {
        this.requestErrorMessage = requestErrorMessage;
    }
}
