/*
 * Pushes an active-data update to the page component bound to "hiddenText" whenever the
 * availability status of the page's context target changes. After construction it reads the target
 * name and type from the current EM page context and registers itself as a status change handler;
 * before destruction it unregisters by handler name. A status change whose name and type match
 * increments a shared counter and fires an UPDATE event carrying the new counter value.
 * getHiddenText ties the page component to this model and returns the current count.
 */
package oracle.sysman.sdkImpl.core.uifwk.ui.ads;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import oracle.adf.view.rich.activedata.ActiveModelContext;
import oracle.adf.view.rich.activedata.BaseActiveDataModel;
import oracle.adf.view.rich.event.ActiveDataEntry;
import oracle.adf.view.rich.event.ActiveDataUpdateEvent;
import oracle.adfinternal.view.faces.activedata.ActiveDataEventUtil;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.target.AvailState;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emdrep.target.changelsnr.TargetStatusChangeListener;

public class TargetStatusListener  extends BaseActiveDataModel implements
                                  TargetStatusChangeListener.TargetStatusChangeListenerHandler {
      /**
       * The same counter is the hiddenText value, the event change count and the value returned by
       * getCurrentChangeCount; it starts at 0 and rises by one per applied update.
       */
      private final AtomicInteger counter = new AtomicInteger(0);

      private static final Logger log = Logger.getLogger(TargetStatusListener.class);
      
      // Target that this instance is listening for
      private String forTarget;
      private String forType;

      /**
       * Registering the "hiddenText" attribute with an empty key path lets the active data
       * framework route this model's events to the component that evaluated this getter.
       */
      public String getHiddenText() {
          ActiveModelContext context = ActiveModelContext.getActiveModelContext();
          // Create the Object[] key path information.
          Object[] keyPath = new String[0];
          // Add the context information to the context.
          context.addActiveModelInfo(this, keyPath, "hiddenText");
          // AtomicInteger.toString gives the current value, so this returns for example "0" before
          // any update and "3" after three.
          return String.valueOf(counter);
      }

      @PostConstruct
      public void addListener() {
        if (log.isFinestEnabled()) 
          log.finest("Created TargetStatusListener: " + this);
        
        // First check if there is a context.
        EMContext emContext = EMContext.getCurrentEMContext();
        ContextObject ctxObj = emContext.getPageContext();
        // Without a target name and type there is nothing to filter on, so no handler is
        // registered and forTarget and forType stay null.
        if (ctxObj == null || ctxObj.getName() == null || ctxObj.getType() == null) {
          // No target context: do not register.
          if (log.isFinestEnabled())
            log.finest("Page not in target context. Not registering a listener.");
          return;
        }

        forTarget = ctxObj.getName();
        forType = ctxObj.getType();
        if (log.isFinestEnabled()) 
          log.finest("For instance: " + this + ", target=" + forTarget + ", type=" + forType);
        
        // removeListener later passes getHandlerName to unregister, so that name must stay the
        // same for this instance's lifetime.
        TargetStatusChangeListener.registerTargetStatusChangeListenerHandler(this);
      }

      @PreDestroy
      public void removeListener() {
        if (log.isFinestEnabled()) 
          log.finest("Unregistering listener: " + this);

        TargetStatusChangeListener.unregisterTargetStatusChangeListenerHandler(getHandlerName());
      }

      public String getHandlerName() {
        return "TargetStatusListener: " + this.toString();
      }  
      
      public void handleTargetStatusChange(String targetName, String targetType, 
                                           AvailState state) {
        int status = state.getStatusCode();
        int subStatus = state.getSubStatusCode();
        if (log.isFinestEnabled()) 
          log.finest("Instance: " + this + " Received: " + targetName + ", " + targetType + ", " + status + ", " + subStatus);
        
        // Drop unwanted updates, including ones without a target name or type
        if (targetName == null || targetType == null ||
            (!targetName.equals(forTarget)) ||
            (!targetType.equals(forType))) {
          if (log.isFinestEnabled()) 
            log.finest("Instance: " + this + " Skipping this update...");
          return;
        }
        
        if (log.isFinestEnabled()) 
          log.finest("Instance: " + this + " Applying this update...");
        generateEvent();
      }
      
      private void generateEvent() {
          // The counter is incremented before the event is built, so the event's change count
          // equals what getCurrentChangeCount reports afterwards.
          int counterValue = counter.incrementAndGet();
          String message = String.valueOf(counterValue);
          ActiveDataUpdateEvent event =
              ActiveDataEventUtil.buildActiveDataUpdateEvent(
                  ActiveDataEntry.ChangeType.UPDATE, counterValue, new String[] {}, null,
                  new String[] { "hiddenText" }, new Object[] { message });
          fireActiveDataUpdate(event);

      }

      public int getCurrentChangeCount() {
          return counter.get();
      }

      /**
       * Both hooks are empty: events are fired whether or not the framework has started this
       * model, and the row keys and start count are not used.
       */
      protected void startActiveData(Collection<Object> rowKeys, int startChangeCount) {
      }

      protected void stopActiveData(Collection<Object> rowKeys)  {
      }
      
      @Override
      public String toString() {
        return "@" + this.hashCode();
      }
    }
