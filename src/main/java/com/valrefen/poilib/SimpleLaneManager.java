package com.valrefen.poilib;

import java.util.BitSet;
import java.util.Map;

/**
 * This is a very simple lane manager implementation that will track attached devices and what <b>integer</b> ID is associated with them
 */
public final class SimpleLaneManager extends AbstractLaneManager<Integer> {
	/**
	 * The default lane ID
	 */
	public static final int DEFAULT_LANE = 0;
	/**
	 * Each set bit marks a lane ID in use, and new devices take the lowest free ID.
	 */
	private final BitSet attachedIds;
	private Integer currentLane;

	public SimpleLaneManager(int bitSetMaxIds) {
		// The size given here is only an initial capacity, so the BitSet grows if more IDs are
		// needed.
		this.attachedIds = new BitSet(bitSetMaxIds);
	}

	@Override
	public Integer determineLaneId(PoiDevice poiDevice) {
		synchronized (lock) {
			Integer id = getIdIfAlreadyAttached(poiDevice);
			if (id == null) {
				// Freed IDs are reused first, so lane 0 is reused as soon as it becomes free.
				id = attachedIds.nextClearBit(0);
				attachedIds.set(id, true);
			}
			return id;
		}
	}

	/**
	 * Based on the name tagged to the device, return the ID of the lane it is attached to, or null if no device is attached yet
	 * @param deviceName The name of an added PoI Device
	 * @return The lane it is attached to (or null if it is not yet attached)
	 */
	public Integer getIdIfAlreadyAttached(String deviceName) {
		// Devices are matched by name, so two devices sharing a name would resolve to the same
		// lane.
		for (Map.Entry<Integer, PoiDeviceDriver> attachedIds : attached.entrySet()) {
			if (attachedIds.getValue().getUnderlyingDevice().getProperties().getName().equals(deviceName)) {
				return attachedIds.getKey();
			}
		}
		return null;
	}

	@Override
	public void removeLane(Integer id) {
		super.removeLane(id);
		// The ID is freed only after the lane is removed, so it cannot be handed out again while
		// the lane still exists.
		attachedIds.set(id, false);
	}

	private Integer getIdIfAlreadyAttached(PoiDevice poiDevice) {
		return getIdIfAlreadyAttached(poiDevice.getProperties().getName());
	}

	public PoiDeviceDriver getCurrentDriver() {
		return currentLane != null ? attached.get(currentLane) : null;
	}

	public Integer getCurrentLane() {
		return currentLane;
	}

	public void setCurrentLane(Integer currentLane) {
		this.currentLane = currentLane;
	}

}
