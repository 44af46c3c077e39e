/*
 * Turns the DOM of one uploaded user into plain model objects and then writes them through a
 * UserPrefsProvisioningService. buildModelObjects must run first, because it fills rootUser, which
 * every upload path reads: attributes, device addresses with their metadata, default address names
 * grouped by media type, and filter sets. upload picks one of three strategies by action.
 * Create-new refuses a user who already has addresses or filter sets, overwrite deletes the user's
 * existing filter sets, addresses and attributes, and both then call the shared create path.
 * Append adds only what is missing. Every path ends by setting default addresses and then user
 * attributes.
 */
package oracle.ucsinternal.userprefs;

import java.io.ByteArrayInputStream;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;

import oracle.sdpinternal.messaging.util.StringUtil;
import oracle.ucs.userprefs.DeliveryType;
import oracle.ucs.userprefs.DeviceAddress;
import oracle.ucs.userprefs.DeviceAddressType;
import oracle.ucs.userprefs.FilterSet;
import oracle.ucs.userprefs.FilterSetValidationException;
import oracle.ucs.userprefs.MediaType;
import oracle.ucs.userprefs.ObjectAlreadyExistsException;
import oracle.ucs.userprefs.UserPrefsException;
import oracle.ucs.userprefs.UserPrefsProvisioningService;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;
import oracle.ucsinternal.userprefs.persistence.FilterSetImpl;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class UcsUploadUser
{
  private static final Logger<CoreLogMessages> logger = LogFactory.getLogger(UcsUploadUser.class);
  Document userdoc;
  /**
   * Model of the single user read by the latest buildModelObjects call; replaced on each call.
   */
  User rootUser;
  UserPrefsProvisioningService mService;
  
  private class User
    extends UcsUploadUser.CommonAttrs
  {
    String guid;
    String operation;
    HashMap<String, String> attributes = new HashMap();
    
    Vector<UcsUploadUser.Address> addresses = new Vector();
    /**
     * Media type name from a defaultaddresses element mapped to the address names listed under it,
     * in document order.
     */
    HashMap<String, Vector<String>> defaultAddressNames = new HashMap();
    Vector<UcsUploadUser.LocalFilterSet> filtersets = new Vector();
    
    private User() {
      super();
    }
  }
  
  private class Address
    extends UcsUploadUser.CommonAttrs
  {
    String id;
    String guid;
    String name;
    String addressval;
    String carrier;
    String encoding;
    
    private Address()
    {
      super();
    }
    
    String deliverytype;
    String deliverymode;
    String description;
    String type;
    String referencekey;
    Vector<UcsUploadUser.MetaDataEntry> metadata = new Vector();
  }
  
  private class LocalFilterSet extends UcsUploadUser.CommonAttrs
  {
    String profileId;
    
    private LocalFilterSet() {
      super();
    }
    
    String mediatype;
    String filter;
    String RL;
    String ruleSession;
    String description;
    String deprecatedFilterXML;
  }
  
  /**
   * Bookkeeping attributes read from address and filterset elements; an absent attribute is stored
   * as an empty string, since DOM getAttribute returns "" for missing attributes.
   */
  private class CommonAttrs
  {
    String valid;
    String created;
    String lastModified;
    String version;
    
    private CommonAttrs() {}
  }
  
  public class MetaDataEntry
  {
    String namespace;
    String name;
    String value;
    
    public MetaDataEntry(String namespace, String name, String value) {
      this.namespace = namespace;
      this.name = name;
      this.value = value;
    }
  }
  
  public UcsUploadUser(UserPrefsProvisioningService service)
  {
    this.mService = service;
  }
  
  /**
   * Each getElementsByTagName call searches all descendants of the root by tag name, so elements
   * are collected wherever they sit under the user, in document order.
   */
  public void buildModelObjects(Document userdoc) {
    logger.entering();
    this.userdoc = userdoc;
    
    Element root = this.userdoc.getDocumentElement();
    
    Element userElement = (Element)root.getElementsByTagName("user").item(0);
    
    this.rootUser = new User();
    
    String guid = userElement.getAttribute("guid");
    this.rootUser.guid = guid;
    String operation = userElement.getAttribute("operation");
    // DOM getAttribute returns "" rather than null for an absent attribute, so a user without an
    // operation attribute gets "create".
    if ((operation == null) || (operation.length() == 0)) {
      this.rootUser.operation = "create";
    } else {
      this.rootUser.operation = operation;
    }
    
    NodeList attributes = root.getElementsByTagName("attribute");
    Element attributeElem;
    if ((attributes != null) && (attributes.getLength() > 0))
    {

      String aName;
      for (int j = 0; j < attributes.getLength(); j++) {
        attributeElem = (Element)attributes.item(j);
        aName = attributeElem.getAttribute("name");
        String value = attributeElem.getAttribute("value");
        // Attribute elements with the same name overwrite each other, so the last value in
        // document order is kept.
        this.rootUser.attributes.put(aName, value);
      }
    }
    NodeList addresses = root.getElementsByTagName("address");
    for (int j = 0; j < addresses.getLength(); j++) {
      Element addressElement = (Element)addresses.item(j);
      Address address = new Address();
      address.id = addressElement.getAttribute("id");
      address.guid = addressElement.getAttribute("guid");
      address.name = addressElement.getAttribute("name");
      address.addressval = addressElement.getAttribute("address");
      address.carrier = addressElement.getAttribute("carrier");
      address.encoding = addressElement.getAttribute("encoding");
      address.deliverytype = addressElement.getAttribute("deliverytype");
      address.deliverymode = addressElement.getAttribute("deliverymode");
      address.description = addressElement.getAttribute("description");
      address.referencekey = addressElement.getAttribute("referencekey");
      address.type = addressElement.getAttribute("type");
      populateCommonAttributes(address, addressElement);
      buildMetaData(address, addressElement);
      this.rootUser.addresses.add(address);
    }
    

    NodeList defaultAddresses = root.getElementsByTagName("defaultaddresses");
    if ((defaultAddresses != null) && (defaultAddresses.getLength() > 0))
    {


      // Groups with the same mediatype are merged: two defaultaddresses elements for media type M
      // naming a and b give M -> [a, b].
      for (int j = 0; j < defaultAddresses.getLength(); j++) {
        Element defaultAddressElem = (Element)defaultAddresses.item(j);
        String mTypes = defaultAddressElem.getAttribute("mediatype");
        NodeList defaultAddressElemChildren = defaultAddressElem.getElementsByTagName("defaultaddress");
        Element defAddElem;
        String dAddressName; Vector names; for (int k = 0; k < defaultAddressElemChildren.getLength(); k++) {
          defAddElem = (Element)defaultAddressElemChildren.item(k);
          dAddressName = defAddElem.getAttribute("name");
          names = (Vector)this.rootUser.defaultAddressNames.get(mTypes);
          if (names == null) {
            names = new Vector();
            this.rootUser.defaultAddressNames.put(mTypes, names);
          }
          names.add(dAddressName);
        }
      }
    }
    
    NodeList filtersets = root.getElementsByTagName("filterset");
    for (int j = 0; j < filtersets.getLength(); j++) {
      Element fsElem = (Element)filtersets.item(j);
      if (fsElem != null)
      {

        LocalFilterSet lfs = new LocalFilterSet();
        lfs.profileId = fsElem.getAttribute("profileid");
        lfs.mediatype = fsElem.getAttribute("mediatype");
        // Only the first filter descendant is used; without one, filter stays null.
        Element filterNode = (Element)fsElem.getElementsByTagName("filter").item(0);
        if (filterNode != null) {
          lfs.filter = filterNode.getTextContent();
        }
        populateCommonAttributes(lfs, fsElem);
        this.rootUser.filtersets.add(lfs);
      }
    }
  }
  


  /**
   * Every entry element under a metadata element is stored with that metadata element's namespace
   * attribute.
   */
  private void buildMetaData(Address a, Element addressElement)
  {
    NodeList metadata = addressElement.getElementsByTagName("metadata");
    if ((metadata != null) && (metadata.getLength() > 0))
    {
      for (int j = 0; j < metadata.getLength(); j++) {
        Element metaElem = (Element)metadata.item(j);
        String ns = metaElem.getAttribute("namespace");
        NodeList entries = metaElem.getElementsByTagName("entry");
        if ((entries != null) && (entries.getLength() > 0))
        {
          for (int k = 0; k < entries.getLength(); k++) {
            Element entElem = (Element)entries.item(k);
            String name = entElem.getAttribute("name");
            String value = entElem.getAttribute("value");
            MetaDataEntry entry = new MetaDataEntry(ns, name, value);
            a.metadata.add(entry);
          }
        }
      }
    }
  }
  


  /**
   * Any other action value falls through the default branch and writes nothing.
   */
  void upload(UserPrefsAdministrationMXBean.Action action)
    throws UserPrefsException
  {
    logger.entering();
    
    switch (action) {
    case CREATE_NEW: 
      createNewUserObjects();
      break;
    case APPEND: 
      appendUserObjects();
      break;
    case OVERWRITE: 
      overwriteUserObjects();
      break;
    default:
      break;
    }
    
  }
  


  /**
   * Merges the upload into the user's existing data without replacing anything that is already
   * there.
   */
  void appendUserObjects()
    throws UserPrefsException
  {
    logger.entering();
    
    String guid = this.rootUser.guid;
    
    HashMap<String, DeviceAddress> newDeviceAddresses = new HashMap();
    // A failed lookup is printed and aborts the append before anything is created.
    try
    {
      Set<DeviceAddress> das = this.mService.getDeviceAddresses(guid);
      DeviceAddress da;
      if (das != null) {
        for (Iterator it = das.iterator(); it.hasNext();) { da = (DeviceAddress)it.next();
          String oldNME = da.getName();
          if (oldNME != null) {
            newDeviceAddresses.put(oldNME, da);
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new UserPrefsException(e);
    }
    
    // An address is created only when its name is not yet a key in the map. Each new address is
    // added to the map, so a second uploaded address with the same name is skipped and default
    // addresses can refer to it by name.
    for (Iterator it = this.rootUser.addresses.iterator(); it.hasNext();) { DeviceAddress da;
      String aName; Address a = (Address)it.next();
      try
      {
        da = newDeviceAddresses.get(a.name);
        


        if (da == null) {
          DeliveryType deliveryType = DeliveryType.getDeliveryType(a.deliverytype);
          aName = a.addressval;
          da = this.mService.createDeviceAddress(guid, a.name, deliveryType, aName);
          
          fillDeviceAddressObject(da, a);
          this.mService.save(da);
          newDeviceAddresses.put(a.name, da);
        }
      }
      catch (ObjectAlreadyExistsException e) {
        throw new UserPrefsException(e);
      } catch (UserPrefsException u) {
        throw new UserPrefsException(u);
      }
    }
    
    // Entries that are null or have empty filter text are ignored.
    for (LocalFilterSet lfs : this.rootUser.filtersets) {
      if ((lfs == null) || (StringUtil.isEmpty(lfs.filter)))
      {
        continue;
      }
      // MediaType is an enum, so valueOf throws IllegalArgumentException when mediatype is empty
      // or names no constant.
      FilterSet fset = this.mService.getFilterSet(guid, lfs.profileId, MediaType.valueOf(lfs.mediatype));
      if (fset != null) {
        // a non-empty existing filter set is kept, an empty one is replaced
        if (fset.getFilters().size() >= 1) {
          continue;
        }
        try {
          // A delete failure is only printed, and the new filter set is still saved.
          this.mService.delete(fset);
        } catch (Throwable t) {
          t.printStackTrace();
        }
      }
      
      FilterSetImpl dbFilterSet = FilterSetImpl.fromXML(lfs.filter);
      
      this.mService.save(dbFilterSet);
    }
    
    setDefaultAddresses(guid, newDeviceAddresses);
    // false keeps every attribute the user already has; only missing keys are set.
    setAttributes(false);
  }
  
  /**
   * Copies the remaining uploaded fields onto a newly created address. DeviceAddressType is an
   * enum, so an address without a type attribute ("") makes valueOf throw
   * IllegalArgumentException.
   */
  private void fillDeviceAddressObject(DeviceAddress da, Address a) {
    da.setCarrier(a.carrier);
    da.setDeliveryType(DeliveryType.valueOf(a.deliverytype));
    da.setDeliveryMode(a.deliverymode);
    da.setDescription(a.description);
    da.setEncoding(a.encoding);
    da.setType(DeviceAddressType.valueOf(a.type));
    da.setReferenceKey(a.referencekey);
    // Values read from the DOM are never null, so an absent valid attribute arrives as "" and
    // parseBoolean turns it into false.
    if (a.valid != null) {
      da.setValid(parseBoolean(a.valid));
    }
  }
  
  /**
   * Clears the user's data before recreating it from the upload. A failure to delete a single
   * filter set or address is printed and skipped. A failure while looking them up, or while
   * removing attributes, is wrapped and stops the upload before anything is created.
   */
  void overwriteUserObjects()
    throws UserPrefsException
  {
    logger.entering();
    
    if ((this.rootUser.guid == null) || (this.rootUser.guid.length() == 0))
      throw new UserPrefsException("GUID is null or empty.");
    String guid = this.rootUser.guid;
    try
    {
      for (MediaType mtype : MediaType.values()) {
        // A null profile id is passed for each media type constant.
        FilterSet fset = this.mService.getFilterSet(guid, null, mtype);
        if (fset != null) {
          try {
            this.mService.delete(fset);
          } catch (Throwable t) {
            t.printStackTrace();
          }
        }
      }
      

      Set<DeviceAddress> das = this.mService.getDeviceAddresses(guid);
      if ((das != null) && (!das.isEmpty())) {
        for (DeviceAddress da : das) {
          try {
            this.mService.delete(da);
          } catch (Throwable t) {
            t.printStackTrace();
          }
        }
      }
      
      Map<String, String> attributes = this.mService.getUserAttributes(guid);
      if ((attributes != null) && (!attributes.isEmpty())) {
        Set<String> keySet = attributes.keySet();
        for (String key : keySet) {
          this.mService.removeUserAttribute(guid, key);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new UserPrefsException(e);
    }
    
    createUserObjects();
  }
  




  /**
   * Creates data only for a user with no existing device addresses and no filter sets.
   */
  void createNewUserObjects()
    throws UserPrefsException
  {
    logger.entering();
    
    if ((this.rootUser.guid == null) || (this.rootUser.guid.length() == 0))
      throw new UserPrefsException("GUID is null or empty.");
    String guid = this.rootUser.guid;
    try
    {
      Set<DeviceAddress> das = this.mService.getDeviceAddresses(guid);
      if ((das != null) && (!das.isEmpty()))
        throw new UserPrefsException("Cannot upload user device for user GUID " + guid + ", because one already exists.");
      for (MediaType mtype : MediaType.values()) {
        FilterSet fset = this.mService.getFilterSet(guid, null, mtype);
        if (fset != null) {
          throw new UserPrefsException("Cannot upload rule set for user GUID " + guid + ", because one already exists.");
        }
      }
      
    } catch (UserPrefsException u) {
      throw u;
    } catch (Exception e) {
      e.printStackTrace();
      throw new UserPrefsException(e);
    }
    createUserObjects();
  }
  
  /**
   * Shared creation path for create-new and overwrite. Its name map starts with the user's
   * existing addresses, so default addresses may refer to addresses that were not uploaded.
   */
  void createUserObjects() throws UserPrefsException {
    logger.entering();
    
    String guid = this.rootUser.guid;
    
    HashMap<String, DeviceAddress> newDeviceAddresses = new HashMap();
    


    Set deviceAddresses = this.mService.getDeviceAddresses(guid);
    

    for (Iterator it = deviceAddresses.iterator(); it.hasNext();) {
      DeviceAddress da = (DeviceAddress)it.next();
      
      String oldName = da.getName();
      
      newDeviceAddresses.put(oldName, da);
    }
    

    for (Iterator it = this.rootUser.addresses.iterator(); it.hasNext();) {
      Address a = (Address)it.next();
      
      // IDM addresses and the built-in popup and worklist channels are not created
      if ((!StringUtil.isEmpty(a.deliverytype)) && (!StringUtil.isEmpty(a.addressval))
        && (!DeviceAddressType.IDM.name().equalsIgnoreCase(a.type)) && (!"default_popup_channel".equalsIgnoreCase(a.name)) && (!"default_worklist_channel".equalsIgnoreCase(a.name)))
      {
        try
        {
          DeliveryType[] deliverytypes = { DeliveryType.getDeliveryType(a.deliverytype) };
          String addressval = a.addressval;
          // The lookup is given only the delivery type and value, not the GUID. When any match is
          // found, a warning with "deliverytype:address" is logged and the address is neither
          // created nor added to the name map.
          Set<DeviceAddress> deviceAddresses2 = this.mService.findDeviceAddresses(deliverytypes, addressval);
          DeviceAddress da;
          if ((deviceAddresses2 != null) && (!deviceAddresses2.isEmpty())) {
            String duplicateAddress = a.deliverytype + ":" + addressval;
            logger.log(CoreLogMessages.SDP_25356_WARNING, new Object[] { duplicateAddress, guid });

          }
          else
          {
            DeliveryType deliveryType = DeliveryType.valueOf(a.deliverytype);
            
            da = this.mService.createDeviceAddress(guid, a.name, deliveryType, addressval);
            
            fillDeviceAddressObject(da, a);
            
            // Registered by name before saving, so setDefaultAddresses below can resolve it.
            newDeviceAddresses.put(a.name, da);
            
            this.mService.save(da);
          }
        } catch (ObjectAlreadyExistsException e) {
          throw new UserPrefsException(e);
        }
      }
    }
    // Unlike append, every non-null filter set is saved, without checking for empty filter text or
    // for existing filter sets.
    for (LocalFilterSet lfs : this.rootUser.filtersets) {
      if (lfs != null)
      {

        FilterSetImpl dbFilterSet = null;
        dbFilterSet = FilterSetImpl.fromXML(lfs.filter);
        this.mService.save(dbFilterSet);
      }
    }
    
    setDefaultAddresses(guid, newDeviceAddresses);
    // true replaces any value already stored under the same key.
    setAttributes(true);
  }
  
  void setAttributes(boolean overwriteExisting) throws UserPrefsException
  {
    if (this.rootUser.attributes.size() > 0) {
      Iterator<Map.Entry<String, String>> iterator = this.rootUser.attributes.entrySet().iterator();
      while (iterator.hasNext()) {
        Map.Entry<String, String> entry = (Map.Entry)iterator.next();
        // When overwriteExisting is false, a key is written only if the service returns null for
        // it, so an existing value is never replaced.
        if ((overwriteExisting) || (this.mService.getUserAttribute(this.rootUser.guid, entry.getKey()) == null)) {
          this.mService.setUserAttribute(this.rootUser.guid, entry.getKey(), entry.getValue());
        }
      }
    }
  }
  

  /**
   * For each media type, the listed names are resolved through the given map in list order. A name
   * with no map entry adds a null element, because HashMap.get returns null for it. Example: M ->
   * [home, work] calls setDefaultAddresses(guid, M, {address home, address work}).
   */
  void setDefaultAddresses(String guid, HashMap<String, DeviceAddress> newDeviceAddresses)
    throws UserPrefsException
  {
    if (this.rootUser.defaultAddressNames.size() > 0) {
      for (String mtypeName : this.rootUser.defaultAddressNames.keySet()) {
        Vector names = (Vector)this.rootUser.defaultAddressNames.get(mtypeName);
        if ((names != null) && (names.size() > 0)) {
          Vector defaultAddresses = new Vector();
          for (int i = 0; i < names.size(); i++) {
            String dAddName = (String)names.elementAt(i);
            DeviceAddress defaultDevice = newDeviceAddresses.get(dAddName);
            defaultAddresses.add(defaultDevice);
          }
          // MediaType.valueOf throws IllegalArgumentException for a key that names no constant,
          // including the "" stored when the mediatype attribute is absent.
          this.mService.setDefaultAddresses(guid, MediaType.valueOf(mtypeName), (DeviceAddress[])defaultAddresses.toArray(new DeviceAddress[0]));
        }
      }
    }
  }
  
  void deleteUserObjects()
    throws UserPrefsException
  {}
  
  void modifyUserObjects()
    throws UserPrefsException, RemoteException, ObjectAlreadyExistsException
  {}
  
  /**
   * Trims and lower-cases the value, then accepts y, yes, t and true; " Yes " becomes "yes" and
   * gives true, while null, "" and any other text give false.
   */
  private boolean parseBoolean(String value)
  {
    boolean ret = false;
    if (value != null) {
      String check = value.toLowerCase().trim();
      if (("y".equals(check)) || ("yes".equals(check)) || ("t".equals(check)) || ("true".equals(check)))
      {
        ret = true;
      }
    }
    return ret;
  }
  
  private void populateCommonAttributes(CommonAttrs attrs, Element element)
  {
    attrs.lastModified = element.getAttribute("lastmodified");
    attrs.created = element.getAttribute("created");
    attrs.version = element.getAttribute("version");
    attrs.valid = element.getAttribute("valid");
  }
  






  /**
   * Checks that the rule XML unmarshals with the JAXB context for the contact-rule package, loaded
   * through this class's loader. The text is read as UTF-8 through a StAX reader. Any failure is
   * logged and rethrown as FilterSetValidationException with a fixed message and the cause
   * attached.
   */
  private void validateFilterXML(String filterXML)
    throws FilterSetValidationException
  {
    try
    {
      byte[] filterAsBytes = filterXML.getBytes("UTF-8");
      ByteArrayInputStream inStr = new ByteArrayInputStream(filterAsBytes);
      Class clazz = getClass();
      JAXBContext jaxbContext = JAXBContext.newInstance("oracle.sdpinternal.messaging.userprefs.contactrulejaxb", clazz.getClassLoader());
      Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
      // DTDs and external entities are not resolved
      XMLInputFactory inputFactory = XMLInputFactory.newInstance();
      inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
      inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
      unmarshaller.unmarshal(inputFactory.createXMLStreamReader(inStr));
    } catch (Exception e) {
      logger.log(CoreLogMessages.SDP_25323_ERROR, e);
      String errMsg = "User Rule Set is inconsistent";
      throw new FilterSetValidationException(errMsg, e);
    }
  }
}
