// Stand-in for weblogic.health: a runtime bean that reports its own health.
package weblogic.health;

public interface HealthFeedback
{
    HealthState getHealthState();
}
