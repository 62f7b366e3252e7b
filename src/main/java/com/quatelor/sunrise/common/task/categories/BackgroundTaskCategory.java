package com.quatelor.sunrise.common.task.categories;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a type as a background task.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
@Inherited
public @interface BackgroundTaskCategory {
	/**
	 * Whether the background task is started automatically.
	 */
	boolean autoStart();
}
