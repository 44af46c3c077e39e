/*
 * Schedules and handles EJB container timers of two kinds: failover timers that report a TIMEOUT
 * status when a recipient's delivery is still unacknowledged, and resend timers that trigger a
 * resend of a message to one recipient. The scheduling methods attach a FailoverInfo or ResendInfo
 * object to each timer, and ejbTimeout later picks the handler by the runtime type of that object.
 * Both handlers check the current state in the engine store before acting, so a timer that fires
 * after things have changed does nothing. The timer service is reached only through the context
 * stored by setSessionContext. The scheduling, handling and cancelling methods catch exceptions
 * and log them rather than rethrowing.
 */
package oracle.sdpinternal.messaging;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.ejb.TimedObject;
import javax.ejb.Timer;
import javax.ejb.TimerService;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.StatusType;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

/**
 * Session Bean implementation class TimerManagerBean. The class implements
 * methods exposed by the TimerManager interface. Also implements the
 * timeout method from the TimedObject interface, which will be used when
 * timers expires.
 */
public class TimerManagerBean implements TimerManager, SessionBean,
        TimedObject {
    private final static long serialVersionUID = 4884013771530385075L;
    private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(TimerManagerBean.class);
    /**
     * Set by the container through setSessionContext and used for every timer operation; if it is
     * still null, the resulting exception is caught and logged and no timer is created or
     * cancelled.
     */
    private SessionContext context;

    /**
     * ejbCreate method of the session bean.
     * 
     */
    public void ejbCreate() throws CreateException, EJBException {
    }

    /**
     * ejbRemove method of the session bean. Not implemented.
     */
    public void ejbRemove() throws EJBException, RemoteException {
    }

    /**
     * ejbActivate method of the session bean. Not implemented.
     */
    public void ejbActivate() throws EJBException, RemoteException {
    }

    /**
     * ejbPassivate method of the session bean. Not implemented.
     */
    public void ejbPassivate() throws EJBException, RemoteException {
    }

    /**
     * setSessionContext method of the session bean.
     */
    public void setSessionContext(SessionContext context) throws EJBException {
        this.context = context;
    }

    /**
     * Schedules a failover timer for the recipient, expiring after the
     * recipient's timeout (in seconds).
     */
    public void scheduleFailover(String messageId, Address recipient) {
        if (sLogger.isEnteringLoggable()) {
            Object[] params = { messageId, recipient };
            sLogger.entering(params);
        }

        // Any failure here, including a null recipient, is logged as SDP_25020_ERROR and
        // swallowed, so the caller gets no signal that no failover timer exists.
        try {
            FailoverInfo info = new FailoverInfo();
            info.setMessageId(messageId);
            info.setRecipient(recipient);

            // The recipient timeout is in seconds and the timer service takes milliseconds, so a
            // timeout of 30 gives a single-action timer of 30000 ms. The info object travels with
            // the timer and is what ejbTimeout inspects, so it must be serializable, as the EJB
            // timer contract requires.
            context.getTimerService().createTimer(recipient.getTimeout() * 1000,
                    info);
        } catch (Exception e) {
            sLogger.log(CoreLogMessages.SDP_25020_ERROR, e);
        }

        sLogger.exiting();
    }

    /**
     * Schedules a single-action timer that resends messageId to recipient after delay seconds.
     * resendNr is stored in the timer so that the handler can tell whether this timer is still the
     * current attempt.
     */
    public void scheduleResend(String messageId, Address recipient,
                               int delay, int resendNr) {
        if (sLogger.isEnteringLoggable()) {
            Object[] params = { messageId, recipient, resendNr };
            sLogger.entering(params);
        }

        try {
            ResendInfo info = new ResendInfo();
            info.setMessageId(messageId);
            info.setRecipient(recipient);
            info.setResendCounter(resendNr);

            // delay is in seconds, so a delay of 5 gives 5000 ms.
            context.getTimerService().createTimer(delay * 1000, info);
        } catch (Exception e) {
            sLogger.log(CoreLogMessages.SDP_25022_ERROR, e);
        }

        sLogger.exiting();
    }

    /**
     * Called by the container when any timer of this bean expires. The object attached at
     * scheduling time selects the handler, and a timer carrying any other object is only logged at
     * finer level.
     */
    public void ejbTimeout(Timer timer) {
        if (timer.getInfo() instanceof FailoverInfo) {
            handleFailoverTimeout(timer);
        } else if (timer.getInfo() instanceof ResendInfo) {
            handleResendTimeout(timer);
        } else {
            sLogger.finer("Unexpected timer timeout with info " + timer.getInfo());
        }
    }

    /*
     * Handle the case where a timer timeout on a failover.
     */
    private void handleFailoverTimeout(Timer timer) {
        EngineReceivingCoreLocal receivingCore = null;

        try {
            FailoverInfo info = (FailoverInfo)timer.getInfo();

            if (sLogger.isFinerLoggable()) {
                sLogger.finer("handleFailoverTimeout called at: " + Calendar.getInstance() +
                              " with info: " + info);
            }

            String messageId = info.getMessageId();
            Address recipient = info.getRecipient();

            // The stored state decides whether the timeout still matters. A missing state or
            // PENDING leads to a TIMEOUT status, while any other state means the timer is ignored.
            ProcessingState processingState =
                EngineLocator.getInstance().getStore().getProcessingState(messageId,
                                                                          recipient);

            if (processingState == null ||
                processingState == ProcessingState.PENDING) {
                // A TIMEOUT status for this message and recipient is built here and handed to a
                // newly created receiving core through processStatus.
                Status status = StatusFactory.createStatus();
                status.setMessageId(messageId);
                status.setAddress(recipient);
                status.setType(StatusType.TIMEOUT);
                status.setContent("The engine timed out waiting for delivery acknowledgement of this address.");

                receivingCore =
                        EngineLocator.getInstance().createReceivingCore();
                receivingCore.processStatus(status);
            } else {
                sLogger.finer("Failover timer expired with no action needed.");
            }
        } catch (Exception e) {
            sLogger.log(CoreLogMessages.SDP_25021_WARNING, e);
        } finally {
            if (receivingCore != null) {
                try {
                    receivingCore.remove();
                } catch (Exception e) {
                    sLogger.log(CoreLogMessages.SDP_25006_ERROR, e);
                }
            }
        }
    }

    /*
     * Handle the case where a timer timeout on a resend.
     */
    private void handleResendTimeout(Timer timer) {
        EngineSendingCoreLocal sendingCore = null;

        try {
            ResendInfo info = (ResendInfo)timer.getInfo();

            if (sLogger.isFinerLoggable())
                sLogger.finer("handleResendTimeout called at: " + Calendar.getInstance() +
                                      " with info: " + info);

            String messageId = info.getMessageId();
            Address recipient = info.getRecipient();
            // expectedResend is the counter captured when the timer was scheduled, and
            // currentResend is the counter now held by the store.
            int expectedResend = info.getResendCounter();
            int currentResend =
                EngineLocator.getInstance().getStore().getCurrentResend(messageId,
                                                                        recipient);

            // Only the timer that matches the current attempt resends. For example, if a timer was
            // scheduled with resendNr 2 and the store has since moved to 3, the values differ and
            // nothing is sent, so stale timers cannot cause duplicate resends.
            if (expectedResend == currentResend) {
                sendingCore = EngineLocator.getInstance().createSendingCore();
                // resend takes a list, so the single recipient is wrapped in a one-element list.
                List recipients = new ArrayList();
                recipients.add(recipient);
                sendingCore.resend(messageId, recipients, false);
            } else {
                sLogger.finer("Timer does not resend. expectedResend=" +
                                            expectedResend + " currentResend=" +
                                            currentResend);
            }
        } catch (Exception e) {
            sLogger.log(CoreLogMessages.SDP_25013_WARNING, e);
        } finally {
            // The sending core exists only when a resend was attempted, and it is removed even if
            // resend threw. A failing remove is logged and not rethrown.
            if (sendingCore != null) {
                try {
                    sendingCore.remove();
                } catch (Exception e) {
                    sLogger.log(CoreLogMessages.SDP_25006_ERROR, e);
                }
            }
        }
    }

    /**
     * Cancels all the resend timers for this session bean. Useful for cleanup
     * purposes.
     */
    public boolean cancelAllResends() {
        // Starts as true and is cleared by any failure, whether it happens while listing the
        // timers or while cancelling one of them.
        boolean success = true;

        try {
            TimerService timerService = context.getTimerService();
            // getTimers returns the active timers associated with this bean, which include
            // failover timers, hence the type check in the loop.
            Collection timers = timerService.getTimers();

            sLogger.finer("Total number of timers (resend AND failover) = " +
                                      timers.size());

            int nrCancelled = 0;

            for (Iterator iter = timers.iterator(); iter.hasNext(); ) {
                Timer elem = (Timer)iter.next();
                // A failure on one timer, such as one that has just expired, is logged and the
                // loop goes on with the remaining timers.
                try {
                    // cancel resend timers only
                    if (elem.getInfo() instanceof ResendInfo) {
                        elem.cancel();
                        nrCancelled++;
                    }
                } catch (Exception e) {
                    success = false;
                    sLogger.log(CoreLogMessages.SDP_25017_WARNING, e);
                }
            }

            sLogger.finer("Nr of cancelled resend timers = " + nrCancelled);
        } catch (Exception e) {
            success = false;
            sLogger.log(CoreLogMessages.SDP_25016_ERROR, e);
        }

        return success;
    }
}
