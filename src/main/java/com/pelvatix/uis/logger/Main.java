/*
 * Exercises the logger concurrently in sixteen rounds. Each round starts three threads that log
 * under different names to different directories, then pauses 200 ms.
 */
package com.pelvatix.uis.logger;

public class Main {

	public static void main(String[] args) throws InterruptedException {

		for(int i=0 ; i < 16 ; i++){

			Thread t1 = new Thread(new ThreadDemo("C:/UISDCMonitor/log/mia/out", "MIAMI"));
			Thread t2 = new Thread(new ThreadDemo("C:/UISDCMonitor/log/clp/out", "CLP"));
			Thread t3 = new Thread(new ThreadDemo("C:/UISDCMonitor/log/ams/out", "AMS"));
			t1.start();
			t2.start();
			t3.start();
			Thread.sleep(200);
		}
	}
}
