package com.valnetia.roamreaderunifiedapi.landi.communicationadapter;

import com.valnetia.roamreaderunifiedapi.communicationadapter.CommandCallback;
import com.valnetia.roamreaderunifiedapi.constants.Command;

/**
 * Maps a command from Reader Factory to the appropriate Landi Command.
 *
 */
public class LandiCommand {

	private final int timeoutMs;
	private final Command command;
	private final String commandString;

	/**
	 * New instance of LandiCommand.
	 * 
	 * @param command the command to send the device
	 * @param commandString the command String
	 * @param timeoutSeconds commands are executed with a timeout, this timeoutSeconds is in seconds
	 */
	public LandiCommand(Command command, String commandString, int timeoutSeconds) {
		super();
		this.command = command;
		this.commandString = commandString;
		// A timeout in seconds becomes milliseconds here; for example 30 seconds gives 30000 ms.
		timeoutMs = timeoutSeconds * 1000;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) { return true; }
		if (obj == null) { return false; }
		if (getClass() != obj.getClass()) { return false; }
		LandiCommand other = (LandiCommand) obj;
		// Equality looks only at the command, so two instances with different strings or timeouts
		// are equal; there is no matching hashCode override.
		if (command != other.command) { return false; }
		return true;
	}

	/**
	 * Executes the command through the given communication manager.
	 * 
	 * @param landiCommunicationManager the communication manager that controls connections to the device
	 * @param commandCallback the callback that will receive all status updates.
	 */
	public void execute(LandiCommunicationManager landiCommunicationManager, CommandCallback commandCallback) {
		landiCommunicationManager.execute(command, commandString, timeoutMs, commandCallback);
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return command.toString();
	}
}
