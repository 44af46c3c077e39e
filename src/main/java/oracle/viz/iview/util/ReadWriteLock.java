/*
 * A monitor lock that lets many threads read at once or a single thread write. Every method
 * synchronizes on the lock object. The obtain methods wait() in a loop until the counters allow
 * entry, and the release methods decrement and wake waiting threads. readLockThreads records each
 * read grant so that a thread can ask about its own holdings, and writeLockThread records the
 * writer. Each obtain must be paired with the matching release from the same thread.
 */
package oracle.viz.iview.util;

import java.util.ArrayList;

public class ReadWriteLock 
{

  private Object id;
  protected  int numReadLocks;
  protected int numWriteLocks;

  /**
   * Holds one entry per read grant, so a thread that takes the read lock twice appears twice.
   */
  protected ArrayList  readLockThreads;
  /**
   * Holds the thread that owns the write lock, or null when none is held; hasWriteLock compares it
   * with the caller.
   */
  protected Object    writeLockThread;

  // --------------------------------------------------------------------
  /**
   * El Constructor  
   */
  // --------------------------------------------------------------------
  public ReadWriteLock(Object id)
  {
    this.id = id;
    numReadLocks = 0;
    numWriteLocks = 0;
    readLockThreads = new ArrayList();
  } // ReadWriteLock

  public Object getId() {
    return id;
  }

  public synchronized void obtainReadLock()
  { 
    while (numWriteLocks != 0) 
    {
      try 
      { 
        wait();
      } 
      catch (InterruptedException e) 
      {
      }
    }
    numReadLocks++;
    readLockThreads.add(Thread.currentThread());
  } // obtainReadLock

  public synchronized void obtainWriteLock()
  {
    while ( ( numReadLocks != 0) || ( numWriteLocks != 0) )
    {
      try 
      { 
        wait();
      } 
      catch (InterruptedException e) 
      {
      }
    }
    numWriteLocks++;
    writeLockThread = Thread.currentThread();
  } // obtainWriteLock

  public synchronized void releaseReadLock()
  {
    numReadLocks--;
    // The caller must hold a read lock, so that indexOf finds its first entry and only that entry
    // is removed; otherwise indexOf gives -1 and remove throws an IndexOutOfBoundsException.
    readLockThreads.remove(readLockThreads.indexOf(Thread.currentThread()));
    notify ();

  } // releaseReadLock

  public synchronized void releaseWriteLock()
  {
    numWriteLocks--;
    writeLockThread = null;
    notifyAll();
  } // releaseWriteLock

  public synchronized void upgradeReadToWriteLock()
  {
    // The caller's own read grant is dropped first so that the wait below can end once the other
    // readers release.
    numReadLocks--;
    readLockThreads.remove(readLockThreads.indexOf(Thread.currentThread()));

    while ( ( numReadLocks != 0) || ( numWriteLocks != 0) )
    {
      try 
      { 
        wait();
      } 
      catch (InterruptedException e) 
      {
      }
    }

    numWriteLocks++;
    writeLockThread = Thread.currentThread();
  } // upgradeReadToWriteLock

  // easy to do, since we have the write lock and can force an
  // acquisition of the read lock
  public synchronized void downgradeWriteToReadLock()
  {   
     numWriteLocks--;
     writeLockThread = null;
     // With the write count cleared, only other writers are waited for; notifyAll then wakes the
     // readers that were blocked by the write lock.
     while(numWriteLocks != 0){
	try{
          wait();
	}
	catch(InterruptedException e){
	}
     }
     numReadLocks++;
     readLockThreads.add(Thread.currentThread());
     notifyAll();
  } // downgradeWriteToReadLock

  public String toString()
  {
    return "ReadWriteLock("+"\'"+id.toString()+"\'"+")";
  }

  public synchronized int getNumReadLocks()
  {
    // Counts only the calling thread's entries, not the read grants of all threads.
    Object curThread = Thread.currentThread();
    int i = 0;
    int numThreads = 0;
    while (i < readLockThreads.size()){
      if (readLockThreads.get(i) == curThread){
	numThreads++;
      }
      i++;
    }
    return numThreads; 
  }

  public synchronized boolean hasWriteLock()
  { 
    if(writeLockThread == null) return false;
    return writeLockThread.equals(Thread.currentThread());
  } // hasWriteLock

  public synchronized boolean hasReadLock()
  {
    return readLockThreads.contains(Thread.currentThread());
  } // hasReadLock

} // ReadWriteLock
