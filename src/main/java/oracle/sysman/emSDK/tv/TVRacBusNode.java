package oracle.sysman.emSDK.tv;

/**
 * TVRacBusNode is a specialized type of TVTargetGroupNode that models a bus of
 * three connector channels (public, private and unknown).
 * <p>
 * Each channel has a state. Furthermore, each channel can be optionally enabled and
 * associated with a left-click, a right-click and a mouse-over action.
 */

public class TVRacBusNode extends TVTargetGroupNode {
    
    /**
     * Both constructors set the "gridnode" type, replacing any type the superclass constructor
     * set.
     */
    public TVRacBusNode() {
    	this.setType("gridnode");
    }
    
    public TVRacBusNode(String id) {
        super(id);
        this.setType("gridnode");
    }
    
    /**
     * CONNECTOR_ID_A is used for the first possible connector on the bus.
     * 
     * @deprecated Replaced by {@link #CONNECTOR_PUBLIC}
     */        
    @Deprecated
    public static final int CONNECTOR_ID_A = 0;
    /**
     * CONNECTOR_ID_B is used for the second possible connector on the bus.
     * @deprecated Replaced by {@link #CONNECTOR_PRIVATE}
     */        
    @Deprecated
    public static final int CONNECTOR_ID_B = 1;
    /**
     * CONNECTOR_ID_C is used for the third possible connector on the bus.
     * @deprecated Replaced by {@link #CONNECTOR_UNKNOWN}
     */        
    @Deprecated
    public static final int CONNECTOR_ID_C = 2;
    
	/**
	 * Icons for the deprecated status-icon API, held apart from the connector states below:
	 * setting one never changes the other. Their starting value is not passed through
	 * isValidStatusIcon.
	 */
	@Deprecated
	private int connectorAIcon = 0;
	@Deprecated
	private int connectorBIcon = 0;
	@Deprecated
	private int connectorCIcon = 0;
	
	/**
	 * CONNECTOR_PUBLIC is used for the first possible connector on the bus.
	 */        
    public static final int CONNECTOR_PUBLIC = 0;
	/**
	 * CONNECTOR_PRIVATE is used for the second possible connector on the bus.
	 */        
    public static final int CONNECTOR_PRIVATE = 1;
	/**
	 * CONNECTOR_UNKNOWN is used for the third possible connector on the bus.
	 * <p>
	 * By default the state would be {@link #CONNECTOR_STATE_NORMAL}
	 */        
    public static final int CONNECTOR_UNKNOWN = 2;
    
	/**
	 * CONNECTOR_STATE_NORMAL corresponds to the state normal and is graphically
	 * represented as
	 * {@link TVStatusIcon#ICON_TYPE_NORMAL}
	 */        
    public static final int CONNECTOR_STATE_NORMAL = 0;
    /**
     * CONNECTOR_STATE_DOWN corresponds to the state down and is graphically
     * represented as {@link TVStatusIcon#ICON_TYPE_DOWN}.
     */        
    public static final int CONNECTOR_STATE_DOWN = 1;
    /**
     * CONNECTOR_STATE_WARNING corresponds to the state warning and is
     * graphically represented as
     * {@link TVStatusIcon#ICON_TYPE_WARNING}.
     */        
    public static final int CONNECTOR_STATE_WARNING = 2;
    /**
     * CONNECTOR_STATE_CRITICAL corresponds to the state critical and is
     * graphically represented as
     * {@link TVStatusIcon#ICON_TYPE_CRITICAL}.
     */        
    public static final int CONNECTOR_STATE_CRITICAL = 3;
    /**
     * CONNECTOR_STATE_DISABLED corresponds to the state disabled and is
     * graphically represented as
     * {@link TVStatusIcon#ICON_TYPE_DISABLED}.
     */        
    public static final int CONNECTOR_STATE_DISABLED = 4;
    
    /**
     * One state per connector, all starting NORMAL. The deprecated CONNECTOR_ID_A, B and C have
     * the same values 0, 1 and 2 as CONNECTOR_PUBLIC, PRIVATE and UNKNOWN, so either set of
     * constants selects the same connector in every method of this class.
     */
    private int connectorPublicState = CONNECTOR_STATE_NORMAL;
	private int connectorPrivateState = CONNECTOR_STATE_NORMAL;
	private int connectorUnknownState = CONNECTOR_STATE_NORMAL;

	/**
	 * Enabled flags and the actions below are kept per connector and reached only through the
	 * deprecated methods. They default to enabled and no action.
	 */
	private boolean connectorAEnabled = true;
	private boolean connectorBEnabled = true;	
	private boolean connectorCEnabled = true;
		
	private TVLeftClickAction connectorALeftClickAction = null;
	private TVLeftClickAction connectorBLeftClickAction = null;
	private TVLeftClickAction connectorCLeftClickAction = null;
	
	private TVRightClickAction connectorARightClickAction = null;
	private TVRightClickAction connectorBRightClickAction = null;
	private TVRightClickAction connectorCRightClickAction = null;
	
	private TVMouseOverAction connectorAMouseOverAction = null;
	private TVMouseOverAction connectorBMouseOverAction = null;
	private TVMouseOverAction connectorCMouseOverAction = null;
	/**
	 * Validates if the connector state is valid.
	 * @param state
	 * @return boolean
	 */
	private boolean isConnectorStateValid(int state) {
		// Relies on the states forming the contiguous range NORMAL to DISABLED, 0 to 4. A new
		// state has to extend this range or this check has to change with it.
		if (state >= TVRacBusNode.CONNECTOR_STATE_NORMAL && state <= TVRacBusNode.CONNECTOR_STATE_DISABLED) {
			return true;
		}
		return false;
	}
	// Validates if the connector ID is valid.
	private boolean isConnectorIDValid(int connectorID) {
		if (connectorID >= TVRacBusNode.CONNECTOR_PUBLIC && connectorID <= TVRacBusNode.CONNECTOR_UNKNOWN) {
			return true;
		}
		return false;
	}
	
	/**
	 * Specifies a connector state on the bus.
	 *
	 * @param connectorID is either {@link #CONNECTOR_PUBLIC} or {@link #CONNECTOR_PRIVATE} or {@link #CONNECTOR_UNKNOWN}
	 *
	 * @param state is one of the {@link #CONNECTOR_STATE_NORMAL}, {@link #CONNECTOR_STATE_DOWN},
	 * {@link #CONNECTOR_STATE_WARNING},{@link #CONNECTOR_STATE_CRITICAL}, {@link #CONNECTOR_STATE_DISABLED}
	 * @throws IllegalArgumentException if an invalid argument is passed.
	 */	
	public void setConnectorState(int connectorID, int state) {		
		// The state is checked before the ID, so a bad state throws even when the ID is valid. In
		// both error cases nothing is stored and the view is not marked changed.
		if (!isConnectorStateValid(state)) {
			throw new IllegalArgumentException();			
		}
		switch (connectorID) {
			case CONNECTOR_PUBLIC: connectorPublicState = state;
				break;
			case CONNECTOR_PRIVATE: connectorPrivateState = state;
				break;
			case CONNECTOR_UNKNOWN: connectorUnknownState = state;
				break;
			// Any ID outside 0 to 2 throws without changing a state.
			default: throw new IllegalArgumentException();
		}	
		// Reached only after a state has been stored.
		if (tvView != null) tvView.setModelChanged(true);		
	}
	
	/**
	 * Gets a connector state on the bus.
	 *
	 * @param connectorID is either {@link #CONNECTOR_PUBLIC} or {@link #CONNECTOR_PRIVATE} or {@link #CONNECTOR_UNKNOWN}
	 *
	 * @return state-one of the {@link #CONNECTOR_STATE_NORMAL}, {@link #CONNECTOR_STATE_DOWN},
	 * {@link #CONNECTOR_STATE_WARNING},{@link #CONNECTOR_STATE_CRITICAL}, {@link #CONNECTOR_STATE_DISABLED}
     *
	 * @throws IllegalArgumentException if an invalid argument is passed.
	 */	
	public int getConnectorState(int connectorID) {		
		// The deprecated CONNECTOR_ID_ constants work here too, since their values match.
		switch (connectorID) {
			case CONNECTOR_PUBLIC: return connectorPublicState;
			case CONNECTOR_PRIVATE: return connectorPrivateState;
			case CONNECTOR_UNKNOWN: return connectorUnknownState;
			default: throw new IllegalArgumentException();
		}
	}
	/**
	 * Specifies a position and its associated status on the bus.
	 *
	 * @param connectorID is either {@link #CONNECTOR_ID_A} or {@link #CONNECTOR_ID_B} or {@link #CONNECTOR_ID_C}
	 *
	 * @param statusIcon is one of the {@link TVStatusIcon#ICON_TYPE_NORMAL},
	 * {@link TVStatusIcon#ICON_TYPE_DOWN},
	 * {@link TVStatusIcon#ICON_TYPE_WARNING},
	 * {@link TVStatusIcon#ICON_TYPE_CRITICAL},
	 * {@link TVStatusIcon#ICON_TYPE_DISABLED},
	 * {@link TVStatusIcon#ICON_TYPE_NONE_TO_REPORT}.
	 *
	 * @throws IllegalArgumentException if an invalid argument is passed. 
	 * 
	 * @deprecated Use {@link #setConnectorState(int, int)} instead.
	 */	
	@Deprecated
	public void setConnectorStatusIcon(int connectorID, int statusIcon) {		
		// Valid icons are decided by TVTargetNodeTypes.isValidStatusIcon. An invalid icon throws
		// before the ID is looked at, and nothing is stored.
		if (!TVTargetNodeTypes.isValidStatusIcon(statusIcon)) {
			throw new IllegalArgumentException();			
		}
		switch (connectorID) {
			case CONNECTOR_ID_A: connectorAIcon = statusIcon;
				break;
			case CONNECTOR_ID_B: connectorBIcon = statusIcon;
				break;
			case CONNECTOR_ID_C: connectorCIcon = statusIcon;
				break;
			default: throw new IllegalArgumentException();
		}	
		// The icon is stored apart from the connector state, so getConnectorState still returns
		// the earlier state.
		if (tvView != null) tvView.setModelChanged(true);		
	}
	
	/**
	 * Gets status icon value at a position on the bus.
	 *
	 * @param connectorID is either {@link #CONNECTOR_ID_A} or {@link #CONNECTOR_ID_B} or {@link #CONNECTOR_ID_C}
	 *
	 * @return {@link TVStatusIcon#ICON_TYPE_NORMAL},
	 * {@link TVStatusIcon#ICON_TYPE_DOWN},
	 * {@link TVStatusIcon#ICON_TYPE_WARNING},
	 * {@link TVStatusIcon#ICON_TYPE_CRITICAL},
	 * {@link TVStatusIcon#ICON_TYPE_DISABLED},
	 * {@link TVStatusIcon#ICON_TYPE_NONE_TO_REPORT}
	 *
	 * @throws IllegalArgumentException if an invalid argument is passed. 
	 * 
	 * @deprecated Use {@link #getConnectorState(int)} instead.
	 */	
	@Deprecated
	public int getConnectorStatusIcon(int connectorID) {
		switch (connectorID) {
			case CONNECTOR_ID_A: return connectorAIcon;
			case CONNECTOR_ID_B: return connectorBIcon;
			case CONNECTOR_ID_C: return connectorCIcon;
			default: throw new IllegalArgumentException();
		}
	}
	
	/**
	 * Enable/Disable a connector channel on the bus to receive inputs.
	 *
	 * @param connectorID is either {@link #CONNECTOR_ID_A} or {@link #CONNECTOR_ID_B} or {@link #CONNECTOR_ID_C}
	 *
	 * @param enabled is a boolean value (default is true).
	 * 
	 * @deprecated
	 * 
	 * @throws IllegalArgumentException if an invalid argument is passed. 
   */	
	@Deprecated
	public void setConnectorEnabled(int connectorID, boolean enabled) {
		// Any boolean is stored. An invalid ID throws before anything changes or the view is
		// marked changed.
		switch (connectorID) {
			case CONNECTOR_ID_A: connectorAEnabled = enabled;
				break;
			case CONNECTOR_ID_B: connectorBEnabled = enabled;
				break;
			case CONNECTOR_ID_C: connectorCEnabled = enabled;
				break;
			default: throw new IllegalArgumentException();
		}
		if (tvView != null) tvView.setModelChanged(true);		
	}
	
	/**
	 * Retrieve whether the connector channel is enabled or not
	 *
	 * @param connectorID is either {@link #CONNECTOR_ID_A} or {@link #CONNECTOR_ID_B} or {@link #CONNECTOR_ID_C}
	 *
	 * @return enabled is a boolean value (default is true).
	 * 
	 * @deprecated
	 *
	 * @throws IllegalArgumentException if an invalid argument is passed. 
   */	
	@Deprecated
	public boolean getConnectorEnabled(int connectorID) {
		switch (connectorID) {
			case CONNECTOR_ID_A: return connectorAEnabled;
			case CONNECTOR_ID_B: return connectorBEnabled;
			case CONNECTOR_ID_C: return connectorCEnabled;
			default: throw new IllegalArgumentException();
		}
	}
		
	/**
	 * Assign LeftClick action on a connector
	 *
	 * @param	connectorID ID of the connector enabled to receive inputs
	 * 
	 * @param leftClickAction As defined in the {@link TVLeftClickAction}.
	 *
	 * @throws IllegalArgumentException if an invalid argument is passed. 
	 * 
	 * @deprecated Use {@link #setConnectorState(int, int)} instead. 
	 */	
	@Deprecated
	public void setConnectorLeftClickAction(int connectorID, TVLeftClickAction leftClickAction) {
		// A null action is accepted and clears the connector's action.
		switch (connectorID) {
			case CONNECTOR_ID_A: connectorALeftClickAction = leftClickAction;
				break;
			case CONNECTOR_ID_B: connectorBLeftClickAction = leftClickAction;
				break;
			case CONNECTOR_ID_C: connectorCLeftClickAction = leftClickAction;
				break;
			default: throw new IllegalArgumentException();
		}	
		if (tvView != null) tvView.setModelChanged(true);	
	}
	
	/**
	 * Gets the action to execute upon clicking on the connector channel.
	 * 
	 * @return leftClick {@link TVLeftClickAction}
	 * 
	 * @throws IllegalArgumentException if an invalid argument is passed. 
	 * 
	 * @deprecated Use {@link #setConnectorState(int, int)} instead. 
	 */	
	@Deprecated
	public TVLeftClickAction getConnectorLeftClickAction(int connectorID) {
		// Returns null when no action has been assigned to the connector.
		switch (connectorID) {
			case CONNECTOR_ID_A: return connectorALeftClickAction;
			case CONNECTOR_ID_B: return connectorBLeftClickAction;
			case CONNECTOR_ID_C: return connectorCLeftClickAction;
			default: throw new IllegalArgumentException();
		}
	}

	/**
	 * Assign RightClick action on a connector channel
	 *
	 * @param	connectorID {@link #CONNECTOR_ID_A}, {@link #CONNECTOR_ID_B}, or {@link #CONNECTOR_ID_C}
	 *
     * @param rightClickAction As defined in the {@link TVRightClickAction}.
	 * 
	 * @throws IllegalArgumentException if an invalid argument is passed. 
	 * 
	 * @deprecated Use {@link #setConnectorState(int, int)} instead. 
     */	
	@Deprecated
	public void setConnectorRightClickAction(int connectorID, TVRightClickAction rightClickAction) {
		// A null action is accepted and clears the connector's action. An invalid ID throws before
		// anything changes.
		switch (connectorID) {
			case CONNECTOR_ID_A: connectorARightClickAction = rightClickAction;
				break;
			case CONNECTOR_ID_B: connectorBRightClickAction = rightClickAction;
				break;
			case CONNECTOR_ID_C: connectorCRightClickAction = rightClickAction;
				break;
			default: throw new IllegalArgumentException();
		}	
		if (tvView != null) tvView.setModelChanged(true);	
	}
	
	/**
	 * Gets the action to execute upon right-clicking on the context menu under the specified channel.
	 *
	 * @param	connectorID {@link #CONNECTOR_ID_A}, {@link #CONNECTOR_ID_B}, or {@link #CONNECTOR_ID_C}
	 *
	 * @return rightClick{@link TVRightClickAction}
	 * 
	 * @throws IllegalArgumentException if an invalid argument is passed. 
	 * 
	 * @deprecated Use {@link #setConnectorState(int, int)} instead. 
     */	
	@Deprecated
	public TVRightClickAction getConnectorRightClickAction(int connectorID) {
		// Returns null when no action has been assigned to the connector.
		switch (connectorID) {
			case CONNECTOR_ID_A: return connectorARightClickAction;
			case CONNECTOR_ID_B: return connectorBRightClickAction;
			case CONNECTOR_ID_C: return connectorCRightClickAction;
			default: throw new IllegalArgumentException();
		}
	}

	/**
	 * Assign MouseOver action on a connector channel
	 *
	 * @param	connectorID ID of the connector enabled to receive inputs
	 *
	 * @param mouseOverAction As defined in the {@link TVMouseOverAction}.
	 * 
     * @throws IllegalArgumentException if an invalid argument is passed. 
	 * 
	 * @deprecated Use {@link #setConnectorState(int, int)} instead. 
	 */	
	@Deprecated
	public void setConnectorMouseOverAction(int connectorID, TVMouseOverAction mouseOverAction) {
		// A null action is accepted and clears the connector's action. An invalid ID throws before
		// anything changes.
		switch (connectorID) {
			case CONNECTOR_ID_A: connectorAMouseOverAction = mouseOverAction;
				break;
			case CONNECTOR_ID_B: connectorBMouseOverAction = mouseOverAction;
				break;
			case CONNECTOR_ID_C: connectorCMouseOverAction = mouseOverAction;
				break;
			default: throw new IllegalArgumentException();
		}	
		if (tvView != null) tvView.setModelChanged(true);	
	}


	/**
	 * Gets the action to execute upon hovering over the context menu under the specified channel.
	 *
	 * @param connectorID ID of the connector
	 * 
	 * @return MouseOver {@link TVMouseOverAction}
	 * 
	 * @throws IllegalArgumentException if an invalid argument is passed. 
	 * 
	 * @deprecated Use {@link #setConnectorState(int, int)} instead. 
	 */	
	@Deprecated
	public TVMouseOverAction getConnectorMouseOverAction(int connectorID) {
		// Returns null when no action has been assigned to the connector.
		switch (connectorID) {
		case CONNECTOR_ID_A: return connectorAMouseOverAction;
		case CONNECTOR_ID_B: return connectorBMouseOverAction;
		case CONNECTOR_ID_C: return connectorCMouseOverAction;
		default: throw new IllegalArgumentException();
		}
	}	
}
