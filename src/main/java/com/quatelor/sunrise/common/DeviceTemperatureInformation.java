/*
 * Keeps a device name and a map from sensor name to integer reading. updateSensorTempValue
 * overwrites a known sensor or adds a new one, and only additions raise the sensor count, so the
 * count matches the map size. toString lists the name, the count and each sensor's name and value.
 */
package com.quatelor.sunrise.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceTemperatureInformation
{
	private String _name;
	private Integer _nSensors;
	private Map<String, Integer> _sensorInfo = new HashMap<String, Integer>();
	
	public DeviceTemperatureInformation()
	{
		this._name = "Unknown";
		this._nSensors = 0;
	}

	public DeviceTemperatureInformation(String name)
	{
		this._name = (name == null) ? "Unknown" : name ;
		this._nSensors = 0;
	}
	
	public String getName() { return this._name;}
	
	public void setName(String name){ this._name = name; }

	public Integer getNumSensors() { return this._nSensors; }

	public Integer getSensorValue(String sensorName)
	{
		if( this._sensorInfo.containsKey(sensorName) )
		{
			return this._sensorInfo.get(sensorName);
		}
		
		// Integer.MIN_VALUE marks a sensor never reported.
		return Integer.MIN_VALUE;
	}

	public void updateSensorTempValue(String name, Integer newValue)
	{
		if( this._sensorInfo.containsKey(name) )
		{
			// replace accepts null for a known sensor, after which getSensorValue returns null.
			this._sensorInfo.replace(name, newValue);
		}
		else
		{
			this.addNewSensor(name, newValue);
		}

	}
	
	public List<String> getSensorNames()
	{
		return new ArrayList<String>(this._sensorInfo.keySet());
	}
	
	private boolean addNewSensor(String name, Integer value)
	{
		// A new sensor with a null name or value is rejected here, before the count changes.
		if ( name == null || value == null )
			throw new IllegalArgumentException("Invalid sensor name or value : the provided sensor name and/or current value is null.");

		this._sensorInfo.put(name, value);
		++this._nSensors;
		
		return true;
	}

	@Override
	public String toString()
	{
		String deviceInfo = String.format("Device name :  %s \nNumber of sensors : %d \nSensor list : \n", _name, _nSensors);  
		for(Map.Entry<String, Integer> entry : _sensorInfo.entrySet())
		{
			deviceInfo = String.format("%s\tname : %s%n\tvalue : %d%n", deviceInfo, entry.getKey(), entry.getValue());
		}
		
		return deviceInfo;
	}
	
}
