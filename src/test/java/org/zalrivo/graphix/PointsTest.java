/*
 * Checks Points on lists of Point2D: bounds, extreme points, centre, distances between neighbours,
 * rounding into a Polygon, and interpolation. Empty and one-point lists give null or start values.
 * Ties for an extreme go to the later point. Interpolation with n steps gives n points per gap and
 * keeps every input point.
 */
package org.zalrivo.graphix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.awt.Polygon;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class PointsTest
{
  private static final Point2D A = p(1.6, 5);
  private static final Point2D B = p(8, 1);
  private static final Point2D C = p(4, 9);
  private static final Point2D D = p(-1, 3);
  private static final List<Point2D> POINTS = Arrays.asList(A, B, C, D);

  @Test
  public void statisticsOfAPointList()
  {
    // x runs from -1 (D) to 8 (B), a width of 9; y runs from 1 (B) to 9 (C), a height of 8.
    assertEquals(new Rectangle2D.Double(-1, 1, 9, 8), Points.getBounds2D(POINTS));
    // Top is the smallest y and bottom the largest, as on screen.
    assertSame(B, Points.getTop(POINTS));
    assertSame(C, Points.getBottom(POINTS));
    assertSame(D, Points.getLeft(POINTS));
    assertSame(B, Points.getRight(POINTS));
    // Mean of the points: x = 12.6 / 4 = 3.15 and y = 18 / 4 = 4.5.
    assertPoint(p(3.15, 4.5), Points.getCentre(POINTS));
    // only neighbours count: A and D lie closer than any pair of neighbours
    assertEquals(Math.sqrt(80), Points.maxDistance(POINTS), 1e-9);
    assertEquals(Math.sqrt(56.96), Points.minDistance(POINTS), 1e-9);

    Polygon polygon = Points.createPolygon(POINTS);
    // Coordinates are rounded, not truncated: A's x of 1.6 becomes 2.
    assertEquals(Arrays.asList(2, 8, 4, -1, 5, 1, 9, 3), Arrays.asList(polygon.xpoints[0],
        polygon.xpoints[1], polygon.xpoints[2], polygon.xpoints[3], polygon.ypoints[0],
        polygon.ypoints[1], polygon.ypoints[2], polygon.ypoints[3]));
  }

  @Test
  public void emptyAndSinglePointLists()
  {
    List<Point2D> none = Collections.emptyList();
    assertNull(Points.getBounds2D(none));
    assertNull(Points.getTop(none));
    assertNull(Points.getBottom(none));
    assertNull(Points.getLeft(none));
    assertNull(Points.getRight(none));
    // An empty list has centre (0, 0) rather than NaN.
    assertPoint(p(0, 0), Points.getCentre(none));
    // The start values come back unchanged: Double.MIN_VALUE is the smallest positive double, not
    // a negative one.
    assertEquals(Double.MIN_VALUE, Points.maxDistance(none), 0);
    assertEquals(Double.MAX_VALUE, Points.minDistance(none), 0);

    List<Point2D> one = Arrays.asList(A);
    // One point gives a zero-size rectangle at that point.
    assertEquals(new Rectangle2D.Double(1.6, 5, 0, 0), Points.getBounds2D(one));
    assertPoint(A, Points.getCentre(one));
    assertEquals(Double.MIN_VALUE, Points.maxDistance(one), 0);
    assertEquals(Double.MAX_VALUE, Points.minDistance(one), 0);
  }

  @Test
  public void tiesGoToTheLaterPoint()
  {
    Point2D topLeft = p(0, 0);
    Point2D topRight = p(5, 0);
    Point2D bottomRight = p(5, 5);
    Point2D bottomLeft = p(0, 5);
    List<Point2D> square = Arrays.asList(topLeft, topRight, bottomRight, bottomLeft);
    // topLeft and topRight share y = 0 and the later one, topRight, wins; each other pair works
    // the same way.
    assertSame(topRight, Points.getTop(square));
    assertSame(bottomLeft, Points.getBottom(square));
    assertSame(bottomLeft, Points.getLeft(square));
    assertSame(bottomRight, Points.getRight(square));
  }

  @Test
  public void interpolateRunsThroughEveryPoint()
  {
    for (List<Point2D> points : Arrays.asList(Arrays.asList(A, B), Arrays.asList(A, B, C),
        Arrays.asList(A, B, C, D, p(2, 2))))
    {
      List<? extends Point2D> curve = Points.interpolate(points, 5);
      // Five steps per gap: 2 points give 6, 3 points give 11 and 5 points give 21.
      assertEquals((points.size() - 1) * 5 + 1, curve.size());
      for (int i = 0; i < points.size(); i++)
      {
        assertPoint(points.get(i), curve.get(i * 5));
      }
    }
    // Two steps between A and B put index 1 at the midpoint, ((1.6 + 8) / 2, (5 + 1) / 2).
    assertPoint(p(4.8, 3), Points.interpolate(Arrays.asList(A, B), 2).get(1));

    List<Point2D> one = Arrays.asList(A);
    // A single point returns the same list object, not a copy.
    assertSame(one, Points.interpolate(one, 5));
  }

  // helpers:

  private static Point2D p(double x, double y)
  {
    return new Point2D.Double(x, y);
  }

  private static void assertPoint(Point2D expected, Point2D actual)
  {
    assertEquals(expected.getX(), actual.getX(), 1e-9);
    assertEquals(expected.getY(), actual.getY(), 1e-9);
  }
}
