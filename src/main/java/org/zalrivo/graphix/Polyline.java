package org.zalrivo.graphix;

import java.awt.geom.Point2D;
import java.util.List;

/**
 * A line through a sequence of points.
 */
public interface Polyline
{
  // public operations:

  /**
   * Adds a new point to the polyline.
   * 
   * @param x
   *          the x position of the point to add.
   * @param y
   *          the y position of the point to add.
   */
  public void add(double x, double y);

  /**
   * Adds a new point to the polyline.
   * 
   * @param point
   *          the point to add.
   */
  public void add(Point2D point);

  /**
   * Returns a reference to the points of the graph.
   * 
   * @return a reference to the points of the graph.
   */
  public List<Point2D> getPoints();

  /**
   * Returns the selected points of the graph.
   * 
   * @param fromIndex
   *          the first index (inclusive).
   * @param toIndex
   *          the end index (exclusive).
   * @return the selected points of the graph.
   */
  public List<Point2D> getPoints(int fromIndex, int toIndex);

  /**
   * Returns the number of points in the graph.
   * 
   * @return the number of points.
   */
  public int size();

  /**
   * Final cleanup after all points have been added.
   */
  public void finish();
}
