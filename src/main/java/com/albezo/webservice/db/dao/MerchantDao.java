/*
 * Declares data access for the merchant record and payment gateway protocols: saving a merchant or
 * one or many protocols, reading the merchant, and finding protocols as a list or by gateway,
 * protocol name or id.
 */
package com.albezo.webservice.db.dao;

import com.albezo.webservice.db.entity.GatewayProtocolEntity;
import com.albezo.webservice.db.entity.MerchantEntity;

import java.util.List;

public interface MerchantDao {

    void insert(MerchantEntity merchantEntity);

    void insert(GatewayProtocolEntity gatewayProtocolEntity);

    void insertAll(List<GatewayProtocolEntity> gatewayProtocolEntities);

    MerchantEntity getMerchantData();

    List<GatewayProtocolEntity> getGatewayProtocolList();

    GatewayProtocolEntity getGatewayProtocolByGateway(String gateway);

    GatewayProtocolEntity getGatewayProtocolByProtocol(String protocol);

    GatewayProtocolEntity getGatewayProtocolById(int paymentGatewayID);
}
