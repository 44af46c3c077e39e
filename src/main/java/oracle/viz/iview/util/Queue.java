/*
 * A first-in first-out queue over a Vector: enQueue appends at the end and deQueue takes index 0,
 * so elements leave in insertion order, and duplicates are kept.
 */
package oracle.viz.iview.util;

import java.util.Vector;

public class Queue {
    Vector<Object> elements = null;

    public Queue() {
	elements = new Vector<Object>();
    }

    public void _print () {
	System.out.println("Queue._print(): elements.size() = " + 
			   elements.size());
	for (int i = 0; i < elements.size(); i++) {
	    System.out.println("  elements[" + i + "]: " + elements.elementAt(i));
	}
    }

    public boolean isInQueue (Object o) {
	for (int i = 0; i < elements.size(); i++) {
	    // Compares references, not equals.
	    if (elements.elementAt(i) == o) {
		return true;
	    }
	}
	return false;
    }

    public void enQueue (Object o) {
	elements.add(o);
    }

    public Object deQueue () {
	if (elements.size() == 0) {
	    // Empty gives null, just as a queued null would.
	    return null;
	}
	Object o = elements.elementAt(0);
	elements.remove(0);
	return o;
    }

    public boolean isNotEmpty () {
	if (elements.size() == 0) {
	    return false;
	}
	return true;
    }

}
