/*
 * Decodes signature capture text into SigCapDecodeNodes with a byte-driven state machine. A
 * segment-start byte sets the high bits of x and y, and each group of three coordinate bytes
 * completes one point. Within a segment the first point is absolute and later points add signed
 * steps to the running x and y. Out-of-order bytes mark the current node suspect, and an EOF node
 * is always appended last.
 */
package com.valrefen.upp.sigcap;

import com.valrefen.poilib.sigcap.SigCapDecodeNode;
import com.valrefen.poilib.sigcap.SigCapPenState;
import com.valrefen.poilib.sigcap.SigCapPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * provides methods for parsing raw signature capture data into java objects.
 */
class UppSigCapDecoder
{

	public enum InputType
	{
		PEN_UP,
		SEG_START,
		COORDINATE,
		UNKNOWN,
	}

	public enum InputState
	{
		WAIT_SEG_START,
		WAIT_COORD_DATA_ONLY,
		WAIT_COORD_DATA_1,
		WAIT_COORD_DATA_2,
		WAIT_COORD_DATA_3,
		EOF,
	}

	/**
	 * This method determines the type of input.
	 *
	 * @param input Input type to evaluate as a byte.
	 * @return The input type from the enum.
	 */
	private static InputType getInputType(final byte input)
	{
		// Since input is a signed byte, characters 0x80 to 0xFF arrive negative and land in
		// UNKNOWN with 0x00 to 0x1F; 0x20 to 0x5F are coordinates, 0x60 to 0x6F segment starts,
		// and only 0x70 is pen-up.
		if (input < 0x60)
		{
			if (input < 0x20)
			{
				return InputType.UNKNOWN;
			}
			return InputType.COORDINATE;
		}
		if (input < 0x70)
		{
			return InputType.SEG_START;
		}
		if (input == 0x70)
		{
			return InputType.PEN_UP;
		}
		return InputType.UNKNOWN;
	}

	/**
	 * Parses raw signature capture data to a List of {@link SigCapDecodeNode}.
	 *
	 * @param input data to parse as a String.
	 * @return The List of parsed points.
	 */
	static List<SigCapDecodeNode> parseData(final String input)
	{
		final List<SigCapDecodeNode> nodes = new ArrayList<>();

		if (input == null)
		{
			throw new IllegalArgumentException("input");
		}

		InputState state = InputState.WAIT_SEG_START;

		SigCapDecodeNode current = new SigCapDecodeNode();

		int carryX = 0;
		int carryY = 0;
		int x = 0;
		int y = 0;
		boolean afterFirst = false;

		for (int i = 0; i < input.length(); i++)
		{
			if (current == null)
			{
				current = new SigCapDecodeNode();
			}

			byte value;

			final char c = input.charAt(i);

			final InputType type;
			// Characters above 0xFF would lose bits in the byte cast, so they are treated as
			// UNKNOWN.
			if (c > 0xFF)
			{
				// malformed data
				type = InputType.UNKNOWN;
				value = 0;
			}
			else
			{
				value = (byte)c;
				type = getInputType(value);
			}

			SigCapDecodeNode nextNode = null;

			switch (type)
			{
				case PEN_UP:
					final boolean wasUp;

					// A pen-up is regular only right after a completed point while the node is
					// DOWN; otherwise it is marked suspect.
					if ((state != InputState.WAIT_COORD_DATA_1) || (current.getPenState() != SigCapPenState.DOWN))
					{
						current.setSuspect(true);
					}

					wasUp = (current.getPenState() == SigCapPenState.UP);

					current.setPenState(SigCapPenState.UP);

					// Repeated pen-ups add one node, since a node is added only when the current
					// one was not already UP.
					if (!wasUp)
					{
						nextNode = current.copy();
						nodes.add(current);
					}

					state = InputState.WAIT_SEG_START;
					break;

				case SEG_START:
					if ((state != InputState.WAIT_SEG_START) && (state != InputState.WAIT_COORD_DATA_1))
					{
						current.setSuspect(true);
					}

					afterFirst = false;
					// Bits 2-3 of the segment byte become bits 9-10 of x, and bits 0-1 become bits
					// 9-10 of y; for 0x65 both start at 0x200.
					x = (value & 0x0C) << 7;
					y = (value & 0x03) << 9;

					current = null;
					carryX = 0;
					carryY = 0;
					state = InputState.WAIT_COORD_DATA_ONLY;
					break;

				case COORDINATE:
					if (state == InputState.WAIT_SEG_START)
					{
						current.setSuspect(true);
					}

					value -= (byte)0x20;

					if (state == InputState.WAIT_COORD_DATA_3)
					{
						// The third byte supplies the low three bits of each axis, bits 3-5 for x
						// and bits 0-2 for y, and completes the point.
						x = x + ((value & 0x38) >> 3) + carryX;
						y = y + ((value & 0x07)) + carryY;

						current.setPosition(new SigCapPoint(x, y));
						current.setPenState(SigCapPenState.GOING_DOWN);

						nextNode = current.copy();
						nodes.add(current);

						state = InputState.WAIT_COORD_DATA_1;
						current = nextNode;
						carryX = 0;
						carryY = 0;
						afterFirst = true;
					}
					else if (state == InputState.WAIT_COORD_DATA_2)
					{
						if (afterFirst && ((value & 0x20) != 0))
						{
							y -= 0x200;
						}

						carryY = (value & 0x3F) << 3;
						state = InputState.WAIT_COORD_DATA_3;
					}
					else
					{
						// The first byte's six bits become bits 3-8 of the x step; after the first
						// point, bit 0x20 makes it negative, so value 0x3F gives 504 minus 512, a
						// step of -8, and the second byte does the same for y.
						if (afterFirst && ((value & 0x20) != 0))
						{
							x -= 0x200;
						}

						carryX = (value & 0x3F) << 3;
						state = InputState.WAIT_COORD_DATA_2;
					}
					break;

				default:
					// An unknown byte drops the partly built node and waits for a new segment
					// start.
					state = InputState.WAIT_SEG_START;
					break;
			}

			current = nextNode;
		}

		// add the EOF marker
		SigCapDecodeNode eof = new SigCapDecodeNode();
		// Appended even for empty input, so the last node always carries the EOF state.
		eof.setPenState(SigCapPenState.EOF);
		nodes.add(eof);

		return nodes;
	}
}
