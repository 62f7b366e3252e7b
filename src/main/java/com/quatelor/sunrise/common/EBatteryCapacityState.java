/*
 * Maps capacity texts to constants. fromString matches case-sensitively and returns
 * CAPACITY_UNKNOWN for null or unmatched text. toString returns the same text, so
 * fromString(c.toString()) gives back c.
 */
package com.quatelor.sunrise.common;

public enum EBatteryCapacityState
{
    CAPACITY_UNKNOWN("Unknown"),
    LOADING_NO_TEST("LoadingNoAccuTestPossible"),
    LOADING("LoadingAccuTestPossible"),
    LOADING_DELAYED("LoadingDelayed"),
    FULL("Full");
    
    private final String _text;
    
    EBatteryCapacityState(String text)
    {
        _text = text;
    }
    
    public static EBatteryCapacityState fromString(String text)
    {
        for(EBatteryCapacityState instance : EBatteryCapacityState.values())
        {
            if(instance._text.equals(text))
                return instance;
        }
        
        return EBatteryCapacityState.CAPACITY_UNKNOWN;
    }
    
    @Override
    public String toString()
    {
        return _text;
    }
}
