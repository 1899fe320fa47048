/*
 * Checked exception carrying just a message, thrown by writeLog on null arguments.
 */
package com.pelvatix.uis.logger;

public class MCLoggerCustomException extends Exception {

	public MCLoggerCustomException(String message){
		super(message);
	}
}
