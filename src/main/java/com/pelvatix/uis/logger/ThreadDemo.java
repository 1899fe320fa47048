/*
 * A Runnable that logs two fixed status entries under the given name and directory. It reads
 * settings from a properties path relative to the working directory and prints any failure instead
 * of rethrowing it.
 */
package com.pelvatix.uis.logger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ThreadDemo implements Runnable{

	private String path = null;
	private String dc = null;
	
	public ThreadDemo(String path, String dc) {
		this.path = path;
		this.dc = dc;
	}
	@Override
	public void run() {

		// A HashMap gives no fixed order, so the two lines may be written in either order.
		Map data = new HashMap();
		data.put("Authentication", "SUCCESS");
		data.put("Registration", "FAILURE");

		MCLoggerUtil mcLoggerUtil = new MCLoggerUtilImp("src/main/resources/com/pelvatix/uis/logger/log.properties");
		try {
			mcLoggerUtil.writeLog(dc, path, data);
		} catch (MCLoggerCustomException e) {
			System.out.println(e.getMessage());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
