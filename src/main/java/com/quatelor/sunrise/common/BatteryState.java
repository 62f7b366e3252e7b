/*
 * Holds one battery reading: a timestamp and charge state fixed at construction, plus a string
 * property map that typed getters parse on demand. Each getter reads its own key and uses a fixed
 * default when the key is absent. So without setProperties the answers are CAPACITY_UNKNOWN, -1
 * hours, test failed and not connected.
 */
package com.quatelor.sunrise.common;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;

public class BatteryState
{
    private static final String CAPACITY_STATE_KEY = "capacityState";
    private static final String DELAYED_BATTERY_TEST_HOURS_KEY = "delayedAccuTestHours";
    private static final String BATTERY_TEST_FAILED_KEY = "accuTestFailed";
    private static final String BATTERY_CONNECTED_KEY = "accuConnected";
    
    private LocalDateTime _date;
    private EBatteryChargeState _state;
    private Map<String, String> _properties = new HashMap<String, String>();
    
    public BatteryState(LocalDateTime date, EBatteryChargeState state)
    {
        _date = date;
        _state = state;
    }
    
    public void setProperties(Map<String, String> properties)
    {
        // Stores the caller's map itself, so its later changes show here; a null map makes every
        // getter throw.
        this._properties = properties;
    }
    
    public EBatteryChargeState getState()
    {
        return this._state;
    }
    
    public LocalDateTime getDate()
    {
        return this._date;
    }
    
    public EBatteryCapacityState getCapacityState()
    {
        // Text such as "Partial" that matches no constant also gives CAPACITY_UNKNOWN.
        if(_properties.containsKey(CAPACITY_STATE_KEY))
            return EBatteryCapacityState.fromString(_properties.get(CAPACITY_STATE_KEY));
        
        return EBatteryCapacityState.CAPACITY_UNKNOWN;
    }

    /**
     * Returns in how many hours a delayed battery test will take place.
     * Only valid if {@link BatteryState#getCapacityState()} returns
     * {@link EBatteryCapacityState#LOADING_DELAYED}. Returns -1 if no value is known.
     */
    public int getDelayedBatteryTestHours()
    {
        if(_properties.containsKey(DELAYED_BATTERY_TEST_HOURS_KEY))
            return Integer.parseInt(_properties.get(DELAYED_BATTERY_TEST_HOURS_KEY));
        
        return -1;
    }

    public boolean hasBatteryTestFailed()
    {
        if(_properties.containsKey(BATTERY_TEST_FAILED_KEY))
            return Boolean.parseBoolean(_properties.get(BATTERY_TEST_FAILED_KEY));
        
        // A missing key counts as a failed test.
        return true;
    }

    public boolean isBatteryConnected()
    {
        if(_properties.containsKey(BATTERY_CONNECTED_KEY))
            return Boolean.parseBoolean(_properties.get(BATTERY_CONNECTED_KEY));
        
        return false;
    }
    
    @Override
    public String toString()
    {
        String str = String.format("Battery state: %s, from %s\n", this._state, this._date);
        
        for(int i = 0; i < this._properties.size(); i++)
        {
            // Numbering follows HashMap iteration order, not insertion order.
            String key = (String) this._properties.keySet().toArray()[i];            
            str = str.concat(String.format("  %d) %s: %s\n", i+1, key, this._properties.get(key)));
        }
        
        return str;
    }
}
