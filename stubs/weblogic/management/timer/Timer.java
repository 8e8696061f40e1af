// Stand-in for the application server's JMX timer: the JDK's javax.management.timer.Timer plus
// delivering a given notification to its listeners at once.
package weblogic.management.timer;

import javax.management.Notification;

public class Timer extends javax.management.timer.Timer {

	public void deliverNotifications(Notification notification) {
		sendNotification(notification);
	}
}
