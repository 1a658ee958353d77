package org.zalrivo.util;

/**
 * Text form of an instance: its class and its attributes in the order they were added, for
 * example <code>org.zalrivo.graphix.Orientation[yaw=10.0, pitch=n/a]</code>.
 */
public class InstanceInfo
{
  // variables:

  private Object instance;

  private StringBuilder attributes = new StringBuilder();

  // public operations:

  public InstanceInfo(Object instance)
  {
    this.instance = instance;
  }

  public void addAttribute(String name, String value)
  {
    if (attributes.length() > 0)
    {
      attributes.append(", ");
    }
    attributes.append(name).append('=').append(value);
  }

  /*
   * @see java.lang.Object#toString()
   */
  public String toString()
  {
    return instance.getClass().getName() + "[" + attributes + "]";
  }
}
