/*
 * Static helpers that compute facts about a list of points: bounding box, extreme points, centre,
 * smallest and largest step between neighbours, an integer polygon and a cubic spline. The spline
 * goes through flat arrays of x, y, z triples. createPointArray packs the list with z = 0,
 * SplineFactory.createCubic builds the curve, and createPointList unpacks each triple back into a
 * 2D point, dropping z.
 */
package org.zalrivo.graphix;

import java.awt.Polygon;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import no.geosoft.cc.geometry.spline.SplineFactory;

/**
 * Computes statistics on collection of points.
 */
public class Points
{
  // public operations:

  public static Rectangle2D getBounds2D(List<? extends Point2D> points)
  {
    // The extremes start at opposite ends of the double range, so the first point replaces all
    // four; -Double.MAX_VALUE is the most negative double.
    double minX = Double.MAX_VALUE;
    double minY = Double.MAX_VALUE;
    double maxX = -Double.MAX_VALUE;
    double maxY = -Double.MAX_VALUE;

    if (!points.isEmpty())
    {
      for (Point2D point : points)
      {
        minX = (point.getX() < minX) ? point.getX() : minX;
        minY = (point.getY() < minY) ? point.getY() : minY;
        maxX = (point.getX() > maxX) ? point.getX() : maxX;
        maxY = (point.getY() > maxY) ? point.getY() : maxY;
      }

      return new Rectangle2D.Double(minX, minY, maxX - minX, maxY - minY);
    }

    // An empty list has no bounds and gives null.
    return null;
  }

  public static Point2D getTop(List<? extends Point2D> points)
  {
    Point2D result = null;

    for (Point2D point : points)
    {
      // With <=, a later point of equal y replaces the earlier one, so ties return the last such
      // point, and an empty list returns null; the next three methods work alike.
      if ((result == null) || (point.getY() <= result.getY()))
      {
        result = point;
      }
    }

    return result;
  }

  public static Point2D getBottom(List<? extends Point2D> points)
  {
    Point2D result = null;

    for (Point2D point : points)
    {
      if ((result == null) || (point.getY() >= result.getY()))
      {
        result = point;
      }
    }

    return result;
  }

  public static Point2D getLeft(List<? extends Point2D> points)
  {
    Point2D result = null;

    for (Point2D point : points)
    {
      if ((result == null) || (point.getX() <= result.getX()))
      {
        result = point;
      }
    }

    return result;
  }

  public static Point2D getRight(List<? extends Point2D> points)
  {
    Point2D result = null;

    for (Point2D point : points)
    {
      if ((result == null) || (point.getX() >= result.getX()))
      {
        result = point;
      }
    }

    return result;
  }

  public static Point2D getCentre(List<? extends Point2D> points)
  {
    double x = 0.0d;
    double y = 0.0d;

    for (Point2D point : points)
    {
      x += point.getX();
      y += point.getY();
    }
    // average
    int size = points.size();
    // Dividing only when there is more than one point keeps an empty list at (0, 0) with no
    // division by zero; a single point's sum already equals that point.
    if (size > 1)
    {
      x /= size;
      y /= size;
    }
    return new Point2D.Double(x, y);
  }

  public static double maxDistance(List<? extends Point2D> points)
  {
    // Double.MIN_VALUE is the smallest positive double, so lists of fewer than two points return
    // that tiny value rather than zero.
    double maxDistance = Double.MIN_VALUE;
    if (points.size() < 2)
    {
      return maxDistance;
    }
    Iterator<? extends Point2D> p = points.iterator();
    Point2D previous = p.next();
    while (p.hasNext())
    {
      Point2D current = p.next();
      double distance = current.distance(previous);
      maxDistance = (distance > maxDistance) ? distance : maxDistance;
      previous = current;
    }
    return maxDistance;
  }

  public static double minDistance(List<? extends Point2D> points)
  {
    double minDistance = Double.MAX_VALUE;
    if (points.size() < 2)
    {
      // Fewer than two points give Double.MAX_VALUE.
      return minDistance;
    }
    Iterator<? extends Point2D> p = points.iterator();
    Point2D previous = p.next();
    while (p.hasNext())
    {
      Point2D current = p.next();
      // Only neighbours in list order are compared: for (0,0), (10,0), (1,0) the steps are 10 and
      // 9, so this returns 9 even though the first and last points lie 1 apart.
      double distance = current.distance(previous);
      minDistance = (distance < minDistance) ? distance : minDistance;
      previous = current;
    }
    return minDistance;
  }

  public static Polygon createPolygon(List<? extends Point2D> points)
  {
    int[] x = new int[points.size()];
    int[] y = new int[points.size()];

    int i = 0;
    for (Point2D point : points)
    {
      x[i] = (int) Math.round(point.getX());
      y[i] = (int) Math.round(point.getY());

      i++;
    }

    return new Polygon(x, y, points.size());
  }

  public static List<? extends Point2D> interpolate(List<? extends Point2D> points, int nParts) throws ClassCastException
  {
    // With fewer than two points, the given list itself is returned and no spline is built.
    if (points.size() >= 2)
    {

      // points as x, y, z triples
      double[] pointArray = createPointArray(points);

      // make cubic spline
      double[] spline = SplineFactory.createCubic(pointArray, nParts);

      return createPointList(spline);
    }
    else
    {
      return points;
    }
  }

  // private operations:

  private static List<Point2D.Double> createPointList(double[] points)
  {
    List<Point2D.Double> result = new Vector<Point2D.Double>();
    // Each triple yields one point: x and y are kept and z is skipped.
    for (int i = 0; i < points.length; i = i + 3)
    {
      result.add(new Point2D.Double(points[i], points[i + 1]));
    }
    return result;
  }

  /**
   * Returns the points of a list as a array.
   * 
   * @param points
   *          the list of points.
   * @return the array of points.
   */
  private static double[] createPointArray(List<? extends Point2D> points)
  {
    double[] result = new double[points.size() * 3];
    int index = 0;
    for (Point2D point : points)
    {
      result[index++] = point.getX();
      result[index++] = point.getY();
      result[index++] = 0d; // z coordinate
    }
    return result;
  }
}
