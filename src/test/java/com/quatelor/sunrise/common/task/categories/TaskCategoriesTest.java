/*
 * Checks that both task category annotations can be read by reflection at run time and are
 * inherited by subclasses, including the autoStart value.
 */
package com.quatelor.sunrise.common.task.categories;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TaskCategoriesTest {

	@ApplicationCategory
	static class Application {}

	static class DerivedApplication extends Application {}

	@BackgroundTaskCategory(autoStart = true)
	static class AutoTask {}

	static class DerivedAutoTask extends AutoTask {}

	@Test
	public void categoriesAreReadableAtRunTimeAlsoOnSubclasses() {
		assertTrue(Application.class.isAnnotationPresent(ApplicationCategory.class));
		// DerivedApplication declares no annotation itself, so this passes only because
		// ApplicationCategory is inherited.
		assertTrue(DerivedApplication.class.isAnnotationPresent(ApplicationCategory.class));
		// getAnnotation returns null for an annotation the class does not carry.
		assertNull(AutoTask.class.getAnnotation(ApplicationCategory.class));
		assertTrue(AutoTask.class.getAnnotation(BackgroundTaskCategory.class).autoStart());
		assertTrue(DerivedAutoTask.class.getAnnotation(BackgroundTaskCategory.class).autoStart());
	}
}
