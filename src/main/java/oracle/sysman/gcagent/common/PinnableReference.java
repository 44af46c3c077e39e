package oracle.sysman.gcagent.common;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;

/**
 *===================================================================<br>
 * This class implements a variation of the {@link java.lang.ref.SoftReference SoftReference} class. This allows an object to have soft reference behavior
 * (subject to Garbage Collection), or to have a strong reference behavior (never subject to GC).
 * 
 * 
 * @param <T>
 *            Type of the item referenced
 */
public class PinnableReference<T> extends SoftReference<T>
{
	public static final String PINNED_INDICATOR = "[+]"; // Like an arrow pointing up meaning "pinned".
	public static final String UNPINNED_INDICATOR = "[-]"; // Like an arrow pointing down meaning "unpinned".

	/**
	 * The referent that this Reference holds a hard reference to. When <code>null</code>, then the item will behave as a normal soft reference, subject
	 * to GC. Else it will be protected from GC.
	 */
	private T m_strong;

	/**
	 * Creates a new reference that refers to the given object. The new reference starts out pinned.
	 * 
	 * @param referent
	 *            the object to reference
	 * @see SoftReference#SoftReference(Object)
	 */
	public PinnableReference(T referent)
	{
		super(referent);
		// A null referent leaves m_strong null, so that reference starts out unpinned.
		m_strong = referent; // Pin the referent to keep it from GC by assigning to the strong reference.
	}

	/**
	 * Creates a new reference that refers to the given object and is registered with the given queue. The new reference starts out pinned.
	 * 
	 * @param referent
	 *            the object to reference
	 * @param refQueue
	 * @see SoftReference#SoftReference(Object, ReferenceQueue)
	 */
	public PinnableReference(T referent, ReferenceQueue<T> refQueue)
	{
		super(referent, refQueue);
		m_strong = referent; // Pin the referent to keep it from GC by assigning to the strong reference.
	}

	/**
	 * Will return the referent. Can return null if the reference was not pinned and GC happened to clear it at a previous time.
	 * <p>
	 * If the reference is pinned, then the object retrieved will behave as a strong reference. Else it will behave as a soft reference and will NOT be
	 * protected from GC.
	 * 
	 * @see java.lang.ref.Reference#get()
	 */
	@Override
	public synchronized T get()
	{
		// While pinned, the referent is strongly reachable, so the soft part cannot be cleared and
		// the strong copy is returned. Unpinned, the result may be null.
		return isPinned() ? m_strong : super.get();
	}

	/**
	 * Determines if the reference is pinned or not (such that it retains a strong reference to the referent preventing GC).
	 * 
	 * @return true if pinned
	 */
	public synchronized boolean isPinned()
	{
		return (m_strong != null);
	}

	/**
	 * Pins the reference
	 * 
	 * @return true if the reference is pinned now, false if the referent is not available or GC occured making the referent unavailable
	 */
	public synchronized boolean pin()
	{
		// Re-pinning reads the soft referent, so it succeeds only while the collector has not
		// cleared it. Pinning an already pinned reference changes nothing.
		if (!isPinned())
			m_strong = get();
		return isPinned();
	}

	/**
	 * Unpins the reference (that is it won't protect the referent from GC)
	 * <p>
	 * So long as the Soft Reference retains it's mapping (value is not yet GCed), then a {@link #pin()} can succeed to restore the pinned state.
	 */
	public synchronized void unpin()
	{
		m_strong = null;
	}

	/**
	 * Use this method when you are done with the Reference - it will unpin the referent and clear undelying Reference
	 * <p>
	 * After this, the reference should not be reused
	 */
	public synchronized void purge()
	{
		// Unpin first so the strong copy is dropped. After clear() the soft referent is null, so
		// any later pin() returns false.
		unpin();
		clear();
	}

	@Override
	public String toString()
	{
		StringBuilder buf = new StringBuilder(super.toString());
		// isPinned takes the lock, so the flag is read consistently even though toString itself is
		// not synchronized. "[+]" or "[-]" follows the default object text.
		buf.append(isPinned() ? PINNED_INDICATOR : UNPINNED_INDICATOR);
		return buf.toString();
	}
}
