package oracle.sdpinternal.messaging.util;

import java.util.HashMap;
import java.util.Map;

import oracle.dms.instrument.DMSConsole;
import oracle.dms.instrument.Event;
import oracle.dms.instrument.Noun;
import oracle.dms.instrument.NounTypeManager;
import oracle.dms.instrument.PhaseEvent;
import oracle.dms.instrument.SegregationType;
import oracle.dms.instrument.Sensor;
import oracle.dms.instrument.State;
import oracle.sdp.messaging.StatusType;
import oracle.sdpinternal.messaging.messages.StatusCatalog;

/**
 * Base class for DMS events, phase events, states, and status logging
 */
public class DMSUtil
{
    /**
     * Threshold for isLoggable(); it matches the "normal" level used by isLoggableNormal().
     */
    private static int MIN_LOG_LEVEL =
       5;

    /**
     * Map of phase events.
     * Key is event name
     */
    private Map<String, SensorWrapper> mPhaseEvents =
       new HashMap<String, SensorWrapper>();

    /**
     * Map of events.
     * Key is event name
     */
    private Map<String, SensorWrapper> mEvents =
       new HashMap<String, SensorWrapper>();

    /**
     * Map of states.
     */
    private Map<String, SensorWrapper> mStates =
       new HashMap<String, SensorWrapper>();

    /**
     * Created nouns
     */
    protected Noun mRoot;

    /**
     * The constructor fills this with one event per StatusType, so incrementStatus finds an event
     * for every non-null type.
     */
    private Map<StatusType, Event> mStatusEvents = new HashMap<StatusType, Event>();

    /**
     * Constructor
     * @param nounPairs doublet array of noun/nounType for DMS logging,
     * the order is: 1) noun, 2): nounType.
     */
    public DMSUtil(String[][] nounPairs)
    {
        // Every noun type used below is registered for partition segregation: UMS_Cluster first,
        // then the type of each pair.
        NounTypeManager ntm = DMSConsole.getConsole().getNounTypeManager();
        ntm.registerNounTypeSegregation(SegregationType.PARTITION, new String[]{"UMS_Cluster"});
        for (String[] pair : nounPairs)
        {
            ntm.registerNounTypeSegregation(SegregationType.PARTITION, new String[]{ pair[1] });
        }

        // create the root noun
        mRoot = Noun.create("/UMS", SegregationType.PARTITION);
        // Each create nests under the previous mRoot. mRoot ends as the deepest noun, and all
        // later sensors attach to it.
        mRoot = Noun.create(mRoot, getClusterName(), "UMS_Cluster");

        // create the remaining nouns
        for (String[] pair : nounPairs)
        {
           mRoot = Noun.create(mRoot, pair[0], pair[1]);
        }

        // create status events
        for (StatusType status : StatusType.values())
        {
            // The name gets a "status_" prefix; underscores are dropped, and only letters right
            // after an underscore keep their case. For example, "AB_CD" becomes "statusAbCd".
            String name = getDmsName(status.name());
            // The bundle must have a key for every StatusType name. ResourceBundle.getString
            // throws MissingResourceException otherwise, which fails the constructor.
            String description =
               StatusCatalog.getBundle(StatusCatalog.class.getName()).getString(status.name());
            Event event = Event.create(mRoot, name, description);
            mStatusEvents.put(status, event);
        }
    }

    private String getDmsName(String name)
    {
        char last = ' ';
        // Only a capacity hint; the builder grows if needed.
        StringBuilder s = new StringBuilder(name.length() + "status_".length());
        String statusPrefix = "status_";
        name = statusPrefix + name;
        for (char c : name.toCharArray())
        {
            if (c != '_')
            {
                c = last == '_' ? c :
                Character.toLowerCase(c);
                s.append(c);
            }
            last = c;
        }
        return s.toString();
    }

    private String getClusterName()
    {
        String clusterName = ServerPlatformUtil.getClusterName();
        if (StringUtil.isEmpty(clusterName))
        {
            clusterName = "unclustered";
        }
        return clusterName;
    }

    /**
     * Return true if we should perform logging based on log level = low
     * @return true if logging
     */
    public static boolean isLoggable()
    {
       // A higher console sensor weight enables more sensors. A sensor records when the weight
       // reaches its level.
       return DMSConsole.getSensorWeight() >= MIN_LOG_LEVEL;
    }

    /**
     * Return true if we should perform logging based on log level = normal
     * @return true if logging
     */
    public static boolean isLoggableNormal()
    {
       return DMSConsole.getSensorWeight() >= 5;
    }

    /**
    * Return true if we should perform logging based on log level = heavy
    * @return true if logging
    */
    public static boolean isLoggableHeavy()
    {
       return DMSConsole.getSensorWeight() >=
          10;
    }

    /**
     * Return true if we should perform logging based on log level = all
     * @return true if logging
     */
    public static boolean isLoggableAll()
    {
       // True only when the console weight is exactly Integer.MAX_VALUE.
       return DMSConsole.getSensorWeight() >= Integer.MAX_VALUE;
    }

   /**
    * Return true if we should perform logging based on given log level
    * @return true if logging
    */
    public static boolean isLoggable(int level)
    {
       return DMSConsole.getSensorWeight() >= level;
    }

    /**
     * Adds event
     * @param name name of event
     * @param description description of event
     * @param logLevel minimum log level of severity for event logging
     */
    public void addEvent(String name, String description, int logLevel)
    {
        // Adding the same name again replaces the map entry, and the earlier event is no longer
        // incremented here.
        Event event = Event.create(mRoot, name, description);
        SensorWrapper sw = new SensorWrapper(event, logLevel);
        mEvents.put(name, sw);
    }

    /**
     * Increment event given name
     * @param name of event to increment
     */
    public void incrementEvent(String name)
    {
       incrementEvent(name, 1);
    }

    /**
     * Increment event given name by count
     * @param name of event to increment
     * @param incrementCount increment by incrementCount
     */
    public void incrementEvent(String name, final int incrementCount)
    {
        // The name must have been added with addEvent. For an unknown name sw is null, and the
        // call throws NullPointerException.
        SensorWrapper sw = mEvents.get(name);
        if (isLoggable(sw.getSensorWeight()))
        {
            Event event = (Event)sw.getSensor();
            // Each unit is a separate occurred() call, so a count of 0 or less records nothing.
            for (int i = 0; i < incrementCount; ++i)
            {
                event.occurred();
            }
        }
    }

    /**
     * Adds a state
     * @param name of state
     * @param description of state
     * @param logLevel minimum log level of severity for state logging
     */
    public void addState(String name, String description, int logLevel)
    {
        State state = State.create(mRoot, name, (byte)2, "", description);
        SensorWrapper sw = new SensorWrapper(state, logLevel);
        mStates.put(name, sw);
    }

    /**
     * Increment a state by 1
     * @param name of state to increment
     */
    public void incrementState(final String name)
    {
        // Like incrementEvent, this requires the name to have been added, here with addState.
        SensorWrapper sw = mStates.get(name);
        if (isLoggable(sw.getSensorWeight()))
        {
            ((State)sw.getSensor()).increment(1);
        }
    }

    /**
     * Decrement a state by 1
     * @param name of state to decrement
     */
    public void decrementState(final String name)
    {
        SensorWrapper sw = mStates.get(name);
        if (isLoggable(sw.getSensorWeight()))
        {
            ((State)sw.getSensor()).increment(-1);
        }
    }

    /**
     * Update a state with given long
     * @param name of state to update
     * @param dvalue long to update state with
     */
    public void updateState(final String name, long dvalue)
    {
        SensorWrapper sw = mStates.get(name);
        if (isLoggable(sw.getSensorWeight()))
        {
            ((State)sw.getSensor()).update(dvalue);
        }
    }

    /**
     * Adds phase event
     * @param name of phase event
     * @param description of phase event
     * @param logLevel mimimum log level of severity for phase event
     * logging
     */
    public void addPhaseEvent(String name, String description,
                              int logLevel)
    {
        PhaseEvent pe = PhaseEvent.create(mRoot, name, description);
        pe.deriveMetric(511);
        SensorWrapper sw = new SensorWrapper(pe, logLevel);
        mPhaseEvents.put(name, sw);
    }

    /**
     * Start phase event
     * @param name of phase event to start
     */
    public long phaseEventStart(final String name)
    {
        SensorWrapper sw = mPhaseEvents.get(name);
        // Returns -1 when this sensor is below the current weight. Pass the result unchanged to
        // phaseEventStop.
        return isLoggable(sw.getSensorWeight()) ? ((PhaseEvent)sw.getSensor()).start() :
            -1;
    }

    /**
     * End previously started phased event
     * @param name of phase event to end
     * @param startId start Id of phase event
     */
    public void phaseEventStop(final String name,
                               final long startId)
    {
        SensorWrapper sw = mPhaseEvents.get(name);
        // -1 means the start was not recorded. Stopping it would refer to no started phase, so it
        // is skipped.
        if (isLoggable(sw.getSensorWeight()) && startId != -1)
        {
            ((PhaseEvent)sw.getSensor()).stop(startId);
        }
    }

    public void incrementStatus(StatusType statusType)
    {
        // Status events share the normal threshold rather than a weight per event.
        if (isLoggableNormal())
        {
            // statusType must be non-null; a null key finds no event and throws
            // NullPointerException.
            mStatusEvents.get(statusType).occurred();
        }
    }

    /**
     * Simple wrapper class with log severity level
     */
    private class SensorWrapper
    {

        /**
         * The actual Sensor
         */
        private final Sensor mSensor;

        /**
         * Log value associated with severity mode
         */
        private final int mSensorWeight;

        /**
         * Constructor requiring Sensor and its log level
         * @param sensor the actual Sensor to wrap
         * @param weight log level value associated with severity mode
         */
        public SensorWrapper(Sensor sensor, int weight)
        {
            mSensor = sensor;
            // The weight is the minimum console sensor weight at which this sensor records.
            mSensorWeight = weight;
        }

        /**
         * Returns the actual sensor
         * @return sensor
         */
        public Sensor getSensor()
        {
            return mSensor;
        }

        /**
         * Returns the log level of this sensor
         * @return int log value associated with severity mode
         */
        public int getSensorWeight()
        {
            return mSensorWeight;
        }
    }

}
