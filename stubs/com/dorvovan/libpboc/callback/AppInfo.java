// Stand-in for the dorvovan EMV kernel's application-selection callback data (com.dorvovan.libpboc.callback.AppInfo):
// the card's candidate applications, their display names and whether this is the first selection.
package com.dorvovan.libpboc.callback;

import java.util.List;

public class AppInfo {
    private List<CandidateAppInfo> appInfoList;
    private List<String> appNameList;
    private boolean isFirstSelect;

    public List<CandidateAppInfo> getAppInfoList() { return appInfoList; }

    public void setAppInfoList(List<CandidateAppInfo> appInfoList) { this.appInfoList = appInfoList; }

    public List<String> getAppNameList() { return appNameList; }

    public void setAppNameList(List<String> appNameList) { this.appNameList = appNameList; }

    public boolean isFirstSelect() { return isFirstSelect; }

    public void setIsFirstSelect(boolean isFirstSelect) { this.isFirstSelect = isFirstSelect; }
}
