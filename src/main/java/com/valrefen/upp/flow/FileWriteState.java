/*
 * Streams a file from the POS to the device in chunked FILE_WRITE messages and reports progress
 * and completion. The first FILE_WRITE request from the POS checks the target name, builds the
 * encoding stream and chunker, and sends the first segment. Each device reply is validated and
 * answered with the next segment until the stream is empty; then a completion event is raised and
 * the state moves to the online or offline state. In fast-download mode the state re-queues a
 * FILE_WRITE request to itself, so segments keep going out without waiting for replies. A POS
 * CANCEL sends an abort, and the next device reply ends the state with an error event.
 */
package com.valrefen.upp.flow;

import com.valrefen.poilib.FileWriteRequest;
import com.valrefen.poilib.FileWriteResponse;
import com.valrefen.poilib.PoiLibFailureException;
import com.valrefen.poilib.PosRequestMessage;
import com.valrefen.poilib.PosRequestMessageType;
import com.valrefen.poilib.flow.DeviceState;
import com.valrefen.poilib.flow.ErrorPoiEvent;
import com.valrefen.poilib.flow.FileWritePoiEvent;
import com.valrefen.poilib.flow.RequestCompletePoiEvent;
import com.valrefen.poilib.util.ByteChunker;
import com.valrefen.poilib.util.EightBitEncodingStream;
import com.valrefen.poilib.util.ImmutableByteBuffer;
import com.valrefen.upp.UppContext;
import com.valrefen.upp.UppMessage;
import com.valrefen.upp.UppMessageId;
import com.valrefen.upp.file.FileRequestHelper;
import com.valrefen.upp.file.FileResponseHelper;
import com.valrefen.upp.file.UppFileWriteOptions;
import com.valrefen.upp.forms.FormsRequestHelper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FileWriteState extends AbstractUppDeviceState
{
    /**
     * Per-message byte budget by device type; init subtracts the filename length from it to size
     * each chunk.
     */
    private static final int UPP_MAX_MESSAGE_SIZE = 8080;
    private static final int RBA_MAX_MESSAGE_SIZE = 4079;

    /**
     * Minimum gap in milliseconds between progress updates; together with the percent check,
     * updates are limited to changed percentages more than 300 ms apart.
     */
    private static final int SCREEN_UPDATE_MS_DELAY = 300;

    private final int maxMessageSize;

    private Status status;
    private UppFileWriteOptions options;
    private EightBitEncodingStream encodingStream;
    private ByteChunker chunker;
    /**
     * True until the first segment is sent; it decides between segment type 1 and type 0.
     */
    private boolean isFirstMessage;
    /**
     * Sequence number sent with each segment, starting at 0 and incremented after each use.
     */
    private int segmentNumber;
    /**
     * The starting values make the first progress check pass, because no real percent is -1 and
     * the current time is far more than 300 ms past zero.
     */
    private int lastUpdatePercent = -1;
    private long lastUpdateTime = 0;

    /**
     * Decides whether completion and errors lead to the online or the offline state.
     */
    private final boolean deviceOnline;

    FileWriteState(final UppContext context, final boolean deviceOnline)
    {
        super(context);

        this.deviceOnline = deviceOnline;

        this.maxMessageSize = context.isRbaDevice() ? RBA_MAX_MESSAGE_SIZE : UPP_MAX_MESSAGE_SIZE;

        status = Status.INACTIVE;
    }

    @Override
    protected void handleDeviceMessage(final UppMessage message) throws PoiLibFailureException
    {
        // Each reply while writing is validated and then answered with the next segment or, once
        // the stream is empty, with completion; replies that arrive while INACTIVE are ignored.
        if (status == Status.WRITING_FILE)
        {
            FileResponseHelper.validateResponse(message);

            handleNextMessage(true);
        }
        else if (status == Status.CANCELLED)
        {
            // We got the cancel response from the device, cancel has finished, exit this state.
            setEvent(new ErrorPoiEvent("Cancelled by POS", 3137));

            // Unlike completion and errors, a cancel always moves to the online state, whatever
            // deviceOnline says.
            setNextState(new OnlineDeviceState(context));
        }
    }

    @Override
    protected DeviceState<UppMessage> getErrorState()
    {
        // Errors lead to the same online or offline state as a finished write.
        return handleNextState();
    }

    private DeviceState<UppMessage> handleNextState()
    {
        return (deviceOnline) ? new OnlineDeviceState(context) : new OfflineDeviceState(context);
    }

    @Override
    protected void handlePosMessage(final PosRequestMessage message)
            throws PoiLibFailureException
    {
        switch (message.getType())
        {
            case FILE_WRITE:
                // Requests that arrive after CANCEL, including re-queued fast-download ones, are
                // dropped so that no further segments are sent.
                if (status == Status.CANCELLED)
                {
                    return;
                }

                // Only the first FILE_WRITE sets up the transfer; later ones, re-queued in
                // fast-download mode, just send the next segment.
                if (status == Status.INACTIVE)
                {
                    FileWriteRequest request = (FileWriteRequest) message.getData();

                    HashMap<String, Object> extraInfo = request.getExtraInfo();

                    // Firmware is always written under a fixed target filename.
                    Boolean isFirmware = (Boolean) extraInfo.get("isfirmware");
                    // A missing flag counts as false; extraInfo is read directly here, so it must
                    // be non-null.
                    if (isFirmware != null && isFirmware)
                    {
                        // The replacement request keeps the stream, size and extraInfo, so init
                        // still sees the firmware flag.
                        request = new FileWriteRequest("FIRMWARE.OGZ", request.getInputStream(),
                                request.getSize(), extraInfo);
                    }

                    // The allowed target filename length depends on the device type.
                    int filenameMaxLen;
                    if (context.isRbaDevice())
                    {
                        filenameMaxLen = 13;
                    }
                    else
                    {
                        filenameMaxLen = 15;
                    }

                    // For example, a 14-character name passes on other devices but throws on RBA.
                    // The check applies to the request's filename; init may still replace it with
                    // an extraInfo "filename" entry.
                    if (request.getFilename().length() > filenameMaxLen)
                    {
                        throw new IllegalArgumentException("Target filename must be "
                                + filenameMaxLen + " characters or less!");
                    }

                    init(request);

                    status = Status.WRITING_FILE;
                }

                // Sends the next segment if any remains; passing false means an empty stream here
                // sends nothing and does not complete, so completion waits for a device reply.
                handleNextMessage(false);

                // Fast download re-queues FILE_WRITE to this same state, so the next segment goes
                // out without waiting for the device; this repeats until the stream is drained or
                // CANCEL changes the status.
                if (options.isFastDownload() && encodingStream.hasMore())
                {
                    passPosRequestMessageToNextState(new PosRequestMessage(PosRequestMessageType.FILE_WRITE),
                            false);
                    setNextState(this);
                }
                break;

            case CANCEL:
                // A cancel before any write has started is ignored; otherwise an abort payload is
                // sent, and the device's answer ends the state.
                if (status != Status.INACTIVE)
                {
                    context.writeMessage(UppMessageId.FILE_WRITE, FileRequestHelper.ABORT_PAYLOAD);
                    status = Status.CANCELLED;
                }
                break;

            default:
                super.handlePosMessage(message);
        }
    }

    private void handleNextMessage(final boolean validateResponse) throws PoiLibFailureException
    {
        if (encodingStream.hasMore())
        {
            sendMessage();
        }
        else if (validateResponse)
        {
            // On completion the status is reset, the next state is chosen, and an event reports
            // the filename and firmware flag.
            status = Status.INACTIVE;

            if (options.isFirmware())
            {
                // Keep the heartbeat timer going after a firmware write.
                context.keepHeartbeatTimerRunning();
            }

            setNextState(handleNextState());

            FileWriteResponse writeResponse =
                    new FileWriteResponse(options.getFileName(), options.isFirmware());
            setEvent(new RequestCompletePoiEvent(RequestCompletePoiEvent.ResultType.FILE_WRITE_COMPLETE,
                    writeResponse));
        }
    }

    private double getPercentDone()
    {
        // Fraction of original bytes already consumed; for example, 2500 of 10000 bytes gives
        // 0.25.
        return (double) encodingStream.bytesReadFromOriginalStream() /
                (double) encodingStream.originalStreamSize();
    }

    private int getPercentDoneAsInt()
    {
        // The cast truncates, so 0.999 reports 99.
        return (int) (getPercentDone() * 100);
    }

    private boolean shouldUpdateUI(int currentPercent, long currentPercentTime)
    {
        // Both conditions must hold. For example, showing 42% only 250 ms after 41% is skipped,
        // and 42% again after a second is also skipped.
        return currentPercent != lastUpdatePercent && (currentPercentTime - lastUpdateTime) > SCREEN_UPDATE_MS_DELAY;
    }

    private void sendMessage() throws PoiLibFailureException
    {
        try
        {
            // Progress is measured before the next chunk is read, so it reflects only bytes sent
            // in earlier segments.
            int percent = getPercentDoneAsInt();
            long currentTime = System.currentTimeMillis();

            boolean shouldUpdateUI = shouldUpdateUI(percent, currentTime);

            // If the percentage changed and enough time has passed since the last update then update the screen.
            if (shouldUpdateUI)
            {
                // If there is potentially a listener, send an update with the percentage.
                setEvent(new FileWritePoiEvent(options.getFileName(), getPercentDone()));

                // Locale.US keeps the number format fixed; for example, it gives "APP.OGZ - 42%".
                final String displayMessage = String.format(Locale.US, "%s - %d%%", options.getFileName(), percent);

                // Also show the progress on the device screen.
                context.writeMessageIgnoreAckLogging(UppMessageId.FORM_ENTRY,
                        FormsRequestHelper.getMessagePromptPayload(displayMessage));

                lastUpdatePercent = percent;
                lastUpdateTime = currentTime;
            }

            // The segment type is decided after the chunk is read, so hasMore tells whether
            // anything follows this chunk.
            final ImmutableByteBuffer chunk = chunker.getNextChunk();
            int segment;

            // Segment types: 0 = first and last, 1 = first, 2 = middle, 3 = last.
            if (encodingStream.hasMore())
            {
                if (isFirstMessage)
                {
                    segment = 1;
                    isFirstMessage = false;
                }
                else
                {
                    segment = 2;
                }
            }
            else
            {
                // A single-chunk file is sent as type 0; a three-chunk file goes 1, 2, 3 with
                // segment numbers 0, 1, 2.
                segment = (isFirstMessage)
                        ? 0
                        : 3;
            }

            final byte[] payload = FileRequestHelper.createFileWritePayload(segment, segmentNumber++, chunk, options);

            // Middle segments are sent without ACK logging.
            if (segment == 2)
            {
                context.writeMessageIgnoreAckLogging(UppMessageId.FILE_WRITE, payload);
            }
            else
            {
                context.writeMessage(UppMessageId.FILE_WRITE, payload);
            }
        }
        catch (Exception e)
        {
            // Any failure, including one while reading the input stream, is wrapped so callers see
            // a PoiLibFailureException.
            throw new PoiLibFailureException("Failed to write file message", e);
        }
    }

    private boolean determineDefaultFastDownload()
    {
        // Fast download is used unless this is an RBA device connected over IP or Bluetooth.
        boolean defaultFastDownload = true;
        if (context.isRbaDevice() && context.isIpOrBluetoothDevice())
        {
            defaultFastDownload = false;
        }

        return defaultFastDownload;
    }

    private void init(final FileWriteRequest request)
    {
        // Starts from the request's filename; an extraInfo "filename" entry replaces it.
        String filename =  request.getFilename();

        boolean defaultFastDownload = determineDefaultFastDownload();
        // Defaults to non-firmware when extraInfo has no "isfirmware" key; a null value for that key
        // throws when it is unboxed.
        boolean isFirmware = false;

        if (request.getExtraInfo() != null)
        {
            for(Map.Entry<String,Object> info : request.getExtraInfo().entrySet())
            {
                String infoKey = info.getKey();
                Object infoValue = info.getValue();
                // Keys are lower-cased, so "IsFirmware" also matches; unknown keys are ignored.
                switch(infoKey.toLowerCase())
                {
                    case "filename":
                        filename = (String) infoValue;
                        break;

                    case "isfirmware":
                        isFirmware = (boolean) infoValue;
                        break;
                }
            }
        }

        // Firmware writes pass false as the second option and all other writes pass true; fast
        // download takes the device-type default.
        options = new UppFileWriteOptions(filename, !isFirmware, defaultFastDownload, isFirmware);

        // Leave room in each message for the filename.
        int maxBufferSize = maxMessageSize - filename.length();
        encodingStream = new EightBitEncodingStream(request.getInputStream(), request.getSize());
        // Each chunk gets the budget left after the filename; for example, 8080 with a
        // 12-character name leaves 8068.
        chunker = new ByteChunker(maxBufferSize, encodingStream);

        // Reset for each transfer, so the first segment is typed as first or only and is numbered
        // 0.
        isFirstMessage = true;
        segmentNumber = 0;
    }

    /**
     * INACTIVE before setup and after completion, WRITING_FILE while segments are sent, CANCELLED
     * after an abort is sent.
     */
    private enum Status
    {
        INACTIVE,
        WRITING_FILE,
        CANCELLED
    }
}
