/*
 * Numbers the cabinet temperature states with integer ids, with ERROR as -1, and gives each a
 * readable label through toString.
 */
package com.quatelor.sunrise.common;

public enum ECabinetTempWarningState
{
    TEMPERATURE_OK(0),
    MAINBOARD_TEMPERATURE_WARNING(1),
    CIB_TEMPERATURE_WARNING(2),
    FAN_SPEED_WARNING(3),
    ERROR(-1);

    private final int _value;
    
    ECabinetTempWarningState(int value)
    {
        this._value = value;
    }

    /**
     * Unlike the battery enums there is no fallback: fromInt(3) returns FAN_SPEED_WARNING, but an
     * unlisted id such as 4 throws IllegalArgumentException, so callers must handle it.
     */
    public static ECabinetTempWarningState fromInt(int id)
    {
        for(ECabinetTempWarningState instance : ECabinetTempWarningState.values())
        {
            if(instance._value == id)
                return instance;
        }
        
        throw new IllegalArgumentException("No cabinet temperature state for given id found: " + id);
    }
    
    @Override
    public String toString()
    {
        // A constant added without its own case falls to the default text.
        switch(this)
        {
            // Labels differ from the constant names, e.g. FAN_SPEED_WARNING prints as CABINET FAN
            // SPEED WARNING, so valueOf cannot parse them back.
            case TEMPERATURE_OK:
            {
            	return "TEMPERATURE OK";
            }
            case MAINBOARD_TEMPERATURE_WARNING:
            {
            	return "MAINBOARD TEMPERATURE WARNING";
            }
            case CIB_TEMPERATURE_WARNING:
            {
            	return "CIB TEMPERATURE WARNING";
            }
            case FAN_SPEED_WARNING:
            {
            	return "CABINET FAN SPEED WARNING";
            }
            case ERROR:
            {
            	return "CABINET TEMPERATURE MONITORING ERROR";
            }
            default:
            	return "Invalid value";
        }
    }
}
