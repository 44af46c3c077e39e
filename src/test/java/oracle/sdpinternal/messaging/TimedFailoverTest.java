package oracle.sdpinternal.messaging;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.Serializable;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.ejb.SessionContext;
import javax.ejb.Timer;
import javax.ejb.TimerService;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingClient;
import oracle.sdp.messaging.Status;
import oracle.sdp.messaging.StatusType;
import oracle.sdpinternal.messaging.host.Engine;
import oracle.sdpinternal.messaging.host.Host;
import oracle.sdpinternal.messaging.util.MessagingUtil;

import org.junit.jupiter.api.Test;

/**
 * A recipient with a timeout and a failover address: when the driver does not acknowledge the
 * message in time, the engine's timer bean marks the address timed out.
 */
class TimedFailoverTest {

    @Test
    void unacknowledgedAddressTimesOut() throws Exception {
        Engine engine = new Engine();
        // the EJB container's part: the timer bean, whose timers fire after their delay
        final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor();
        final TimerManagerBean bean = new TimerManagerBean();
        final TimerService timers = (TimerService) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { TimerService.class }, (p, m, a) -> {
                final Serializable info = (Serializable) a[1];
                final Timer timer = (Timer) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] { Timer.class }, (t, tm, ta) -> tm.getName().equals("getInfo") ? info : null);
                clock.schedule(() -> bean.ejbTimeout(timer), (Long) a[0], TimeUnit.MILLISECONDS);
                return timer;
            });
        bean.setSessionContext((SessionContext) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { SessionContext.class }, (p, m, a) -> timers));
        final TimerManagerLocal local = (TimerManagerLocal) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { TimerManagerLocal.class },
            (p, m, a) -> TimerManagerBean.class.getMethod(m.getName(), m.getParameterTypes()).invoke(bean, a));
        Host.NAMES.put("ejb/sdpm/TimerManagerLocal", Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { TimerManagerLocalHome.class }, (p, m, a) -> local));

        // an IM driver is registered, but takes nothing off its queue
        DriverInfo im = new DriverInfo();
        final String name = MessagingUtil.getDriverInstanceId("im-silent", "xmpp");
        im.setDriverName(name);
        im.setCapability(CapabilityType.BOTH);
        im.setDeliveryTypes(Arrays.asList(DeliveryType.IM));
        im.setMimeTypes(Arrays.asList("text/plain"));
        im.setSendingQueueInfos(MessagingUtil.getQueueInfoList(
            "OraSDPM/QueueConnectionFactory:OraSDPM/Queues/OraSDPMDriverDefSndQ1"));
        DriverLocatorImpl.getInstance().registerDriver(im);

        MessagingFactory2Impl factory = new MessagingFactory2Impl();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sdpm/ApplicationName", "oncall");
        MessagingClient client = factory.createMessagingClient(params);
        try {
            Message message = factory.createTextMessage("Page: db down");
            Address im1 = factory.createAddress("IM:oncall@example.com");
            im1.setTimeout(1);
            im1.setFailoverAddress(factory.createAddress("EMAIL:oncall@example.com"));
            message.addRecipient(im1);
            String id = client.send(message);

            boolean timedOut = false;
            for (int i = 0; i < 100 && !timedOut; i++) {
                Thread.sleep(100);
                for (Status s : client.getStatus(id)) {
                    timedOut |= s.getType() == StatusType.TIMEOUT;
                }
            }
            assertTrue(timedOut);
        } finally {
            factory.remove(client);
            DriverLocatorImpl.getInstance().unregisterDriver(name);
            clock.shutdownNow();
            engine.stop();
        }
    }
}
