/*
 * Stand-in for the robot controller, a device that is not rebuilt here. It implements the
 * capabilities the controller hands to applications and reports only what a caller hands it.
 */
package com.quatelor.stubs;

import java.util.ArrayList;
import java.util.List;

import com.quatelor.sunrise.common.BatteryState;
import com.quatelor.sunrise.common.CabinetTempWarningEvent;
import com.quatelor.sunrise.common.ECabinetTempWarningState;
import com.quatelor.sunrise.common.IBatteryStateMonitor;
import com.quatelor.sunrise.common.ICabinetTempWarningListener;
import com.quatelor.sunrise.common.ICabinetTemperatureMonitorCapability;
import com.quatelor.sunrise.common.IControllerPowerUtilities;
import com.quatelor.sunrise.common.IHardwareInformation;
import com.quatelor.sunrise.common.IHardwareInformationProvider;
import com.quatelor.util.Pair;

/**
 * Stand-in for the robot controller's battery monitor, cabinet temperature monitor, power
 * utilities and hardware information provider.
 */
public class ControllerStandIn implements IBatteryStateMonitor, ICabinetTemperatureMonitorCapability,
		IControllerPowerUtilities, IHardwareInformationProvider
{
	private final List<ICabinetTempWarningListener> _listeners = new ArrayList<ICabinetTempWarningListener>();
	private ECabinetTempWarningState _warningState = ECabinetTempWarningState.TEMPERATURE_OK;
	private BatteryState _batteryState;
	private IHardwareInformation _hardwareInformation;

	/**
	 * Sets the battery snapshot the controller reports.
	 * @param state battery snapshot returned by getState
	 */
	public void setBatteryState(BatteryState state) { this._batteryState = state; }

	@Override
	public BatteryState getState() { return this._batteryState; }

	/**
	 * Sets the hardware information the controller reports.
	 * @param information hardware information returned by getHardwareInformation
	 */
	public void setHardwareInformation(IHardwareInformation information) { this._hardwareInformation = information; }

	@Override
	public IHardwareInformation getHardwareInformation() { return this._hardwareInformation; }

	@Override
	public ECabinetTempWarningState getCurrentState() { return this._warningState; }

	/**
	 * Sets a new cabinet warning state and tells every listener of it.
	 * @param state new warning state
	 * @param readings sensor names with their readings, may be null
	 */
	public void setWarningState(ECabinetTempWarningState state, List<Pair<String, Integer>> readings)
	{
		this._warningState = state;
		CabinetTempWarningEvent event = new CabinetTempWarningEvent(state, readings);
		for(ICabinetTempWarningListener listener : this._listeners)
		{
			listener.onWarningStateChanged(event);
		}
	}

	@Override
	public void addCabinetTemperatureWarningStateListener(ICabinetTempWarningListener listener)
	{
		this._listeners.add(listener);
	}

	@Override
	public void removeCabinetTemperatureWarningStateListener(ICabinetTempWarningListener listener)
	{
		this._listeners.remove(listener);
	}

	@Override
	public boolean reboot()
	{
		System.out.println("Controller stand-in: reboot request taken");
		return true;
	}

	@Override
	public boolean shutdown()
	{
		System.out.println("Controller stand-in: shutdown request taken");
		return true;
	}
}
