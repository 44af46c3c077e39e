/*
 * Four lowercase application names; em.name() equals the value of CAConstants.EM_APP_NAME.
 */
package oracle.sysman.as.config.framework;

public enum EMAppName
{
  emgc,
  em,
  emdb,
  emas;
}
