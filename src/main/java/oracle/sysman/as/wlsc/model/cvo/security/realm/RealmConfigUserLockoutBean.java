/*
 * Holds user lockout settings as a mutable value object extending ConsoleValueObject. Every field
 * has a default, so a new bean reports lockout as enabled with all limits filled in, and the
 * accessors read and write the fields directly with no range checks.
 */
package oracle.sysman.as.wlsc.model.cvo.security.realm;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class RealmConfigUserLockoutBean extends ConsoleValueObject
{
   // user lockout manager attributes
   private boolean LockoutEnabled = true;
   /**
    * Defaults are 5, 30, 5, 5 and 400, with no units stated; because these are longs, the setters
    * accept zero or negative values without checking.
    */
   private long LockoutCacheSize = 5;
   private long LockoutDuration = 30;
   private long LockoutResetDuration = 5;
   private long LockoutThreshold = 5;
   private long LockoutGCThreshold = 400;
   
   public RealmConfigUserLockoutBean()
   {
   }

   public void setLockoutEnabled(boolean LockoutEnabled)
   {
      // The parameter has the field's capitalized name, so without this. the value would be
      // assigned to itself and the field would be left unchanged.
      this.LockoutEnabled = LockoutEnabled;
   }

   public boolean isLockoutEnabled()
   {
      return LockoutEnabled;
   }

   public void setLockoutCacheSize(long LockoutCacheSize)
   {
      this.LockoutCacheSize = LockoutCacheSize;
   }

   public long getLockoutCacheSize()
   {
      return LockoutCacheSize;
   }

   public void setLockoutDuration(long LockoutDuration)
   {
      this.LockoutDuration = LockoutDuration;
   }

   public long getLockoutDuration()
   {
      return LockoutDuration;
   }

   public void setLockoutResetDuration(long LockoutResetDuration)
   {
      this.LockoutResetDuration = LockoutResetDuration;
   }

   public long getLockoutResetDuration()
   {
      return LockoutResetDuration;
   }

   public void setLockoutThreshold(long LockoutThreshold)
   {
      this.LockoutThreshold = LockoutThreshold;
   }

   public long getLockoutThreshold()
   {
      return LockoutThreshold;
   }

   public void setLockoutGCThreshold(long LockoutGCThreshold)
   {
      this.LockoutGCThreshold = LockoutGCThreshold;
   }

   public long getLockoutGCThreshold()
   {
      return LockoutGCThreshold;
   }
}
