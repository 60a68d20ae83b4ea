// Stand-in for the card-reader SDK's EMV kernel version entry (com.valnetia.roamreaderunifiedapi.data.KernelVersionInfo):
// its number, name and module, written as a JSON object by toString.
package com.valnetia.roamreaderunifiedapi.data;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

public final class KernelVersionInfo implements Serializable {
    private final int number;
    private final String name;
    private final String module;

    private KernelVersionInfo(int number, String name, String module) {
        this.number = number;
        this.name = name;
        this.module = module;
    }

    public static KernelVersionInfo newInstance(int number, String name, String module) {
        return new KernelVersionInfo(number, name, module);
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("kernel_number", number).put("kernel_name", name).put("kernel_module", module).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
