// Stand-in for weblogic.jms.extensions: told when members of a destination become available or unavailable.
package weblogic.jms.extensions;

import java.util.List;

public interface DestinationAvailabilityListener {

    void onDestinationsAvailable(String destJNDIName, List<DestinationDetail> physicalAvailableMembers);

    void onDestinationsUnavailable(String destJNDIName, List<DestinationDetail> physicalUnavailableMembers);

    void onFailure(String destJNDIName, Exception exception);
}
