/*
 * Adds no members; carries only the inherited partition and scope display name.
 */
package oracle.sysman.as.wlsc.model.cvo.env.workmanager;

public class ContextRequestClassConfigBean extends WMConfigBaseBean
{
}
