/*
 * Writes each map entry as one info line, "key---value", through an MCLogger built on every call.
 * That MCLogger loads the stored properties file and points the named log4j logger at a dated file
 * in the given directory.
 */
package com.pelvatix.uis.logger;

import java.io.IOException;
import java.util.Map;

import org.apache.log4j.Logger;

public class MCLoggerUtilImp implements MCLoggerUtil{

	private String logConfigProp;

	public MCLoggerUtilImp(String propertyFilePath){
		this.logConfigProp = propertyFilePath;
	}

	@Override
	public void writeLog(String name , String dirPath , Map<String, String> data) throws MCLoggerCustomException, IOException{

		if(null != dirPath && null != data && null != name){

			// Each call rereads the properties file and replaces the logger's appenders, so the
			// lines go to the current date's file.
			MCLogger mcLogger = new MCLogger(dirPath, name , logConfigProp);
			Logger logger = mcLogger.getLogger();
			for(Map.Entry<String, String> entry : data.entrySet()){
				logger.info(entry.getKey() + "---" + entry.getValue());
			}
		}else{
			throw new MCLoggerCustomException("Erorr,Either dir path is null or Map is null");
		}
	}
}
