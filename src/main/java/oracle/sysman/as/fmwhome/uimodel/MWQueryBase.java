package oracle.sysman.as.fmwhome.uimodel;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sql.RAW;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASColumn;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASColumnListItem;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASColumnManager;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASColumnType;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASQueryManager;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASRow;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASTree;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASWhereFrag;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Middleware (AS / FMW Home) specific implementation of required query building methods.
 * Builds the flat table, pie chart and hierarchy queries for the Middleware page.
 */
public class MWQueryBase extends MWQueryAbstract 
{
	private static final Logger s_log = Logger.getLogger( MWQueryBase.class );
	/** Main query data structures and parse trees. */
	private final ASQueryManager   m_QueryManager;
	
	private int				m_targetGuidIndex;
	private int				m_targetNameIndex;
	private int				m_targetTypeIndex;
	private int				m_targetDisplayNameIndex;
	private int				m_parentGuidIndex;
	private int				m_matchesSearch;

	
	/** Private constructor. */
	private MWQueryBase(ASQueryManager queryManager) 
	{
		m_QueryManager = queryManager;
	}

	/**
	 * Creates a new instance.
	 * 
	 * @param queryManager
	 *            Main query data structure
	 * @return Newly created instance.
	 */
	static MWQueryBase factory(ASQueryManager queryManager) 
	{
		return new MWQueryBase(queryManager);
	}

	/**
	 * The aliases looked up here must match those the flat and hierarchy queries emit. TARGET_NAME
	 * and TARGET_TYPE are looked up literally, while the queries alias them by the name and type
	 * columns' SQL names, so those names must agree. findColumn throws SQLException when a column
	 * is absent.
	 */
	@Override
	public void cursorFindColumns(OracleResultSet cursor) throws SQLException 
	{
		m_targetGuidIndex = cursor.findColumn("TARGET_GUID");
		m_targetNameIndex = cursor.findColumn("TARGET_NAME");
		m_targetTypeIndex = cursor.findColumn("TARGET_TYPE");
		m_targetDisplayNameIndex = cursor.findColumn("DISPLAY_NAME");
		m_parentGuidIndex = cursor.findColumn("PARENT_GUID");
		m_matchesSearch = cursor.findColumn("MATCHES_SEARCH");
		if (s_log.isFinestEnabled()) 
		{
			s_log.finest("cursorFindColumns found "
				+ "TARGET_GUID" + ": "+ m_targetGuidIndex   + " "
				+ "TARGET_NAME" + ": "+ m_targetNameIndex   + " "
				+ "TARGET_TYPE" + ": "+ m_targetTypeIndex   + " "
				+ "DISPLAY_NAME" + ": "+ m_targetDisplayNameIndex   + " "
				+ "PARENT_GUID" + ": "+ m_parentGuidIndex);
		}

	}

	/**
	 * Uses the indexes stored by cursorFindColumns, so that method must run on the same cursor
	 * before the first row is read.
	 */
	@Override
	public ASRow processRow(OracleResultSet cursor, ASTree asTree) throws SQLException 
	{
		RAW targetGuid = cursor.getRAW(m_targetGuidIndex);
		String targetName = cursor.getString(m_targetNameIndex);
		String targetType = cursor.getString(m_targetTypeIndex);
		String targetDisplayName = cursor.getString(m_targetDisplayNameIndex);
		RAW parentGuid = cursor.getRAW(m_parentGuidIndex);
		String matchesSearch = cursor.getString(m_matchesSearch);

		ASRow asRow = asTree.rowFactory(targetGuid,
			targetName,
			targetType,
			targetDisplayName,
			parentGuid,
			matchesSearch);
		return asRow;
	}

	@Override
	public void flatBuildQuery(StringBuilder sb, List<ASWhereFrag> whereFrags) 
	{
		// Middleware column manager
		ASColumnManager columnMgr = m_QueryManager.getColumnMgr();

		// The desired target types are the selected choices of the type column.
		sb.append("WITH /* Middleware Page Flat Table Query */ MW_desired_types AS ");
		// The CTE aliases the type column to its own name, because later subqueries read it back
		// as "SELECT <type column> FROM MW_desired_types".
		sb.append(" (SELECT "+ columnMgr.getType_col().getSQLColumnName() + " AS "+ columnMgr.getType_col().getSQLColumnName());
		sb.append(" FROM mgmt_target_types ");
		sb.append(" WHERE "+ columnMgr.getType_col().getSQLColumnName() + " IN ( "); 

		// Get the selected target types.
		Set<ASColumnListItem> typesList = columnMgr.getType_col().getChoices();
		// If nothing is selected, all are valid.
		if ((null == typesList) || (typesList.isEmpty())) 
		{
			// An empty choice set is filled from the type column's full array, so the IN list
			// below names every type the column offers.
			if (null == typesList)
			{
				typesList = new HashSet<ASColumnListItem>();
			}
			typesList.addAll(columnMgr.getType_col().getArray());
		}
		// List the comma separated names without leaving an extra ',' at the end.
		boolean need_comma = false;
		for (ASColumnListItem aType : typesList) 
		{
			if (need_comma) 
			{
				sb.append(",");
			}
			need_comma = true;
			// Type values go into the SQL text as quoted literals, not bind variables, so they
			// take no part in the index numbering in bindTableQueryVariables. Example: choices A
			// and B give 'A','B'.
			sb.append("'");
			sb.append(aType.getValue());
			sb.append("'");
		}
		// Close the IN list and the first CTE.
		sb.append("))");

		// Requires the query manager's column manager to be an MWColumnManager; any other class
		// fails this cast with a ClassCastException.
		this.buildFlatTargetsSubquery(sb, whereFrags, (MWColumnManager) columnMgr);
	}

	/**
	 * Build the subquery listing the target types, names, guids and properties
	 * for the flat target table rows.
	 * Outer joins are used so targets without status, compliance or property rows are kept.
	 * @param sb The standard string buffer used for building up the returned query.
	 * @param whereFrags WHERE clause frags for predicates Status, compliance, text search etc
	 * @param columnMgr Column manager from base manager.
	 * @return True when a WHERE clause with at least one predicate was written.
	 */
	private boolean buildFlatTargetsSubquery(
		StringBuilder sb, List<ASWhereFrag> whereFrags, MWColumnManager columnMgr) 
	{
		// Build the list of properties for the SELECT target 
		sb.append(" SELECT ");
		// Every row of the flat list is a search match. In the hierarchy query, ancestors reached
		// only through the tree are not in this list, so the final outer join gives them a NULL
		// MATCHES_SEARCH.
		sb.append(" 'true' AS MATCHES_SEARCH, ");
		sb.append("targets." + "TARGET_GUID" + " AS " + "TARGET_GUID");
		sb.append(", ");
		sb.append(" targets.");
		sb.append(columnMgr.getName_col().getSQLColumnName());
		sb.append(" AS ");
		sb.append(columnMgr.getName_col().getSQLColumnName());
		sb.append(", ");
		sb.append(" targets.");
		sb.append(columnMgr.getType_col().getSQLColumnName());
		sb.append(" AS ");
		sb.append(columnMgr.getType_col().getSQLColumnName());
		sb.append(", ");
		sb.append(" targets.");
		sb.append("DISPLAY_NAME");
		sb.append(" AS ");
		sb.append("DISPLAY_NAME");
		sb.append(", ");
		// Create a NULL PARENT GUID to join flat and hierarchy query
		sb.append(" NULL AS ");
		sb.append("PARENT_GUID");
		sb.append(", ");
		sb.append(" MWQueryStatus.");
		sb.append(columnMgr.getStatus_col().getSQLColumnName());
		sb.append(" AS ");
		sb.append(columnMgr.getStatus_col().getSQLColumnName());
		sb.append(", ");
		sb.append(" MWQueryComply.");
		sb.append(columnMgr.getCompliance_col().getSQLColumnName());
		sb.append(" AS ");
		sb.append(columnMgr.getCompliance_col().getSQLColumnName());
		sb.append(", ");
		sb.append(" MWQueryProps.");
		sb.append(columnMgr.getVersion_col().getSQLColumnName());
		sb.append(" AS ");
		sb.append(columnMgr.getVersion_col().getSQLColumnName());
		sb.append(", ");
		sb.append(" MWQueryProps.");
		sb.append(columnMgr.getLocation_col().getSQLColumnName());
		sb.append(" AS ");
		sb.append(columnMgr.getLocation_col().getSQLColumnName());
		sb.append(", ");
		sb.append(" MWQueryProps.");
		sb.append(columnMgr.getContact_col().getSQLColumnName());
		sb.append(" AS ");
		sb.append(columnMgr.getContact_col().getSQLColumnName());
		sb.append(", ");
		sb.append(" MWQueryProps.");
		sb.append(columnMgr.getLob_col().getSQLColumnName());
		sb.append(" AS ");
		sb.append(columnMgr.getLob_col().getSQLColumnName());
		sb.append(", ");
		sb.append(" MWQueryProps.");
		sb.append(columnMgr.getComment_col().getSQLColumnName());
		sb.append(" AS ");
		sb.append(columnMgr.getComment_col().getSQLColumnName());
		sb.append(", ");
		sb.append(" MWQueryProps.");
		sb.append(columnMgr.getCostcenter_col().getSQLColumnName());
		sb.append(" AS ");
		sb.append(columnMgr.getCostcenter_col().getSQLColumnName());
		sb.append(", ");
		sb.append(" MWQueryProps.");
		sb.append(columnMgr.getCsi_col().getSQLColumnName());
		sb.append(" AS ");
		sb.append(columnMgr.getCsi_col().getSQLColumnName());
		sb.append(", ");
		sb.append(" MWQueryProps.");
		sb.append(columnMgr.getDepartment_col().getSQLColumnName());
		sb.append(" AS ");
		sb.append(columnMgr.getDepartment_col().getSQLColumnName());
		sb.append(", ");
		sb.append(" MWQueryProps.");
		sb.append(columnMgr.getLifecyclestatus_col().getSQLColumnName());
		sb.append(" AS ");
		sb.append(columnMgr.getLifecyclestatus_col().getSQLColumnName());
		
		// Add the "FROM" clause for located targets
		sb.append(" FROM  ");
		sb.append(" (SELECT ") ;
		sb.append("MGMT_TARGETS" + "." + "TARGET_GUID" + " AS " + "TARGET_GUID" );
		sb.append(",     ");		
		sb.append(columnMgr.getName_col().getSQLTableName());
		sb.append(".");
		sb.append(columnMgr.getName_col().getSQLColumnName());
		sb.append(" AS ");
		sb.append(columnMgr.getName_col().getSQLColumnName());

		sb.append(",     ");
		sb.append(columnMgr.getType_col().getSQLTableName());
		sb.append(".");
		sb.append(columnMgr.getType_col().getSQLColumnName());
		sb.append(" AS ");
		sb.append(columnMgr.getType_col().getSQLColumnName());
		sb.append(",     ");
		sb.append("MGMT_TARGETS");
		sb.append(".");
		sb.append("DISPLAY_NAME");
		sb.append(" AS ");
		sb.append("DISPLAY_NAME ");
		sb.append("   FROM " );
		sb.append("MGMT_TARGETS ");
		// Table mgmt_targets is always used, add a WHERE on the ME type
		sb.append("  WHERE ");			
		sb.append(columnMgr.getType_col().getSQLTableName()) ;
		sb.append(".") ;
		sb.append(columnMgr.getType_col().getSQLColumnName());
		sb.append(" IN     (SELECT ");			
		sb.append(columnMgr.getType_col().getSQLColumnName());
		sb.append(" FROM " );
		// This name is written here as a literal. hierarchyBuildQuery reuses this subquery inside
		// its own WITH clause, so its desiredTypesName must stay "MW_desired_types" for the
		// reference to resolve.
		sb.append(" MW_desired_types ");
		sb.append("    ) ");
		sb.append("  ) targets");

		/*
		 * LEFT OUTER JOIN with targets table for the status,
		 * compliance and global target property columns.
		 */
		sb.append(" LEFT OUTER JOIN");
		sb.append("   (SELECT ");
		sb.append(columnMgr.getStatus_col().getSQLColumnName());
		sb.append(" AS ");
		sb.append(columnMgr.getStatus_col().getSQLColumnName());
		sb.append(",     ");
		sb.append("TARGET_GUID" + " AS " + "TARGET_GUID" );
		sb.append("   FROM ");
		sb.append(columnMgr.getStatus_col().getSQLTableName());
		sb.append("   ) MWQueryStatus");

		sb.append(" ON (" ) ;
		sb.append("MWQueryStatus" + "." + "TARGET_GUID" + "=" );
		sb.append("targets" + "." + "TARGET_GUID" + ")");
		
		sb.append(" LEFT OUTER JOIN");
		// Compliance is averaged and grouped per TARGET_GUID so the join adds at most one row per
		// target and does not multiply the table rows.
		sb.append("   (SELECT AVG(") ;
		sb.append(columnMgr.getCompliance_col().getSQLColumnName());
		sb.append(") AS ") ;
		sb.append(columnMgr.getCompliance_col().getSQLColumnName());
		sb.append(", ") ;
		sb.append("     ");
		sb.append("TARGET_GUID" + " AS " + "TARGET_GUID");
		sb.append("   FROM ");
		sb.append(columnMgr.getCompliance_col().getSQLTableName());
		sb.append("   GROUP BY ");
		sb.append("TARGET_GUID");
		sb.append("   )MWQueryComply");

		// Join with/to the targets via GUID on our table in the above SELECT
		sb.append(" ON (MWQueryComply." + "TARGET_GUID" + " = ");
		sb.append("targets" + "." + "TARGET_GUID"+ ")"); 


		// Now add on the global target properties table
		sb.append(" LEFT OUTER JOIN");
		sb.append("   (SELECT ") ;
		sb.append(columnMgr.getVersion_col().getSQLColumnName());
		sb.append(" AS ") ;
		sb.append(columnMgr.getVersion_col().getSQLColumnName());
		sb.append(", ") ;
		sb.append("    ");
		sb.append(columnMgr.getLocation_col().getSQLColumnName());
		sb.append(" AS ") ;
		sb.append(columnMgr.getLocation_col().getSQLColumnName());
		sb.append(", ") ;
		sb.append("    ");
		sb.append(columnMgr.getContact_col().getSQLColumnName());
		sb.append(" AS ") ;
		sb.append(columnMgr.getContact_col().getSQLColumnName());
		sb.append(", ") ;
		sb.append("    ");
		sb.append(columnMgr.getLob_col().getSQLColumnName());
		sb.append(" AS ") ;
		sb.append(columnMgr.getLob_col().getSQLColumnName());
		sb.append(", ") ;
		sb.append("    ");
		sb.append(columnMgr.getComment_col().getSQLColumnName());
		sb.append(" AS ") ;
		sb.append(columnMgr.getComment_col().getSQLColumnName());
		sb.append(", ") ;
		sb.append("    ");
		sb.append(columnMgr.getCostcenter_col().getSQLColumnName());
		sb.append(" AS ") ;
		sb.append(columnMgr.getCostcenter_col().getSQLColumnName());
		sb.append(", ") ;
		sb.append("    ");
		sb.append(columnMgr.getCsi_col().getSQLColumnName());
		sb.append(" AS ") ;
		sb.append(columnMgr.getCsi_col().getSQLColumnName());
		sb.append(", ") ;
		sb.append("    ");
		sb.append(columnMgr.getDepartment_col().getSQLColumnName());
		sb.append(" AS ") ;
		sb.append(columnMgr.getDepartment_col().getSQLColumnName());
		sb.append(", ") ;
		sb.append("    ");
		sb.append(columnMgr.getLifecyclestatus_col().getSQLColumnName());
		sb.append(" AS ") ;
		sb.append(columnMgr.getLifecyclestatus_col().getSQLColumnName());
		sb.append(", ") ;
		sb.append("    ");
		sb.append("TARGET_GUID" + " AS " + "TARGET_GUID");
		sb.append("   FROM ");
		sb.append("GC$GLOBAL_TARGET_PROPERTIES");
		sb.append("   )MWQueryProps");

		// Join with/to the targets via GUID on our table in the above SELECT
		sb.append(" ON (MWQueryProps." + "TARGET_GUID" + " = ");
		sb.append("targets" + "." + "TARGET_GUID" + ")" ); 

		/* Add the WHERE predicates to the query, as needed.
		 * needAnd will always be TRUE when a WHERE clause was just written.
		 */
		boolean needAnd = false;
		// Used to know we have already added a WHERE, once.
		boolean needWhere = true;
		// A fragment that returns null adds nothing. Example: fragments null, "a", "b" produce "
		// WHERE a AND b".
		for (ASWhereFrag aFrag : whereFrags) 
		{   
			String fragment = aFrag.appendFragment();
			if (null != fragment) 
			{
				if (needWhere) 
				{
					sb.append(" WHERE ");
					needWhere = false;
				}
				if (needAnd) 
				{
					sb.append(" AND ");
				}
				sb.append(fragment);
				needAnd = true;
			}
		}

		// True only when a WHERE with at least one predicate was written. hierarchyBuildQuery uses
		// this to choose between AND and WHERE before its type fragment.
		return needAnd;
	}

	@Override
	public void pieBuildQuery(StringBuilder sb, List<ASColumn> columns,	boolean useFilters) 
	{
		ASColumnManager columnMgr = m_QueryManager.getColumnMgr();
		// Query for the Middleware page pie charts, built over the filtered targets.
		sb.append("WITH /* Middleware Page Pie Query */ filtered_targets AS ");
		// filtered_targets exposes only target_type and target_guid; a pie column without its own
		// table must be one of these.
		sb.append(" (SELECT MGMT_TARGETS.target_type AS target_type, MGMT_TARGETS.target_guid AS target_guid ");
		sb.append(" FROM MGMT_TARGETS"); 
		
		// Tables already joined into the FROM clause
		StringBuilder sb_inner = new StringBuilder();
		// Tables already in the FROM clause. MGMT_TARGETS is seeded so that every other table gets
		// exactly one LEFT OUTER JOIN, however many filter columns use it.
		ArrayList<String> tableList = new ArrayList<String>();
		//Put the MGMT_TARGETS table in the list so the fragments don't add it again.
		tableList.add("MGMT_TARGETS");
		String frag_str = "";
		boolean needAnd = false;

		if (useFilters) 
		{   
			// Build up the WHERE from any active filters on the table columns.
			for (ASColumn column : columns) 
			{
				String table_str    = column.getSQLTableName();
				ASWhereFrag frag    = column.getWhereFrag();

				if (null != frag) 
				{
					frag_str = frag.appendPieFragment();
					if (null != frag_str) 
					{
						if (needAnd) 
						{
							sb_inner.append(" AND ");
						}
						needAnd = true;
						sb_inner.append(frag_str);
						if (!tableList.contains(table_str)) 
						{
							tableList.add(table_str);
							// add the table to the FROM clause with a join condition
							sb.append("  LEFT OUTER JOIN " + table_str);
							// Join on the target GUID
							sb.append(" ON " + table_str + "." + "TARGET_GUID" + " = " + "MGMT_TARGETS" + "." + "TARGET_GUID" + " ");
						} 
					}
				}
			}
		} 
		else 
		{
			/*
			 * Filtering by the target types of all areas.
			 * The type table is outer joined to MGMT_TARGETS by GUID, only once.
			 */
			// First build up the fragment to add in the inner WHERE clause.
			List<String> target_types = AreaTypesManager.getAllArea().getAllTypes();
			boolean needComma = false;
			// Iterate over the types for the comma predicate
			for (String t_type : target_types) 
			{
				if (needComma)
				{
					frag_str = frag_str + " , ";
				} else 
				{
					frag_str = columnMgr.getType_col().getSQLTableName();
					frag_str = frag_str +  "." + columnMgr.getType_col().getSQLColumnName();
					frag_str = frag_str +  " IN ( ";
				}
				needComma = true;
				frag_str = frag_str +  "'" + t_type + "' "; 
			}
			// End of the target_type IN  predicate - add the ' ) '
			frag_str = frag_str +  " ) ";
			sb_inner.append(frag_str);

			// Now, add the join table to the outer FROM clause (only 1x)
			if (!tableList.contains(columnMgr.getType_col().getSQLTableName()))
			{   
				tableList.add(columnMgr.getType_col().getSQLTableName());
				sb.append("  LEFT OUTER JOIN " + columnMgr.getType_col().getSQLTableName());
				sb.append(" ON " + columnMgr.getType_col().getSQLTableName() + "." + "TARGET_GUID" + " = " + "MGMT_TARGETS" + "." + "TARGET_GUID" + " ");
			} 
		}

		// Add in the WHERE clause of filtered pie rows to join with.
		if (sb_inner.length() > 0)
		{
			sb.append(" WHERE ");
			sb.append(sb_inner);
		}
		sb.append(") ");

		// Build up a set of MW properties for pie chart selection
		boolean needUnion = false;
		// One SELECT per selected column, joined by UNION ALL, each giving prop_name, prop_value
		// and value_count. Example: two selected columns give "SELECT ... UNION ALL SELECT ...".
		for (ASColumn column : columnMgr.getSelectedColumns())
		{
			if (needUnion)
			{
				sb.append(" UNION ALL");
			} else
			{
				needUnion = true;
			}

			sb.append(" SELECT '");
			sb.append(column.getLabelKey());
			sb.append("' AS prop_name, ");
		
			// Need to cast to char for the grouping on the dates.
			String table = column.getSQLTableName();
			if (null != table)
			{
				// Pie labels and counts are surrounded by to_char(column) string conversion
				sb.append("to_char(");
				sb.append(table);
			} // Actual table data does not need to_char() conversion.
			else // Note, the trailing '.' below handle both cases in each clause.
			{
				sb.append(" filtered_targets");
			}
			sb.append(".");
			sb.append(column.getSQLColumnName());
			// Close the to_char() only when it was opened.
			if (null != table)
			{
				sb.append(")");
			}
			sb.append(" ");
			// The value seen in the pie label chart.
			sb.append(" AS prop_value, ");
			// The count of this property value.
			sb.append(" COUNT(*) AS value_count ");
			sb.append(" FROM filtered_targets ");
			// The presence of the column's table affects the SQL logic
			if (null != table)
			{
				// A column with its own table is read by joining that table to filtered_targets on
				// TARGET_GUID, and is grouped by that table's column.
				sb.append("," + table);
				sb.append(" WHERE filtered_targets.TARGET_GUID = ");
				sb.append(table);
				sb.append(".TARGET_GUID");
			}
			sb.append(" GROUP BY ");
			// Place the correct GROUP BY qualifier.
			if (null != table)
			{
				sb.append(table + ".");
			} else
			{
				sb.append("filtered_targets.");
			}
			sb.append(column.getSQLColumnName());
		}
	}

	@Override
	public void hierarchyBuildQuery(StringBuilder sb, List<ASWhereFrag> whereFrags) 
	{
		// Middleware column manager
		MWColumnManager columnMgr = (MWColumnManager) m_QueryManager.getColumnMgr();

		// Get the list of desired targets beginning the WITH alias clauses
		String desiredTypesName =  "MW_desired_types";
		sb.append("WITH /* Middleware Page Hierarchy Query */ ");
		sb.append(desiredTypesName + " AS "); 
		// DISTINCT keeps one row per type even when two areas list the same type.
		sb.append(" (SELECT " + "DISTINCT " + columnMgr.getType_col().getSQLColumnName() + " AS "+ columnMgr.getType_col().getSQLColumnName());
		sb.append(" FROM mgmt_target_types ");
		sb.append(" WHERE "+ columnMgr.getType_col().getSQLColumnName() + " IN ("); 

		// Get the selected target types.
		Set<ASColumnListItem> typesList = columnMgr.getType_col().getChoices();
		// If nothing is selected, all are valid.
		if ((null == typesList) || (typesList.isEmpty())) 
		{
			if (null == typesList)
			{
				typesList = new HashSet<ASColumnListItem>();
			}
			typesList.addAll(columnMgr.getType_col().getArray());
		}
		// Find the Area(s) selected by the search tree
		Set<AreaTypes> usedATs = new HashSet<AreaTypes>();
		for (ASColumnListItem aType : typesList) 
		{
			usedATs.add(AreaTypesManager.getAreaType(aType.getValue()));
		}
		// List the comma separated names without leaving an extra ',' at the end.
		boolean need_comma = false;
		// Skip types that belong to no area.
		for (AreaTypes type : usedATs) 
		{
			// getAreaType gives null for a type that belongs to no area; such types add nothing to
			// the list.
			if (null == type)
			{
				continue;
			}
			for (String target_type : type.getAllTypes()) 
			{
				// Always add the comma when the need is known
				if (need_comma)
				{
					sb.append(",");
				}
				need_comma = true;
				sb.append(" '");
				sb.append(target_type);
				sb.append("' ");
			}
		}
		// Finish the list and the first query.
		sb.append(")  ) ");
		sb.append(", "); // Ready for another CTE
		
		// Build the hierarchy mapping.  Begin with the association
		// types associated with the composite 'contains'.
		sb.append("    contains_assocs AS" + 
		"     (SELECT assoc_type," + 
		"       is_inverse" + 
		"     FROM gc_assoc_type_extends ext" + 
		"     WHERE ext.extended_assoc_type='contains'" + 
		"     AND ext.assoc_type"+ "          != 'internal_contains'" + 
		"     ), " + 
		"    forward_assocs AS" + 
		"     (SELECT assoc_type FROM contains_assocs WHERE is_inverse = 0" +
		"     ), " + 
		"    reverse_assocs AS" + 
		"     (SELECT assoc_type FROM contains_assocs WHERE is_inverse != 0" + 
		"     ), " + 
		"    area_targets AS" + 
		"     (SELECT " + 
		"mgmt_targets."+ "TARGET_GUID" + " AS " + "TARGET_GUID" + "," +  
		"       mgmt_targets."+ columnMgr.getName_col().getSQLColumnName() + " AS " + 
						columnMgr.getName_col().getSQLColumnName() + "," +
		"       mgmt_targets."+ columnMgr.getType_col().getSQLColumnName() + " AS "+ 
						columnMgr.getType_col().getSQLColumnName() + "," +
		"       mgmt_targets."+ "DISPLAY_NAME" + " AS " + "DISPLAY_NAME" +
		"     FROM mgmt_targets" +
		"     WHERE "+columnMgr.getType_col().getSQLTableName() + "."+ columnMgr.getType_col().getSQLColumnName() + 
		" IN" + 
		"       (SELECT " + columnMgr.getType_col().getSQLColumnName() + " FROM "
		);

		// Add the desired types again to note.
		sb.append(desiredTypesName);
		sb.append(")" +
		"     ), " +
		"    area_targets_with_parent AS" + 
		"     (SELECT area_targets."+ "TARGET_GUID" + " AS " + "TARGET_GUID" + "," + 
		"       area_targets." + columnMgr.getName_col().getSQLColumnName() + " AS " + 
				columnMgr.getName_col().getSQLColumnName() + "," +
		"       area_targets." + columnMgr.getType_col().getSQLColumnName() + " AS " + 
				columnMgr.getType_col().getSQLColumnName() + "," +
		"       area_targets." + "DISPLAY_NAME" + " AS " + "DISPLAY_NAME" + "," + 
		"       get_targets_parents." + "PARENT_GUID" + " AS " + "PARENT_GUID" +
		"     FROM ( area_targets" + 
		"     LEFT OUTER JOIN (" + 
		"       (SELECT distinct assoc.source_me_guid AS " + "PARENT_GUID" + "," + 
		"  assoc.dest_me_guid         AS " + "TARGET_GUID" + "," +
		"  mt_p." + columnMgr.getType_col().getSQLColumnName() + " AS parentType_queryOnly" +
		"       FROM gc_assoc_instances assoc, " + 
		" area_targets mt_p, " + 
		" forward_assocs ext" + 
		"       WHERE mt_p." + "TARGET_GUID" + " = assoc.source_me_guid" + 
		"       AND mt_p." + columnMgr.getType_col().getSQLColumnName());
		sb.append(" IN  (SELECT " + columnMgr.getType_col().getSQLColumnName() + " FROM ");
		// Add the desired types again to note.
		sb.append(desiredTypesName);
		sb.append(")" + 
		"       AND assoc.assoc_type = ext.assoc_type" + 
		"       )" + 
		"     UNION ALL" + 
		"       (SELECT assoc.dest_me_guid AS PARENT_GUID, " + 
		" assoc.source_me_guid     AS TARGET_GUID, " + 
		" mt_p." + columnMgr.getType_col().getSQLColumnName() + " AS parentType_queryOnly" +
		"       FROM gc_assoc_instances assoc, " + 
		" area_targets mt_p, " + 
		" reverse_assocs ext" + 
		"       WHERE mt_p." + "TARGET_GUID" + " = assoc.dest_me_guid" + 
		"       AND mt_p." + columnMgr.getType_col().getSQLColumnName() + 
		" IN " + 
		" (SELECT " + columnMgr.getType_col().getSQLColumnName() + " FROM ");
		// Add the desired types again to note.
		sb.append(desiredTypesName);
		sb.append(" )"+ 
		"       AND assoc.assoc_type = ext.assoc_type" + 
		"       )) get_targets_parents" + 
		"     ON(" + 
		" area_targets." + "TARGET_GUID" + " = get_targets_parents." + "TARGET_GUID" + ")" + 
		" )" + 
		"     ), ");

		// The flat subquery is embedded as a CTE, and its reference to MW_desired_types resolves
		// to the CTE opened at the start of this query.
		sb.append("flat_targets_list AS (");
		boolean needAnd = this.buildFlatTargetsSubquery(
						sb,
						whereFrags,
						columnMgr);
		// Add the type list now, also when needAnd is false.
		String fragment = columnMgr.getType_col().getWhereFrag().appendFragment();
		{
			if (null != fragment)
			{
				if (needAnd)
				{
					sb.append(" AND ");
				}
				else
				{
					sb.append(" WHERE ");
				}
				sb.append(fragment);
				// Set needAnd regardless to simplify logic below.
				needAnd = true;
			}
		}
		sb.append(" ),");

		// Add the first part of the CTE that builds the tree structure that ties together the selected target
		// list with its ancestors.
		sb.append(" targets_with_relevant_parents AS");
		sb.append(" (");
		sb.append(" SELECT DISTINCT");
		sb.append(" target." + "TARGET_GUID" + ",");
		sb.append(" target." + columnMgr.getName_col().getSQLColumnName() + ",");
		sb.append(" target." + "DISPLAY_NAME" + ",");
		sb.append(" target." + columnMgr.getType_col().getSQLColumnName() + ",");
		sb.append(" target." + "PARENT_GUID" );
		sb.append(" FROM");
		sb.append(" area_targets_with_parent target");
		// The walk runs upward, from each matching target through PARENT_GUID to its ancestors.
		// DISTINCT folds an ancestor shared by several matches into one row; a target with two
		// parents still gives two rows.
		sb.append(" CONNECT BY prior target." + "PARENT_GUID" + " = target." + "TARGET_GUID" );
		sb.append(" START WITH target." + "TARGET_GUID" + " IN");
		sb.append(" (");
		sb.append(" SELECT ");
		sb.append("TARGET_GUID");
		sb.append(" FROM");
		sb.append(" flat_targets_list");
		sb.append("  )");
		sb.append("  )");
		
		// And now we're ready to render the results query for the table, consisting of all the buildups above. 
		sb.append("  SELECT ");
		sb.append("  flat_targets_list.MATCHES_SEARCH AS MATCHES_SEARCH , ");
		sb.append(" targets_with_relevant_parents.TARGET_GUID AS TARGET_GUID, ");
		sb.append("    targets_with_relevant_parents." + columnMgr.getName_col().getSQLColumnName() + " AS " + columnMgr.getName_col().getSQLColumnName() + ", ");   
		sb.append("   targets_with_relevant_parents." + columnMgr.getType_col().getSQLColumnName() + " AS " + columnMgr.getType_col().getSQLColumnName() + ", ");
		sb.append("    targets_with_relevant_parents." + "DISPLAY_NAME" + " AS " + "DISPLAY_NAME" + ", ");
		sb.append("    targets_with_relevant_parents." + "PARENT_GUID" + " AS " + "PARENT_GUID" + ", ");
		sb.append("   flat_targets_list." + columnMgr.getStatus_col().getSQLColumnName() + " AS " + columnMgr.getStatus_col().getSQLColumnName() + ", ");
		sb.append("  flat_targets_list." + columnMgr.getCompliance_col().getSQLColumnName() + " AS " + columnMgr.getCompliance_col().getSQLColumnName() + ", ");
		sb.append("  flat_targets_list." + columnMgr.getVersion_col().getSQLColumnName() + " AS " + columnMgr.getVersion_col().getSQLColumnName() + ", ");
		sb.append("  flat_targets_list." + columnMgr.getLocation_col().getSQLColumnName() + " AS " + columnMgr.getLocation_col().getSQLColumnName() + ", ");
		sb.append("  flat_targets_list." + columnMgr.getContact_col().getSQLColumnName() + " AS " + columnMgr.getContact_col().getSQLColumnName() + ", ");
		sb.append("  flat_targets_list." + columnMgr.getLob_col().getSQLColumnName() + " AS " + columnMgr.getLob_col().getSQLColumnName() + ", ");
		sb.append("  flat_targets_list." + columnMgr.getComment_col().getSQLColumnName() + " AS " + columnMgr.getComment_col().getSQLColumnName() + ", ");
		sb.append("  flat_targets_list." + columnMgr.getCostcenter_col().getSQLColumnName() + " AS " + columnMgr.getCostcenter_col().getSQLColumnName() + ", ");
		sb.append("  flat_targets_list." + columnMgr.getCsi_col().getSQLColumnName() + " AS " + columnMgr.getCsi_col().getSQLColumnName() + ", ");
		sb.append("  flat_targets_list." + columnMgr.getDepartment_col().getSQLColumnName() + " AS " + columnMgr.getDepartment_col().getSQLColumnName() + ", ");
		sb.append("  flat_targets_list." + columnMgr.getLifecyclestatus_col().getSQLColumnName() + " AS " + columnMgr.getLifecyclestatus_col().getSQLColumnName() );
		sb.append("  FROM targets_with_relevant_parents ");
		// The outer join keeps ancestors missing from flat_targets_list; their status, compliance
		// and property columns come back NULL.
		sb.append("  LEFT OUTER JOIN ");
		sb.append("    flat_targets_list ");
		sb.append("  ON (targets_with_relevant_parents." + "TARGET_GUID" + " = flat_targets_list." + "TARGET_GUID" + ") " );
	}

	/**
	 * Bind the query constraints from columns item, when column has a value.
	 * 
	 * Note: the type fragment is bound last, and only when the type
	 * column does not have exactly one choice.
	 * 
	 * @param conn Database connection from datasource.
	 * @param stmt The prepared statement to bind/inject the query value from
	 *            the search tree.
	 * @param columns A list of columns to bind values within the prepared
	 *            statement column.
	 */
	@Override
	public void bindTableQueryVariables(
					OracleConnection conn, 
					OraclePreparedStatement stmt, 
					List<ASColumn> columns) 
									throws SQLException 
	{
		// Binding follows the order in which fragments appear in the SQL text: all non-type
		// fragments first, then the type fragment.
		ArrayList<ASWhereFrag> whereFrags = new ArrayList<ASWhereFrag>();
		ASWhereFrag typeFrag = null;
		boolean useHierarchy = true;
		// Bind column/tree constraints
		for (ASColumn column : columns) 
		{
			ASWhereFrag frag = column.getWhereFrag();
			// Keep the type frag aside for the hierarchy binding.
			if (column instanceof ASColumnType) 
			{
				// With only one type choice, the type frag is not bound.
				if (((ASColumnType)column).getChoices().size() == 1)
					useHierarchy = false;
				// Will be added below after the others (MUST!)
				typeFrag = frag;
			}
			else if (null != frag) 
			{
				whereFrags.add(frag);
			}
		}

		// Fill in the frags' variables in the PreparedStatement
		int index = 1;
		for (ASWhereFrag aFrag : whereFrags) 
		{
			index = aFrag.bindVars(
					index, 
					conn, 
					stmt);
		}
		// Always add the types last - when in Hierarchy mode!
		if (useHierarchy)
		{
			index = typeFrag.bindVars(
				index, 
				conn, 
				stmt);
		}
	}

	@Override
	public void bindPieQueryVariables(
					OracleConnection conn, 
					OraclePreparedStatement stmt, 
					List<ASColumn> columns, 
					boolean useFilters) 
									throws SQLException 
	{
		// Collects every non-null fragment from the columns, in the same column order
		// pieBuildQuery walks. When useFilters is false nothing is bound, matching the literal
		// type list in that query.
		List<ASWhereFrag> whereFrags = new ArrayList<ASWhereFrag>();

		if (useFilters) 
		{   
			// Pick up whatever predicate exists on the columns
			for (ASColumn column : columns) 
			{

				ASWhereFrag frag = column.getWhereFrag();

				if (null != frag) 
				{
					whereFrags.add(frag);
				}
			}
		}
		// Fill in the frags' variables in the PreparedStatement
		int index = 1;
		for (ASWhereFrag aFrag : whereFrags) 
		{
			index = aFrag.bindVars(
					index, 
					conn, 
					stmt);
		}
	}

}
