/*
 * Holds a user's message filter: name, media type, description, condition and action types, an
 * active flag, an ordered list of target device addresses and a list of conditions, bound for JAXB
 * by field. Device addresses are kept twice, as DeviceAddressImpl objects and as a parallel list
 * of their names; only the name list is bound for XML, so an unmarshalled filter can hold names
 * without address objects. setDeviceAddressList rebuilds both lists together, and
 * moveDeviceAddress keeps them aligned when their sizes match. equals and hashCode compare the
 * name list rather than the address objects, and clone deep-copies addresses and conditions.
 */
package oracle.ucsinternal.userprefs.persistence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import oracle.ucs.userprefs.ActionType;
import oracle.ucs.userprefs.Condition;
import oracle.ucs.userprefs.ConditionType;
import oracle.ucs.userprefs.DeviceAddress;
import oracle.ucs.userprefs.Filter;
import oracle.ucs.userprefs.MediaType;

@XmlType 
@XmlAccessorType(XmlAccessType.FIELD)
public class FilterImpl
	implements Filter
{
	private String name;
	private MediaType mediaType;
	private String description;
	private ConditionType conditionType;
	private ActionType actionType;
	private boolean active;
	/**
	 * Names parallel to deviceAddressList when set through setDeviceAddressList; this list, not
	 * the objects, is what equals, hashCode and XML binding see.
	 */
	private List<String> deviceAddressNameList = new ArrayList<String>();
	/**
	 * Excluded from XML binding, so an unmarshalled filter starts with this list empty.
	 */
	@XmlTransient
	private List<DeviceAddressImpl> deviceAddressList
		= new ArrayList<DeviceAddressImpl>();
	/**
	 * Holds only ConditionImpl instances, since setConditions casts each entry.
	 */
	private List<ConditionImpl> conditionList = new ArrayList<ConditionImpl>();

	public FilterImpl()
	{
	}

	/**
	 * Public constructor for FilterImpl.  It requires the filter's name and a
	 * valid MediaType object.
	 * @param name The name of the filter.
	 * @param mediaType The MediaType for which the filter is being created.
	 */
	public FilterImpl(String name, MediaType mediaType)
	{
		// Both arguments are required here, although the no-argument constructor used for binding
		// leaves them null.
		if (name == null)
			throw new IllegalArgumentException("Name is null.");

		if (mediaType == null)
			throw new IllegalArgumentException("MediaType is null.");

		this.name = name;
		this.mediaType = mediaType;
	}

	/*
	 * @see oracle.ucs.userprefs.Filter#setName(java.lang.String)
	 */
	public void setName(String name)
	{
		this.name = name;
	}

	/*
	 * @see oracle.ucs.userprefs.Filter#getName()
	 */
	public String getName()
	{
		return name;
	}

	/*
	 * @see oracle.ucs.userprefs.Filter#getDescription()
	 */
	public String getDescription()
	{
		return description;
	}

	/*
	 * @see oracle.ucs.userprefs.Filter#setDescription(java.lang.String)
	 */
	public void setDescription(String description)
	{
		this.description = description;
	}

	/*
	 * @see oracle.ucs.userprefs.Filter#getConditionType()
	 */
	public ConditionType getConditionType()
	{
		return conditionType;
	}

	/*
	 * @see oracle.ucs.userprefs.Filter#setConditionType(oracle.ucs.userprefs.ConditionType)
	 */
	public void setConditionType(ConditionType conditionType)
	{
		// Null is rejected, which is why clone calls this only when a value is set.
		if (conditionType == null)
			throw new IllegalArgumentException("ConditionType cannot be null.");

		this.conditionType = conditionType;
	}

	/*
	 * @see oracle.ucs.userprefs.Filter#getActionType()
	 */
	public ActionType getActionType()
	{
		return actionType;
	}

	/*
	 * @see oracle.ucs.userprefs.Filter#setActionType(oracle.ucs.userprefs.ActionType)
	 */
	public void setActionType(ActionType actionType)
	{
		if (actionType == null)
			throw new IllegalArgumentException("ActionType cannot be null.");

		this.actionType = actionType;
	}

	/*
	 * @see oracle.ucs.userprefs.Filter#isActive()
	 */
	public boolean isActive()
	{
		return active;
	}

	/*
	 * @see oracle.ucs.userprefs.Filter#setActive(boolean)
	 */
	public void setActive(boolean active)
	{
		this.active = active;
	}

	/*
	 * @see oracle.ucs.userprefs.Filter#getDeviceAddressList()
	 */
	public List<DeviceAddress> getDeviceAddressList()
	{
		// Returns a read-only copy: later changes to the filter don't show in it, and callers
		// change addresses through setDeviceAddressList.
		ArrayList<DeviceAddress> addrs = new ArrayList<DeviceAddress>();

		for (Iterator i = deviceAddressList.iterator(); i.hasNext();)
		{
			DeviceAddressImpl addr = (DeviceAddressImpl)i.next();
			addrs.add(addr);
		}

		return Collections.unmodifiableList(addrs);
	}

	/**
	 * Returns the live name list, unlike the address getter.
	 */
	public List<String> getDeviceAddressNameList()
	{
		return deviceAddressNameList;
	}

	/*
	 * @see oracle.ucs.userprefs.Filter#setDeviceAddressList(java.util.List)
	 */
	public void setDeviceAddressList(List<DeviceAddress> addrList)
	{
		// Rebuilds both lists from scratch: null entries are skipped, every other entry must be a
		// DeviceAddressImpl or the cast throws ClassCastException, and its name goes at the same
		// index in the name list. Example: [A, null, B] gives addresses [A, B] and names [A's
		// name, B's name].
		if (addrList == null)
			throw new IllegalArgumentException("DeviceAddress list cannot be null.");

		deviceAddressList.clear();
		deviceAddressNameList.clear();

		for (Iterator i = addrList.iterator(); i.hasNext();)
		{
			DeviceAddress _addr = (DeviceAddress)i.next();

			if (_addr == null)
				continue;

			DeviceAddressImpl addr = (DeviceAddressImpl)_addr;
			deviceAddressList.add(addr);
			String name = _addr.getName();
			deviceAddressNameList.add(name);
		}
	}

	/**
	 * Null is ignored; any other list is stored by reference and replaces the names without
	 * touching deviceAddressList, so the two lists can differ in size.
	 */
	public void setDeviceAddressNameList(List<String> list)
	{
		if (list != null)
		{
			deviceAddressNameList = list;
		}
	}

	/*
	 * @see oracle.ucs.userprefs.Filter#getConditions()
	 */
	public List<Condition> getConditions()
	{
		// Same read-only snapshot as getDeviceAddressList.
		ArrayList<Condition> conditions = new ArrayList<Condition>();

		for (Iterator i = conditionList.iterator(); i.hasNext();)
		{
			Condition condition = (ConditionImpl)i.next();
			conditions.add(condition);
		}

		return Collections.unmodifiableList(conditions);
	}

	/*
	 * @see oracle.ucs.userprefs.Filter#setConditions(java.util.List)
	 */
	public void setConditions(List<Condition> conditions)
	{
		// The list is cleared before the null check, so a null argument leaves the filter with no
		// conditions when the exception is thrown. Each entry must be a ConditionImpl.
		conditionList.clear();

		if (conditions != null)
		{
			for (Iterator i = conditions.iterator(); i.hasNext();)
			{
				Condition condition = (Condition)i.next();
				conditionList.add((ConditionImpl)condition);
			}
		}
		else
			throw new IllegalArgumentException("List of conditions cannot be null.");
	}

	/*
	 * @see oracle.ucs.userprefs.Filter#moveDeviceAddress(int, int)
	 */
	public void moveDeviceAddress(int indexFrom,
		int indexTo)
	{
		if (deviceAddressList == null)
			throw new RuntimeException("DeviceAddress list not set.");

		// Both indexes are checked against the address object list; the name list's length plays
		// no part here.
		if (indexFrom < 0 || indexFrom >= deviceAddressList.size())
			throw new IllegalArgumentException("IndexFrom is out of the "
				+ "range of DeviceAddress list.");

		if (indexTo < 0 || indexTo >= deviceAddressList.size())
			throw new IllegalArgumentException("IndexTo is out of the "
				+ "range of DeviceAddress list.");

		if (indexFrom == indexTo)
			return;

		// Remove then insert: moving 0 to 2 in [A, B, C] gives [B, C] and then [B, C, A]. indexTo
		// applies to the shortened list, where size minus one is still a valid insertion point.
		DeviceAddressImpl a = deviceAddressList.remove(indexFrom);
		deviceAddressList.add(indexTo, a);

		// Names move only when both lists have equal length, as after setDeviceAddressList; a name
		// list set separately with another length keeps its order.
		if (deviceAddressNameList.size() == deviceAddressList.size())
			deviceAddressNameList.add(indexTo, deviceAddressNameList.remove(indexFrom));
	}

	/*
	 * @see oracle.ucs.userprefs.Filter#getMediaType()
	 */
	public MediaType getMediaType()
	{
		return mediaType;
	}

	public void setMediaType(MediaType mediaType)
	{
		this.mediaType = mediaType;
	}

	/**
	 * This method creates a new condition using the MediaType provided for the
	 * filter.
	 * Once the Condition is created, the data can be populated using the
	 * ConditionImpl class.
	 */
	public Condition createCondition() {
		// The new condition is not added to this filter; callers add it through setConditions.
		return new ConditionImpl(mediaType);
	}
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		final int prime = 31;

		int result = 1;
		result = prime * result + hashCode(name);
		// Hashes the media type through its string form while equals compares it by identity, so
		// equal filters still get equal codes.
		result = prime * result + ((mediaType == null) ? 0 : hashCode(mediaType.toString()));
		result = prime * result + hashCode(description);
		result = prime * result + hashCode(this.conditionType);
		result = prime * result + hashCode(this.actionType);
		result = prime * result + (active ? 1 : 0);

		// device addresses
		for (Iterator it = deviceAddressNameList.iterator(); it.hasNext();)
		{
			// Addresses contribute only their names, consistent with equals.
			String name = (String)it.next();
			result = prime * result + hashCode(name);
		}

		// conditions
		for (Iterator it = conditionList.iterator(); it.hasNext();)
		{
			ConditionImpl condition = (ConditionImpl)it.next();
			result = prime * result + hashCode(condition);
		}

		return result;
	}

	private int hashCode(Object o)
	{
		return (o == null) ? 0 : o.hashCode();
	}

	/*
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof FilterImpl))
			return false;
		FilterImpl other = (FilterImpl)obj;
		return Objects.equals(name, other.name)
			&& mediaType == other.mediaType
			&& Objects.equals(description, other.description)
			&& Objects.equals(conditionType, other.conditionType)
			&& Objects.equals(actionType, other.actionType)
			&& active == other.active
			&& Objects.equals(deviceAddressNameList, other.deviceAddressNameList)
			&& Objects.equals(conditionList, other.conditionList);
	}

	public Object clone()
	{
		FilterImpl rval = new FilterImpl();
		rval.setName(name);
		rval.setMediaType(mediaType);
		rval.setDescription(description);
		// Guarded because both setters reject null; a filter without these values clones with them
		// still null.
		if (actionType != null) rval.setActionType(actionType);
		if (conditionType != null) rval.setConditionType(conditionType);
		rval.setActive(active);

		// add device addresses
		ArrayList<DeviceAddress> ds = new ArrayList<DeviceAddress>();
		ArrayList<String> ls = new ArrayList<String>();

		// Each non-null address is deep-copied through DeviceAddressImpl.clone, and the name list
		// is rebuilt from these objects, so a filter holding names but no address objects clones
		// with an empty name list.
		for (Iterator i = deviceAddressList.iterator(); i.hasNext(); )
		{
			DeviceAddressImpl a = (DeviceAddressImpl)i.next();

			if (a != null)
			{			
				DeviceAddress a2 = (DeviceAddress)a.clone();
				ds.add(a2);
				ls.add(a.getName());
			}
		}

		rval.setDeviceAddressList(ds);
		// Replaces the name list that setDeviceAddressList just built with an equal list of the
		// same names.
		rval.setDeviceAddressNameList(ls);

		// add conditions
		ArrayList<Condition> cs = new ArrayList<Condition>();

		// Conditions are cloned one by one and null entries are dropped.
		for (Iterator i = conditionList.iterator(); i.hasNext(); )
		{
			ConditionImpl c = (ConditionImpl)i.next();

			if (c != null)
				cs.add((Condition)c.clone());
		}

		rval.setConditions(cs);

		return rval;
	}
}
