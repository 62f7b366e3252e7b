/*
 * Runs one pass through the library against a ControllerStandIn and prints what comes back at each
 * step. It registers a cabinet warning listener, then stores a battery snapshot, hardware
 * information and cabinet warning states in the controller object and reads each back. It also
 * fills a per-sensor temperature record and publishes one module state through the state port
 * logger. The controller object holds every value between its setter and getter. The console
 * handler is attached to the state port logger before anything is published, so the record reaches
 * printTree.
 */
package com.quatelor.example;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import com.quatelor.roboticsAPI.controllerModel.StatePortData;
import com.quatelor.roboticsAPI.controllerModel.StatePortLogRecord;
import com.quatelor.roboticsAPI.controllerModel.StatePortLogger;
import com.quatelor.roboticsAPI.controllerModel.StatePortState;
import com.quatelor.stubs.ControllerStandIn;
import com.quatelor.sunrise.common.BatteryState;
import com.quatelor.sunrise.common.DeviceTemperatureInformation;
import com.quatelor.sunrise.common.EBatteryChargeState;
import com.quatelor.sunrise.common.ECabinetTempWarningState;
import com.quatelor.sunrise.common.HardwareInformation;
import com.quatelor.sunrise.common.ICabinetTempWarningEvent;
import com.quatelor.sunrise.common.ICabinetTempWarningListener;
import com.quatelor.sunrise.common.IHardwareInformation;
import com.quatelor.sunrise.common.task.categories.ApplicationCategory;
import com.quatelor.sunrise.common.task.categories.BackgroundTaskCategory;
import com.quatelor.util.Pair;

/**
 * Shows the library at work on the controller stand-in.
 */
@ApplicationCategory
public class ControllerExample
{
	/**
	 * Background task that prints each cabinet temperature warning.
	 */
	@BackgroundTaskCategory(autoStart = true)
	public static class WarningPrinter implements ICabinetTempWarningListener
	{
		/**
		 * Called in turn for each registered listener from inside
		 * ControllerStandIn.setWarningState, on the caller's thread, once per state change.
		 */
		@Override
		public void onWarningStateChanged(ICabinetTempWarningEvent warningEvent)
		{
			// The text has the form "Current State: ..., Warning message: ...". For
			// FAN_SPEED_WARNING with Fan1 at 450 it lists "Value : 450 RPM", and for ERROR with
			// null readings it says monitoring is not available.
			System.out.println("Warning event: " + warningEvent.getDetailedStateInformation());
		}
	}

	/**
	 * Publishes the state of this example module on the state port logger.
	 */
	public static class ModuleStateLogger extends StatePortLogger
	{
		/** Logger of the example module. */
		public ModuleStateLogger() { super("ExampleModule", "Example module state"); }

		/**
		 * @param state property state to publish
		 * @return the published record
		 */
		public StatePortLogRecord publish(StatePortData.PropertyState state) { return createStatePort(state); }
	}

	/**
	 * Runs each step on the stand-in and prints what the library gives back.
	 * @param args not used
	 */
	public static void main(String[] args)
	{
		ControllerStandIn controller = new ControllerStandIn();
		// The annotation is read at run time, and WarningPrinter declares autoStart = true, so the
		// listener is added here, before any setWarningState call it needs to see.
		if(WarningPrinter.class.getAnnotation(BackgroundTaskCategory.class).autoStart())
			controller.addCabinetTemperatureWarningStateListener(new WarningPrinter());

		// The charge state comes from the constructor, and the remaining fields are read from the
		// string properties set below.
		BatteryState battery = new BatteryState(LocalDateTime.now(), EBatteryChargeState.OK_LOW);
		Map<String, String> properties = new HashMap<String, String>();
		// "LoadingDelayed" reads back as capacity LOADING_DELAYED, and "6" below is parsed into a
		// delay of 6 hours.
		properties.put("capacityState", "LoadingDelayed");
		properties.put("delayedAccuTestHours", "6");
		// accuTestFailed is left out, and an absent key reads as its default, so
		// hasBatteryTestFailed would report true for this snapshot.
		properties.put("accuConnected", "true");
		battery.setProperties(properties);
		controller.setBatteryState(battery);
		// getState hands back the same snapshot object stored just before.
		BatteryState read = controller.getState();
		System.out.println("Battery: " + read.getState() + ", capacity " + read.getCapacityState() + ", test in "
				+ read.getDelayedBatteryTestHours() + " h, connected " + read.isBatteryConnected());

		// The listener prints this event immediately, with both fan readings shown in RPM.
		controller.setWarningState(ECabinetTempWarningState.FAN_SPEED_WARNING,
				Arrays.asList(new Pair<String, Integer>("Fan1", 450), new Pair<String, Integer>("Fan2", 520)));
		// Null readings are allowed. The later state wins, so getCurrentState below reports ERROR.
		controller.setWarningState(ECabinetTempWarningState.ERROR, null);
		System.out.println("Cabinet state now: " + controller.getCurrentState());

		// setDescription and setVersion store "Description" and "Version" tags, and setTag adds a
		// third one, so getTags lists three entries in insertion order.
		HardwareInformation hardware = new HardwareInformation();
		hardware.setName("Controller");
		hardware.setIndex("0");
		hardware.setDescription("Control cabinet");
		hardware.setVersion("2.1");
		hardware.setTag("SerialNumber", "CC-1042");
		controller.setHardwareInformation(hardware);
		IHardwareInformation information = controller.getHardwareInformation();
		System.out.println("Hardware: " + information.getName() + " #" + information.getIndex() + ", tags "
				+ information.getTags());

		DeviceTemperatureInformation device = new DeviceTemperatureInformation("Cabinet");
		device.updateSensorTempValue("CPU", 48);
		device.updateSensorTempValue("Board", 39);
		// A second value for "CPU" replaces 48 with 53, so the record still holds two sensors.
		device.updateSensorTempValue("CPU", 53);
		System.out.print(device);

		// createStatePort logs its records to the logger registered under this name.
		Logger stateLogger = Logger.getLogger(StatePortLogger.STATE_PORT_LOGGER_NAME);
		// Without this, each record would also go to the parent handlers, and by default that
		// means a second print on the console.
		stateLogger.setUseParentHandlers(false);
		stateLogger.addHandler(new Handler()
		{
			@Override
			public void publish(LogRecord record)
			{
				System.out.println("State port record at " + record.getLevel() + ":");
				// Records reaching this handler come from createStatePort as StatePortLogRecord. A
				// Warning entry is logged at WARNING.
				printTree(((StatePortLogRecord) record).getStatePortData(), "  ");
			}

			@Override
			public void flush() {}

			@Override
			public void close() {}
		});
		// createStatePort nests this property state two levels deep. A root "Controller" entry
		// holds a state whose message tree is an "InstallationManager" entry, and that entry
		// contains the state given here.
		new ModuleStateLogger().publish(new StatePortData.PropertyState("E1", "Cabinet fan slow",
				Arrays.<Object>asList("Fan1", 450), StatePortState.Warning, null));

		// Only prints a line and returns true.
		System.out.println("Reboot accepted: " + controller.reboot());
	}

	/**
	 * Prints an entry, then each of its property states two spaces deeper, and recurses into a
	 * state's message tree four spaces deeper. Starting from "  ", the root states print at 4
	 * spaces and the nested entry at 6. Recursion stops where a state has no message tree.
	 */
	private static void printTree(StatePortData entry, String indent)
	{
		System.out.println(indent + entry);
		for(StatePortData.PropertyState state : entry.getStates())
		{
			System.out.println(indent + "  " + state);
			if(state.getMessageTree() != null)
				printTree(state.getMessageTree(), indent + "    ");
		}
	}
}
