package oracle.ucs.userprefs;

import java.io.Serializable;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Defines the filterset for all the filters. This is the top level token and
 * is used to identify the set of filters. This is unique in the scope of the
 * user and cannot be deleted. A deleted object is inactivated.
 */
public interface FilterSet extends UserPrefsObject, Serializable {
    /**
     * Returns the globally unique name used by the system for update propagation.
     * @return globally unique name for filterset.
     */
    String getGuid();

    /**
     * Sets the global unique name for the filterset.
     * @param guid for filterset.
     */
    void setGuid(String guid);

    /**
     * Gets the filterset description,
     * @return description.
     */
    String getDescription();

    /**
     * Sets the filterset description.
     * @param description custom description value.
     */
    void setDescription(String description);

    /**
     * checks if the filterset contains the filter.
     * @param filter - the filter to check.
     * @return true if filter is contained in filter set.
     */
    public boolean containsFilter(Filter filter);

    /**
     * Remove a filter from the set of filters.
     * @param filter to be removed
     */
    public void deleteFilter(Filter filter);

    /**
     * Removes a filter by the index.
     * @param filterIndex to remove.
     */
    public void deleteFilter(int filterIndex);

    /**
     * Removes a filter by its name.
     * @param name to remove.
     */
    public void deleteFilterByName(String name);

    /**
     * Removes all the filters.
     */
    public void deleteAll();

    /**
     * Returns the array of filters.
     * @return  filter list containing the filters.
     */
    public List<Filter> getFilters();

    /**
     * Duplicates the filter and adds a filter to the set of filters.
     * duplicates the filter to prevent inadvertent updates.
     * @param filter to be duplicated.
     * @return the index of where it was placed.
     * @throws UserPrefsException  thrown for the error.
     */
    public int addFilter(Filter filter) throws UserPrefsException;

    /**
     * gets the filter at the index.
     * @param index index of the filter to return.
     * @return the filter
     */
    public Filter getFilter(int index);

    /**
     * Moves a filter within a list of filters.
     * @param fromIndex from index.
     * @param toIndex to index.
     */
    public void moveFilter(int fromIndex, int toIndex);

    /**
     * Returns the index of the filter.
     * @param filter to search.
     * @return the index of the filter. If the filter is not found, a negative
     * number is returned.
     */
    public int indexOf(Filter filter);

    /**
     * Returns the number of filters.
     * @return the number of filters in the filterset.
     */
    public int size();

    /**
     * Validates the filterset. An exception is thrown problems are found
     * and the filterset is deemed invalid.
     * @throws FilterSetValidationException indicating the filterset is invalid.
     * @return true if valid
     */
    public boolean validate() throws FilterSetValidationException;

    /**
     * Converts the filterset to xml format.
     * @return XML representation ready to use with the engine.
     * @throws FilterSetValidationException indicates the filterset is invalid
     * and cannot be converted.
     */
    public String getXMLString() throws FilterSetValidationException;

    /**
     * Creates an empty filter and adds it to the filterset at the last position.
     * @param filterName of the new filter.
     * @return the filter.
     */
    public Filter createFilter(String filterName);

    /**
     * Element tag for the filterset XML.
     * @param doc the document used to create the element
     * @return DOM Element with the filterset serialized
     */
    public Element toXML(Document doc);

    /**
     * Mediatype attribute of the filter set
     * @return MediaType
     */
    public MediaType getMediaType();
    /**
     * MediaType is deprecated, yet the provisioning service still picks a user's filterset by
     * user, name and media type, and its getFilterSet treats a missing media type as MESSAGING.
     * Changing this value therefore changes which lookups find this filterset.
     */
    public void setMediaType(MediaType mType);
}
