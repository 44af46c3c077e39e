/*
 * Sets a WebLogic 10 server platform on each EclipseLink session passed to customize.
 */
package oracle.sdpinternal.messaging.util;

import org.eclipse.persistence.config.SessionCustomizer;
import org.eclipse.persistence.platform.server.wls.WebLogic_10_Platform;
import org.eclipse.persistence.sessions.DatabaseSession;
import org.eclipse.persistence.sessions.Session;

public class UmsSessionCustomizer implements SessionCustomizer {

    @Override
    public void customize(Session session) {
        // The cast requires a DatabaseSession; any other Session type throws ClassCastException
        // here.
        DatabaseSession dbSession = (DatabaseSession)session;
        dbSession.setServerPlatform(
                new WebLogic_10_Platform(dbSession));
    }
}
