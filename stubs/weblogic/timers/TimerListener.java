// Stand-in for weblogic.timers: what a timer calls each time it expires.
package weblogic.timers;

public interface TimerListener
{
  void timerExpired(Timer timer);
}
