package oracle.viz.iview.events;

import java.awt.event.MouseEvent;
import java.util.EventObject;

import oracle.viz.iview.TopologyObject;

/**
 * A semantic event which indicates that a Topology node was clicked/entered/exited/pressed/released/moved/dragged.
 * This event is used for notification of Topology semantic events by registered instances of <code>TopologyListener</code>.
 */
public class TopologyEvent extends EventObject
{
   /**
    * EventObject is Serializable; a fixed id keeps the serialized form stable when this class is
    * recompiled.
    */
   private static final long serialVersionUID = 1L;

  /**
   * Indicates that the Node was Clicked.
   * Click definition - Press and Release in same spot
   */
   public static final int NODE_CLICKED = 0;

  /**
   * Indicates that the Mouse entered into the Node
   */
   public static final int NODE_ENTERED = 1;

  /**
   * Indicates that the Mouse exited from the Node
   */
   public static final int NODE_EXITED = 2;

  /**
   * Indicates that the Node was Pressed.
   */
   public static final int NODE_PRESSED = 3;

  /**
   * Indicates that the Node was Released
   */
   public static final int NODE_RELEASED = 4;

  /**
   * Indicates that the Node was Moved
   */
   public static final int NODE_MOVED = 5;

  /**
   * Indicates that the Node was Dragged
   */
   public static final int NODE_DRAGGED = 6;


  /**
   * Indicates that the Topology canvas was Clicked.
   */
   public static final int CANVAS_CLICKED = 7;

  /**
   * Indicates that the Topology canvas was Pressed.
   */
   public static final int CANVAS_PRESSED = 8;

  /**
   * Indicates that the Topology canvas was Released
   */
   public static final int CANVAS_RELEASED = 9;

  /**
   * Indicates that the Topology canvas was Moved
   */
   public static final int CANVAS_MOVED = 10;

  /**
   * Indicates that the Topology canvas was Dragged
   */
   public static final int CANVAS_DRAGGED = 11;

   /**
    * Holds one of the NODE_ or CANVAS_ constants (0 to 11); any other value is kept as given and
    * prints as "UNKNOWN ID".
    */
   int eventId;
   Object vizId;
   Object dataId;
   /**
    * May be null; toString then prints "null" for the point and the click count.
    */
   MouseEvent mouseEvent;
   /**
    * Starts false and only consume() changes it; nothing here resets it, so a consumed event stays
    * consumed for later listeners.
    */
   boolean consumed;
   /**
    * Deltas meant for move and drag events; for other event types they hold whatever the caller
    * passed.
    */
   int changedX;
   int changedY;


/**
 * Construct a TopologyEvent.
 * Keeping all the information that might be used downstream.
 * @param source incoming TO - TopologyObject
 * @param eventId event type
 * @param dataId event id in an incoming data layer
 * @param vizId event id in a visual data layer
 * @param me event MouseEvent
 */

   public TopologyEvent (TopologyObject source, int eventId, Object dataId, Object vizId, MouseEvent me, int changedX, int changedY)
   {
      // EventObject rejects a null source with IllegalArgumentException, so a TopologyObject must
      // always be supplied.
      super (source);
      this.eventId = eventId;
      this.dataId = dataId;
      this.vizId = vizId;
      this.mouseEvent = me;
      this.changedX = changedX;
      this.changedY = changedY;
      this.consumed = false;
   }

/**
 * Returns the MouseEvent
 * @return mouse event
 */
   public MouseEvent getMouseEvent()
   {
      return mouseEvent;
   }


/**
 * method to return event id in an incoming data layer
 * @return id in an data structures
 */
   public Object getDataId()
   {
      return dataId;
   }

/**
 * method to return event id in an visual data layer
 * @return id in an data structures
 */
   public Object getVizId()
   {
      return vizId;
   }


/**
 * Returns the TopologyObject
 * @return source object (TopologyObject)
 */

   public Object getSource()
   {
      // Returns the field inherited from EventObject; the declared type stays Object, so callers
      // cast to TopologyObject themselves.
      return source;
   }


/** Returns the event id.
 * @return the id of the event, such as TopologyEvent.NODE_ENTERED
 */
   public int getEventId()
   {
      return eventId;
   }


/**
 * Was the event consumed?
 * @return true if this event was consumed by this Topology listener
 */
   public boolean isConsumed()
   {
     return consumed;
   }

/** Mark the event as consumed. */
   public void consume()
   {
     this.consumed = true;
   }


/**
 * Returns the change in X direction for moves and drag events.
 * @return change of event in X direction
 */
    public int getChangedX()
    {
      return changedX;
    }


/** Returns the change in Y direction for moves and drag events.
 * @return change of event in Y direction
 */
    public int getChangedY()
    {
      return changedY;
    }



/** Converts the event id to a String.
 * @return current Topology event id (String representation)
 */
    private String getEventString()
    {
      // Each constant needs its own case here; a constant added without one prints as "UNKNOWN
      // ID".
      switch(eventId)
      {
        case NODE_CLICKED:
          return "NODE_CLICKED";

        case NODE_ENTERED:
          return "NODE_ENTERED";

        case NODE_EXITED:
          return "NODE_EXITED";

        case NODE_PRESSED:
          return "NODE_PRESSED";

        case NODE_RELEASED:
          return "NODE_RELEASED";

        case NODE_MOVED:
          return "NODE_MOVED";

        case NODE_DRAGGED:
          return "NODE_DRAGGED";

        case CANVAS_CLICKED:
          return "CANVAS_CLICKED";

        case CANVAS_PRESSED:
          return "CANVAS_PRESSED";

        case CANVAS_RELEASED:
          return "CANVAS_RELEASED";

        case CANVAS_MOVED:
          return "CANVAS_MOVED";

        case CANVAS_DRAGGED:
          return "CANVAS_DRAGGED";

        default:
          return "UNKNOWN ID";
        }
    }

  /**
   * Returns the TopologyEvent representation, including the event id,
   * data and visual ids, mouse point, click count and change.
   * @return current Topology object string representation
   */
    public String toString()
    {
      // These defaults are what gets printed when the event has no MouseEvent.
      String x = "null";
      String y = "null";
      String clkCount = "null";

      if(mouseEvent != null)
      {
        x = String.valueOf(mouseEvent.getX());
        y = String.valueOf(mouseEvent.getY());
        clkCount = String.valueOf(mouseEvent.getClickCount());
      }

      // A click at (5,7) with no change gives: TopEvent(id='NODE_CLICKED', dataid = a,vizId = b,
      // point (5,7), clkCnt=1, changed(0,0)
      return "TopEvent(id='"+ getEventString()   + "', "
          + "dataid = " + dataId + ",vizId = " + vizId + ", point (" + x + "," + y + "), clkCnt="
          + clkCount  + ", changed(" + changedX + "," + changedY + ")";
    }}
