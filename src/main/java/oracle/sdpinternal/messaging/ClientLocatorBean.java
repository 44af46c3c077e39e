/*
 * Exposes the client locator as a session bean by forwarding both business calls to the shared
 * ClientLocatorImpl singleton. Each bean instance fetches the singleton lazily through init on its
 * first business call, so creating the bean never touches the store. The lifecycle callbacks only
 * trace entry and exit, or do nothing.
 */
package oracle.sdpinternal.messaging;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.filter.MessageFilter;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

/**
 * Simple EJB implementation of the ClientLocator. This business logic indended to be an internal business logic only
 * 
 */
public class ClientLocatorBean implements ClientLocator, SessionBean {

    private static final long serialVersionUID = -7071601827819955038L;

    private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(ClientLocatorBean.class);
    
    private boolean initialized=false;
    
    private ClientLocatorImpl businessImpl;
    
    public MessageFilter.Action applyMessageFilters(String owner, Message message) {
        init();
        return businessImpl.applyMessageFilters( owner,  message);
    }

    public RoutingInfo resolveAccessPoint(Message message) {
        init();
        return businessImpl.resolveAccessPoint( message);
    }
    
    /**
     * Only traces entry and exit; the delegate is obtained later by init, not here.
     */
    public void ejbCreate() throws CreateException, EJBException
    {
       sLogger.entering();
       sLogger.exiting();
    }
 
    public void ejbActivate() throws EJBException, RemoteException
    {
      //NO OP
    }

    public void ejbPassivate() throws EJBException, RemoteException {
        // NO OP
    }

    public void ejbRemove() throws EJBException, RemoteException {
        sLogger.entering();
        sLogger.exiting();
    }

    /**
     * @see javax.ejb.SessionBean#setSessionContext(SessionContext)
     */
    public void setSessionContext(SessionContext ctx) throws EJBException, RemoteException {

    }
    
    /**
     * Keeps the singleton reference on this bean instance. Once the flag is set, later calls skip
     * the lookup, and every bean gets the same instance.
     */
    private void init() {

        if (initialized) {
            return;
        }

        businessImpl = ClientLocatorImpl.getInstance();

        initialized = true;
    }

}
