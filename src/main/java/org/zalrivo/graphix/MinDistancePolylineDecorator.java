package org.zalrivo.graphix;

import java.awt.geom.Point2D;
import java.util.List;

/**
 * Decorator for polyline supporting adding of only a minimum distance.
 */
public class MinDistancePolylineDecorator implements Polyline
{
  // variables:

  protected Polyline polyline;
  /**
   * Measured from the last point passed on, not from the last point offered.
   */
  protected double minDistance;

  protected Point2D lastAddedPoint = null;
  /**
   * Keeps the latest dropped point so that finish can still end the line where input ended.
   */
  protected Point2D lastNotAddedPoint = null;

  // public operations:

  public MinDistancePolylineDecorator(Polyline polyline, double minDistance)
  {
    this.polyline = polyline;
    this.minDistance = minDistance;
  }

  /*
   * @see
   * org.zalrivo.graphix.Polyline#add(double, double)
   */
  public void add(double x, double y)
  {
    add(new Point2D.Double(x, y));
  }

  /**
   * Adds a new point to the polyline.
   * 
   * @param point
   *          the point to add.
   */
  public void add(Point2D point)
  {
    // The first point is always passed on. For example, with minDistance 2, x positions 0, 1 and
    // 2.5 pass 0 and 2.5 and drop 1.
    if ((lastAddedPoint == null) || (lastAddedPoint.distance(point) >= minDistance))
    {
      polyline.add(point);
      lastAddedPoint = point;
      lastNotAddedPoint = null;
    }
    else
    {
      lastNotAddedPoint = point;
    }
  }

  /**
   * Returns a reference to the points of the graph.
   * 
   * @return a reference to the points of the graph.
   */
  public List<Point2D> getPoints()
  {
    return polyline.getPoints();
  }

  /**
   * Returns the selected points of the graph.
   * 
   * @param fromIndex
   *          the first index (inclusive).
   * @param toIndex
   *          the end index (exclusive).
   * @return the selected points of the graph.
   */
  public List<Point2D> getPoints(int fromIndex, int toIndex)
  {
    return getPoints().subList(fromIndex, toIndex);
  }

  /**
   * Returns the number of points in the graph.
   * 
   * @return the number of points.
   */
  public int size()
  {
    return getPoints().size();
  }

  /**
   * Final cleanup after all points have been added.
   */
  public void finish()
  {
    if (lastNotAddedPoint != null)
    {
      // The final input point is kept even if it lies closer than minDistance.
      polyline.add(lastNotAddedPoint);
    }
    // Forwarded after the end point, so the wrapped line sees all points before its own cleanup.
    polyline.finish();
  }
}
