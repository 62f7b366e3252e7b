package com.quatelor.sunrise.common;

/**
 * Offers polling through getCurrentState, or change notification through listeners. Removing a
 * listener that was never added is allowed.
 */
public interface ICabinetTemperatureMonitorCapability
{
	/**
	 * Get the current state of the cabinet temperature 
	 * @return current state
	 */
	ECabinetTempWarningState getCurrentState();
	
    /**
     * Binds an application listener to a cabinet temperature
     * state change event.
     * @param listener listener that listens for warning state changes
     * */
    void addCabinetTemperatureWarningStateListener(ICabinetTempWarningListener listener);

    /**
     * Removes a binding if it exists.
     * @param listener listener that listens for warning state changes
     */
    void removeCabinetTemperatureWarningStateListener(ICabinetTempWarningListener listener);
}
