package org.zalrivo.graphix;

import java.awt.Graphics;
import java.awt.geom.Point2D;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Polyline supporting spline calculation.
 */
public class InterpolatedPolyline extends SimplePolyline
{
  // constants:

  private static final Logger LOGGER = Logger.getLogger(InterpolatedPolyline.class.getName());

  // variables:

  protected double subIntervalSize = 0.0;
  /**
   * The raw input points; the interpolated curve is written to the inherited points list.
   */
  protected List<Point2D> controlPoints = new Vector<Point2D>();

  // public operations:

  public InterpolatedPolyline(int subIntervalCount)
  {
    // Fraction of a section per generated point; for example 4 gives 0.25, so each section yields
    // points at 0.25, 0.5, 0.75 and 1.
    subIntervalSize = 1d / subIntervalCount;
  }

  /**
   * Adds a new point to the graph.
   * 
   * @param point
   *          the point to add.
   */
  public synchronized void add(Point2D point)
  {
    controlPoints.add(point);
    // The start point is emitted once, when two points exist, so a line of two points has it too.
    // The first control point stands in for its missing predecessor, so the start is 5/6 of the
    // first point plus 1/6 of the second.
    if (controlPoints.size() == 2)
    {
      // add start point
      calculateInterpolatedPoint(0, 0d);
    }
    // Section i needs point i+2 as its fourth weight, so it is emitted only after that point
    // arrives.
    if (controlPoints.size() > 2)
    {
      // add previous section from line
      calculateInterpolatedInterval(controlPoints.size() - 3);
    }
  }

  /**
   * Final cleanup after all points have been added.
   */
  public synchronized void finish()
  {
    // The last section has no later point; index clamping repeats the final control point. This
    // also covers a line with just two points.
    if (controlPoints.size() >= 2)
    {
      // add endpoint of last section from line
      calculateInterpolatedInterval(controlPoints.size() - 2);
    }
  }

  /**
   * Returns a reference to the control points of the line.
   * 
   * @return a reference to the control points of the line.
   */
  public List<Point2D> getControlPoints()
  {
    return this.controlPoints;
  }

  /**
   * Draws the control line through all controlpoints and using a scale (e.g.
   * from mm to pixel).
   * 
   * @param g
   *          Graphics used to draw the line.
   * @param scaleX
   *          the horizontal scale factor.
   * @param scaleY
   *          the vertical scale factor.
   */
  public synchronized void drawControlLine(Graphics g, double scaleX, double scaleY)
  {
    draw(controlPoints, g, scaleX, scaleY);
  }

  // protected operations:

  protected void calculateInterpolatedInterval(int controlPointIndex)
  {
    // Offset 1 is left out of the loop and added below, so each section ends at its computed end.
    // The bound lies half a step below 1, so a sum rounded to just under 1 adds no extra point.
    for (double offset = subIntervalSize; offset < 1d - subIntervalSize / 2d; offset += subIntervalSize)
    {
      calculateInterpolatedPoint(controlPointIndex, offset);
    }
    // add last points of interpolation interval
    calculateInterpolatedPoint(controlPointIndex, 1d);
  }

  /**
   * Neighbour indices are clamped to the list bounds, so the first and last sections reuse the end
   * control points.
   */
  protected void calculateInterpolatedPoint(int controlPointIndex, double offset)
  {
    try
    {
      points.add(merge(
          controlPoints.get(Math.max(controlPointIndex - 1, 0)),
          controlPoints.get(controlPointIndex),
          controlPoints.get(controlPointIndex + 1),
          controlPoints.get(Math.min(controlPointIndex + 2, controlPoints.size() - 1)),
          basisFirst(offset), basisSecond(offset), basisThird(offset), basisFourth(offset)));
    }
    catch (ArrayIndexOutOfBoundsException e)
    {
      // Vector.get reports a bad index with ArrayIndexOutOfBoundsException. The point is then
      // logged and left out.
      LOGGER.log(Level.SEVERE, "", e);
    }
  }

  /**
   * Merges the four points based on the four scale components.
   * 
   * @param point1
   *          the first point.
   * @param point2
   *          the second point.
   * @param point3
   *          the third point.
   * @param point4
   *          the fourth point.
   * @param scale1
   *          the scale for the first point.
   * @param scale2
   *          the scale for the second point.
   * @param scale3
   *          the scale for the third point.
   * @param scale4
   *          the scale for the fourth point.
   * @return the merged point.
   */
  protected static Point2D merge(
      Point2D point1, Point2D point2, Point2D point3, Point2D point4,
      double scale1, double scale2, double scale3, double scale4)
  {
    // Weighted sum of the four points. The B-spline weights sum to 1 for every t, so the result
    // stays within their hull.
    return new Point2D.Double(
        point1.getX() * scale1 + point2.getX() * scale2 + point3.getX() * scale3 + point4.getX() * scale4,
        point1.getY() * scale1 + point2.getY() * scale2 + point3.getY() * scale3 + point4.getY() * scale4);
  }

  /*
   * Basis functions for uniform cubic b-splines.
   */

  protected static double basisFirst(double t)
  {
    // At t=0 the four weights are 1/6, 4/6, 1/6, 0 and at t=1 they are 0, 1/6, 4/6, 1/6. The curve
    // therefore approximates the control points rather than passing through them.
    return (((-t + 3d) * t - 3d) * t + 1d) / 6d;
  }

  protected static double basisSecond(double t)
  {
    return ((3d * t - 6d) * t * t + 4d) / 6d;
  }

  protected static double basisThird(double t)
  {
    return (((-3d * t + 3d) * t + 3d) * t + 1d) / 6d;
  }

  protected static double basisFourth(double t)
  {
    return t * t * t / 6d;
  }
}
