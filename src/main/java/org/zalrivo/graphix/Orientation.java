package org.zalrivo.graphix;

import java.util.Arrays;

import org.zalrivo.util.InstanceInfo;

/**
 * Represents the three-dimensional orientation of an object.
 */
public class Orientation
{
	// constants:
	
	private static final String WRONG_YAW = "The value for the 'yaw' has to be between 0 and 360 degrees.";
	private static final String WRONG_PITCH = "The value for the 'pitch' has to be between 0 and 90 degrees.";
	private static final String WRONG_ROTATION = "The value for the 'rotation' has to be between 0 and 360 degrees.";
	
	// variables:

	private double yaw;
	private double pitch;
	private double rotation;
	
	// public operations:
	
	/**
	 * Constructor creating unset values.
	 */
	public Orientation()
	{
		// -Double.MAX_VALUE marks a value as unset. It lies outside every valid range, so it never
		// clashes with a set value.
		this.yaw = -Double.MAX_VALUE;
		this.pitch = -Double.MAX_VALUE;
		this.rotation = -Double.MAX_VALUE;
	}
	
	/**
	 * Constructor to initialise the orientation.
	 * 
	 * @param yaw horizontal rotation of the object (0..360 degrees).
	 * @param pitch perpendicular viewpoint of the object (0..90 degrees).
	 * @param rotation rotation around the center of the object along the viewing vector (0..360 degrees).
	 */
	public Orientation(double yaw, double pitch, double rotation)
	{
		// Each value may stay unset on its own. Any other value goes through the setter's range
		// check.
		initYaw(yaw);
		initPitch(pitch);
		initRotation(rotation);
	}
	
	private void initYaw(double yaw)
	{
		if (yaw == -Double.MAX_VALUE)
		{
			this.yaw = yaw;
		}
		else
		{
			setYaw(yaw);
		}
	}
	
	private void initPitch(double pitch)
	{
		if (pitch == -Double.MAX_VALUE)
		{
			this.pitch = pitch;
		}
		else
		{
			setPitch(pitch);
		}
	}
	
	private void initRotation(double rotation)
	{
		if (rotation == -Double.MAX_VALUE)
		{
			this.rotation = rotation;
		}
		else
		{
			setRotation(rotation);
		}
	}
	
	/**
	 * Sets the horizontal rotation factor.
	 * 
	 * @param yaw horizontal rotation of the object (0..360 degrees).
	 */
	public void setYaw(double yaw)
	{
		// The negated form also rejects NaN, because every comparison with NaN is false. Both
		// bounds are accepted.
		if (!((yaw >= 0d) && (yaw <= 360d)))
		{
			throw new IllegalArgumentException(WRONG_YAW);
		}
		
		this.yaw = yaw;
	}
	
	/**
	 * Gets the currently set horizontal rotation factor.
	 * 
	 * @return the currently set horizontal rotation (0..360 degrees).
	 */
	public double getYaw()
	{
		// Returns -Double.MAX_VALUE when unset; check hasYaw first.
		return this.yaw;
	}
	
	/**
	 * Checks whether a yaw value has been set.
	 * 
	 * @return {@code true} if a value has been set,
	 *         {@code false} otherwise.
	 */
	public boolean hasYaw()
	{
		return this.yaw != -Double.MAX_VALUE;
	}
	
	/**
	 * Sets the perpendicular viewpoint factor.
	 * 
	 * @param pitch perpendicular viewpoint of the object (0..90 degrees).
	 */
	public void setPitch(double pitch)
	{
		// The range is 0 to 90 inclusive; NaN is rejected.
		if (!((pitch >= 0d) && (pitch <= 90d)))
		{
			throw new IllegalArgumentException(WRONG_PITCH);
		}
		
		this.pitch = pitch;
	}
	
	/**
	 * Gets the currently set perpendicular viewpoint factor.
	 * 
	 * @return the currently set perpendicular viewpoint (0..90 degrees).
	 */
	public double getPitch()
	{
		return this.pitch;
	}
	
	/**
	 * Checks whether a pitch value has been set.
	 * 
	 * @return {@code true} if a value has been set,
	 *         {@code false} otherwise.
	 */
	public boolean hasPitch()
	{
		return this.pitch != -Double.MAX_VALUE;
	}
	
	/**
	 * Sets the rotation factor.
	 * 
	 * @param rotation rotation around the center of the object along the viewing vector (0..360 degrees).
	 */
	public void setRotation(double rotation)
	{
		// The range is 0 to 360 inclusive; NaN is rejected.
		if (!((rotation >= 0d) && (rotation <= 360d)))
		{
			throw new IllegalArgumentException(WRONG_ROTATION);
		}
		
		this.rotation = rotation;
	}
	
	/**
	 * Gets the currently set rotation factor.
	 * 
	 * @return the currently set rotation of the object (0..360 degrees).
	 */
	public double getRotation()
	{
		return this.rotation;
	}
	
	/**
	 * Checks whether a rotation value has been set.
	 * 
	 * @return {@code true} if a value has been set,
	 *         {@code false} otherwise.
	 */
	public boolean hasRotation()
	{
		return this.rotation != -Double.MAX_VALUE;
	}
	
	/*
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object orientation)
	{
		if (!(orientation instanceof Orientation))
		{
			return false;
		}
		
		Orientation orient = (Orientation) orientation;
		
		// Unset markers are compared too, so two fully unset orientations are equal.
		return (orient.getYaw() == getYaw()
			&& orient.getPitch() == getPitch()
			&& orient.getRotation() == getRotation());
	}
	
	/*
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode()
	{
		// Adding 0 turns -0.0 into 0.0, as equals counts the two alike.
		return Arrays.hashCode(new double[] { yaw + 0d, pitch + 0d, rotation + 0d });
	}
	
	/*
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		InstanceInfo info = new InstanceInfo(this);
		
		// Unset values are shown as "n/a" instead of the marker number.
		info.addAttribute("yaw", (yaw != -Double.MAX_VALUE) ? Double.toString(yaw) : "n/a");
		info.addAttribute("pitch", (pitch != -Double.MAX_VALUE) ? Double.toString(pitch) : "n/a");
		info.addAttribute("rotation", (rotation != -Double.MAX_VALUE) ? Double.toString(rotation) : "n/a");
		
		return info.toString();
	}
}
