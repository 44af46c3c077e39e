/*
 * Runs a faceted target search for one page request and keeps the results as page state.
 * initialize parses the stored query string into criteria and passes them, with a fixed column
 * list, to a database procedure. The procedure returns facet order, facet buckets and matching
 * targets, and later steps turn these into localized facet, criterion and target models. The steps
 * share the instance fields, so each step expects the fields set by the steps before it. Public
 * helpers build new query strings from the current criteria, and others save, look up and reload
 * saved searches.
 */
package oracle.sysman.core.uifwk.model.targetSearch.pagemodel;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.jdbc.OracleCallableStatement;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sysman.core.uifwk.model.targetSearch.data.BucketData;
import oracle.sysman.core.uifwk.model.targetSearch.data.CriterionData;
import oracle.sysman.core.uifwk.model.targetSearch.data.FacetData;
import oracle.sysman.core.uifwk.model.targetSearch.model.BucketModel;
import oracle.sysman.core.uifwk.model.targetSearch.model.CriterionModel;
import oracle.sysman.core.uifwk.model.targetSearch.model.FacetModel;
import oracle.sysman.core.uifwk.model.targetSearch.model.TargetSearchSessionCache;
import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.Favorite;
import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.FavoritesDAO;
import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.FavoritesDAOFactory;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.target.AvailState;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.emSDK.util.search.SearchUtil;
import oracle.sysman.emSDK.util.tgt.TargetUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Holds all state for one search, and that state is only filled in after setQueryString and then
 * initialize are called. Most getters return null or -1 before that.
 */
public class TargetSearchHomeController
{
  /**
   * The query string as it arrives, for example "t_target_type=host&gp_location=Boston". Values
   * are URL-encoded, and it is the only input that initialize parses.
   */
  private String m_queryString;

  /**
   * Initialize generates all the data and prepares it for the VO.
   */
  public void initialize()
  {
    // OK...this has to take the URL query string and generate it's own model.
    initCriteria();
    // Needs the criteria from initCriteria because it sends them to the search procedure.
    fetchData();
    // Both counts run on their own statements, and a failure in one leaves the other count and the
    // search results as they are.
    fetchUnconfigData();
    fetchUnpromotedData();
    // Copies the target rows that fetchData built into the filtered list that processStatus
    // counts.
    processTargets();
    // Must come before fetchDataNLS, which reads the target type entry set here.
    processStatus();
    // Must come before processFacets and processCriteria, whose property name translation reads
    // the metadata loaded here.
    fetchDataNLS();
    processFacets();
    processCriteria();

    // Stores the query string in the shared session cache so it is available outside this
    // controller.
    TargetSearchSessionCache.instance().setQueryString(getQueryString());

    // Runs last so the active favorite is matched against the final query string.
    initSavedSearches();
  }

  private void fetchData()
  {
    // Caps the rows the procedure returns, and processStatus later compares the result count
    // against this value.
    setMaxRowCount(SearchUtil.getMaxNumRows());
    Connection conn = getConnection();

    // When no connection can be had, the facet, target and order fields stay null and later steps
    // must handle that.
    if (conn != null) {

      OracleCallableStatement stmt = null;
      ResultSet cursorFilteredTargets = null;
      ResultSet cursorFacets = null;
      ResultSet cursorFacetOrder = null;

      try {
        String query = FACET_TARGET_SEARCH_QUERY;
        stmt = (OracleCallableStatement)conn.prepareCall(query);
        stmt.clearParameters();
        // Parameter 1 is the column list, 2 the criteria, 3 the row cap, and 4 to 6 are out
        // cursors for targets, facets and facet order.
        stmt.setARRAY(1, buildColumnArray(conn));
        stmt.setARRAY(2, buildCriteriaArray(conn));
        stmt.setInt(3, getMaxRowCount());
        stmt.registerOutParameter(4, oracle.jdbc.OracleTypes.CURSOR);
        stmt.registerOutParameter(5, oracle.jdbc.OracleTypes.CURSOR);
        stmt.registerOutParameter(6, oracle.jdbc.OracleTypes.CURSOR);
        stmt.execute();

        cursorFilteredTargets = stmt.getCursor(4);
        cursorFacets = stmt.getCursor(5);
        cursorFacetOrder = stmt.getCursor(6);

        // The order matters: facet order must be known before facets are built, and the facet
        // bucket totals size the target map.
        processFacetOrderCursor(cursorFacetOrder);
        processFacetCursor(cursorFacets);
        processTargetCursor(cursorFilteredTargets);
      }
      catch (SQLException e) {
        // Errors are only logged, so the page still renders with whatever fields were set before
        // the failure.
        m_log.fine("SQLException in Target Search", e);
      }
      catch (Exception e) {
        m_log.fine("Unexpected Exception in Target Search", e);
      }
      finally {
        // Every resource is closed separately, so one that was never opened and is still null does
        // not stop the others from closing.
        JDBCUtil.close(stmt);
        JDBCUtil.close(cursorFilteredTargets);
        JDBCUtil.close(cursorFacets);
        JDBCUtil.close(cursorFacetOrder);
      }
    }
  }
  
  /**
   * Counts targets whose broken_reason is positive and not 256. The count stays -1 when the query
   * returns no row or fails.
   */
  private void fetchUnconfigData() {
    Connection conn = getConnection();

    if (conn != null) {
      // Parallel search targets inventory data unconfigured count
      boolean enableParallelHint = Boolean.TRUE.toString().equals(ConfigManager.getInstance().getProperty(
                                          "oracle.sysman.core.uifwk.parallelHintEnabled", Boolean.FALSE.toString()));
      
      OracleCallableStatement stmt = null;
      ResultSet result = null;
      try {
        String query = UNCONFIGURED_TARGET_COUNT_QUERY;
        query = query.replace("{HINT}", enableParallelHint ? "/*+ PARALLEL(2) */" : "");
        stmt = (OracleCallableStatement)conn.prepareCall(query);
        stmt.clearParameters();
        stmt.execute();

        result = stmt.getResultSet();
        int count = -1;
        // Reads every row and keeps the value from the last one, but a count(*) query yields a
        // single row.
        while (result.next()) {
          count = result.getInt(1);
        }
        setUnconfigCount(count);
      }
      catch (SQLException e) {
        m_log.fine("SQLException in Target Search (unconfig)", e);
      }
      catch (Exception e) {
        m_log.fine("Unexpected Exception in Target Search (unconfig)", e);
      }
      finally {
        JDBCUtil.close(stmt, result);
      }
    }
  }
  
  /**
   * Counts manageable entities waiting for promotion, leaving out types that opt out of discovery.
   * As with the unconfigured count, -1 means no value was read.
   */
  private void fetchUnpromotedData() {
    Connection conn = getConnection();

    if (conn != null) {

      OracleCallableStatement stmt = null;
      ResultSet result = null;
      try {
        String query = UNPROMOTED_TARGET_COUNT_QUERY;
        stmt = (OracleCallableStatement)conn.prepareCall(query);
        stmt.clearParameters();
        stmt.execute();

        result = stmt.getResultSet();
        int count = -1;
        while (result.next()) {
          count = result.getInt(1);
        }
        setUnpromotedCount(count);
      }
      catch (SQLException e) {
        m_log.fine("SQLException in Target Search (unpromoted)", e);
      }
      catch (Exception e) {
        m_log.fine("Unexpected Exception in Target Search (unpromoted)", e);
      }
      finally {
        JDBCUtil.close(stmt, result);
      }
    }
  }

  /**
   * Turns the query string into a list of CriterionData and replaces the stored criteria. A null
   * or blank query string gives an empty list, which means all targets.
   */
  private void initCriteria()
  {
    Collection<CriterionData> criteriaData = new ArrayList();

    String queryString = getQueryString();
    String[] queryParams;

    if ((queryString == null) || (queryString.trim().equals("")))
      queryParams = new String[0];
    else {
      // Splits on "&". A parameter without "=" becomes a criterion with a null value.
      queryParams = queryString.split(MAP_DELIM);
    }

    for (String queryParam : queryParams)
    {
      int delimIndex = queryParam.indexOf(ENTRY_DELIM);
      String propertyName;
      String propertyValue;
      if (delimIndex < 0)
      {
        propertyName = queryParam;
        propertyValue = null;
      }
      else
      {
        propertyName = queryParam.substring(0, delimIndex);
        // Only the value is URL-decoded. The literal text "null" in any case is turned back into a
        // null value, which is how clearFromQueryString writes a missing value.
        propertyValue = decode(queryParam.substring(delimIndex + 1));
        if (NULL_STRING.equalsIgnoreCase(propertyValue)) {
          propertyValue = null;
        }
      }

      // Splits the name at its first underscore into type and name, so "gp_line_of_business"
      // becomes type "gp" and name "line_of_business".
      delimIndex = propertyName.indexOf(PROPERTY_DELIM);

      String propertyType = propertyName.substring(0, delimIndex);
      propertyName = propertyName.substring(delimIndex + 1);

      CriterionData c = new CriterionData();
      c.setPropertyType(propertyType);
      c.setPropertyName(propertyName);
      c.setPropertyValue(propertyValue);
      criteriaData.add(c);
    }
    setCriteriaData(criteriaData);
  }

  /**
   * Builds the fixed list of 17 (alias, column) pairs the search procedure should return, as an
   * Oracle array of type EM_TARGET_SEARCH_COL_LIST. The aliases t, ca and gp are also the property
   * types used in criteria and facets.
   */
  private ARRAY buildColumnArray(Connection conn)
    throws SQLException
  {
    Object[][] columns = new Object[17][2];

    columns[0][0] = "t"; columns[0][1] = "target_name";
    columns[1][0] = "t"; columns[1][1] = "target_type";
    columns[2][0] = "ca"; columns[2][1] = "current_status";
    // Slot 6 is filled here, out of textual order. Every index from 0 to 16 is still set exactly
    // once, so no pair is left null.
    columns[6][0] = "ca"; columns[6][1] = "current_sub_status";
    columns[3][0] = "gp"; columns[3][1] = "user_comment";
    columns[4][0] = "gp"; columns[4][1] = "contact";
    columns[5][0] = "gp"; columns[5][1] = "department";
    columns[7][0] = "gp"; columns[7][1] = "lifecycle_status";
    columns[8][0] = "gp"; columns[8][1] = "line_of_business";
    columns[9][0] = "gp"; columns[9][1] = "location";
    columns[10][0] = "gp"; columns[10][1] = "target_version";
    columns[11][0] = "gp"; columns[11][1] = "operating_system";
    columns[12][0] = "gp"; columns[12][1] = "platform";
    columns[13][0] = "gp"; columns[13][1] = "cost_center";
    columns[14][0] = "gp"; columns[14][1] = "csi";
    columns[15][0] = "t"; columns[15][1] = "owner";
    columns[16][0] = "t"; columns[16][1] = "display_name";

    ArrayDescriptor descriptorColumns = ArrayDescriptor.createDescriptor("EM_TARGET_SEARCH_COL_LIST", conn);
    return new ARRAY(descriptorColumns, conn, columns);
  }

  /**
   * Packs each criterion as a (type, name, value) triple in stored order. With no criteria the
   * array is empty, and a null value is passed through as null.
   */
  private ARRAY buildCriteriaArray(Connection conn)
    throws SQLException
  {
    Collection<CriterionData> criteriaData = getCriteriaData();
    Object[][] criteria = new Object[criteriaData.size()][3];

    int index = 0;
    for (CriterionData criterionData : criteriaData)
    {
      criteria[index][0] = criterionData.getPropertyType();
      criteria[index][1] = criterionData.getPropertyName();
      criteria[index][2] = criterionData.getPropertyValue();
      ++index;
    }

    ArrayDescriptor descriptorCriterion = ArrayDescriptor.createDescriptor("EM_TARGET_SEARCH_CRIT_LIST", conn);
    return new ARRAY(descriptorCriterion, conn, criteria);
  }

  /**
   * The cursor has one row per target property, with columns iid, pn and pv. This method groups
   * the rows into one map per target, keyed by property name, for example "gp_location" to
   * "Boston".
   */
  private void processTargetCursor(ResultSet cursorFilteredTargets)
    throws SQLException
  {
    // The largest bucket total over all facets, plus 16, is used only as the initial map size. For
    // buckets of 40 and 25 in one facet, the size is 65 plus 16, which is 81. It expects facet
    // data to be set already.
    int maxCount = 0;
    for (FacetData facet : getFacetData()) {
      int curCount = 0;
      for (BucketData bucket : facet.getBuckets()) {
        curCount += bucket.getCount();
      }
      if (curCount > maxCount) {
        maxCount = curCount;
      }
    }
    int approxNumTargets = maxCount + 16;
    int approxNumColumns = 32;

    cursorFilteredTargets.setFetchSize(100);

    // A load factor of 1.0 lets the map hold the estimated number of targets without resizing.
    Map<String, Map<String, String>> itemMap = new HashMap(approxNumTargets, 1.0F);
    while (cursorFilteredTargets.next()) {
      String itemId = cursorFilteredTargets.getString("iid");
      // Rows for the same iid can arrive anywhere in the cursor, so the map for each target is
      // created when its first row is seen.
      Map item = (Map)itemMap.get(itemId);
      if (item == null) {
        item = new HashMap(approxNumColumns);
        itemMap.put(itemId, item);
      }

      String propertyName = cursorFilteredTargets.getString("pn");
      String propertyValue = cursorFilteredTargets.getString("pv");

      if ("gp_lifecycle_status".equals(propertyName)) {
        // Lifecycle status is localized here, once per row, before the row is stored. The facet
        // and criterion values for it are localized separately in translatePropertyValue.
        propertyValue = getNlsLifeCycleStatus(propertyValue);
      }
      item.put(propertyName, propertyValue);
    }

    Collection<Map<String, String>> targetList = new ArrayList(approxNumTargets);
    // Target order is the HashMap's iteration order, not the cursor order.
    targetList.addAll(itemMap.values());
    setTargetData(targetList);
    // Adds the derived status keys to each target map after the list is stored.
    calculateStatus();
  }

  /**
   * Maps each facet name from the cursor, such as "gp_location", to its sort position.
   * processFacetCursor later looks up facets by that same joined name.
   */
  private void processFacetOrderCursor(ResultSet cursor)
    throws SQLException
  {
    Map orderMap = new HashMap(40);
    cursor.setFetchSize(FACET_ORDER_FETCH_SIZE);
    while (cursor.next()) {
      String facetName = cursor.getString(1);
      int facetOrder = cursor.getInt(2);

      // A facet name here must contain an underscore.
      int delimIndex = facetName.indexOf(PROPERTY_DELIM);
      String propertyType = facetName.substring(0, delimIndex);
      String propertyName = facetName.substring(delimIndex + 1);

      orderMap.put(facetName, Integer.valueOf(facetOrder));
    }
    setFacetOrderLookup(orderMap);
  }

  /**
   * The cursor has one row per facet and value, with pn as the facet name, pv as the value and vc
   * as the count. Rows are gathered into one FacetData per facet, in the order they arrive.
   */
  private void processFacetCursor(ResultSet cursorFacets)
    throws SQLException
  {
    Map facets = new HashMap(50);
    cursorFacets.setFetchSize(100);

    while (cursorFacets.next()) {
      String facetName = cursorFacets.getString("pn");
      int delimIndex = facetName.indexOf(PROPERTY_DELIM);
      String propertyType = facetName.substring(0, delimIndex);
      String propertyName = facetName.substring(delimIndex + 1);
      // Splitting at the first underscore and joining again gives back the same name, so the key
      // matches the keys in the facet order lookup.
      facetName = propertyType + "_" + propertyName;

      FacetData facet = (FacetData)facets.get(facetName);
      if (facet == null) {
        facet = new FacetData();
        facet.setPropertyType(propertyType);
        facet.setPropertyName(propertyName);
        facet.setBuckets(new ArrayList(50));
        facet.setFacetTier(0);
        Integer facetOrder = (Integer)getFacetOrderLookup().get(facetName);
        // A facet missing from the order lookup keeps FacetData's default order.
        if (facetOrder != null)
          facet.setFacetOrder(facetOrder.intValue());
        facets.put(facetName, facet);
      }

      String propertyValue = cursorFacets.getString("pv");
      int count = cursorFacets.getInt("vc");
      BucketData bucket = new BucketData();
      bucket.setPropertyValue(propertyValue);
      bucket.setCount(count);
      facet.getBuckets().add(bucket);
    }
    setFacetData(facets.values());
  }

  /**
   * Pulls the target name and type out of the criteria to fill the summary fields, and builds the
   * warning shown when the row cap is reached.
   */
  private void processStatus() {
    String targetName = null;
    String targetType = null;

    Collection<CriterionData> criteria = getCriteriaData();
    if ((criteria != null) && (!criteria.isEmpty())) {
      for (CriterionData criterion : criteria) {
        // The property type and name are compared ignoring case here, unlike processCriteria. If
        // several criteria match, the last one wins.
        if ("t".equalsIgnoreCase(criterion.getPropertyType())) {
          if ("target_name".equalsIgnoreCase(criterion.getPropertyName())) {
            targetName = criterion.getPropertyValue();
          }
          else if ("target_type".equalsIgnoreCase(criterion.getPropertyName())) {
            targetType = criterion.getPropertyValue();
          }
        }
      }
    }

    // The raw type, not its localized label, is stored here. fetchDataNLS and
    // translatePropertyName need the internal type name.
    setTargetTypeEntry(targetType);

    if ((targetName == null) || (targetName.trim().equals(""))) {
      targetName = "";
    }

    if ((targetType == null) || (targetType.trim().equals(""))) {
      targetType = "";
    } else {
      targetType = TargetMetricUtil.getLocalizedTargetTypeLabel(targetType);
    }
    setTargetNameEntry(targetName);
    setResultsType(targetType);
    // Uses the filtered list set by processTargets, so processTargets must run first.
    setResultsCount(getFilteredTargets().size());

    String message = null;
    // For example, a cap of 2000 with 2000 results shows the MAXIMUM_ROWS_DETAIL message with
    // "2000" filled in. A cap of 0 or less never shows the message.
    if ((getMaxRowCount() <= getResultsCount()) && (getMaxRowCount() > 0))
    {
      ResourceBundle bundle = TargetSearchSessionCache.instance().getSearchBundle();
      String count = Integer.toString(getMaxRowCount());
      message = MessageFormat.format(bundle.getString("MAXIMUM_ROWS_DETAIL"), new Object[] { count });
    }
    setMaxRowMessage(message);
  }

  /**
   * Collects every "tp" property name used by a facet or criterion and loads its display name and
   * message id for the current target type into the property metadata map.
   */
  private void fetchDataNLS()
  {
    Set<String> propNames = new HashSet();

    Collection dataFacets = getFacetData();
    // Facet data is null when fetchData got no results, and the NullPointerException is caught so
    // that criteria are still collected.
    try {
      for (Iterator it = dataFacets.iterator(); it.hasNext(); ) { FacetData dataFacet = (FacetData)it.next();
        if ("tp".equals(dataFacet.getPropertyType())) {
          propNames.add(dataFacet.getPropertyName());
        }
      }
    } catch (NullPointerException e) {
      m_log.fine("All Targets - No Facet Data Found");
    }

    Collection<CriterionData> dataCriteria = getCriteriaData();
    for (CriterionData dataCriterion : dataCriteria) {
      if ("tp".equals(dataCriterion.getPropertyType())) {
        propNames.add(dataCriterion.getPropertyName());
      }
    }

    Connection conn = getConnection();

    if (conn != null) {
      OracleCallableStatement stmt = null;
      ResultSet cursorPropertyNLS = null;

      try
      {
        // The same pair layout as buildColumnArray, with the alias always "tp". If no property
        // names were collected, the array is empty.
        Object[][] columns = new Object[propNames.size()][2];

        int index = 0;

        for (String propName : propNames) {
          columns[index][0] = "tp";
          columns[index][1] = propName;
          index++;
        }

        ArrayDescriptor descriptorColumns = ArrayDescriptor.createDescriptor("EM_TARGET_SEARCH_COL_LIST", conn);

        String query = TARGET_PROPERTY_NLS_QUERY;
        stmt = (OracleCallableStatement)conn.prepareCall(query);
        stmt.clearParameters();
        stmt.setString(1, getTargetTypeEntry());
        stmt.setARRAY(2, new ARRAY(descriptorColumns, conn, columns));
        stmt.registerOutParameter(3, oracle.jdbc.OracleTypes.CURSOR);
        stmt.execute();
        cursorPropertyNLS = stmt.getCursor(3);

        Map propMap = new HashMap();

        while (cursorPropertyNLS.next()) {
          String targetType = cursorPropertyNLS.getString(1);
          String propertyName = cursorPropertyNLS.getString(2);
          String propertyDisplayName = cursorPropertyNLS.getString(3);
          String propertyDisplayNlsid = cursorPropertyNLS.getString(4);
          Map innerMap = new HashMap();
          innerMap.put("property_display_nlsid", propertyDisplayNlsid);
          innerMap.put("property_display_name", propertyDisplayName);
          // Keyed by property name only, so when rows for several target types share a name, the
          // last row wins.
          propMap.put(propertyName, innerMap);
        }
        setPropertyMetadata(propMap);
      } catch (SQLException e) {
        m_log.fine("SQLException in Target Search", e);
      } catch (Exception e) {
        m_log.fine("Unexpected Exception in Target Search", e);
      } finally {
        JDBCUtil.close(stmt);
        JDBCUtil.close(cursorPropertyNLS); } 
    }
  }

  /**
   * Turns the facet data into sorted, localized FacetModels. Buckets with a blank localized name
   * are dropped, and so are facets left with no buckets.
   */
  private void processFacets()
  {
    Collection<FacetData> dataFacets = getFacetData();
    if (dataFacets == null) {
      dataFacets = Collections.emptyList();
    }
    List<FacetModel> facets = new ArrayList();

    for (FacetData dataFacet : dataFacets) {
      FacetModel facet = new FacetModel();
      String propertyType = dataFacet.getPropertyType();
      String propertyName = dataFacet.getPropertyName();

      // The translation may rely on property metadata, so fetchDataNLS must have run first.
      facet.setDisplayName(translatePropertyName(propertyType, propertyName));
      facet.setDataFacetOrder(dataFacet.getFacetOrder());

      List<BucketModel> buckets = new ArrayList();
      Collection<BucketData> dataBuckets = dataFacet.getBuckets();

      for (BucketData dataBucket : dataBuckets)
      {
        String propertyValue = dataBucket.getPropertyValue();
        String displayName = translatePropertyValue(propertyType, propertyName, propertyValue);

        if ((displayName == null) || ("".equals(displayName.trim())))
        {
          continue;
        }

        BucketModel bucket = new BucketModel();
        bucket.setDisplayName(displayName);
        bucket.setCount(Integer.toString(dataBucket.getCount()));
        bucket.setDataCount(dataBucket.getCount());
        // The bookmark parameter is later given to calculateFacetLinkQuery. For example, type
        // "gp", name "location" and value "Boston" give "gp_location=Boston", unencoded, and a
        // null value gives just "gp_location".
        if (propertyValue != null)
          bucket.setBookmarkParam(propertyType + "_" + propertyName + "=" + propertyValue);
        else {
          bucket.setBookmarkParam(propertyType + "_" + propertyName);
        }

        buckets.add(bucket);
      }

      if (!buckets.isEmpty()) {
        // Buckets are sorted by display name with a case-sensitive comparison.
        Collections.sort(buckets, DEFAULT_BUCKET_COMPARATOR);
        facet.setBuckets(buckets);
        facets.add(facet);

        try
        {
          // Facets are added to the list before they are customized, so a failure here leaves the
          // facet with its flat buckets.
          customizeFacet(facet);
        } catch (Exception e) {
          m_log.fine("Problem customizing target search facet.  Continuing...");
        }
      }
    }
    // Sorts by facet order first and then by display name.
    Collections.sort(facets, DEFAULT_FACET_COMPARATOR);

    setNewFacets(facets);
  }

  /**
   * Only changes the facet whose display name equals the localized TARGET_TYPE label. It replaces
   * that facet's flat buckets with sub-facets, one per target type category.
   */
  private void customizeFacet(FacetModel facet) {
    if ((facet == null) || (!TargetSearchSessionCache.instance().getSdkBundle().getString("TARGET_TYPE").equals(facet.getDisplayName()))) {
      return;
    }

    // Maps each target type to its category. If the query fails, the map stays empty and every
    // bucket goes to "Others".
    Map categoryMap = new HashMap();
    Connection conn = getConnection();

    if (conn != null) {
      OracleCallableStatement stmt = null;
      ResultSet result = null;
      try {
        String query = TARGET_TYPE_CATEGORY_QUERY;
        stmt = (OracleCallableStatement)conn.prepareCall(query);
        stmt.clearParameters();
        stmt.execute();

        result = stmt.getResultSet();
        result.setFetchSize(100);

        while (result.next()) {
          String targetType = result.getString(1);
          String category = result.getString(2);

          categoryMap.put(targetType, category);
        }
      }
      catch (SQLException e) {
        m_log.fine("SQLException in Target Search (category)", e);
      }
      catch (Exception e) {
        m_log.fine("Unexpected Exception in Target Search (category)", e);
      }
      finally {
        JDBCUtil.close(stmt, result);
      }
    }
    Map<String, List<BucketModel>> subFacets = new HashMap();
    for (BucketModel bucket : facet.getBuckets()) {
      String param = bucket.getBookmarkParam();
      // Takes the target type from after the "=" in the bookmark parameter, so
      // "t_target_type=host" gives "host".
      String type = param.split("=")[1];
      String cat = (String)categoryMap.get(type);
      if (cat == null) {
        cat = "Others";
      }

      List subBuckets = (List)subFacets.get(cat);

      if (subBuckets == null) {
        subBuckets = new ArrayList();
        subFacets.put(cat, subBuckets);
      }

      subBuckets.add(bucket);
    }

    Map categoryNLSMap = new HashMap();
    conn = getConnection();

    if (conn != null) {
      OracleCallableStatement stmt = null;
      ResultSet result = null;
      try {
        String query = TARGET_TYPE_CATEGORY_NLS_QUERY;
        stmt = (OracleCallableStatement)conn.prepareCall(query);
        stmt.clearParameters();
        stmt.execute();
        result = stmt.getResultSet();
        String catTrans = null;
        while (result.next()) {
          catTrans = null;
          String category = result.getString(1);
          String categoryDisplayName = result.getString(2);
          String categoryDisplayBundle = result.getString(3);
          String categoryDisplayNLSID = result.getString(4);
          // A category's label comes from its resource bundle and message id when both are set.
          // Otherwise it falls back to the stored display name, then to the raw category text.
          if ((categoryDisplayBundle != null) && (categoryDisplayNLSID != null)) {
            try { 
              ResourceBundle bundle = ResourceBundle.getBundle(categoryDisplayBundle, TargetSearchSessionCache.instance().getLocale());
              catTrans = bundle.getString(categoryDisplayNLSID);
            }
            catch (Exception e) {
              catTrans = null;
            }
          }

          if ((catTrans == null) || ("".equals(catTrans.trim()))) {
            catTrans = categoryDisplayName;
          }
          if ((catTrans == null) || ("".equals(catTrans.trim()))) {
            catTrans = category;
          }
          categoryNLSMap.put(category, catTrans);
        }
      }
      catch (SQLException e) {
        m_log.fine("SQLException in Target Search (category NLS)", e);
      }
      catch (Exception e) {
        m_log.fine("Unexpected Exception in Target Search (category NLS)", e);
      }
      finally {
        JDBCUtil.close(stmt, result);
      }
    }
    List<FacetModel> subFacetModels = new ArrayList();
    for (String category : subFacets.keySet()) {
      String catTrans = (String)categoryNLSMap.get(category);
      // A category with no row in the label map, such as the built-in "Others", is shown under its
      // raw name.
      if ((catTrans == null) || ("".equals(catTrans.trim()))) {
        catTrans = category;
      }

      FacetModel subFacet = new FacetModel();
      subFacet.setDisplayName(catTrans);
      subFacet.setBuckets((List)subFacets.get(category));

      // A normal category gets order 1, "Others" gets 98 and "Internal" gets 99, so after sorting
      // those two come last and everything else is in alphabetical order.
      if ("Internal".equals(category)) {
        subFacet.setDataFacetOrder(99);
      } else if ("Others".equals(category)) {
        subFacet.setDataFacetOrder(98);
      }
      else {
        subFacet.setDataFacetOrder(1);
      }

      subFacetModels.add(subFacet);
    }

    Collections.sort(subFacetModels, DEFAULT_FACET_COMPARATOR);

    // Sets the buckets to null so the page shows the sub-facets instead of the flat list.
    facet.setBuckets(null);
    facet.setSubFacets(subFacetModels);
  }

  /**
   * Builds the list of active filters shown to the user, one CriterionModel per criterion except
   * the target name. Each name is type and name joined by an underscore, with a localized label
   * and value.
   */
  private void processCriteria()
  {
    List<CriterionModel> activeCriteria = new ArrayList();
    Collection<CriterionData> criteriaData = getCriteriaData();

    for (CriterionData criterionData : criteriaData) {
      String propertyType = criterionData.getPropertyType();
      String propertyName = criterionData.getPropertyName();

      // The target name criterion is left out of this list. processStatus moves its value into the
      // target name entry.
      if (("t".equals(propertyType)) && ("target_name".equals(propertyName))) {
        continue;
      }
      String propertyValue = criterionData.getPropertyValue();

      CriterionModel criterionModel = new CriterionModel();
      criterionModel.setName(propertyType + "_" + propertyName);
      criterionModel.setActiveDisplayName(translatePropertyName(propertyType, propertyName));
      criterionModel.setActiveDisplayValue(translatePropertyValue(propertyType, propertyName, propertyValue));

      activeCriteria.add(criterionModel);
    }

    setNewActiveCriteria(activeCriteria);
  }

  /**
   * Copies the target maps into a new list, so sorting or editing the list does not change the
   * stored collection. A null collection gives an empty list.
   */
  private void processTargets() {
    Collection<Map<String, String>> dataTargets = getTargetData();

    if (dataTargets == null) {
      dataTargets = Collections.emptyList();
    }
    List modelTargets = new ArrayList(dataTargets);
    setFilteredTargets(modelTargets);
  }

  /**
   * Loads the current user's saved searches, indexes them by id, and marks as active the one whose
   * id matches the hash of the current query string.
   */
  private void initSavedSearches() {
    String username = getNormalizedEMUser();
    String favType = "SAVED_SEARCH";
    FavoritesDAO favoritesDAO = FavoritesDAOFactory.getInstance().getFavoritesDAO();
    List<Favorite> savedSearches = favoritesDAO.findFavorites(username, favType);
    setSavedSearches(savedSearches);

    Map lookup = new HashMap();
    for (Favorite fav : savedSearches) {
      lookup.put(fav.getId(), fav);
    }
    setSavedSearchLookup(lookup);

    // The id rule is the same as in generateCurrentFavorite. A query string "a=b" maps to
    // Integer.toString("a=b".hashCode()), and a null query string is hashed as the text "null".
    String code = "" + ("" + getQueryString()).hashCode();
    Favorite fav = (Favorite)getSavedSearchLookup().get(code);
    setActiveSearchFavorite(fav);

    // Only a search that matches records a visit.
    if (fav != null)
      favoritesDAO.updateLastVisited(fav);
  }

  /**
   * Builds a one-filter query string that replaces all other criteria. The term is not URL-encoded
   * and must not be null. For example, "db1" gives "t_target_name=db1", and a blank term gives "".
   */
  public static String calculateGlobalTargetNameQuery(String term)
  {
    String queryString;
    if (term.trim().equals(""))
      queryString = "";
    else {
      queryString = "t_target_name" + "=" + term;
    }

    return queryString;
  }

  /**
   * Keeps the other criteria and either replaces the target name filter with the trimmed entry or,
   * if the entry is blank, removes it.
   */
  public String calculateLocalTargetNameQuery()
  {
    String facetName = "t_target_name";
    String bucketName = getTargetNameEntry().trim();
    String queryString;
   
    if ((bucketName == null) || (bucketName.trim().equals(""))) {
      queryString = clearFromQueryString(facetName);
    }
    else {
      queryString = updateQueryString(facetName, bucketName);
    }
    return queryString;
  }

  /**
   * Adds or replaces the filter described by a bucket's bookmark parameter, splitting it at the
   * first "=". A null parameter gives an empty query string.
   */
  public String calculateFacetLinkQuery(String bookmarkParam)
  {
    String queryString = "";

    if (bookmarkParam != null) {
      int delim = bookmarkParam.indexOf("=");

      String facetName;
      String bucketName;
      if (delim >= 0) {
        facetName = bookmarkParam.substring(0, delim);
        bucketName = bookmarkParam.substring(delim + 1);
      }
      else {
        facetName = bookmarkParam;
        bucketName = null;
      }

      queryString = updateQueryString(facetName, bucketName);
    }

    return queryString;
  }

  public String calculateFacetClearQuery(String facetName)
  {
    return clearFromQueryString(facetName);
  }

  /**
   * Stores the favorite for the current search and, if the store reports success, reloads the
   * saved search list so the new entry becomes active.
   */
  public SaveThisSearchResult handleSaveThisSearch()
  {
    Favorite thisFav = generateCurrentFavorite();
    FavoritesDAOFactory favoritesDAOFactory = FavoritesDAOFactory.getInstance();
    FavoritesDAO favoritesDAO = favoritesDAOFactory.getFavoritesDAO();
    boolean success = favoritesDAO.addFavorite(thisFav);
    handleSaveThisSearchHelper(success);
    return new SaveThisSearchResult(success, thisFav);
  }

  public void handleSaveThisSearchHelper(boolean success)
  {
    if (success)
      initSavedSearches();
  }

  /**
   * Builds a favorite for the current query string, keyed by the hash of that string. Its name
   * lists the localized criteria, for example "Target Type: Host, Location: Boston". It returns
   * null when the query string is blank.
   */
  public Favorite generateCurrentFavorite()
  {
    String criteria = "";

    Collection<CriterionData> criteriaData = getCriteriaData();
    for (CriterionData criterionData : criteriaData) {
      String propertyType = criterionData.getPropertyType();
      String propertyName = criterionData.getPropertyName();
      String propertyValue = criterionData.getPropertyValue();

      propertyValue = translatePropertyValue(propertyType, propertyName, propertyValue);
      propertyName = translatePropertyName(propertyType, propertyName);

      criteria = criteria + propertyName + ": " + propertyValue + ", ";
    }

    if ("".equals(criteria)) {
      criteria = TargetSearchSessionCache.instance().getSearchBundle().getString("SEARCH_ALL_TARGETS_TITLE");
    }
    else {
      // Removes the trailing ", " left after the last criterion.
      criteria = criteria.substring(0, criteria.length() - 2);
    }

    Favorite thisFav = null;
    String context = getQueryString();
    if ((context != null) && (!"".equals(context.trim())))
    {
      String favType = "SAVED_SEARCH";
      String id = Integer.toString(context.hashCode());
      String username = getNormalizedEMUser();
      thisFav = new Favorite(username, favType, id);
      thisFav.setContext(context);
      thisFav.setName(criteria);
    }

    return thisFav;
  }

  /**
   * The actions CANCEL and NAVIGATE leave the cached saved searches as they are. Any other action
   * reloads them, because they may have changed.
   */
  public void handleManageSavedSearchesReturn(String action)
  {
    if (("CANCEL".equals(action)) || ("NAVIGATE".equals(action)))
    {
      return;
    }

    initSavedSearches();
  }

  /**
   * Returns null when the saved searches are not loaded yet or the id is unknown.
   */
  public Favorite lookupFavorite(String favID) {
    Favorite savedSearch = null;
    Map<String, Favorite> lookup = getSavedSearchLookup();
    if (lookup != null) {
      savedSearch = (Favorite)lookup.get(favID);
    }
    return savedSearch;
  }

  public List<String> getSupportedTypeList() {
    // Arrays.asList gives a fixed-size list, so adding or removing elements throws.
    return Arrays.asList(SavedSearchBase.getSupportedTypeArray());
  }

  /**
   * Returns null instead of throwing when the context cannot supply a connection. Every caller
   * checks for null and skips its query.
   */
  protected static Connection getConnection()
  {
    Connection conn = null;
    try {
      conn = EMExecutionContext.getExecutionContext().getConnection();
    }
    catch (SQLException sqle)
    {
      m_log.fine("Cannot get Connection!", sqle);
    }
    catch (Exception e) {
      m_log.fine("Unexpected exception; cannot get Connection!", e);
    }
    return conn;
  }

  /**
   * URL-decodes as UTF-8. Null gives null, and so does a decoding failure, which is only logged.
   */
  public static final String decode(String query) {
    String decodedQuery = null;
    if (query != null) {
      try {
        decodedQuery = URLDecoder.decode(query, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        m_log.finest("Could not decode!", e);
      }
    }
    return decodedQuery;
  }

  /**
   * URL-encodes as UTF-8, so a space becomes "+". Null gives null.
   */
  public static final String encode(String query) {
    String encodedQuery = null;
    if (query != null) {
      try {
        encodedQuery = URLEncoder.encode(query, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        m_log.finest("Could not encode!", e);
      }
    }
    return encodedQuery;
  }

  /**
   * Rebuilds the query string from the current criteria, drops any entry whose joined name matches
   * newFacet ignoring case, and appends the new entry. For example, with t_target_type=host and
   * gp_location=Boston, a call for gp_location and Paris gives
   * "t_target_type=host&gp_location=Paris".
   */
  private String updateQueryString(String newFacet, String newBucket)
  {
    String params = "";

    Collection<CriterionData> criteriaData = getCriteriaData();
    for (CriterionData criterionData : criteriaData) {
      String facetName = criterionData.getPropertyType() + "_" + criterionData.getPropertyName();
      
      if (!facetName.equalsIgnoreCase(newFacet)) {
        String bucketName = criterionData.getPropertyValue();

        if (bucketName != null) {
          params = params + facetName + "=" + encode(bucketName) + "&"; continue;
        }
        else
          params = params + facetName + "&";
      }
    }

    if (newBucket != null) {
      params = params + newFacet + "=" + encode(newBucket) + "&";
    }
    else {
      params = params + newFacet + "&";
    }

    if (!"".equals(params))
    {
      // Removes the final "&". Because the new entry is always appended, params is never empty at
      // this point.
      params = params.substring(0, params.length() - 1);
    }

    return params;
  }

  /**
   * Rebuilds the query string without the named facet. A criterion with a null value is written as
   * "name=null", because encode returns null, and initCriteria reads that back as a null value.
   */
  private String clearFromQueryString(String oldFacet) {
    String params = "";

    Collection<CriterionData> criteriaData = getCriteriaData();
    for (CriterionData criterionData : criteriaData) {
      String facetName = criterionData.getPropertyType() + "_" + criterionData.getPropertyName();

      if (!facetName.equalsIgnoreCase(oldFacet)) {
        String bucketName = criterionData.getPropertyValue();
        params = params + facetName + "=" + encode(bucketName) + "&";
      }
    }

    if (!"".equals(params))
    {
      params = params.substring(0, params.length() - 1);
    }

    return params;
  }

  /**
   * Gives the label for a facet or criterion name. The source depends on the property type, and it
   * falls back to the raw name when nothing is found.
   */
  private String translatePropertyName(String propertyType, String propertyName)
  {
    String translation = null;
    ResourceBundle msgBundle;
    if ("tp".equals(propertyType)) {
      Map<String, Map<String, String>> propMap = getPropertyMetadata();
      if ((propMap != null) && (propMap.containsKey(propertyName))) {
        String fromBundle = null;
        try {
          // The bundle name includes the stored target type, such as "...gen.hostMsg". The key is
          // the message id that fetchDataNLS loaded. A missing bundle or key falls back to the
          // stored display name.
          msgBundle = ResourceBundle.getBundle("oracle.sysman.eml.rsc.gen." + getTargetTypeEntry() + "Msg", TargetSearchSessionCache.instance().getLocale());
          fromBundle = msgBundle.getString(propMap.get(propertyName).get("property_display_nlsid"));
        }
        catch (Exception e) {
          m_log.finest("Could not retrieve property name from bundles.  Defaulting to display name.", e);
        }

        if (fromBundle == null) {
          translation = propMap.get(propertyName).get("property_display_name");
        }
        else {
          translation = fromBundle;
        }
      }
    }
    else if ("gp".equals(propertyType))
    {
      ResourceBundle bundle = null;
      // The key is the upper-cased name with a prefix. Four names are mapped to other keys, and
      // platform and operating system are read from the host bundle instead of the system bundle.
      String key = "EM__SYS__GTP_" + propertyName.toUpperCase(Locale.US);

      if ("EM__SYS__GTP_USER_COMMENT".equals(key)) {
        key = "EM__SYS__GTP_COMMENT";
      }
      else if ("EM__SYS__GTP_LINE_OF_BUSINESS".equals(key)) {
        key = "EM__SYS__GTP_LINE_OF_BUS";
      }
      else if ("EM__SYS__GTP_PLATFORM".equals(key)) {
        key = "host_osConfig_platform";
        bundle = TargetSearchSessionCache.instance().getHostBundle();
      }
      else if ("EM__SYS__GTP_OPERATING_SYSTEM".equals(key)) {
        key = "host_osConfig_osName";
        bundle = TargetSearchSessionCache.instance().getHostBundle();
      }

      if (bundle == null) {
        bundle = TargetSearchSessionCache.instance().getSysBundle();
      }
      try
      {
        translation = bundle.getString(key);
      } catch (Exception e) {
        m_log.fine("Could not translate (Sys) key: " + key); }
    }
    else {
      if ("ca".equals(propertyType)) {
        if ("current_status".equals(propertyName))
          translation = TargetSearchSessionCache.instance().getSdkBundle().getString("TARGET_STATUS");
      }
      else if ("t".equals(propertyType)) {
        if ("target_name".equals(propertyName))
          translation = TargetSearchSessionCache.instance().getSdkBundle().getString("TARGET_NAME");
        else if ("target_type".equals(propertyName)) {
          translation = TargetSearchSessionCache.instance().getSdkBundle().getString("TARGET_TYPE");
        }
      }
    }
    // Any type or name not handled above, such as "ca" and "current_sub_status", shows its raw
    // property name.
    if (translation == null) {
      translation = propertyName;
    }

    return translation;
  }

  /**
   * Gives the label for a property value. Availability codes, target types and lifecycle statuses
   * are localized, and every other value is returned as is.
   */
  private String translatePropertyValue(String propertyType, String propertyName, String propertyValue)
  {
    String translation = null;
    if ("ca".equals(propertyType)) {
      if ("current_status".equals(propertyName)) {
        if (propertyValue == null)
          translation = TargetSearchSessionCache.instance().getSdkBundle().getString("AVAIL_NA");
        else
          translation = MetricUtil.getAvailabilityLabel(TargetSearchSessionCache.instance().getLocale(), Integer.parseInt(propertyValue));
      }
    }
    else if ("t".equals(propertyType)) {
      if ("target_type".equals(propertyName)) {
        translation = TargetMetricUtil.getLocalizedTargetTypeLabel(propertyValue);
      }
    } else if (("gp".equals(propertyType)) && 
      ("lifecycle_status".equals(propertyName))) {
      translation = getNlsLifeCycleStatus(propertyValue);
    }

    if (translation == null) {
      translation = propertyValue;
    }

    return translation;
  }

  /**
   * Upper-cases with Locale.US so the user name is the same whatever the server locale, and the
   * favorites lookup uses that same form.
   */
  private final String getNormalizedEMUser() {
    return EMExecutionContext.getExecutionContext().getEMUser().toUpperCase(Locale.US);
  }

  /**
   * Adds a "calculated_status" and a "migration_status" ("true" or "false") entry to each target
   * map, for the page to read.
   */
  private void calculateStatus() {
    Collection<Map<String,String>> rows = getTargetData();
    String status_value = null;
    String sub_value = null;

    for (Iterator<Map<String,String>> i = rows.iterator(); i.hasNext(); ) {
      Map<String,String> row = (Map<String,String>)i.next();
      status_value = (String)row.get("ca_current_status");
      sub_value = (String)row.get("ca_current_sub_status");

      boolean migration_render = false;
      // When the status is unreachable, unknown or agent down and a sub-status is present that is
      // not the up sub-status code, the sub-status is shown instead. Both values must be numeric
      // strings.
      if ((status_value != null) && (sub_value != null) && ((
        (Integer.parseInt(status_value) == AvailState.AVAIL_UNREACHABLE.getStatusCode()) || 
        (Integer.parseInt(status_value) == AvailState.AVAIL_UNKNOWN.getStatusCode()) || (
        Integer.parseInt(status_value) == AvailState.AVAIL_AGENT_DOWN
        .getStatusCode())) && 
        (Integer.parseInt(sub_value) != AvailState.AVAIL_UP
        .getSubStatusCode()))) {
        status_value = sub_value;
        // An under-migration sub-status also sets the migration flag. In every other case the flag
        // stays false.
        if (Integer.parseInt(sub_value) == MetricUtil.AvailabilityMap.AVAIL_UNDER_MIGRATION.getTargetConstant()) {
          migration_render = true;
        }

      }

      row.put("calculated_status", status_value);
      row.put("migration_status", String.valueOf(migration_render));
    }

    setTargetData(rows);
  }

  public void setQueryString(String queryString)
  {
    this.m_queryString = queryString;
  }

  public String getQueryString() {
    return this.m_queryString;
  }

  public void setTargetNameEntry(String targetNameEntry) {
    this.m_targetNameEntry = targetNameEntry;
  }

  public String getTargetNameEntry()
  {
    return this.m_targetNameEntry;
  }

  private void setUnconfigCount(int unconfigCount)
  {
    this.m_unconfigCount = unconfigCount;
  }

  public int getUnconfigCount() {
    return this.m_unconfigCount;
  }
  
  private void setUnpromotedCount(int unpromotedCount)
  {
    this.m_unpromotedCount = unpromotedCount;
  }

  public int getUnpromotedCount() {
    return this.m_unpromotedCount;
  }

  private void setResultsCount(int resultsCount)
  {
    this.m_resultsCount = resultsCount;
  }

  public int getResultsCount() {
    return this.m_resultsCount;
  }

  private void setMaxRowCount(int maxRowCount)
  {
    this.m_maxRowCount = maxRowCount;
  }

  public int getMaxRowCount() {
    return this.m_maxRowCount;
  }

  public void setMaxRowMessage(String maxRowMessage)
  {
    this.m_maxRowMessage = maxRowMessage;
  }

  public String getMaxRowMessage() {
    return this.m_maxRowMessage;
  }

  private void setResultsType(String resultsType)
  {
    this.m_resultsType = resultsType;
  }

  public String getResultsType() {
    return this.m_resultsType;
  }

  private void setFilteredTargets(List<Map<String, String>> filteredTargets)
  {
    this.m_filteredTargets = filteredTargets;
  }

  public List<Map<String, String>> getFilteredTargets() {
    return this.m_filteredTargets;
  }

  private void setNewFacets(List<FacetModel> newFacets)
  {
    this.m_modelFacets = newFacets;
  }

  public List<FacetModel> getNewFacets() {
    return this.m_modelFacets;
  }

  private void setNewActiveCriteria(List<CriterionModel> newActiveCriteria)
  {
    this.m_modelCriteria = newActiveCriteria;
  }

  public List<CriterionModel> getNewActiveCriteria() {
    return this.m_modelCriteria;
  }

  private void setFacetData(Collection<FacetData> facetData)
  {
    this.m_facetData = facetData;
  }

  private Collection<FacetData> getFacetData() {
    return this.m_facetData;
  }

  private void setCriteriaData(Collection<CriterionData> criteriaData)
  {
    this.m_criteriaData = criteriaData;
  }

  private Collection<CriterionData> getCriteriaData() {
    return this.m_criteriaData;
  }

  private void setTargetData(Collection<Map<String, String>> targetData)
  {
    this.m_targetData = targetData;
  }

  private Collection<Map<String, String>> getTargetData() {
    return this.m_targetData;
  }

  private void setTargetTypeEntry(String targetTypeEntry)
  {
    this.m_targetTypeEntry = targetTypeEntry;
  }

  private String getTargetTypeEntry() {
    return this.m_targetTypeEntry;
  }

  private void setPropertyMetadata(Map<String, Map<String, String>> propertyMetadata)
  {
    this.m_propertyMetadata = propertyMetadata;
  }

  private Map<String, Map<String, String>> getPropertyMetadata() {
    return this.m_propertyMetadata;
  }

  private void setFacetOrderLookup(Map<String, Integer> facetOrderLookup)
  {
    this.m_facetOrderLookup = facetOrderLookup;
  }

  private Map<String, Integer> getFacetOrderLookup() {
    return this.m_facetOrderLookup;
  }

  private void setSavedSearches(List<Favorite> savedSearches)
  {
    this.m_savedSearches = savedSearches;
  }

  public List<Favorite> getSavedSearches() {
    return this.m_savedSearches;
  }

  private void setSavedSearchLookup(Map<String, Favorite> savedSearchLookup)
  {
    this.m_savedSearchLookup = savedSearchLookup;
  }

  private Map<String, Favorite> getSavedSearchLookup() {
    return this.m_savedSearchLookup;
  }

  private void setActiveSearchFavorite(Favorite activeSearchFavorite)
  {
    this.m_activeSearchFavorite = activeSearchFavorite;
  }

  public Favorite getActiveSearchFavorite() {
    return this.m_activeSearchFavorite;
  }

  /**
   * Starts as an empty string, not null, because calculateLocalTargetNameQuery trims it without
   * checking for null.
   */
  private String m_targetNameEntry = "";
  /**
   * The raw target type from the criteria, or null. It names the message bundle used for "tp"
   * property labels.
   */
  private String m_targetTypeEntry;
  /**
   * -1 means not computed yet, or the count query failed.
   */
  private int m_unconfigCount = -1;
  private int m_resultsCount = -1;
  private int m_maxRowCount = -1;
  private int m_unpromotedCount = -1;
  
  private String m_maxRowMessage = null;
  private String m_resultsType = null;
  private Collection<Map<String,String>> m_targetData;
  private Collection<CriterionData> m_criteriaData;
  private Collection<FacetData> m_facetData;
  private List<FacetModel> m_modelFacets;
  private List<CriterionModel> m_modelCriteria;
  private List<Map<String,String>> m_filteredTargets;
  private Map<String, Integer> m_facetOrderLookup;
  private Map<String, Map<String, String>> m_propertyMetadata;
  private List<Favorite> m_savedSearches;
  private Map<String, Favorite> m_savedSearchLookup;
  private Favorite m_activeSearchFavorite;
  /**
   * Column aliases on the three result cursors and the two keys in each property metadata entry.
   * The reading code spells out the same strings.
   */
  private static final String FACET_TARGET_SEARCH_QUERY = "BEGIN mgmt_tgtnav.em_facet_target_search(?, ?, ?, ?, ?, ?); END;";
  private static final String UNCONFIGURED_TARGET_COUNT_QUERY = "SELECT {HINT} count(*) AS num_unconfig_targets FROM mgmt_targets WHERE broken_reason > 0 AND broken_reason != 256";
  private static final String TARGET_TYPE_CATEGORY_QUERY = "SELECT target_type, category FROM gc$target_type_categories";
  private static final String TARGET_TYPE_CATEGORY_NLS_QUERY = "SELECT category, category_display_name, category_display_bundle, category_display_nlsid FROM gc$target_type_categories_nls";
  private static final String TARGET_PROPERTY_NLS_QUERY = "BEGIN mgmt_tgtnav.em_target_property_nls(?, ?, ?); END;";
  /**
   * Counts entities that are promotable and managed, excluding types whose DISCOVERY_FWK_OPTOUT
   * property is '1'. It keeps only target-class types or types listed in
   * em_disc$maxCustConfigPromote.
   */
  private static final String UNPROMOTED_TARGET_COUNT_QUERY = "SELECT count(*) FROM GC_MANAGEABLE_ENTITIES MEEO, MGMT_TARGET_TYPES METEO WHERE MEEO.PROMOTE_STATUS=1 AND MEEO.MANAGE_STATUS=1 AND MEEO.ENTITY_TYPE=METEO.TARGET_TYPE AND     (not exists         (select 1         from mgmt_type_properties mtp         where mtp.target_type = MEEO.entity_type and             mtp.property_name='DISCOVERY_FWK_OPTOUT' and             mtp.property_value='1'))     AND (METEO.ME_CLASS='TARGET' OR (exists (select 1 from         em_disc$maxCustConfigPromote cp where cp.target_type = MEEO.ENTITY_TYPE)))";
  /**
   * Column aliases read from the target and facet cursors. The reading methods spell out the same
   * strings, so a change must be made in both places.
   */
  private static final String TARGET_ID_COLUMN = "iid";
  private static final String PROPERTY_NAME_COLUMN = "pn";
  private static final String PROPERTY_VALUE_COLUMN = "pv";
  private static final String PROPERTY_COUNT_COLUMN = "vc";
  private static final String DISPLAY_NAME_KEY = "property_display_name";
  private static final String DISPLAY_NLSID_KEY = "property_display_nlsid";
  /**
   * The delimiters of the query string format: "&" between entries, "=" before a value, and "_"
   * between property type and property name.
   */
  private static final String MAP_DELIM = "&";
  private static final String ENTRY_DELIM = "=";
  private static final String PROPERTY_DELIM = "_";
  /**
   * Property type prefixes, which are also the column aliases in buildColumnArray: t for target
   * fields, ca for availability, tp for type properties and gp for global properties.
   */
  private static final String TARGET_INTRINSIC_TYPE = "t";
  private static final String TARGET_AVAILABILITY_TYPE = "ca";
  private static final String TARGET_PROPERTY_TYPE = "tp";
  private static final String TARGET_GLOBAL_TYPE = "gp";
  private static final String TARGET_NAME_PROPERTY = "target_name";
  private static final String TARGET_TYPE_PROPERTY = "target_type";
  private static final String TARGET_STATUS_PROPERTY = "current_status";
  private static final String TARGET_SUB_STATUS_PROPERTY = "current_sub_status";
  private static final String TARGET_CALCULATED_STATUS_PROPERTY = "calculated_status";
  private static final String TARGET_MIGRATION_STAUTS_PROPERTY = "migration_status";
  private static final String TARGET_TYPE_CATEGORY_INTERNAL = "Internal";
  private static final String TARGET_TYPE_CATEGORY_OTHERS = "Others";
  /**
   * The text that stands for a null criterion value in a query string, matched ignoring case.
   */
  private static final String NULL_STRING = "null";
  private static final int FACET_ORDER_FETCH_SIZE = 20;
  /**
   * Orders buckets by display name with case-sensitive String.compareTo, treating null as an empty
   * string so those come first.
   */
  private static final Comparator<BucketModel> DEFAULT_BUCKET_COMPARATOR = new Comparator<BucketModel>() {
    @Override
    public int compare(BucketModel o1, BucketModel o2) {
      String dName1 = o1.getDisplayName();
      if (dName1 == null) {
        dName1 = "";
      }
      String dName2 = o2.getDisplayName();
      if (dName2 == null) {
        dName2 = "";
      }
      return dName1.compareTo(dName2);
    }
  };

  /**
   * Orders by numeric facet order ascending. Ties are broken by display name, with null names
   * treated as empty.
   */
  private static final Comparator<FacetModel> DEFAULT_FACET_COMPARATOR = new Comparator<FacetModel>() {
    @Override
    public int compare(FacetModel o1, FacetModel o2) {
      if (o1.getDataFacetOrder() != o2.getDataFacetOrder()) {
        return o1.getDataFacetOrder() - o2.getDataFacetOrder();
      }
      String dName1 = o1.getDisplayName();
      if (dName1 == null) {
        dName1 = "";
      }
      String dName2 = o2.getDisplayName();
      if (dName2 == null) {
        dName2 = "";
      }
      return dName1.compareTo(dName2);
    }
  };

  /**
   * Localizes a lifecycle status through TargetUtil on a connection from the execution context.
   * Any exception, or a null translation, leaves the raw value.
   */
  private String getNlsLifeCycleStatus(String propertyValue)
  {
    String translation = null;
    try {
      Connection conn = EMExecutionContext.getExecutionContext().getConnection();
      translation = TargetUtil.getNlsLifeCycleStatus(conn, TargetSearchSessionCache.instance().getLocale(), propertyValue);
    }
    catch (Exception e)
    {
    }

    if (translation == null) {
      translation = propertyValue;
    }
    return translation;
  }

  private static final Logger m_log = Logger.getLogger(TargetSearchHomeController.class);

  /**
   * The value returned by handleSaveThisSearch. It pairs the store's success flag with the
   * favorite that was built, which is null when the query string was blank.
   */
  public static class SaveThisSearchResult
  {
    private boolean m_successful = false;
    private Favorite m_favorite = null;

    public SaveThisSearchResult(boolean successful, Favorite fav) {
      setSuccessful(successful);
      setFavorite(fav);
    }

    private void setSuccessful(boolean successful) {
      this.m_successful = successful;
    }

    public boolean isSuccessful() {
      return this.m_successful;
    }

    private void setFavorite(Favorite m_favorite) {
      this.m_favorite = m_favorite;
    }

    public Favorite getFavorite() {
      return this.m_favorite;
    }
  }
}
