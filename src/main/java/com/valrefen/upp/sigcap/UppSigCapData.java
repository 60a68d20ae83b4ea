/*
 * Converts raw signature capture bytes into a SigCapData of pen strokes. The bytes are decoded
 * into nodes, and pen-down points are collected while their bounding box is tracked. The points
 * are then shifted so the smallest x is 0 and flipped vertically so the largest y is 0.
 */
package com.valrefen.upp.sigcap;

import com.valrefen.poilib.sigcap.SigCapData;
import com.valrefen.poilib.sigcap.SigCapDecodeNode;
import com.valrefen.poilib.sigcap.SigCapPoint;
import com.valrefen.upp.UppConstants;

import java.util.ArrayList;
import java.util.List;

public class UppSigCapData extends SigCapData
{

	private UppSigCapData(final SigCapPoint[] points, final int maxX, final int maxY, final boolean suspect)
	{
		super(points, maxX, maxY, suspect);
	}

	public static UppSigCapData parseSigCapData(final byte[] data)
	{
		int minX = Integer.MAX_VALUE;
		int maxX = Integer.MIN_VALUE;

		int minY = Integer.MAX_VALUE;
		int maxY = Integer.MIN_VALUE;

		// Overwritten by the suspect flag of the EOF node, which parseData appends as the last
		// node.
		boolean suspect = true;

		final List<SigCapPoint> points = new ArrayList<>();

		final String rawData = new String(data, UppConstants.UPP_CHARSET);

		final List<SigCapDecodeNode> nodes = UppSigCapDecoder.parseData(rawData);

		for (final SigCapDecodeNode node : nodes)
		{
			switch (node.getPenState())
			{
				case UP:
					points.add(SigCapPoint.PEN_UP);
					break;

				case DOWN:
				case GOING_DOWN:
					short x = node.getPosition().getX();
					if (x < minX)
					{
						minX = x;
					}
					if (x > maxX)
					{
						maxX = x;
					}
					short y = node.getPosition().getY();
					if (y < minY)
					{
						minY = y;
					}
					if (y > maxY)
					{
						maxY = y;
					}
					points.add(new SigCapPoint(x, y));
					break;

				case EOF:
					suspect = node.isSuspect();
					break;

				default:
					break;
			}
		}

		// Ranges are inclusive: x values 100 to 199 give an xRange of 100.
		final int xRange = maxX - minX + 1;
		final int yRange = maxY - minY + 1;

		final SigCapPoint[] pointArray = points.toArray(new SigCapPoint[0]);
		for (int i = 0; i < pointArray.length; i++)
		{
			if (!pointArray[i].isPenUp())
			{
				// With minX 100 and maxY 80, a point (150, 30) becomes (50, 50); pen-up markers
				// are kept as they are.
				pointArray[i] = new SigCapPoint((short)(pointArray[i].getX() - minX), (short)(maxY - pointArray[i].getY()));
			}
		}

		return new UppSigCapData(pointArray, xRange, yRange, suspect);
	}
}
