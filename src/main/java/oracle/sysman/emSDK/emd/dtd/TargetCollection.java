/*
 * Holds one target's collection settings: type, name, current level name, metadata version, an
 * include-default flag, an ordered list of collection levels and a list of collection items unique
 * by collection name. It is filled either from XML or from a TMTargetCollection. For XML, init
 * reads the element's attributes and addSubElement then receives the child levels and items.
 * toTMTargetCollection converts it back, and printXml writes it out. Items go in through
 * addCollectionItem, which stamps the target name and replaces any same-named item.
 * mergeToDefaultLevel and changeToLevel reshape the item list against a default TargetCollection,
 * whose level order gives each level its priority index.
 */
package oracle.sysman.emSDK.emd.dtd;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.emSDK.agent.client.TMCollectionItem;
import oracle.sysman.emSDK.agent.client.TMTargetCollection;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;
import oracle.sysman.emSDK.util.jdk.DateTimeParser;
import oracle.sysman.emSDK.util.jdk.ObjUtil;
import oracle.sysman.emSDK.xml.XmlParseable;
import oracle.sysman.emSDK.xml.XmlParseable2;
import oracle.sysman.emSDK.xml.XmlPrintWriter;
import oracle.sysman.emSDK.xml.XmlPrintable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class TargetCollection implements Cloneable, XmlParseable, XmlPrintable, XmlParseable2
{
	/**
	 * Shared logger for copyCollection, mergeToDefaultLevel and addSubElement.
	 */
	private static final Category m_log = Category.getInstance("emd.collector");
	
	public static final String TAGNAME = "TargetCollection";

	private static final String FILE_EXTENSION = ".xml";
	private static final String ATTR_TARGET_NAME = "NAME";
	private static final String ATTR_TARGET_TYPE = "TYPE";
	private static final String ATTR_META_VER = "META_VER";
	private static final String ATTR_INCLUDE_DEFAULT = "INCLUDE_DEFAULT";
	
	/**
	 * The attribute to store the current collection level of the target
	 */
	private static final String ATTR_LEVEL_NAME = "LEVEL";
	private static final String ATTV_FALSE = "FALSE";
	private static final String ATTV_TRUE = "TRUE";

	private String m_targetName;
	private String m_targetType;
    private String m_levelName;  // Current collection level
	private String m_metaVer;
	/**
	 * Index in m_levels of the level whose name matched m_levelName when it was added;
	 * getLevelIndex returns it for a null or empty name, and it stays 0 until such a level
	 * arrives.
	 */
	private int m_currentLevel;
	private boolean m_includeDefaultCollection;
    
    private File m_xmlFile = null;
    
    /**
     * Ordered CollectionLevel list; a level's position is its priority index in getLevelIndex, so
     * insertion order matters.
     */
    private Vector m_levels = new Vector();
    
    public TargetCollection(File file)
    {
        m_xmlFile = file;
    }
    
    public File getFile()
    {
        return m_xmlFile;
    }
    
	/**
	 * The include-default flag starts true here and in the two-argument constructor; the
	 * three-argument one sets it explicitly.
	 */
	public TargetCollection ()
	{
		m_includeDefaultCollection = true;
	}
	
	public TargetCollection (String targetType, String targetName)
	{
		this();
		m_targetName = targetName;
		m_targetType = targetType;
	}
	
	public TargetCollection (String targetType, String targetName, boolean includeDefault)
	{
		m_targetName = targetName;
		m_targetType = targetType;
		m_includeDefaultCollection = includeDefault;
	}      
	
    public TargetCollection(TMTargetCollection collection)
    {
        this(collection.getTargetType(), collection.getTargetName(), collection.isDefaultIncluded());
        
        // Set the collection level
        m_levelName = collection.getLevelName();

        // Create CollectionLevel objects from the level name strings in the
        // TMTargetCollection object and add them.
        for (String collLevelName : collection.getCollectionLevels())
        {
            // m_levelName is already set above, so addCollectionLevel can record m_currentLevel
            // when a level with that name comes in; a level that fails is logged and skipped, and
            // the rest still load.
            CollectionLevel cl = new CollectionLevel();
            try
            {
                cl.setName(collLevelName);
                addCollectionLevel(cl);
            }
            catch (Exception x)
            {
                LoggerFactory.getLogger(TargetCollection.class)
                    .error("unable to add collection level: " + x.toString());
            }
        }
        
        // Create CollectionItem objects from the CollectionItem objects in the
        // TMTargetCollection object and add them.
        for (TMCollectionItem collItem : collection.getCollectionItems())
        {
            // Pass the target type and name of this collection to each item
            addCollectionItem(new CollectionItem(collItem, m_targetType, m_targetName));
        }
    }
    
    /**
     * Builds the agent-side form of this collection; entries in the level or item lists that are
     * not CollectionLevel or CollectionItem are skipped, and the metadata version is not set on
     * the result.
     */
    public TMTargetCollection toTMTargetCollection()
    {
        TMTargetCollection collection = new oracle.sysman.gcagent.cxl.oms.TargetCollection();
        
        collection.setTargetType(m_targetType);
        collection.setTargetName(m_targetName);
        collection.setLevelName(m_levelName);
        collection.setDefaultIncluded(m_includeDefaultCollection);
        
        for (Object collLevelObj : getCollectionLevels()) {
            if (collLevelObj instanceof CollectionLevel)
                collection.addCollectionLevel(
                    ((CollectionLevel)collLevelObj).getName());
        }
        
        for (Object collItemObj : getColls()) {
            if (collItemObj instanceof CollectionItem)
                collection.addCollectionItem(
                    ((CollectionItem)collItemObj).toTMCollectionItem());
        }
        
        
        return collection;
    }

	/**
	 * Items in insertion order, one per collection name; the getter hands out the live Vector, so
	 * callers' changes affect this object.
	 */
	private Vector m_colls = new Vector();
	public Vector getColls() {
		return m_colls;
	}
    
    public void init(Attributes attribs, boolean isDefaultCollection)
    throws SAXException
    {
        init(attribs);
    }
	
	/**
	 * TYPE is required and an empty value is rejected; the other attributes may be absent and then
	 * stay null.
	 */
	public void init(Attributes attribs) throws SAXException
	{
		m_targetType = attribs.getValue (ATTR_TARGET_TYPE);
		if( m_targetType == null || m_targetType.equals("") )
			throw new SAXException (ATTR_TARGET_TYPE+" can not be null");

		m_targetName = attribs.getValue (ATTR_TARGET_NAME);
		m_levelName = attribs.getValue(ATTR_LEVEL_NAME);
		m_metaVer = attribs.getValue (ATTR_META_VER);
		String include = attribs.getValue (ATTR_INCLUDE_DEFAULT);
		// True unless the attribute is present and equals FALSE ignoring case; a missing value or
		// "yes" both give true.
		m_includeDefaultCollection = (include == null
			|| !include.equalsIgnoreCase (ATTV_FALSE));
	}

	public String getTargetName() {
		return m_targetName;
	}

	public String getTargetType() {
		return m_targetType;
	}
	
	public String getLevelName()
	{
		return m_levelName;
	}

	public String getMetaVer() {
		return m_metaVer;
	}

	public void setLevelName (String levelName)
	{
		m_levelName = levelName;
	}

	public String toString ()
	{
		// For example "host1, host", or just the type when no name is set.
		return((m_targetName != null? m_targetName +", ": "") + m_targetType);
	}

	public void addCollectionItem (CollectionItem item)
	{
		if( item == null )
			return;

		// Items always take this collection's target name when one is set, overriding their own.
		if( m_targetName != null )
			item.setTargetName (m_targetName);

		/* An item with schedule type 4 is not stored; any existing
			item of the same name is removed instead
		*/
		Schedule sche = item.getSchedule();
		if( sche != null && sche.getScheduleType() == 4 )
		{
			// An index of -1 means no item has that name, so nothing is removed and the type-4
			// item is not stored either.
			int index = getCollectionItemIndex (m_colls, item.getCollName());
			if( index >= 0 )
				m_colls.remove (index);
		}
		else
			setCollectionItem (item.getCollName(), item);
	}

	public void removeCollectionItem (String name)
	{
		m_colls.remove (getCollectionItem (name));
	}

	public CollectionItem getCollectionItem (String name)
	{
		return( getCollectionItem (m_colls, name) );
	}

	/**
	 * Package-level overload that works on any item list, so another collection's items can be
	 * searched too.
	 */
	CollectionItem getCollectionItem (Vector colls, String name)
	{
		CollectionItem retVal = null;
		int index = getCollectionItemIndex (colls, name);
		if( index != -1 )
			retVal = (CollectionItem) colls.elementAt (index);
		return retVal;
	}

	private int getCollectionItemIndex (Vector colls, String name)
	{
		// Linear scan, first match wins; case-sensitive comparison, and -1 when the list is null
		// or has no match.
		int numColls = colls==null ? 0 : colls.size();
		CollectionItem itemi;
		int retIndex = -1;
		for( int iter=0 ; iter<numColls ; ++iter )
		{
			itemi = (CollectionItem) colls.elementAt (iter);
			if( itemi.getCollName().equals (name) )
			{
				retIndex = iter;
				break;
			}
		}
		return retIndex;
	}

	void setCollectionItem (String name, CollectionItem item)
	{
		setCollectionItem (m_colls, name, item);
	}

	void setCollectionItem (Vector colls, String name, CollectionItem item)
	{
		// Replacing in place keeps the old item's position in the list; a new name is appended at
		// the end.
		int oldIndex = getCollectionItemIndex (colls, name);

		if( oldIndex == -1 )
			colls.addElement (item);
		else
			colls.set (oldIndex, item);
	}

	public void printXml (XmlPrintWriter pw)
	{
		printXml (pw, null, m_colls);
	}
	
	/**
	 * Writes the element's attributes, then every level, then each skipItems entry with a skip
	 * schedule, then newItems; the one-argument form passes no skip list and the live item list.
	 */
	public void printXml (XmlPrintWriter pw, Vector skipItems, Vector newItems)
	{
		pw.println ("<!-- This file is generated by Collector at " 
			+ DateTimeParser.getCurrentTime() + " -->");

		pw.println();
		pw.print ('<');
		pw.print(TAGNAME);
		pw.printAttr (ATTR_TARGET_TYPE, m_targetType);
		pw.printAttr (ATTR_TARGET_NAME, m_targetName);
		pw.printAttr (ATTR_INCLUDE_DEFAULT, 
			(m_includeDefaultCollection ? ATTV_TRUE : ATTV_FALSE));
		pw.printAttr (ATTR_LEVEL_NAME, m_levelName);
		pw.printAttr (ATTR_META_VER, m_metaVer);
		pw.println ('>');
		pw.indentIn();
        
        pw.printXml(m_levels);

		// Print the skipped items with a skip schedule
		if( skipItems != null && skipItems.size() != 0 )
		{
			// One Schedule object is shared by every skipped item printed below.
			Schedule skip = new Schedule();
			skip.setScheduleable (SkipSchedule.getInstance());

			Enumeration e = skipItems.elements();
			while( e.hasMoreElements() )
			{
				CollectionItem item = (CollectionItem) e.nextElement();

				// Temporarily change the schedule
				Schedule oldSche = item.getSchedule();
				// The item's own schedule is swapped only for the print call and restored right
				// after, so the shared skip schedule never stays on an item.
				item.setSchedule (skip);
				pw.printXml (item);
				item.setSchedule (oldSche);
			}
		}

		if( newItems != null )
			pw.printXml (newItems.elements());

		pw.indentOut();
		pw.println();
		pw.endTag (TAGNAME);
	}
	
	public int getNumCollItems ()
	{
		// Guards against a null list so callers get 0 rather than an exception.
		return (m_colls != null ? m_colls.size() : 0);
	}
		
	public Enumeration getCollections ()
	{
		return (m_colls != null ? m_colls.elements() : null);
	}

    /**
     * Remove all the collection items from this target collections
    **/
	public void removeAll ()
	{
		m_colls.clear();
	}

	public void addCollectionLevel (CollectionLevel level)
	{
		// Duplicates, by CollectionLevel equality, are ignored so existing indexes stay stable.
		if( m_levels.contains (level) )
			return;

		// Records the index the level is about to take; with two levels already present and a
		// matching name, m_currentLevel becomes 2.
		if( m_levelName != null && m_levelName.equals (level.getName()) )
			m_currentLevel = m_levels.size();

		m_levels.addElement (level);
	}
    
	public Vector getCollectionLevels ()
	{
		return m_levels;
	}

	/**
	 * Get the priority index of the given level name.
	 *  
	*/
	int getLevelIndex (String levelName)
	{
		// A null or empty name means the current level; with levels [A, B, C], "B" gives 1 and an
		// unknown name gives -1.
		if( levelName == null || levelName.equals ("") )
			return m_currentLevel;

		int numLevels = m_levels.size();
		CollectionLevel level;

		for( int iter=0 ; iter<numLevels ; ++iter )
		{
			level = (CollectionLevel) m_levels.elementAt (iter);
			if( levelName.equals (level.getName()) )
				return iter;
		}
		return -1;
	}

    /**
     * Implementation of cloneable
     *
    **/
	public Object clone() throws CloneNotSupportedException
	{
		// super.clone copies fields shallowly, so the clone shares m_levels while m_colls is
		// rebuilt from cloned items, with null entries dropped.
		TargetCollection tc = (TargetCollection) super.clone();
		tc.m_colls = new Vector();

		CollectionItem item, new_item;
		Enumeration theEnum = m_colls.elements();

		while( theEnum.hasMoreElements() )
		{
			item = (CollectionItem) theEnum.nextElement();
			if( item == null )
				continue;
			
			new_item = (CollectionItem) item.clone();
			tc.m_colls.add (new_item);
		}
		return tc;
	}
	
	/**
	 * Copy the collection items of target into this TargetCollection.
	 *
	**/
	public void copyCollection (TargetCollection target)
	{
		if( target == null )
			return;

		Enumeration theEnum = target.getCollections();
		if( theEnum == null )
			return;

		MetricColl coll;
		Enumeration metrics;
	
		CollectionItem item, newItem;
		while( theEnum.hasMoreElements() )
		{
			item = (CollectionItem) theEnum.nextElement();
			if( item == null )
				continue;

			// For default collection, the metric only contain the metric name
			metrics = item.getMetricCollsEn();
			// A metric with no resolved Metric is only logged; its item is still copied below.
			while( metrics.hasMoreElements() )
			{
				coll = (MetricColl) metrics.nextElement();

				Metric metric = coll.getMetric();			
				if( metric == null )
					m_log.error ("Invalid metric: "+coll.getMetricName());
			}

			try
			{
				newItem = (CollectionItem) item.clone();
				// The copy takes this target's name and goes through addCollectionItem, so
				// same-named items are replaced and type-4 schedules delete instead of adding.
				newItem.setTargetName (m_targetName);
				addCollectionItem (newItem);
			}
			catch (CloneNotSupportedException e)
			{
				m_log.error ("Not possible, tell jdoe: "+e.getMessage());
			}
		}		
	}
	
    
	/**
	 * Create a xml file in the given directory with name derived by the 
	 * TargetType and TargetName.
	 *
	 * @return The created file object.
	**/
	private File createFileByName (File dir) throws IOException
	{
		StringBuffer name = new StringBuffer();
		name.append (m_targetType);
		name.append ('_');
		name.append (m_targetName);

		char ch;
		// Every character that is not a letter or digit becomes '_'; type "a.b" and name "x y"
		// give base name "a_b_x_y".
		for( int i=0 ; i < name.length() ; i++ )
		{
			ch = name.charAt (i);
			if( !Character.isLetterOrDigit (ch) )
				name.setCharAt (i, '_');
		}

		String baseName = name.toString();
		File f = new File (dir, baseName + FILE_EXTENSION);
		int serial = 1;
		// If the file exists or createNewFile fails, tries base_1.xml, base_2.xml and so on, so
		// the returned file has just been created on disk.
		while( f.exists() || !f.createNewFile() )
		{
			f = new File (dir, baseName+'_'+serial+FILE_EXTENSION);
			++serial;
		}
		return f;
	}

	/**
     *  Two TargetCollection object equals if the names and types equal
	**/
	public boolean equals (Object obj)
	{
		boolean retVal = false;
		if( obj == null )
			retVal = false;

		/* If m_targetName exist, then it is unique, otherwise need
			to compare by target type too
		*/
		if( m_targetName != null )
		{
			if( obj instanceof TargetCollection )
			{
				TargetCollection t = (TargetCollection) obj;
				retVal = (ObjUtil.equals(t.m_targetName, m_targetName) &&
						ObjUtil.equals(t.m_targetType, m_targetType));
			}
		}
		else
		{
			if( obj instanceof TargetCollection )
				retVal = (m_targetType.equals(
					((TargetCollection) obj).m_targetType));
			else if( obj instanceof String )
				retVal = m_targetType.equals ((String)obj);
		}
		return retVal;
	}

    public int hashCode() {
        
        // Mirrors equals: unnamed collections hash by type alone, named ones by name plus type.
        if(m_targetName == null)
            return m_targetType.hashCode();
        else
            return m_targetName.hashCode() + m_targetType.hashCode();
    }

	Object getHashKey ()
	{
		// Unnamed collections are keyed by their type string, matching equals' acceptance of a
		// String; named ones are keyed by the object itself.
		return (m_targetName == null ? m_targetType : (Object) this);
	}

	/**
	 * Change this collection object to the equivalent of the given level.
	 *
	**/
	public void mergeToDefaultLevel (TargetCollection defColl, String strLevel,
		Vector removedColls, Vector editedThreshColls)
	throws IllegalArgumentException
	{
		if( strLevel == null )
			throw new IllegalArgumentException ("Null collectionLevel specified");
		
		if( strLevel.equals (getLevelName()) )
			return;

		// Both indexes come from defColl's level order; a null current level name resolves to
		// defColl's current level.
		int curLevel = defColl.getLevelIndex (getLevelName());
		int toLevel  = defColl.getLevelIndex (strLevel);
		if( toLevel == -1 )
			throw new IllegalArgumentException ("No level corresponding to "
				+strLevel+" in default coll");

		setLevelName (strLevel);
	
		// A higher index is a higher level; moving from index 2 to 0 takes the removal branch,
		// while 0 to 2, equal indexes, or an unknown current level (-1) take the add branch.
		if( curLevel > toLevel )
		{
				
		// Machine level is lower, we need to remove some collections
		int numColls = m_colls.size();
		CollectionItem item, defItem;

		// Walks backwards so removing an element does not shift the ones still to be visited.
		for( int iter=(numColls-1) ; iter>=0 ; --iter )
		{
			item = (CollectionItem) m_colls.elementAt (iter);
			defItem = defColl.getCollectionItem (item.getCollName());

			if( defItem != null )
			{
				String levelStr = defItem.getLevel();
				// An item whose default has no level counts as index 0 and is never removed; an
				// unknown level name gives -1 and is kept as well.
				int defItemLevel = ((levelStr==null || levelStr.equals("")) ?
					0 : defColl.getLevelIndex (levelStr));

				// The default item belongs to a level above the new one
				if( defItemLevel > toLevel )
				{
					m_colls.removeElementAt (iter);
					// removedColls and editedThreshColls must be non-null; removed items are
					// appended in reverse list order.
					removedColls.addElement (item);

					// See if the removed item has different threshold from the default
					if( !item.equals (defItem) )
						editedThreshColls.addElement (item);
				}
			}
		}
		}
		else
		{
		// Default collection is lower level, add in the new entry
		int numDefColls = defColl.m_colls.size();
		CollectionItem defItem, item;

		// We will iterate over default collection items
		for( int iter=(numDefColls-1) ; iter>=0 ; --iter )
		{
			// Every default item missing here is added, whatever its level; items already present
			// keep their own settings.
			defItem = (CollectionItem) defColl.m_colls.elementAt (iter);
			item = getCollectionItem (defItem.getCollName());

			// Default item does not exist in the current coll, add it
			if( item == null )
			{
				try
				{
					CollectionItem cloned = (CollectionItem) defItem.clone();
					// The clone is given this target's name so the default's copy is not shared
					// with other targets.
					cloned.setTargetName (m_targetName);
					m_colls.addElement (cloned);
				}
				catch (CloneNotSupportedException e)
				{
					m_log.error ("Unable to clone default item: "+e.getMessage());
				}
			}
		}
		}
	}	

	/**
	 * Chage to a new collection level.
	 * 
	 *
	**/
	public void changeToLevel (String level, TargetCollection defColls, Vector removedItem)
	{
		// A null default leaves everything unchanged, including the level name; unlike
		// mergeToDefaultLevel, membership is decided by name only and levels are not compared.
		if (defColls == null)
			return;
		
		m_levelName = level;
		// first, go through all existing colls
		// if we have colls in oldcoll which did not exits in default for the new level
		// we remove those colls

		for (int i = (m_colls.size() - 1); i >= 0; i--) {
			CollectionItem item = (CollectionItem)m_colls.elementAt(i);
			String name = item.getCollName();
			CollectionItem defItem = defColls.getCollectionItem(name);
			if (defItem == null) {
				m_colls.remove(i);
				// Inserting at the front while walking backwards leaves removedItem in the items'
				// original order.
				removedItem.insertElementAt(item, 0);
			}
		}
		
		// Now add the colls in default that we do not have
		// Need to clone the object, otherwise it will be
		// added to subsequent targets as well!
		for (int i = 0; i < defColls.m_colls.size(); i++) {
			CollectionItem item = (CollectionItem)defColls.m_colls.elementAt(i);
			if (getCollectionItem(item.getCollName()) == null) {
				try {
					// A clone failure silently leaves that default item out.
					CollectionItem cloned = (CollectionItem)item.clone();
					cloned.setTargetName (m_targetName);
					m_colls.add (cloned);
				} catch (CloneNotSupportedException e) {
				}
			}
		}
	}

    public String getTagName()
    {
        return TAGNAME;
    }

    /**
     * Maps child tag names to the classes the XML parser creates for them, which then arrive
     * through addSubElement.
     */
    public Map childTypes()
    {
        HashMap ctmap = new HashMap();
        ctmap.put("CollectionLevel", "oracle.sysman.emSDK.emd.dtd.CollectionLevel");
        ctmap.put("CollectionItem", "oracle.sysman.emSDK.emd.dtd.CollectionItem");
       
        
        return ctmap;
    }

    public void addSubElement(XmlParseable2 child) throws SAXException
    {
        if(child instanceof CollectionLevel)
            addCollectionLevel((CollectionLevel)child);
        else if(child instanceof CollectionItem)
        {
            CollectionItem item = (CollectionItem)child;
            // The type is stamped here and the name in addCollectionItem, so init must have run
            // before children are added.
            item.setTargetType(m_targetType);
            addCollectionItem(item);
        }
        else
            m_log.warn("Cannot add object of type " + child.getClass().getName()
                + "under " + TAGNAME);
        
    }

    /**
     * Text content of the element is ignored.
     */
    public void characters(char[] ch, int start, int length) throws SAXException
    {
        
    }
    
}
