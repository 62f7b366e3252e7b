package com.quatelor.sunrise.common;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects a named, indexed piece of hardware with free-form string tags, including description
 * and version. Name and index start as placeholder texts. Tags keep their insertion order and are
 * exposed read-only.
 */
public final class HardwareInformation implements IHardwareInformation {

	private static final String UNSPECIFIED_NAME = "Unspecified name";
	private static final String UNSPECIFIED_INDEX = "Unspecified index";
	private final Map<String, String> _hardwareInfo = new LinkedHashMap<String, String>();
	private String _name;
	private String _index;

	public HardwareInformation() {

		setName(UNSPECIFIED_NAME);
		setIndex(UNSPECIFIED_INDEX);
	}

	@Override
	public Map<String, String> getTags() {

		// The view is live, so tags set later appear in a map obtained earlier.
		return Collections.unmodifiableMap(_hardwareInfo);
	}

	@Override
	public String getTag(String tagName) {

		if (tagName == null) {
			throw new IllegalArgumentException("tagName is null");
		}

		// Returns null both for an absent tag and for one set to null via setTag.
		return _hardwareInfo.get(tagName);
	}

	@Override
	public String getName() {

		return _name;
	}

	public void setName(String name) {

		if (name == null) {
			throw new IllegalArgumentException("name is null");
		}

		_name = name;
	}

	@Override
	public String getIndex() {

		return _index;
	}

	public void setIndex(String index) {

		// Unlike setName, this accepts null.
		_index = index;
	}

	public void setDescription(String description) {

		if (description == null) {
			throw new IllegalArgumentException("description is null");
		}

		_hardwareInfo.put(DESCRIPTION_TAGNAME, description);
	}

	public void setVersion(String version) {

		if (version == null) {
			throw new IllegalArgumentException("version is null");
		}

		_hardwareInfo.put(VERSION_TAGNAME, version);
	}

	public void setTag(String tag, String value) {

		if (tag == null) {
			throw new IllegalArgumentException("tag is null");
		}

		_hardwareInfo.put(tag, value);
	}

	/**
	 * Counts tags only, including description and version; name and index are not tags.
	 */
	public int getCount() {
		return _hardwareInfo.size();
	}
}
