/*
 * Static holders for logger settings: the string fields start empty, the backup count starts at
 * 50, and the config path name is fixed.
 */
package com.pelvatix.uis.logger;

public class LoggerConstants {

	public static String MAX_FILE_SIZE = "";
	public static String PATTERN_LAYOUT = "";
	public static String DATE_FORMAT = "";
	public static String ROLLING_EXCEPTION_MSG = "";
	public static int MAX_BACKUP_FILE = 50;
	public static final String CONFIG_FILE_PATH = "logger";

}
