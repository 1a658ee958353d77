/*
 * Checks Orientation's three angles, where -Double.MAX_VALUE marks an angle as unset and prints as
 * "n/a". Setters accept yaw and rotation from 0 to 360 and pitch from 0 to 90, bounds included.
 * Equality and hash code compare all three values, unset ones included.
 */
package org.zalrivo.graphix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OrientationTest
{
  private static final double UNSET = -Double.MAX_VALUE;

  @Test
  public void textFormNamesTheClassAndEachValue()
  {
    assertEquals("org.zalrivo.graphix.Orientation[yaw=10.0, pitch=45.0, rotation=n/a]",
        new Orientation(10, 45, UNSET).toString());
  }

  @Test
  public void settersCheckTheirRanges()
  {
    Orientation orientation = new Orientation();
    // The upper bounds themselves are accepted.
    orientation.setYaw(360);
    orientation.setPitch(90);
    orientation.setRotation(0);
    assertEquals(new Orientation(360, 90, 0), orientation);

    // Setters reject the unset marker, although the constructor takes it.
    for (double wrong : new double[] { -0.1, Double.NaN, UNSET })
    {
      assertThrows(IllegalArgumentException.class, () -> orientation.setYaw(wrong));
      assertThrows(IllegalArgumentException.class, () -> orientation.setPitch(wrong));
      assertThrows(IllegalArgumentException.class, () -> orientation.setRotation(wrong));
    }
    assertThrows(IllegalArgumentException.class, () -> orientation.setYaw(360.1));
    assertThrows(IllegalArgumentException.class, () -> orientation.setPitch(90.1));
    assertThrows(IllegalArgumentException.class, () -> orientation.setRotation(360.1));
    // The constructor checks pitch too: 91 is out of range.
    assertThrows(IllegalArgumentException.class, () -> new Orientation(0, 91, 0));
  }

  @Test
  public void unsetValuesAndEquality()
  {
    Orientation unset = new Orientation();
    assertFalse(unset.hasYaw() || unset.hasPitch() || unset.hasRotation());
    assertEquals(unset, new Orientation(UNSET, UNSET, UNSET));

    Orientation partly = new Orientation(UNSET, 0, 5);
    assertTrue(!partly.hasYaw() && partly.hasPitch() && partly.hasRotation());
    assertNotEquals(unset, partly);
    // Values differing only in rotation, 5 against 6, are unequal.
    assertNotEquals(partly, new Orientation(UNSET, 0, 6));
    // equal orientations find each other as keys
    assertEquals(partly.hashCode(), new Orientation(UNSET, 0, 5).hashCode());
    // Comparing with another type gives false rather than an exception.
    assertNotEquals(partly, "Orientation");
  }
}
