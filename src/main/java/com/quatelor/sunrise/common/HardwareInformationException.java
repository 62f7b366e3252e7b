package com.quatelor.sunrise.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HardwareInformationException extends Exception {

	
	private static final long serialVersionUID = 8743950650605966602L;
	private final boolean _error;
	/**
	 * Transient, so this list is not written when the exception is serialized.
	 */
	private final transient List<IHardwareInformation> _partialHardwareInformation;
	
	
	/**
	 * @param error
	 *            fatal error
	 * @param partialHardwareInformation
	 *            list, maybe empty, of the hardware information collected
	 *            so far
	 */
	
	public HardwareInformationException(boolean error, List<IHardwareInformation> partialHardwareInformation) {
		_error = error;
		// The list is stored without copying and must not be null. The getter wraps it in an
		// unmodifiable view, so caller changes still show.
		_partialHardwareInformation = partialHardwareInformation;
	}

	public HardwareInformationException(boolean error) {
			_error = error;
			// Starts with an empty list, so the getter has a list to wrap.
			_partialHardwareInformation = new ArrayList<IHardwareInformation>();
	}

	/**
	 * @return fatal error
	 */
	public boolean isFatalError() {
		return _error;
	}

	/**
	 * @return list, maybe empty, of the hardware information collected
	 *         so far
	 */
	public List<IHardwareInformation> getPartialHardwareInformation() {
		return Collections.unmodifiableList(_partialHardwareInformation);
	}
}
