/*
 * Tests that DeviceTemperatureInformation keeps one value per sensor name, that a later reading
 * replaces an earlier one, and that a null name is refused.
 */
package com.quatelor.sunrise.common;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class DeviceTemperatureInformationTest
{
	@Test
	public void keepsPerSensorReadings()
	{
		DeviceTemperatureInformation device = new DeviceTemperatureInformation("Cabinet");
		device.updateSensorTempValue("CPU", 45);
		device.updateSensorTempValue("Board", 38);
		// This replaces 45 with 51 and adds no sensor, so the count stays 2.
		device.updateSensorTempValue("CPU", 51);

		assertEquals(Integer.valueOf(2), device.getNumSensors());
		assertEquals(Integer.valueOf(51), device.getSensorValue("CPU"));
		assertEquals(Integer.valueOf(38), device.getSensorValue("Board"));
		// An unknown sensor reads as Integer.MIN_VALUE, not null.
		assertEquals(Integer.valueOf(Integer.MIN_VALUE), device.getSensorValue("Fan"));
		assertEquals(new HashSet<String>(Arrays.asList("CPU", "Board")), new HashSet<String>(device.getSensorNames()));
	}

	@Test
	public void newSensorWithNullNameIsRejectedAndNotCounted()
	{
		DeviceTemperatureInformation device = new DeviceTemperatureInformation();
		try
		{
			// A null name throws IllegalArgumentException before anything is stored, so the count
			// stays 0.
			device.updateSensorTempValue(null, 40);
			throw new AssertionError("null sensor name accepted");
		}
		catch(IllegalArgumentException expected)
		{
			assertEquals(Integer.valueOf(0), device.getNumSensors());
		}
	}
}
