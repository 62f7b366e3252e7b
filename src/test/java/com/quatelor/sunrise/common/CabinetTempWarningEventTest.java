/*
 * Tests the text CabinetTempWarningEvent builds from a warning state and an optional list of
 * sensor readings, and the mapping from integer ids to warning states. The reading unit depends on
 * the state.
 */
package com.quatelor.sunrise.common;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.quatelor.util.Pair;

public class CabinetTempWarningEventTest
{
	private static List<Pair<String, Integer>> readings()
	{
		return Arrays.asList(new Pair<String, Integer>("Fan1", 75), new Pair<String, Integer>("Fan2", 80));
	}

	@Test
	public void fanWarningListsReadingsInRpm()
	{
		// The id 3 maps to FAN_SPEED_WARNING.
		ICabinetTempWarningEvent event = new CabinetTempWarningEvent(ECabinetTempWarningState.fromInt(3), readings());

		assertEquals(ECabinetTempWarningState.FAN_SPEED_WARNING, event.getState());
		// Each reading is written as `Sensor : "name", Value : n unit || `, and the separator is
		// kept after the last reading too.
		assertEquals("Current State: CABINET FAN SPEED WARNING, Warning message: "
				+ "Sensor : \"Fan1\", Value : 75 RPM || Sensor : \"Fan2\", Value : 80 RPM || ",
				event.getDetailedStateInformation());
	}

	@Test
	public void otherWarningsListReadingsInDegrees()
	{
		// Every state other than the fan warning writes its readings in degrees Celsius.
		assertEquals("Current State: MAINBOARD TEMPERATURE WARNING, Warning message: "
				+ "Sensor : \"Fan1\", Value : 75 \u00b0C || Sensor : \"Fan2\", Value : 80 \u00b0C || ",
				new CabinetTempWarningEvent(ECabinetTempWarningState.MAINBOARD_TEMPERATURE_WARNING, readings())
						.getDetailedStateInformation());
	}

	@Test
	public void messageWithoutReadingsDependsOnState()
	{
		// With ERROR, null readings give the "not available" message while an empty list gives
		// "None", so null and empty are told apart.
		assertEquals("Current State: CABINET TEMPERATURE MONITORING ERROR, "
				+ "Warning message: Cabinet temperature monitoring not available.",
				new CabinetTempWarningEvent(ECabinetTempWarningState.ERROR, null).getDetailedStateInformation());
		assertEquals("Current State: CABINET TEMPERATURE MONITORING ERROR, Warning message: None",
				new CabinetTempWarningEvent(ECabinetTempWarningState.ERROR, new ArrayList<Pair<String, Integer>>())
						.getDetailedStateInformation());
		assertEquals("Current State: TEMPERATURE OK, Warning message: None",
				new CabinetTempWarningEvent(ECabinetTempWarningState.TEMPERATURE_OK, null)
						.getDetailedStateInformation());
	}

	@Test(expected = IllegalArgumentException.class)
	public void unknownWarningIdIsRejected()
	{
		// Ids with no matching state are rejected rather than mapped to a default.
		ECabinetTempWarningState.fromInt(4);
	}
}
