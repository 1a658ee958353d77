/*
 * Checks that Position2D.normalise maps a point given in a width and height onto the original 200
 * x 300 size, returning a new Point. For (30, 15) in 100 x 100 the factors are 2 and 3, giving
 * (60, 45). A side of -Integer.MAX_VALUE counts as not given: one given side scales both axes by
 * its factor, and with neither the point is copied and the argument left unchanged.
 */
package org.zalrivo.graphix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.awt.Dimension;
import java.awt.Point;

import org.junit.Test;

public class Position2DTest
{
  private static final int NONE = -Integer.MAX_VALUE;

  private static final Dimension ORIGINAL = new Dimension(200, 300);

  @Test
  public void normalisesToTheOriginalSize()
  {
    assertEquals(new Point(60, 45), Position2D.normalise(ORIGINAL, new Point(30, 15), 100, 100));
  }

  @Test
  public void aSingleGivenSideScalesBothAxes()
  {
    Point position = new Point(30, 15);
    // Width 100 gives factor 2 for both axes, so (60, 30); height 100 gives factor 3, so (90, 45).
    assertEquals(new Point(60, 30), Position2D.normalise(ORIGINAL, position, 100, NONE));
    assertEquals(new Point(90, 45), Position2D.normalise(ORIGINAL, position, NONE, 100));

    Point copy = Position2D.normalise(ORIGINAL, position, NONE, NONE);
    assertEquals(position, copy);
    assertNotSame(position, copy);
    assertEquals(new Point(30, 15), position);
  }
}
