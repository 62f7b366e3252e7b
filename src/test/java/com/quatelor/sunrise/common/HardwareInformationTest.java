/*
 * Tests HardwareInformation. Name and index are plain fields, while description, version and free
 * tags share one insertion-ordered, read-only tag map. HardwareInformationException exposes a
 * read-only view of the partial results it is given.
 */
package com.quatelor.sunrise.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class HardwareInformationTest {

	@Test
	public void describesHardwareWithNameIndexAndTags() {
		HardwareInformation hardware = new HardwareInformation();
		hardware.setName("Controller");
		hardware.setIndex("0");
		hardware.setDescription("Cabinet");
		hardware.setVersion("1.2");
		hardware.setTag("Serial", "SN-7");
		// Setting the version again overwrites the "Version" tag and keeps its place in the order.
		hardware.setVersion("1.3");
		IHardwareInformation information = hardware;

		assertEquals("Controller", information.getName());
		assertEquals("0", information.getIndex());
		assertEquals("Cabinet", information.getTag(IHardwareInformation.DESCRIPTION_TAGNAME));
		assertEquals("1.3", information.getTag(IHardwareInformation.VERSION_TAGNAME));
		// An unknown tag reads as null.
		assertNull(information.getTag("Unknown"));
		assertEquals(Arrays.asList("Description", "Version", "Serial"),
				new ArrayList<String>(information.getTags().keySet()));
		// getCount counts the tags: Description, Version and Serial give 3.
		assertEquals(3, hardware.getCount());
	}

	@Test(expected = UnsupportedOperationException.class)
	public void tagsAreReadOnly() {
		// getTags returns a map that throws on writes, even when it is empty.
		new HardwareInformation().getTags().put("Serial", "SN-7");
	}

	@Test
	public void failedQueryReportsReadOnlyPartialInformation() {
		List<IHardwareInformation> collected = new ArrayList<IHardwareInformation>();
		HardwareInformationException exception = new HardwareInformationException(true, collected);
		// The entry is added after the exception is built, and size 1 is still expected, so the
		// exception views the caller's list rather than copying it.
		collected.add(new HardwareInformation());

		assertTrue(exception.isFatalError());
		assertEquals(1, exception.getPartialHardwareInformation().size());
		try {
			exception.getPartialHardwareInformation().clear();
			throw new AssertionError("partial information is writable");
		} catch (UnsupportedOperationException expected) {
			// The one-argument constructor yields an empty list, not null.
			assertTrue(new HardwareInformationException(false).getPartialHardwareInformation().isEmpty());
		}
	}
}
