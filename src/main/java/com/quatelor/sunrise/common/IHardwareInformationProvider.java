package com.quatelor.sunrise.common;

/**
 * Provides hardware information about the controller.
 */
public interface IHardwareInformationProvider {

    /**
     * Returns information about the robot controller.
     * 
     * @return the hardware information
     */
    public IHardwareInformation getHardwareInformation();
}
