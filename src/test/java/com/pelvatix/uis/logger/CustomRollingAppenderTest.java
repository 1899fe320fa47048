/*
 * Drives MCLogger with a 1KB size limit and three backups, writes far more than four files can
 * hold, and checks that the kept files, read oldest first, form the exact tail of the written
 * text.
 */
package com.pelvatix.uis.logger;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CustomRollingAppenderTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void rollsToNumberedBackupsAndDropsTheOldest() throws Exception{
		File props = tmp.newFile("log.properties");
		Files.write(props.toPath(), "PATTERN_LAYOUT=%m%n\nDATE_FORMAT=yyyy-MM-dd\nMAX_FILE_SIZE=1KB\nMAX_BACKUP_FILE=3\n".getBytes());
		String dir = tmp.getRoot().getPath();
		Logger logger = new MCLogger(dir, "ROLL", props.getPath()).getLogger();
		StringBuilder written = new StringBuilder();
		for(int i = 0 ; i < 1000 ; i++){
			logger.info("line " + i);
			written.append("line " + i + "\n");
		}
		// The test expects the file name to be the logger name plus the date in DATE_FORMAT.
		String base = dir + "/ROLL-" + new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		assertFalse(new File(base + "-4.log").exists());
		// Oldest backup first: together the files hold the tail of what was written, in order.
		String kept = read(base + "-3.log") + read(base + "-2.log") + read(base + "-1.log") + read(base + ".log");
		// Each backup is rolled only after it passes 1024 bytes, so three full backups together
		// exceed 3072.
		assertTrue(kept.length() > 3072);
		assertTrue(written.toString().endsWith(kept));
	}

	private static String read(String path) throws Exception{
		return new String(Files.readAllBytes(Paths.get(path)));
	}
}
