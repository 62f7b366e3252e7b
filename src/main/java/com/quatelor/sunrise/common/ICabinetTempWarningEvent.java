package com.quatelor.sunrise.common;

/**
 * Passed to ICabinetTempWarningListener each time the cabinet warning state changes.
 */
public interface ICabinetTempWarningEvent
{
	/**
	 * Get the new warning state of the controller
	 * @return new warning state
	 */
	ECabinetTempWarningState getState();
	
	/**
	 * Getting more details about the warning like temperature sensor
	 * @return warning details information
	 */
	String getDetailedStateInformation();
}
