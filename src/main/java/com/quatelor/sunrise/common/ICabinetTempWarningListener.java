package com.quatelor.sunrise.common;

/**
 * Register with ICabinetTemperatureMonitorCapability. The callback gets the new state only, not
 * the previous one.
 */
public interface ICabinetTempWarningListener
{
	/**
	 * Callback on warning state changed event
	 * @param warningEvent event describing the new warning state
	 */
	void onWarningStateChanged(ICabinetTempWarningEvent warningEvent);
}
