/*
 * Replacement for the geosoft SplineFactory, which no registry here serves. It holds only the
 * member that Points calls and hands the fitting on to commons-math3.
 */
package no.geosoft.cc.geometry.spline;

import org.apache.commons.math3.analysis.UnivariateFunction;
import org.apache.commons.math3.analysis.interpolation.LinearInterpolator;
import org.apache.commons.math3.analysis.interpolation.SplineInterpolator;
import org.apache.commons.math3.analysis.interpolation.UnivariateInterpolator;

/**
 * Creates splines through control points.
 */
public class SplineFactory
{
  // public operations:

  /**
   * Creates a cubic spline through the given points.
   * 
   * @param controlPoints
   *          the points as x, y, z triples.
   * @param nParts
   *          the number of steps from one control point to the next.
   * @return the points of the spline as x, y, z triples, from the first control point to the last.
   */
  public static double[] createCubic(double[] controlPoints, int nParts)
  {
    int count = controlPoints.length / 3;
    double[] index = new double[count];
    for (int i = 0; i < count; i++)
    {
      index[i] = i;
    }
    // A spline needs three points; two are joined by a line.
    UnivariateInterpolator interpolator = (count > 2) ? new SplineInterpolator() : new LinearInterpolator();
    UnivariateFunction[] coordinates = new UnivariateFunction[3];
    for (int c = 0; c < 3; c++)
    {
      double[] values = new double[count];
      for (int i = 0; i < count; i++)
      {
        values[i] = controlPoints[i * 3 + c];
      }
      coordinates[c] = interpolator.interpolate(index, values);
    }

    double[] result = new double[((count - 1) * nParts + 1) * 3];
    for (int i = 0; i < result.length; i++)
    {
      result[i] = coordinates[i % 3].value((double) (i / 3) / nParts);
    }
    return result;
  }
}
