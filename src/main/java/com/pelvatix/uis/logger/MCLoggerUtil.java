/*
 * A contract for writing a map's entries as log lines under a named logger in a directory.
 */
package com.pelvatix.uis.logger;

import java.io.IOException;
import java.util.Map;

public interface MCLoggerUtil {

	public void writeLog(String name , String dirPath , Map<String, String> data) throws MCLoggerCustomException, IOException;
}
