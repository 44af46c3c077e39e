// Stand-in for weblogic.management.security: configuration bean of a security realm.
package weblogic.management.security;

import weblogic.management.WebLogicMBean;

public interface RealmMBean extends WebLogicMBean
{
}
