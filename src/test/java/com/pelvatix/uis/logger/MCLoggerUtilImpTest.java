package com.pelvatix.uis.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class MCLoggerUtilImpTest {

	@Test
	public void writeLogRejectsNullNameDirOrMap(){
		MCLoggerUtil util = new MCLoggerUtilImp("log.properties");
		Map<String, String> data = new HashMap<String, String>();
		String message = "Erorr,Either dir path is null or Map is null";
		assertEquals(message, assertThrows(MCLoggerCustomException.class, () -> util.writeLog(null, "dir", data)).getMessage());
		assertEquals(message, assertThrows(MCLoggerCustomException.class, () -> util.writeLog("MIAMI", null, data)).getMessage());
		assertEquals(message, assertThrows(MCLoggerCustomException.class, () -> util.writeLog("MIAMI", "dir", null)).getMessage());
	}
}
