package org.zalrivo.graphix;

import java.awt.Dimension;
import java.awt.Point;

/**
 * Computes positions in space.
 */
public class Position2D
{
	// public operations:
	
	/**
	 * Normalises the given position to the coordinates of the original size.
	 * 
	 * @param originalSize the size where the coordinates refer to.
	 * @param position the position normalise.
	 * @param width the width which normalised coordinates refer to or {@code -Integer.MAX_VALUE} for no normalisation.
	 * @param height the height which normalised coordinates refer to or {@code -Integer.MAX_VALUE} for no normalisation.
	 * @return the normalised position (a copy of {@code position} if both {@code width} and {@code height} are {@code -Integer.MAX_VALUE}).
	 */
	public static Point normalise(Dimension originalSize, Point position, int width, int height)
	{
		// Works on a copy, so the caller's point is left unchanged.
		Point result = new Point(position);
		if ((width != -Integer.MAX_VALUE) || (height != -Integer.MAX_VALUE))
		{
			if (width != -Integer.MAX_VALUE)
			{
				// Scale is original size over given size. For example, original width 200, width
				// 100 and x 30 give 60.
				double scaleX = (double) originalSize.width / (double) width;
				result.setLocation((int) Math.round(result.x * scaleX), result.y);
				if (height != -Integer.MAX_VALUE)
				{
					double scaleY = (double) originalSize.height / (double) height;
					result.setLocation(result.x, (int) Math.round(result.y * scaleY));
				}
				else
				{
					// With only a width given, the x scale is reused for y, keeping the aspect
					// ratio.
					result.setLocation(result.x, (int) Math.round(result.y * scaleX));
				}
			}
			else
			{
				// With only a height given, the y scale is applied to both axes.
				double scaleY = (double) originalSize.height / (double) height;
				result.setLocation((int) Math.round(result.x * scaleY), (int) Math.round(result.y * scaleY));
			}
		}
		
		return result;
	}
}
