/*
 * Pairs one environment entity with the list of host details entities tied to it, behind private
 * fields with getters and setters. It holds data only and does no lookup or check of its own.
 */
package com.albezo.webservice.db.relation;

import com.albezo.webservice.db.entity.EnvironmentEntity;
import com.albezo.webservice.db.entity.HostDetailsEntity;

import java.util.List;

public class EnvWithHostDetails {
    private EnvironmentEntity environment;

    private List<HostDetailsEntity> hostDetailsList;

    public EnvironmentEntity getEnvironment() {
        return environment;
    }

    public void setEnvironment(EnvironmentEntity environment) {
        this.environment = environment;
    }

    public List<HostDetailsEntity> getHostDetailsList() {
        return hostDetailsList;
    }

    public void setHostDetailsList(List<HostDetailsEntity> hostDetailsList) {
        this.hostDetailsList = hostDetailsList;
    }
}
