package com.pelvatix.uis.logger;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

public class MCLogger extends CustomRollingAppender {

	private Logger log = null;

	/**
	 * Sets up the named log4j logger so it writes only to a size-rolling file named
	 * dirPath/loggerName-<formatted date>.log.
	 */
	public MCLogger(String dirPath, String loggerName, String propertyFilePath) throws IOException{

		super();
		CustomRollingAppender customRollingAppender = null;
		this.log = Logger.getLogger(loggerName);

		/**
		 * Step : 1 Load property file which create My Pattern Layout , DateFormat and generate current log file name
		 */
		Properties loggerPropComp = this.load(propertyFilePath);

		// Each key must be in the properties file. A missing key gives null, and toString then
		// throws NullPointerException.
		PatternLayout patternLayout = new PatternLayout(loggerPropComp.get("PATTERN_LAYOUT").toString());
		DateFormat dateFormat = new SimpleDateFormat(loggerPropComp.get("DATE_FORMAT").toString());
		Date date = new Date();
		// With a pattern such as yyyy-MM-dd, a new file name, and so a new file, starts each day.
		String fileName = dirPath + "/" + loggerName + "-" + dateFormat.format(date) + ".log";

		/**
		 * Step : 2 Create custom appender and
		 * assign max file size and max rolling file in case of size exceeded
		 */
		try {
			customRollingAppender = new CustomRollingAppender(patternLayout, fileName, true);
			customRollingAppender.setMaxFileSize(loggerPropComp.get("MAX_FILE_SIZE").toString());
			// MAX_BACKUP_FILE must parse as an int, or NumberFormatException is thrown.
			customRollingAppender.setMaxBackupIndex(Integer.parseInt(loggerPropComp.get("MAX_BACKUP_FILE").toString()));
		} catch (IOException e1) {
			throw e1;
		}

		// Writers of the same logger name swap its appender one at a time; log4j writes to a logger
		// under the same lock, so no line meets an empty or doubled appender list.
		synchronized(this.log){
			/**
			 * Remove all appender from logger
			 */
			if(Collections.list(this.log.getAllAppenders()).size() > 0){
				this.log.removeAllAppenders();
			}

			/**
			 * Register custom file appender
			 */
			this.log.addAppender(customRollingAppender);
		}
	}

	public Logger getLogger(){
		return this.log;
	}

	/**
	 * A missing file or any other read error propagates as IOException.
	 */
	public Properties load(String propertyFilePath) throws IOException{

		InputStream inputStream = null;
		Properties properties = new Properties();
		try {
			inputStream = new FileInputStream(propertyFilePath);
			properties.load(inputStream);
		} catch (FileNotFoundException e) {
			throw e;
		} finally {
			if(inputStream != null){
				inputStream.close();
			}
		}
		return properties;
	}
}
