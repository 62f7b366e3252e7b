/*
 * Maps charge-state texts to constants. fromString needs an exact case-sensitive match and falls
 * back to CHARGE_UNKNOWN: "ACCU_CHARGE_OFF" gives NOT_OK_DISCONNECTED, while "accu_charge_off"
 * gives CHARGE_UNKNOWN. toString returns the matched text.
 */
package com.quatelor.sunrise.common;

public enum EBatteryChargeState
{
    CHARGE_UNKNOWN("UNKNOWN"),
    OK("ACCU_CHARGE_OK"),
    OK_LOW("ACCU_CHARGE_OK_LOW"),
    NOT_OK_TEST_FAILED("ACCU_CHARGE_TEST_NOK"),
    NOT_OK_NOT_FULL("ACCU_CHARGE_NOK"),
    NOT_OK_DISCONNECTED("ACCU_CHARGE_OFF");
    
    private final String _text;
    
    EBatteryChargeState(String text)
    {
        _text = text;
    }

    public static EBatteryChargeState fromString(String text)
    {
        for(EBatteryChargeState instance : EBatteryChargeState.values())
        {
            if(instance._text.equals(text))
                return instance;
        }
        
        return EBatteryChargeState.CHARGE_UNKNOWN;
    }
    
    @Override
    public String toString()
    {
        return _text;
    }
}
