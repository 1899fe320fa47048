/*
 * Overrides log4j's size rollover so backups are numbered before the extension: with
 * maxBackupIndex 3, app.log rolls by deleting app-3.log, shifting app-2 to app-3 and app-1 to
 * app-2, closing app.log and renaming it to app-1.log, then reopening app.log empty.
 */
package com.pelvatix.uis.logger;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.Layout;
import org.apache.log4j.RollingFileAppender;
import org.apache.log4j.helpers.LogLog;

/**
 * Size-rolling file appender whose backups of name.log are name-1.log, name-2.log ... up to
 * maxBackupIndex, the newest being name-1.log.
 */
public class CustomRollingAppender extends RollingFileAppender {

	public CustomRollingAppender(){
		super();
	}

	public CustomRollingAppender(Layout layout, String fileName, boolean append) throws IOException{
		super(layout, fileName, append);
	}

	@Override
	public void rollOver(){
		// The file name must contain a dot, since with none lastIndexOf gives -1 and substring
		// throws.
		String base = fileName.substring(0, fileName.lastIndexOf("."));
		if(maxBackupIndex > 0){
			new File(base + "-" + maxBackupIndex + ".log").delete();
			for(int i = maxBackupIndex - 1 ; i >= 1 ; i--){
				new File(base + "-" + i + ".log").renameTo(new File(base + "-" + (i + 1) + ".log"));
			}
			closeFile();
			new File(fileName).renameTo(new File(base + "-1.log"));
		}
		try {
			setFile(fileName, false, bufferedIO, bufferSize);
		} catch (IOException e) {
			LogLog.error("setFile(" + fileName + ", false) call failed.", e);
		}
	}
}
