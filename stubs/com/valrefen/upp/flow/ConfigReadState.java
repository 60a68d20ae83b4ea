// Stands in for the payment SDK's UPP ConfigReadState: reads the configuration values the POS names ("group_index") from
// the terminal and reports each as read or failed.
package com.valrefen.upp.flow;

import com.valrefen.poilib.PoiLibFailureException;
import com.valrefen.poilib.PosRequestMessage;
import com.valrefen.poilib.PosRequestMessageType;
import com.valrefen.poilib.flow.ErrorPoiEvent;
import com.valrefen.poilib.flow.RequestCompletePoiEvent;
import com.valrefen.upp.UppContext;
import com.valrefen.upp.UppMessage;
import com.valrefen.upp.UppMessageId;
import com.valrefen.poilib.ConfigReadRequest;
import com.valrefen.poilib.ConfigReadResult;
import com.valrefen.upp.config.ConfigId;
import com.valrefen.upp.config.ConfigReadResponseMessage;
import com.valrefen.upp.config.ConfigRequestHelper;
import com.valrefen.upp.config.InputConfigId;

import java.util.List;

class ConfigReadState extends AbstractUppDeviceState {
    private final boolean deviceOnline;
    private List<String> keys;
    private ConfigId[] ids;

    ConfigReadState(UppContext context, boolean deviceOnline) {
        super(context);
        this.deviceOnline = deviceOnline;
    }

    @Override
    protected com.valrefen.poilib.flow.DeviceState<UppMessage> getErrorState() {
        return deviceOnline ? new OnlineDeviceState(context) : new OfflineDeviceState(context);
    }

    @Override
    protected void handlePosMessage(PosRequestMessage message) throws PoiLibFailureException {
        if (message.getType() != PosRequestMessageType.READ_CONFIG) {
            super.handlePosMessage(message);
            return;
        }
        keys = ((ConfigReadRequest) message.getData()).getKeys();
        ids = new ConfigId[keys.size()];
        for (int i = 0; i < ids.length; i++) ids[i] = InputConfigId.get(keys.get(i));
        context.writeMessage(ConfigRequestHelper.createConfigReadMessage(ids));
    }

    @Override
    protected void handleDeviceMessage(UppMessage message) throws PoiLibFailureException {
        validateMessageHeader(message, UppMessageId.CONFIG_READ);
        ConfigReadResponseMessage response = new ConfigReadResponseMessage(message);
        ConfigReadResult.ConfigReadEntry[] entries = new ConfigReadResult.ConfigReadEntry[ids.length];
        for (int i = 0; i < ids.length; i++) {
            String value = response.getValue(ids[i]);
            entries[i] = value == null ? new ConfigReadResult.ConfigReadEntry.FailureEntry(keys.get(i))
                    : new ConfigReadResult.ConfigReadEntry.SuccessEntry(keys.get(i), value);
        }
        setEvent(new RequestCompletePoiEvent(RequestCompletePoiEvent.ResultType.READ_CONFIG_COMPLETE, new ConfigReadResult(entries)));
        setNextState(getErrorState());
    }
}
