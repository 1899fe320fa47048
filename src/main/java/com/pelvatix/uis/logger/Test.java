/*
 * Prints how a backup index would be inserted into a dated log file name.
 */
package com.pelvatix.uis.logger;

public class Test {

	public static void main(String[] args) {

		String input = "MIA-2013-02-21.log";
		int indexOfLastChar = input.lastIndexOf("-");
		System.out.println(indexOfLastChar);
		// For this input, the last dash is at 11, so 14 yields ".log" and newFIle becomes
		// "MIA-2013-02-21-1.log".
		String sub = input.substring(indexOfLastChar+3);
		System.out.println(sub);
		String newFIle = input.substring(0,indexOfLastChar+3)+"-"+1+input.substring(indexOfLastChar+3);
		System.out.println(newFIle);
	}
}
