/*
 * Acts as the application server for the messaging tests, all through one shared static name map.
 * getInitialContext returns proxy JNDI contexts that read and write that map. bindLocalHome puts
 * EJB 2 local-home proxies into it; their local objects run each bean call inside a transaction on
 * a given entity manager. sessionContext gives beans a timer service that only records timers, and
 * workManager runs commonj works on a daemon thread pool. install must run before code creates an
 * InitialContext, and names must be bound before they are looked up.
 */
package oracle.sdpinternal.messaging.host;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

import commonj.work.Work;
import commonj.work.WorkEvent;
import commonj.work.WorkException;
import commonj.work.WorkItem;
import commonj.work.WorkListener;
import commonj.work.WorkManager;

/**
 * The application server's part for the messaging jobs: a naming context (names bound in a map)
 * and a work manager running works on threads. Tests bind what the beans and drivers look up.
 */
public class Host implements InitialContextFactory {

    /**
     * Shared by every context and every home bound here, so a name put directly or bound through
     * any context is seen by all lookups in the process. Being a ConcurrentHashMap, it allows
     * access from pool threads and rejects null names and null values with NullPointerException.
     */
    public static final Map<String, Object> NAMES = new ConcurrentHashMap<String, Object>();

    /** Makes new InitialContexts of this process read the names bound here. */
    public static void install() {
        // InitialContext reads this property and instantiates the named factory by its public
        // no-argument constructor. Only contexts created after this call use Host.
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, Host.class.getName());
        // putIfAbsent keeps the first work manager across repeated install calls. The argument is
        // still built each time, but a cached pool starts no threads until work is submitted.
        NAMES.putIfAbsent("java:comp/env/wm/default", workManager());
    }

    public Context getInitialContext(Hashtable<?, ?> environment) {
        // Every Context method, including both lookup overloads, reaches this handler.
        // args[0].toString() turns a Name into its string form, so the keys are plain strings.
        return (Context) Proxy.newProxyInstance(Host.class.getClassLoader(), new Class<?>[] { Context.class },
            (proxy, method, args) -> {
                switch (method.getName()) {
                case "lookup":
                    // Matching is exact, so "java:comp/env/x" and "x" are different keys.
                    Object o = NAMES.get(args[0].toString());
                    if (o == null) {
                        throw new NameNotFoundException(args[0].toString());
                    }
                    return o;
                case "bind":
                case "rebind":
                    // bind overwrites an existing name just as rebind does; neither throws
                    // NameAlreadyBoundException.
                    NAMES.put(args[0].toString(), args[1]);
                    return null;
                case "getEnvironment":
                    // Returns a copy, so callers cannot change the environment this context
                    // captured.
                    return new Hashtable<Object, Object>(environment);
                // Nothing is released; bindings stay in NAMES after close.
                case "close":
                    return null;
                default:
                    // Any other method, such as list or createSubcontext, fails with this checked
                    // naming exception.
                    throw new OperationNotSupportedException(method.getName());
                }
            });
    }

    /**
     * Binds an EJB 2 local home: create() makes a bean (calling its ejbCreate) and hands out a
     * local object that runs each business method on the bean inside a transaction of the entity
     * manager.
     */
    public static void bindLocalHome(String name, Class<?> home, final Class<?> local,
                                     final java.util.function.Supplier<Object> beanFactory,
                                     final javax.persistence.EntityManager em) {
        // Replaces any earlier binding under the same name. Each create call builds a new bean, so
        // beans are never pooled or shared between local objects.
        NAMES.put(name, Proxy.newProxyInstance(Host.class.getClassLoader(), new Class<?>[] { home }, (h, m, a) -> {
            // Arguments to create are not passed on; the bean's public no-argument ejbCreate is
            // the one always called.
            if (!m.getName().equals("create")) {
                throw new OperationNotSupportedException(m.getName());
            }
            final Object bean = beanFactory.get();
            try {
                // Gives the bean its session context before ejbCreate, in the EJB lifecycle order;
                // a bean without a public setSessionContext is simply skipped.
                bean.getClass().getMethod("setSessionContext", javax.ejb.SessionContext.class).invoke(bean, sessionContext());
            } catch (NoSuchMethodException e) {
                // not a session bean
            }
            // getMethod finds only public methods, so a bean without a public ejbCreate makes
            // create fail with NoSuchMethodException.
            bean.getClass().getMethod("ejbCreate").invoke(bean);
            return Proxy.newProxyInstance(Host.class.getClassLoader(), new Class<?>[] { local }, (p, method, args) -> {
              // Locking on the entity manager serializes every call on every local object bound
              // with that manager, because they all share its single transaction.
              synchronized (em) {
                // If the caller already began a transaction, the call joins it and leaves commit
                // or rollback to the caller. own is true only when this proxy began it.
                boolean own = !em.getTransaction().isActive();
                if (own) {
                    em.getTransaction().begin();
                }
                try {
                    // remove() on the local interface maps to the bean's ejbRemove. Every other
                    // method goes to the bean's public method with the same name and the exact
                    // same parameter types.
                    String op = method.getName().equals("remove") ? "ejbRemove" : method.getName();
                    Object r = bean.getClass().getMethod(op, method.getParameterTypes()).invoke(bean, args);
                    if (own) {
                        em.getTransaction().commit();
                        // a container's persistence context lasts one transaction
                        em.clear();
                    }
                    return r;
                } catch (java.lang.reflect.InvocationTargetException e) {
                    if (own) {
                        // Rolls back only when the bean method itself threw, and clears the
                        // context so failed changes do not linger in it.
                        em.getTransaction().rollback();
                        em.clear();
                    }
                    // Rethrows the bean's own exception rather than the reflection wrapper. A
                    // checked cause the local interface does not declare reaches the caller as
                    // UndeclaredThrowableException.
                    throw e.getCause();
                }
              }
            });
        }));
    }

    /**
     * A session context for a bean: the caller is the anonymous user; the timer service keeps the
     * timers created on it (they are not fired).
     */
    static javax.ejb.SessionContext sessionContext() {
        // Copy-on-write, so a getTimers snapshot can be taken while timers are added from other
        // threads. The timers live only as long as this context.
        final java.util.List<Object> timers = new java.util.concurrent.CopyOnWriteArrayList<Object>();
        final Object timerService = Proxy.newProxyInstance(Host.class.getClassLoader(),
            new Class<?>[] { javax.ejb.TimerService.class }, (p, m, a) -> {
                // Returns a copy, so a caller iterating it is unaffected by later createTimer
                // calls.
                if (m.getName().equals("getTimers")) {
                    return new ArrayList<Object>(timers);
                }
                // Every other TimerService method, including any createTimer overload, lands here
                // and ignores its arguments. The new timer therefore keeps no schedule and never
                // fires.
                Object timer = Proxy.newProxyInstance(Host.class.getClassLoader(), new Class<?>[] { javax.ejb.Timer.class },
                    (t, tm, ta) -> {
                        if (tm.getName().equals("cancel")) {
                            timers.remove(t);
                            return null;
                        }
                        // Every Timer method other than cancel fails, so a timer has no readable
                        // info or schedule.
                        throw new OperationNotSupportedException(tm.getName());
                    });
                timers.add(timer);
                return timer;
            });
        return (javax.ejb.SessionContext) Proxy.newProxyInstance(Host.class.getClassLoader(),
            new Class<?>[] { javax.ejb.SessionContext.class }, (p, m, a) -> {
                switch (m.getName()) {
                // The context returns the same service on every call, so timers made earlier show
                // up in later getTimers.
                case "getTimerService":
                    return timerService;
                case "getCallerPrincipal":
                    // A lambda works because getName is Principal's only abstract method.
                    return (java.security.Principal) () -> "anonymous";
                default:
                    // Methods such as setRollbackOnly or getBusinessObject fail.
                    throw new OperationNotSupportedException(m.getName());
                }
            });
    }

    /** A work manager that runs each work on a thread of a pool and tells its listener. */
    public static WorkManager workManager() {
        // Each workManager call makes its own cached pool. It starts a thread for each concurrent
        // work and reuses idle ones, and daemon threads let the JVM exit while works still run.
        final ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        });
        return new WorkManager() {
            public WorkItem schedule(Work work) throws WorkException {
                return schedule(work, null);
            }

            public WorkItem schedule(final Work work, final WorkListener listener) throws WorkException {
                // The one-element holder lets getStatus read the Future that is assigned only
                // after the item exists. The item must be built first so the submitted task can
                // pass it to the listener.
                final Future<?>[] future = new Future<?>[1];
                final WorkItem item = new WorkItem() {
                    public Work getResult() {
                        return work;
                    }

                    public int getStatus() {
                        // Reports only two states: completed once the future is done, including
                        // when run threw, and started otherwise.
                        return future[0].isDone() ? WorkEvent.WORK_COMPLETED : WorkEvent.WORK_STARTED;
                    }

                    public int compareTo(Object o) {
                        return 0;
                    }
                };
                // Submitted as a Runnable, so an exception from run is kept in the Future and
                // never reaches the caller of schedule.
                future[0] = pool.submit(() -> {
                    try {
                        work.run();
                    } finally {
                        if (listener != null) {
                            // The listener is called on the pool thread from finally, so it is
                            // called even when run threw. It is told WORK_COMPLETED with a null
                            // exception either way.
                            listener.workCompleted(event(item));
                        }
                    }
                });
                return item;
            }

            private WorkEvent event(final WorkItem item) {
                return new WorkEvent() {
                    public int getType() {
                        return WORK_COMPLETED;
                    }

                    public WorkItem getWorkItem() {
                        return item;
                    }

                    public WorkException getException() {
                        return null;
                    }
                };
            }

            public boolean waitForAll(Collection items, long timeout) throws InterruptedException {
                // The deadline covers the whole collection, not each item. With a timeout of 100
                // ms and a first item taking 80 ms, about 20 ms remain for the rest; a timeout of
                // 0 returns true only if every item is already complete.
                long end = System.currentTimeMillis() + timeout;
                for (Object i : items) {
                    // Polls getStatus every 20 ms, because only the WorkItem interface is
                    // available and not its Future. Each element must be a WorkItem or the cast
                    // throws ClassCastException.
                    while (((WorkItem) i).getStatus() != WorkEvent.WORK_COMPLETED) {
                        if (System.currentTimeMillis() > end) {
                            return false;
                        }
                        TimeUnit.MILLISECONDS.sleep(20);
                    }
                }
                return true;
            }

            // Never waits: the timeout is ignored, and the result holds only the items already
            // complete, which may be none.
            public Collection waitForAny(Collection items, long timeout) {
                Collection<Object> done = new ArrayList<Object>();
                for (Object i : items) {
                    if (((WorkItem) i).getStatus() == WorkEvent.WORK_COMPLETED) {
                        done.add(i);
                    }
                }
                return done;
            }
        };
    }
}
