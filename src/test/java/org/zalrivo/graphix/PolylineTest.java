/*
 * Checks Polyline implementations. SimplePolyline draws scaled points with truncation.
 * InterpolatedPolyline turns control points into a uniform cubic B-spline with a fixed number of
 * points per section and can draw its control line. MinDistancePolylineDecorator drops points
 * closer than a minimum to the last point it passed on and adds the held last point on finish.
 * finish must be called before the points are complete.
 */
package org.zalrivo.graphix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Graphics;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PolylineTest
{
  @Test
  public void simplePolylineIsDrawnScaledAndTruncated()
  {
    SimplePolyline line = new SimplePolyline();
    line.add(2, 1);
    line.add(new Point2D.Double(2, 4.9));
    BufferedImage image = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
    Graphics g = image.getGraphics();
    // The x scale is 3 and the y scale is 2.
    line.draw(g, 3, 2);
    g.dispose();

    // from (6, 2) to (6, 9): 4.9 * 2 = 9.8 is truncated to 9
    assertTrue(isSet(image, 6, 2));
    assertTrue(isSet(image, 6, 9));
    // Nothing is drawn past either end, and the unscaled start (2, 1) stays unset.
    assertTrue(!isSet(image, 6, 10) && !isSet(image, 6, 1) && !isSet(image, 2, 1));
  }

  @Test
  public void interpolatedPolylineGivesCountPointsPerSection()
  {
    // Five control points give four sections.
    Point2D[] control = { p(0, 0), p(6, 12), p(12, 0), p(18, 12), p(24, 0) };
    // 6, 7 and 10 once gave an extra point just before the end of each section
    for (int count : new int[] { 4, 6, 7, 10 })
    {
      InterpolatedPolyline line = new InterpolatedPolyline(count);
      for (Point2D point : control)
      {
        line.add(point);
      }
      line.finish();

      List<Point2D> points = line.getPoints();
      // count points per section plus the start point, so count 4 gives 17.
      assertEquals(1 + 4 * count, points.size());
      // The first point treats the first control point as doubled.
      assertPoint(bSpline(control[0], control[0], control[1]), points.get(0));
      for (int i = 0; i < 4; i++)
      {
        // Section i ends at index (i + 1) * count; the last section repeats the final control
        // point, which is why the index is capped at 4.
        assertPoint(bSpline(control[i], control[i + 1], control[Math.min(i + 2, 4)]),
            points.get((i + 1) * count));
      }
    }

    // a line of two points has one section, with its start point too
    InterpolatedPolyline line = new InterpolatedPolyline(4);
    line.add(control[0]);
    line.add(control[1]);
    line.finish();
    assertEquals(5, line.getPoints().size());
    assertPoint(bSpline(control[0], control[0], control[1]), line.getPoints().get(0));
  }

  @Test
  public void interpolatedPolylineDrawsItsControlLine()
  {
    InterpolatedPolyline line = new InterpolatedPolyline(4);
    line.add(1, 1);
    line.add(10, 10);
    line.add(18, 1);
    line.finish();
    BufferedImage image = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
    Graphics g = image.getGraphics();
    line.drawControlLine(g, 1, 1);
    g.dispose();

    // the corner at (10, 10) lies on the control line, not on the smoothed curve
    assertTrue(isSet(image, 10, 10));
    // Index 4 ends the first section: y = (1 + 4 * 10 + 1) / 6 = 7, below the corner.
    assertTrue(line.getPoints().get(4).getY() < 9);
  }

  @Test
  public void minDistanceDecoratorKeepsTheLastPointOnFinish()
  {
    SimplePolyline line = new SimplePolyline();
    // With a minimum of 2, 0 passes, 1 is dropped, 2.5 passes (2.5 from 0) and 3 is held (0.5 from
    // 2.5).
    Polyline decorator = new MinDistancePolylineDecorator(line, 2);
    decorator.add(0, 0);
    decorator.add(1, 0);
    decorator.add(2.5, 0);
    decorator.add(3, 0);
    assertEquals(Arrays.asList(0d, 2.5d), xOf(line.getPoints()));

    decorator.finish();
    // finish passes on the held 3, and the decorator reports the wrapped line's points.
    assertEquals(Arrays.asList(0d, 2.5d, 3d), xOf(decorator.getPoints()));
  }

  @Test
  public void minDistanceDecoratorMeasuresFromTheLastPassedPoint()
  {
    final List<String> calls = new ArrayList<String>();
    SimplePolyline line = new SimplePolyline()
    {
      // Records how many points the wrapped line holds when finish reaches it.
      public void finish()
      {
        calls.add("finish after " + size());
      }
    };
    Polyline decorator = new MinDistancePolylineDecorator(line, 2);
    decorator.add(0, 0);
    decorator.add(1.5, 0);
    decorator.add(3, 0);
    decorator.finish();

    // 3 is 1.5 from the dropped point but 3 from the passed one; finish adds nothing more
    assertEquals(Arrays.asList(0d, 3d), xOf(line.getPoints()));
    // Wrapped finish runs exactly once.
    assertEquals(Arrays.asList("finish after 2"), calls);
  }

  // helpers:

  private static Point2D p(double x, double y)
  {
    return new Point2D.Double(x, y);
  }

  /** The uniform cubic B-spline at the start of a section: weights 1/6, 4/6, 1/6. */
  private static Point2D bSpline(Point2D a, Point2D b, Point2D c)
  {
    return p((a.getX() + 4 * b.getX() + c.getX()) / 6, (a.getY() + 4 * b.getY() + c.getY()) / 6);
  }

  private static void assertPoint(Point2D expected, Point2D actual)
  {
    assertEquals(expected.getX(), actual.getX(), 1e-9);
    assertEquals(expected.getY(), actual.getY(), 1e-9);
  }

  private static List<Double> xOf(List<Point2D> points)
  {
    List<Double> result = new ArrayList<Double>();
    for (Point2D point : points)
    {
      result.add(point.getX());
    }
    return result;
  }

  private static boolean isSet(BufferedImage image, int x, int y)
  {
    // The image starts black, so any non-black pixel was drawn.
    return (image.getRGB(x, y) & 0xffffff) != 0;
  }
}
