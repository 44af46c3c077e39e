/*
 * Records driver message metrics in DMS. The constructor builds one noun per driver name, creates
 * six fixed counters and two timing phase events under it, and reads the logging-level flags once.
 * Callers wrap each send or receive in a start/stop pair, passing the start token back, and bump
 * counters as outcomes occur. The built-in counters and timers need normal logging, while custom
 * states and phase events need heavy logging. The custom ones must first be added by name.
 */
package oracle.sdp.messaging.newdriver;

import java.util.HashMap;
import java.util.Map;

import oracle.dms.instrument.DMSConsole;
import oracle.dms.instrument.Noun;
import oracle.dms.instrument.PhaseEvent;
import oracle.dms.instrument.SegregationType;
import oracle.dms.instrument.State;
import oracle.sdpinternal.messaging.util.DMSUtil;
import oracle.sdpinternal.messaging.util.ServerPlatformUtil;

@Deprecated
public class DriverDmsHelper
{

    private static final String DMS_DRIVER_APP_TABLE_NAME = "SDPM_driver_app";
    private static final String DMS_DRIVER_TABLE_NAME = "SDPM_driver_by_name";

    /**
     * Final and read only in the constructor, so a logging-level change afterwards has no effect
     * on this instance; each public method checks one of these flags.
     */
    private final boolean mIsDmsLoggableNormal;
    private final boolean mIsDmsLoggableHeavy;
	private final boolean mIsDmsLoggableAll;
	
    private final Noun mRoot;
    
    private final State mMsgReceived;
    private final State mMsgReceivedSuccessfully;
    private final State mMsgReceivedFailed;
    private final State mMsgSent;
    private final State mMsgSentSuccessfully;
    private final State mMsgSentFailed;

    private Map<String, PhaseEvent> mCustomPhaseEvents = new HashMap<String, PhaseEvent>();
    private Map<String, State> mCustomStates = new HashMap<String, State>();
    
    private PhaseEvent mSendingTime;
    private PhaseEvent mReceivingTime;

    public DriverDmsHelper(String name) {

    	String partitionName = ServerPlatformUtil.getAppDeployName();
        mIsDmsLoggableNormal = DMSUtil.isLoggableNormal();
        mIsDmsLoggableHeavy = DMSUtil.isLoggableHeavy();
        mIsDmsLoggableAll = DMSUtil.isLoggableAll();     
        
        // Registers both table names for partition segregation before any noun of those types is
        // created below.
        DMSConsole.getConsole().getNounTypeManager()
                .registerNounTypeSegregation(SegregationType.PARTITION, 
        		                                    new String[] {DMS_DRIVER_APP_TABLE_NAME,
        		                                                  DMS_DRIVER_TABLE_NAME});
    	
        // Nested nouns give the path table root, then deploy name, then driver name; for name
        // "smpp1" the leaf sits at /SDPM_driver_by_name/<deploy name>/smpp1, with each level typed
        // by one of the two table names.
        mRoot = Noun.create(Noun.create(Noun.create("/" + DMS_DRIVER_TABLE_NAME, 
        		                                    SegregationType.PARTITION),
        		                                    partitionName, 
        		                                    DMS_DRIVER_APP_TABLE_NAME),
        		                                    name, 
        		                                    DMS_DRIVER_TABLE_NAME);
        
        mMsgReceived = State.create(mRoot, "MessagesReceived", (byte)3, "", "Messages Received");
        mMsgReceivedSuccessfully = State.create(mRoot, "MessagesReceivedSuccessfully", (byte)3, "", "Messages Received Successfully");
        mMsgReceivedFailed = State.create(mRoot, "MessagesReceivedFailed", (byte)3, "", "Messages Received Failed");
        mMsgSent = State.create(mRoot, "MessagesSent", (byte)3, "", "Messages Sent");
        mMsgSentSuccessfully = State.create(mRoot, "MessagesSentSuccessfully", (byte)3, "", "Messages Sent Successfully");
        mMsgSentFailed = State.create(mRoot, "MessagesSentFailed", (byte)3, "", "Messages Sent Failed");
        
        // The custom phase events get the same deriveMetric argument as these two built-in ones.
        mSendingTime = PhaseEvent.create(mRoot, "SendingTime", "Processing Time of sending");
        mSendingTime.deriveMetric(511);
        
        mReceivingTime = PhaseEvent.create(mRoot, "ReceivingTime", "Processing Time of receiving");
        mReceivingTime.deriveMetric(511);
    }
    
    // Custom Phase Event
    public void addCustomPhaseEvent(String custom, String description) {
    	// Adding an existing name replaces the map entry, so later start and stop calls use the
    	// newer event.
    	PhaseEvent customPhaseEvent = PhaseEvent.create(mRoot, custom, description);
    	customPhaseEvent.deriveMetric(511);
    	mCustomPhaseEvents.put(custom, customPhaseEvent);
    }
    
    // Custom States
    public void addCustomState(String custom, String description) {
    	State customState = State.create(mRoot, custom, (byte)3, "", description);
    	mCustomStates.put(custom, customState);
    }

    public long customPhaseEventStart(String name) {
    	// Returns -1 when heavy logging is off, and customPhaseEventStop treats -1 as "never
    	// started". Under heavy logging the name must already have been added, because the map
    	// lookup is used without a null check.
    	long result = -1;

    	if (!mIsDmsLoggableHeavy) {
    		return result;
    	} 
    	
    	result = mCustomPhaseEvents.get(name).start();
    	return result;
    }
    
    public void customPhaseEventStop(String name, long start) {
    	// The -1 check also skips tokens from a start call that did not run.
    	if (!mIsDmsLoggableHeavy || start == -1) {
    		return;
    	} 
    	// Unlike the start method, an unknown name here is ignored.
    	PhaseEvent customPhaseEvent = mCustomPhaseEvents.get(name);
    	if (customPhaseEvent != null) {
    		customPhaseEvent.stop(start);
    	}
    }
    
    public void incrementCustomState(String name) {
    	if (mIsDmsLoggableHeavy) {
    		// The name must already have been added by addCustomState; the looked-up state is used
    		// directly.
    		mCustomStates.get(name).increment(1);
    	}
    }
    
    public void decrementCustomState(String name) {
    	if (mIsDmsLoggableHeavy) {
    		mCustomStates.get(name).increment(-1);
    	}
    }
    
    public long sendingStart() {
    	// Both this and sendingStop check the same final flag, so a -1 token never reaches stop.
    	return mIsDmsLoggableNormal ? mSendingTime.start() : -1;
    }
    
    public void sendingStop(long start) {
    	if (mIsDmsLoggableNormal) {
    		mSendingTime.stop(start);
    	}
    }

    public long receivingStart() {
    	return mIsDmsLoggableNormal ? mReceivingTime.start() : -1;
    }
    
    public void receivingStop(long start) {
    	if (mIsDmsLoggableNormal) {
    		mReceivingTime.stop(start);
    	}
    }
    
    /**
     * Reverses one earlier incrementMsgReceived; the counter moves by -1 through increment.
     */
    public void decrementMsgReceived() {
        if (mIsDmsLoggableNormal) {
        	mMsgReceived.increment(-1);
        }
    }

    public void incrementMsgReceived() {
        if (mIsDmsLoggableNormal) {
        	mMsgReceived.increment(1);
        }
    }
    
    public void incrementMsgReceivedSuccessfully() {
        if (mIsDmsLoggableNormal) {
        	mMsgReceivedSuccessfully.increment(1);
        }
    }

    public void incrementMsgReceivedFailed() {
        if (mIsDmsLoggableNormal) {
        	mMsgReceivedFailed.increment(1);
        }
    }
    
    public void incrementMsgSent() {
        if (mIsDmsLoggableNormal) {
        	mMsgSent.increment(1);
        }
    }
    
    public void incrementMsgSentSuccessfully() {
        if (mIsDmsLoggableNormal) {
        	mMsgSentSuccessfully.increment(1);
        }
    }
    
    /**
     * Takes back a success counted by incrementMsgSentSuccessfully, using increment(-1) as the
     * other decrements do.
     */
    public void decrementMsgSentSuccessfully() {
        if (mIsDmsLoggableNormal) {
        	mMsgSentSuccessfully.increment(-1);
        }
    }

    public void incrementMsgSentFailed() {
        if (mIsDmsLoggableNormal) {
        	mMsgSentFailed.increment(1);
        }
    }
}
