package com.valnetia.roamreaderunifiedapi.landi.communicationadapter;

import com.landicorp.emv.comm.api.CommunicationManagerBase;
import com.valnetia.roamreaderunifiedapi.callback.CalibrationListener;
import com.valnetia.roamreaderunifiedapi.communicationadapter.CommandCallback;
import com.valnetia.roamreaderunifiedapi.communicationadapter.CommunicationAdapterInterface;
import com.valnetia.roamreaderunifiedapi.communicationadapter.ConnectionBehavior;
import com.valnetia.roamreaderunifiedapi.communicationadapter.ConnectionCallback;
import com.valnetia.roamreaderunifiedapi.constants.Command;
import com.valnetia.roamreaderunifiedapi.constants.CommunicationType;
import com.valnetia.roamreaderunifiedapi.constants.ErrorCode;
import com.valnetia.roamreaderunifiedapi.constants.ProgressMessage;
import com.valnetia.roamreaderunifiedapi.data.Device;
import com.valnetia.roamreaderunifiedapi.data.DeviceConnectionInfo;
import com.valnetia.roamreaderunifiedapi.utils.LogUtils;

/**
 * This class manages the connection to Landi readers through a communication adapter.
 *
 */
public class LandiCommunicationManager {
	private static final String TAG = LandiCommunicationManager.class.getSimpleName();

	private DeviceConnectionInfo connectionInfo;
	private ConnectionBehavior connectionBehavior;
	private CommunicationAdapterInterface communicationAdapter;
	private LandiDeviceStatus deviceStatus = LandiDeviceStatus.OPEN_DEVICE_FAILED;
	private boolean initialized;
	private Device device;
	private long lastSuccessfulInteractionNanos = -1;
	private boolean rkiModeEnabled;

	/**
	 * Post log string and set up the LandiCommunicationManager.
	 */
	public LandiCommunicationManager() {
		// This logs the library version of the Landi communication base once per manager.
		LogUtils.write(TAG, "Landi API version::" + CommunicationManagerBase.getLibVersion());
	}

	/**
	 * This is called when the user wants to cancel a request. Returns false if there is no communication adapter.
	 */
	public boolean cancelExecute() {
		if (communicationAdapter != null) { return communicationAdapter.cancelExecute(); }
		return false;
	}

	/**
	 * Allows for an update to be canceled, called by a user.
	 */
	public void cancelFirmwareUpdate() {
		if (communicationAdapter != null) {
			communicationAdapter.cancelFirmwareUpdate();
		}
	}

	/**
	 * Cancels the connection attempt.
	 */
	public void cancelOpen() {
		if (communicationAdapter != null) {
			communicationAdapter.cancelOpen();
		}
	}

	/**
	 * Closes the device.
	 */
	public void close(String reason, final ConnectionCallback connectionCallback) {
		if (this.communicationAdapter == null) {
			LogUtils.write(TAG, "Already closed, LandiCommunicationAdapter is null");
			return;
		}
		communicationAdapter.close(reason, new ConnectionCallback() {
			@Override
			public void onClose(String reason) {
				LogUtils.write(TAG, "close()::onClose");
				// The status goes back to the same value it has before any open, so
				// getDeviceStatus after close reads as a failed open.
				deviceStatus = LandiDeviceStatus.OPEN_DEVICE_FAILED;
				if (connectionCallback != null) {
					connectionCallback.onClose(reason);
				}
			}

			@Override
			public void onOpenError(LandiDeviceStatus landiDeviceStatus) {
				LogUtils.write(TAG, "close()::onOpenError");
			}

			@Override
			public void onOpenSuccess() {
				LogUtils.write(TAG, "close()::onOpenSuccess");
			}
		});
	}

	/**
	 * Sends a command through the communication adapter and reports any error or status messages.
	 *
	 * @param command The action to perform
	 * @param commandString The String to be sent to the device
	 * @param timeoutMs the time to wait for the response in ms
	 * @param callback a handler for events received
	 */
	public void execute(final Command command, final String commandString, final int timeoutMs, final CommandCallback callback) {
		// There must be a command to send
		if (commandString == null) {
			// Both checks report through the callback and return, so the adapter is never reached
			// without a command string or before an adapter has been set.
			callback.onError(command, ErrorCode.InvalidParameters, "", null);
			return;
		}

		// The CommunicationManager must be initialized
		if (!initialized) {
			callback.onError(command, ErrorCode.ReaderNotInitialized, "", null);
			return;
		}

		LogUtils.write(TAG, "Sending command::" + command + "::commandString::" + commandString + "::timeout::" + timeoutMs);

		// Execute the command to the LandiCommunicationAdapter
		if (shouldSetupConnection()) {
			LogUtils.write(TAG, "Reader inactive attempting to open connection");
			connectionBehavior.connect(communicationAdapter, connectionInfo, new ConnectionCallback() {

				@Override
				public void onClose(String reason) {
					LogUtils.write(TAG, "execute()::onOpenClose");
				}

				@Override
				public void onOpenError(LandiDeviceStatus deviceStatus) {
					LogUtils.write(TAG, "execute()::onOpenError");
					callback.onError(command, ErrorCode.CardReaderNotConnected, "", null);
				}

				@Override
				public void onOpenSuccess() {
					LogUtils.write(TAG, "execute()::onOpenSuccess");
					// Every send goes through the proxy, so success refreshes the idle timer and
					// EnableRkiMode results update RKI mode.
					communicationAdapter.execute(command, commandString, timeoutMs, new CommandCallbackProxy(command, callback));
				}

			});
		} else {
			communicationAdapter.execute(command, commandString, timeoutMs, new CommandCallbackProxy(command, callback));
		}
	}

	public Device getActivatedDevice() {
		return device;
	}

	/**
	 * Obtains the active communication type from the communication adapter. If there is no adapter, it returns
	 * UNKNOWN.
	 *
	 * @return the active communication type
	 */
	public CommunicationType getActiveCommunicationType() {
		if (communicationAdapter != null) { return communicationAdapter.getActiveCommunicationType(); }

		return CommunicationType.UNKNOWN;
	}

	public LandiDeviceStatus getDeviceStatus() {
		return deviceStatus;
	}

	/**
	 * Returns true if the Landi reader is connected.
	 */
	public boolean isConnected() {
		if (communicationAdapter == null) { return false; }
		return communicationAdapter.isConnected();
	}

	/**
	 * Returns true if the Landi Communication Manager is initialized.
	 */
	public boolean isInitialized() {
		return initialized;
	}

	/**
	 * Opens the device, based on connection information passed as param.
	 */
	public void open(DeviceConnectionInfo connectionInfo, ConnectionBehavior connectionBehavior,
			final ConnectionCallback callback) {

		// An open on an already connected reader does nothing and invokes no callback at all.
		if (isConnected()) { return; }

		// The connection details are stored before the adapter check, so execute and triggerRki
		// reuse them for later reconnects.
		this.connectionInfo = connectionInfo;
		this.connectionBehavior = connectionBehavior;

		if (communicationAdapter == null) {
			LogUtils.write(TAG, "LandiCommunicationAdapter is null");
			callback.onOpenError(LandiDeviceStatus.OPEN_DEVICE_FAILED);
			return;
		}
		connectionBehavior.connect(communicationAdapter, connectionInfo, new ConnectionCallback() {

			@Override
			public void onClose(String reason) {
				callback.onClose(reason);
			}

			@Override
			public void onOpenError(LandiDeviceStatus landiDeviceStatus) {
				deviceStatus = landiDeviceStatus;
				callback.onOpenError(landiDeviceStatus);
			}

			@Override
			public void onOpenSuccess() {
				deviceStatus = LandiDeviceStatus.OPEN_DEVICE_SUCCESS;
				// A successful open counts as an interaction, so the idle timer restarts from now.
				setLastSuccessfulInteractionTimestamp();
				callback.onOpenSuccess();
			}

		});
	}

	/**
	 * Releases the current active device, leaving it ready for new connection.
	 */
	public void release() {
		// After release, execute, triggerRki and updateFirmware report ReaderNotInitialized until
		// a new adapter is set.
		initialized = false;
		connectionInfo = null;
		deviceStatus = LandiDeviceStatus.OPEN_DEVICE_FAILED;

		communicationAdapter = null;
	}

	public void setActivatedDevice(Device device) {
		this.device = device;
	}

	/**
	 * Set the communication adapter to be used by this Communication Manager.
	 *
	 * @param communicationAdapter The communication adapter to use.
	 */
	public void setLandiCommunicationAdapter(CommunicationAdapterInterface communicationAdapter) {
		this.communicationAdapter = communicationAdapter;
		// Setting any adapter, even null, marks the manager as initialized.
		initialized = true;
	}

	/**
	 * Sets the most recent timestamp to last successfully interaction with the reader. Should be called whenever a
	 * communication to the reader is successful.
	 *
	 */
	protected void setLastSuccessfulInteractionTimestamp() {
		lastSuccessfulInteractionNanos = System.nanoTime();
	}

	/**
	 * Attempts to detect the point where the reader has been inactive long enough that it is likely that the reader has
	 * timed it's connection and entered standby mode. This method decides if it is likely if the reader is still active
	 * or if it needs to trigger a new connection.
	 *
	 * @return true if the reader is likely inactive and needs a new connection, false if the reader is active.
	 */
	protected boolean shouldSetupConnection() {
		// Only audio jack connections are reopened here.
		if (getActiveCommunicationType() != CommunicationType.AudioJack) { return false; }

		// A connection inactive for longer than 2 minutes 50 seconds triggers a new connection.
		long danger_limit_ms = 170000L;

		// This value is in nanoseconds; the limit is scaled to match below.
		// Before any successful interaction the stamp is -1, so the gap is large and a reconnect
		// is requested.
		long elapsed_nanos = (System.nanoTime() - lastSuccessfulInteractionNanos);

		// 170000 ms times 1000000 is 170000000000 ns, that is 170 seconds, well within the long
		// range.
		return elapsed_nanos > danger_limit_ms * 1000000; // nanoseconds
	}

	public void startCalibration(CalibrationListener listener) {
		if (communicationAdapter != null) {
			communicationAdapter.startCalibration(listener);
		}
	}

	/**
	 * Stops the calibration process.
	 */
	public void stopCalibration() {
		if (communicationAdapter != null) {
			communicationAdapter.stopCalibration();
		}
	}

	/**
	 * Triggers the Remote Key Injection process.
	 *
	 * @param rkiData the data passed to the communication adapter
	 * @param callback receives the result of the process
	 */
	public void triggerRki(String rkiData, final CommandCallback callback) {
		if (!initialized) {
			callback.onError(Command.TriggerRki, ErrorCode.ReaderNotInitialized, null, null);
			return;
		}

		// RKI is allowed only after an EnableRkiMode command has succeeded, and the mode is
		// cleared once the process ends with success or error, so each injection needs a fresh
		// enable.
		if (!rkiModeEnabled) {
			callback.onError(Command.TriggerRki, ErrorCode.RkiModeNotEnabled, "", null);
			return;
		}

		communicationAdapter.triggerRki(rkiData, connectionInfo, new CommandCallback() {

			@Override
			public void onCommandSent(Command command, String message) {
				LogUtils.write(TAG, "triggerRki()::onCommandSent");
			}

			@Override
			public void onCommandTimeout(Command command, String message) {
				LogUtils.write(TAG, "triggerRki()::onCommandTimeout");
				rkiModeEnabled = false;
				callback.onCommandTimeout(Command.TriggerRki, message);
			}

			@Override
			public void onError(Command command, ErrorCode errorCode, String message, byte[] data) {
				LogUtils.write(TAG, "triggerRki()::onError");
				rkiModeEnabled = false;
				// Results are reported as TriggerRki whatever command the adapter passes; sent,
				// progress and suspended events are only logged and not forwarded.
				callback.onError(Command.TriggerRki, errorCode, message, data);
			}

			@Override
			public void onProgress(Command command, ProgressMessage progressMessage, String message) {
				LogUtils.write(TAG, "triggerRki()::onProgress");
			}

			@Override
			public void onSuccess(Command command, byte[] value) {
				LogUtils.write(TAG, "triggerRki()::onSuccess");
				rkiModeEnabled = false;
				callback.onSuccess(Command.TriggerRki, value);
			}

			@Override
			public void onSuspended(Command command) {
				LogUtils.write(TAG, "triggerRki()::onSuspended");
			}

		});
	}
	
	/**
	 * Triggers the firmware update process.
	 *
	 * @param firmwareImageFileName - file name of the firmware image.
	 */
	public void updateFirmware(String firmwareImageFileName, final CommandCallback callback, final ConnectionCallback connectionCallback) {
		
		if (!initialized) {
			callback.onError(Command.UpdateFirmware, ErrorCode.ReaderNotInitialized, null, null);
			return;
		}
		
		// This path does not check whether a reconnect is needed first; connectionInfo is whatever
		// the last open stored and is null after release.
		communicationAdapter.updateFirmware(firmwareImageFileName, connectionInfo, callback, connectionCallback);
	}

	/**
	 * Forwards adapter events to the caller's callback under the original command and tracks RKI mode.
	 */
	private class CommandCallbackProxy implements CommandCallback {

		private Command command;
		private CommandCallback callback;
		
		public CommandCallbackProxy(Command command, CommandCallback commandCallback) {
			super();
			this.command = command;
			this.callback = commandCallback;
		}

		@Override
		public void onCommandSent(Command command, String message) {
			callback.onCommandSent(this.command, message);
		}

		@Override
		public void onCommandTimeout(Command command, String message) {
			// A timed out EnableRkiMode clears RKI mode, so triggerRki then refuses to run.
			if (this.command.equals(Command.EnableRkiMode)) {
				rkiModeEnabled = false;
			}
			callback.onCommandTimeout(this.command, message);
		}

		@Override
		public void onError(Command command, ErrorCode errorCode, String message, byte[] data) {
			// An error leaves RKI mode as it was.
			callback.onError(this.command, errorCode, message, data);
		}

		@Override
		public void onProgress(Command command, ProgressMessage progressMessage, String message) {
			callback.onProgress(this.command, progressMessage, message);
		}

		@Override
		public void onSuccess(Command command, byte[] value) {
			// Only success refreshes the idle timer that shouldSetupConnection checks.
			setLastSuccessfulInteractionTimestamp();

			if (this.command.equals(Command.EnableRkiMode)) {
				rkiModeEnabled = true;
			}
			callback.onSuccess(this.command, value);
		}

		@Override
		public void onSuspended(Command command) {
			callback.onSuspended(this.command);
		}
	}
}
