/*
 * Runs ThreadDemo once with only a directory and a name, no properties path, then checks that the
 * dated log file holds exactly its two entries in the default layout.
 */
package com.pelvatix.uis.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ThreadDemoTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void runWritesBothEntriesWithTheShippedLayout() throws Exception{
		String dir = tmp.getRoot().getPath();
		new ThreadDemo(dir, "MIAMI").run();
		List<String> lines = Files.readAllLines(Paths.get(dir, "MIAMI-" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + ".log"));
		assertEquals(2, lines.size());
		// The expected layout is the date and time, then the level padded to five characters, then
		// the logger name and a dash before the message.
		String layout = "\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d INFO  MIAMI - ";
		assertTrue(lines.stream().anyMatch(l -> l.matches(layout + "Authentication---SUCCESS")));
		assertTrue(lines.stream().anyMatch(l -> l.matches(layout + "Registration---FAILURE")));
	}
}
