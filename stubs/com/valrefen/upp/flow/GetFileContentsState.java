// Stands in for the payment SDK's UPP GetFileContentsState: reads the files the POS asks for from the terminal, block by
// block, and reports them (with their contents when asked).
package com.valrefen.upp.flow;

import com.valrefen.poilib.PoiLibFailureException;
import com.valrefen.poilib.PosRequestMessage;
import com.valrefen.poilib.PosRequestMessageType;
import com.valrefen.poilib.flow.ErrorPoiEvent;
import com.valrefen.poilib.flow.RequestCompletePoiEvent;
import com.valrefen.upp.UppContext;
import com.valrefen.upp.UppMessage;
import com.valrefen.upp.UppMessageId;
import com.valrefen.poilib.file.PoiDeviceFile;
import com.valrefen.poilib.file.PoiDeviceFilesRequest;
import com.valrefen.upp.file.FileContentsHelper;

import java.util.ArrayList;
import java.util.List;

class GetFileContentsState extends AbstractUppDeviceState {
    private final boolean deviceOnline;
    private final List<PoiDeviceFile> files = new ArrayList<>();
    private List<String> names;
    private boolean includeContents;
    private FileContentsHelper helper;

    GetFileContentsState(UppContext context, boolean deviceOnline) {
        super(context);
        this.deviceOnline = deviceOnline;
    }

    @Override
    protected com.valrefen.poilib.flow.DeviceState<UppMessage> getErrorState() {
        return deviceOnline ? new OnlineDeviceState(context) : new OfflineDeviceState(context);
    }

    @Override
    protected void handlePosMessage(PosRequestMessage message) throws PoiLibFailureException {
        if (message.getType() != PosRequestMessageType.DEVICE_FILES_INFO) {
            super.handlePosMessage(message);
            return;
        }
        PoiDeviceFilesRequest request = (PoiDeviceFilesRequest) message.getData();
        names = new ArrayList<>(request.getFiles());
        includeContents = request.isIncludeContents();
        nextFile();
    }

    @Override
    protected void handleDeviceMessage(UppMessage message) throws PoiLibFailureException {
        if (helper.parseResponseMessage(message)) {
            files.add(new PoiDeviceFile(names.remove(0), null, includeContents ? helper.getFinalResponse() : null));
            nextFile();
        } else {
            context.writeMessage(UppMessageId.GET_FILE_CONTENTS, helper.getNextRequestMessagePayload());
        }
    }

    private void nextFile() throws PoiLibFailureException {
        if (names.isEmpty()) {
            setEvent(new RequestCompletePoiEvent(RequestCompletePoiEvent.ResultType.DEVICE_FILES_INFO, files));
            setNextState(getErrorState());
            return;
        }
        helper = new FileContentsHelper(names.get(0), context.isRbaDevice(), false, context.getLogger());
        context.writeMessage(UppMessageId.GET_FILE_CONTENTS, helper.getNextRequestMessagePayload());
    }
}
