/*
 * Declares reboot and shutdown requests, each returning a boolean result.
 */
package com.quatelor.sunrise.common;

public interface IControllerPowerUtilities
{
    boolean reboot();

    boolean shutdown();
}
