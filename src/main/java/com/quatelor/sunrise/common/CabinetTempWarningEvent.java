/*
 * Describes one cabinet temperature warning: the state given at construction plus a message. The
 * message is built from per-sensor readings, or is a fixed text for ERROR when no readings are
 * passed. getDetailedStateInformation prints the state and the message, or "None" when the message
 * is empty.
 */
package com.quatelor.sunrise.common;

import com.quatelor.util.Pair;

import java.util.List;

public class CabinetTempWarningEvent implements ICabinetTempWarningEvent
{
	private ECabinetTempWarningState _currentState = null;
	private static final String  CABINET_ERROR_MESSAGE = "Cabinet temperature monitoring not available.";
	private String _temperatureWarningMessage = "";
	
	public CabinetTempWarningEvent(ECabinetTempWarningState currentState)
	{
		this._currentState = currentState;
	}
	
	public CabinetTempWarningEvent(ECabinetTempWarningState currentState, 
			List<Pair<String, Integer>> warningTemperature)
	{
		this(currentState);
		// With no readings and a non-ERROR state the message stays empty, and an empty list also
		// leaves it empty.
		if(warningTemperature != null)
			this.setWarningMessage(warningTemperature);
		else if( currentState == ECabinetTempWarningState.ERROR )
			this.setWarningMessage(CABINET_ERROR_MESSAGE);
	}
	
	@Override
	public ECabinetTempWarningState getState()
	{
		return this._currentState;
	}
	
	@Override
	public String getDetailedStateInformation()
	{
		return String.format("Current State: %s, Warning message: %s",
				this._currentState,
				this._temperatureWarningMessage.isEmpty() ? "None" : this._temperatureWarningMessage);
	}
	
	private void setWarningMessage(List<Pair<String, Integer>> warningTemp)
	{
		StringBuilder sb = new StringBuilder();
		for(Pair<String, Integer> sensorWarning : warningTemp)
		{
			sb.append("Sensor : \"").append(sensorWarning.getA()).append("\"")
				.append(", Value : ").append(sensorWarning.getB());
			
			// This relies on this(currentState) having set the state first. FAN_SPEED_WARNING
			// labels values in RPM, other states in degrees Celsius; e.g. ("cpu", 70) under a
			// mainboard warning adds: Sensor : "cpu", Value : 70 °C || .
			String unit = ( ECabinetTempWarningState.FAN_SPEED_WARNING == this._currentState ) ? " RPM || " : " \u00b0C || ";
			
			sb.append(unit);
		}
		
		this._temperatureWarningMessage = sb.toString();
	}
	
	private void setWarningMessage(String warningMessage)
	{
		if(warningMessage != null)
			this._temperatureWarningMessage = warningMessage;
	}
}
