/*
 * One upgrade step, run for a product, target and directory, returning whether it succeeded.
 */
package oracle.ucsinternal.messaging.upgradeplugin;

public interface Task {
	public boolean run(String product, String target, String dir);
}
