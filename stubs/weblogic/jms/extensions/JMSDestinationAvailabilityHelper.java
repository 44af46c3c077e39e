// Stand-in for weblogic.jms.extensions: a destination outside a cluster has one member, itself; registering reports it available at once.
package weblogic.jms.extensions;

import java.util.Collections;
import java.util.Hashtable;

public class JMSDestinationAvailabilityHelper {

    private static final JMSDestinationAvailabilityHelper INSTANCE = new JMSDestinationAvailabilityHelper();

    public static JMSDestinationAvailabilityHelper getInstance() {
        return INSTANCE;
    }

    public RegistrationHandle register(Hashtable<?, ?> contextProperties, String destJNDIName,
                                       final DestinationAvailabilityListener listener) {
        listener.onDestinationsAvailable(destJNDIName,
                                         Collections.singletonList(new DestinationDetail(destJNDIName)));
        return new RegistrationHandle() {
            public void unregister() {
            }
        };
    }
}
