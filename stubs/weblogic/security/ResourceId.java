// Stand-in for weblogic.security: works on the key/value ids of security resources ("type=<t>, k1=v1, k2=v2").
package weblogic.security;

import java.util.ArrayList;
import java.util.List;

public class ResourceId
{
    /**
     * @return the ids of the resource's ancestors, nearest first: each drops the last key/value
     *         part of the one before, down to the bare type; empty for a bare type
     */
    public static String[] getParentResourceIds(String resourceId)
    {
        List<String> parents = new ArrayList<String>();
        if (resourceId != null)
        {
            String id = resourceId;
            int cut;
            while ((cut = id.lastIndexOf(", ")) > 0)
            {
                id = id.substring(0, cut);
                parents.add(id);
            }
        }
        return parents.toArray(new String[0]);
    }
}
