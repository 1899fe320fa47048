/*
 * Checks MCLoggerUtilImp.writeLog for three things: the exact message for a null name, directory
 * or map, an IOException when the target directory is a plain file, and that concurrent calls for
 * one name neither lose nor duplicate lines.
 */
package com.pelvatix.uis.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MCLoggerUtilImpTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writeLogRejectsNullNameDirOrMap(){
		MCLoggerUtil util = new MCLoggerUtilImp("log.properties");
		Map<String, String> data = new HashMap<String, String>();
		// This text is compared verbatim, spelling included, so the message in writeLog must not
		// change.
		String message = "Erorr,Either dir path is null or Map is null";
		assertEquals(message, assertThrows(MCLoggerCustomException.class, () -> util.writeLog(null, "dir", data)).getMessage());
		assertEquals(message, assertThrows(MCLoggerCustomException.class, () -> util.writeLog("MIAMI", null, data)).getMessage());
		assertEquals(message, assertThrows(MCLoggerCustomException.class, () -> util.writeLog("MIAMI", "dir", null)).getMessage());
	}

	@Test
	public void writeLogFailsWhenTheLogFileCannotBeOpened() throws Exception{
		// A regular file is used as the directory, so no log file can be created beneath it.
		String notADir = tmp.newFile("plain").getPath();
		MCLoggerUtil util = utilWithPlainProps();
		assertThrows(IOException.class, () -> util.writeLog("OPEN", notADir, Collections.singletonMap("k", "v")));
	}

	@Test
	public void concurrentWritersWithOneNameWriteEachLineOnce() throws Exception{
		String dir = tmp.getRoot().getPath();
		MCLoggerUtil util = utilWithPlainProps();
		Thread[] threads = new Thread[8];
		for(int t = 0 ; t < threads.length ; t++){
			// Runnable cannot throw checked exceptions, so failures are wrapped; an uncaught one
			// only ends that thread and shows up as a short line count.
			threads[t] = new Thread(() -> {
				for(int i = 0 ; i < 200 ; i++){
					try {
						util.writeLog("SAME", dir, Collections.singletonMap("k", "v"));
					} catch (Exception e) {
						throw new RuntimeException(e);
					}
				}
			});
			threads[t].start();
		}
		for(Thread thread : threads){
			thread.join();
		}
		String file = dir + "/SAME-" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + ".log";
		// Eight threads times 200 calls gives 1600, with each call expected to add exactly one
		// line.
		assertEquals(1600, Files.readAllLines(Paths.get(file)).size());
	}

	private MCLoggerUtil utilWithPlainProps() throws Exception{
		File props = tmp.newFile("log.properties");
		// A 10MB limit with one backup keeps rollover out of the way, so every line stays in the
		// single dated file.
		Files.write(props.toPath(), "PATTERN_LAYOUT=%m%n\nDATE_FORMAT=yyyy-MM-dd\nMAX_FILE_SIZE=10MB\nMAX_BACKUP_FILE=1\n".getBytes());
		return new MCLoggerUtilImp(props.getPath());
	}
}
