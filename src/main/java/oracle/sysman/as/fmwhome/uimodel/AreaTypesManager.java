/*
 * Groups middleware target types into named search areas and works out, per area, which target
 * types exist and are live in the repository. Fifteen base areas are built statically from fixed
 * lists of target type names. initStaticAreas then expands each area by walking containment
 * associations in the database, records a type-to-area map shared by all callers, and makes an
 * "all" area from the union. Each instance made by factory() then clones every area against the
 * set of types defined in mgmt$target_type_def. Lookups by area value, and a locale-sorted list
 * for search, come from those per-instance clones.
 */
package oracle.sysman.as.fmwhome.uimodel;

import java.sql.SQLException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.Logger;

public class AreaTypesManager {
	private static final Logger                   s_log           = Logger.getLogger(AreaTypesManager.class);

	/**
	 * Shared map from a target type name to the base area it belongs to, filled by the static
	 * initializer and by initStaticAreas; getAreaType reads it.
	 */
	private static Map<String, AreaTypes>         m_typeToArea = null;

	//	----------------------------------------------------------------------------------------
	//	Message definitions
	//	----------------------------------------------------------------------------------------
	private static final String                   BUNDLE          = "oracle.sysman.as.fmwhome.ui.AsFmwhomeUiMsg";

	/**
	 * Message keys passed with BUNDLE to each AreaTypes constructor, one per area.
	 */
	private static final String                   KEY_ALL         = "AT_ALL";
	private static final String                   KEY_TOMCAT      = "AT_TOMCAT";
	private static final String                   KEY_BI          = "AT_BI";
	private static final String                   KEY_COHERENCE   = "AT_COHERENCE";
	private static final String                   KEY_ODI         = "AT_ODI";
	private static final String                   KEY_FORMS_REPORTS = "AT_FORM_REPORTS";
	private static final String                   KEY_GLASSFISH   = "AT_GLASSFISH";
	private static final String                   KEY_IBM         = "AT_IBM";
	private static final String                   KEY_IDENTITY    = "AT_IDENTITY";
	private static final String                   KEY_JBOSS       = "AT_JBOSS";
	private static final String                   KEY_JVMP        = "AT_JVMP";
	private static final String                   KEY_OC4J        = "AT_OC4J";
	private static final String                   KEY_SOA         = "AT_SOA";
	private static final String                   KEY_WEBCENTER   = "AT_WEBCENTER";
	private static final String                   KEY_WEBLOGIC_FULL  = "AT_WEBLOGIC_FULL";
	private static final String                   KEY_WEBTIER     = "AT_WEBTIER";

	//	----------------------------------------------------------------------------------------
	//	AreaType values
	//	----------------------------------------------------------------------------------------
	static final String                   VALUE_ALL         = "ALL";
	/**
	 * Area values; each live clone is stored in m_Value2AreaTypes under its value, so getTypes and
	 * getAreaTypes take these strings as input.
	 */
	private static final String                   VALUE_TOMCAT      = "TOMCAT";
	private static final String                   VALUE_BI          = "BI";
	private static final String                   VALUE_COHERENCE   = "COHER";
	private static final String                   VALUE_ODI         = "ODI";
	private static final String                   VALUE_FORMS_REPORTS = "FORM_REPORTS";
	private static final String                   VALUE_GLASSFISH   = "GFISH";
	private static final String                   VALUE_IBM         = "IBM";
	private static final String                   VALUE_IDENTITY    = "IDEN";
	private static final String                   VALUE_JBOSS       = "JBOSS";
	private static final String                   VALUE_JVMP        = "JVMP";
	private static final String                   VALUE_OC4J        = "OC4J";
	private static final String                   VALUE_SOA         = "SOA";
	private static final String                   VALUE_WEBCENTER   = "WEBCENTER";
	private static final String                   VALUE_WEBLOGIC_FULL  = "WL_FULL";
	private static final String                   VALUE_WEBTIER     = "WEBTIER";

	//	----------------------------------------------------------------------------------------
	//	These are the AreaTypes objects I need later - may as well make them here so we only do
	//	this once
	//	----------------------------------------------------------------------------------------
	private static final AreaTypes                SAT_TOMCAT      = new AreaTypes(BUNDLE, KEY_TOMCAT,      VALUE_TOMCAT,      new String[] {}, new String[] {"tomcat"});
	/**
	 * Each base area pairs its key and value with an empty array and a fixed list of target type
	 * names for that product family.
	 */
	private static final AreaTypes                SAT_BI          = new AreaTypes(BUNDLE, KEY_BI,          VALUE_BI,          new String[] {}, new String[] {"oracle_bi_cluster_controller", "oracle_bi_instance", "oracle_bi_java_host", "oracle_bi_presentation_services", "oracle_bi_scheduler", "oracle_bi_server", "oracle_essbaseapp", "oracle_essbase"});
	private static final AreaTypes                SAT_COHERENCE   = new AreaTypes(BUNDLE, KEY_COHERENCE,   VALUE_COHERENCE,   new String[] {}, new String[] {"oracle_coherence_cache", "oracle_coherence", "oracle_coherence_node"});
	private static final AreaTypes                SAT_ODI         = new AreaTypes(BUNDLE, KEY_ODI,         VALUE_ODI,         new String[] {}, new String[] {"oracle_odi_j2eeagent", "oracle_odi_standaloneagent"});
	private static final AreaTypes                SAT_FORMS_REPORTS = new AreaTypes(BUNDLE, KEY_FORMS_REPORTS, VALUE_FORMS_REPORTS, new String[] {}, new String[] {"oracle_forms", "oracle_repapp", "oracle_repbrd", "oracle_repserv", "oracle_reptools"});
	private static final AreaTypes                SAT_GLASSFISH   = new AreaTypes(BUNDLE, KEY_GLASSFISH,   VALUE_GLASSFISH,   new String[] {}, new String[] {"glassfish_domain", "glassfish_cluster", "glassfish_j2eeserver"});
	private static final AreaTypes                SAT_IBM         = new AreaTypes(BUNDLE, KEY_IBM,         VALUE_IBM,         new String[] {}, new String[] {"websphere_j2eeserver", "websphere_cell", "websphere_cluster", "wmq_cluster", "wmq"});
	private static final AreaTypes                SAT_IDENTITY    = new AreaTypes(BUNDLE, KEY_IDENTITY,    VALUE_IDENTITY,    new String[] {}, new String[] {"oracle_coreid_access_server", "oracle_coreid_identity_server", "oracle_das_server", "oracle_dsee_ent", "oracle_dsee_grp", "oracle_dsee", "oracle_eps_server", "oracle_federation", "oracle_idm_repos", "oracle_idm_server", "oracle_oam", "oracle_oam_cluster", "oracle_oaam", "oracle_oaam_cluster", "oracle_apm", "oracle_oim", "oracle_oim_cluster", "oracle_ldap", "oracle_ovd", "oracle_sso_server"});
	private static final AreaTypes                SAT_JBOSS       = new AreaTypes(BUNDLE, KEY_JBOSS,       VALUE_JBOSS,       new String[] {}, new String[] {"jboss_j2eeserver", "jboss_partition"});
	private static final AreaTypes                SAT_JVMP        = new AreaTypes(BUNDLE, KEY_JVMP,        VALUE_JVMP,        new String[] {}, new String[] {"java_virtual_machine", "java_virtual_machine_pool"});
	private static final AreaTypes                SAT_OC4J        = new AreaTypes(BUNDLE, KEY_OC4J,        VALUE_OC4J,        new String[] {}, new String[] {"oracle_jserv", "oc4j", "oc4j_cluster", "oc4jjvm", "oracle_ias", "oracle_ias_jmx_cluster", "oracle_ias_cluster"});
	private static final AreaTypes                SAT_SOA         = new AreaTypes(BUNDLE, KEY_SOA,         VALUE_SOA,         new String[] {}, new String[] {"oracle_integrationbpm", "bea_alsb", "oracle_soainfra", "oracle_soainfra_cluster"});
	private static final AreaTypes                SAT_WEBCENTER   = new AreaTypes(BUNDLE, KEY_WEBCENTER,   VALUE_WEBCENTER,   new String[] {}, new String[] {"oracle_activitygraph", "oracle_analytics", "oracle_cef", "oracle_cef_cluster", "oracle_discussion", "oracle_irm", "oracle_portal", "oracle_social", "oracle_social_cluster", "oracle_social_instance", "oracle_ucm", "oracle_webcenter", "oracle_personalization", "oracle_portaltools"});
	private static final AreaTypes                SAT_WEBLOGIC_FULL  = new AreaTypes(BUNDLE, KEY_WEBLOGIC_FULL,  VALUE_WEBLOGIC_FULL,  new String[] {}, new String[] {"oracle_sdpmessagingdriver_email", "metadata_repository", "oracle_ias_farm", "weblogic_cluster", "weblogic_domain", "weblogic_j2eeserver", "oracle_sdpmessagingdriver_proxy", "scheduler_service", "scheduler_service_group", "oracle_sdpmessagingdriver_smpp", "oracle_sdpmessagingdriver", "oracle_sdpmessagingserver", "oracle_sdpmessagingdriver_voicexml", "oracle_sdpmessagingdriver_worklist", "oracle_sdpmessagingdriver_xmpp"});
	private static final AreaTypes                SAT_WEBTIER     = new AreaTypes(BUNDLE, KEY_WEBTIER,     VALUE_WEBTIER,     new String[] {}, new String[] {"oracle_apache_cluster", "oracle_apache", "oracle_otd_cluster", "oracle_otd_instance", "oracle_webcache"});    
	/**
	 * Base areas in a fixed order; initStaticAreas and initLiveClones both walk this order, and
	 * the "all" area is not part of it.
	 */
	private static final AreaTypes[]              BASE_AREAS = new AreaTypes[]{
		SAT_TOMCAT,
		SAT_BI,
		SAT_COHERENCE,
		SAT_ODI,
		SAT_FORMS_REPORTS,
		SAT_GLASSFISH,
		SAT_IBM,
		SAT_IDENTITY,
		SAT_JBOSS,
		SAT_JVMP,
		SAT_OC4J,
		SAT_SOA,
		SAT_WEBCENTER,
		SAT_WEBLOGIC_FULL,
		SAT_WEBTIER
	};  // The first batch of areas, known statically
	//	----------------------------------------------------------------------------------------
	//	Create a SAT_ALL of these which will actually provide all the types - but as for roots,
	//	we need to check each base area on there.
	//	----------------------------------------------------------------------------------------
	private static Set<String>                    M_ALL_ROOTS=new TreeSet<String>();
	static {
		// Static initializers run in textual order, so this block fills M_ALL_ROOTS before SAT_ALL
		// below is constructed from it.
		if(null==m_typeToArea) {
			m_typeToArea=new HashMap<String,AreaTypes>();
		}
		List<String> types = null;
		// Every area adds its root types to the union; only an area that already has its all-types
		// list has those types mapped here, and the rest are filled from the database by
		// initStaticAreas.
		for(AreaTypes at:BASE_AREAS) {
			types=at.getRootTypes();
			if(null!=types) {
				M_ALL_ROOTS.addAll(types);
			}
			types=at.getAllTypes();
			if(null!=types) {
				for(String type:types) {
					m_typeToArea.put(type,at);
				}
				M_ALL_ROOTS.addAll(types);
			}
		}
	};
	/**
	 * The "all" area starts from the union of every base area's roots; its all-types list is
	 * replaced at the end of initStaticAreas.
	 */
	private static final AreaTypes                SAT_ALL = new AreaTypes(BUNDLE,KEY_ALL,VALUE_ALL,M_ALL_ROOTS.toArray(new String[]{}));
	
	/**
	 * Returns the base area whose all-types list holds target_type, or null when no area holds it
	 * or when its area's query failed.
	 */
	public static AreaTypes getAreaType(final String target_type) {
		if(null==m_typeToArea) {
			initStaticAreas();
		}
		return m_typeToArea.get(target_type);
	}
	
	/**
	 * Triggers the database expansion when the "all" area has no all-types yet; after one run of
	 * initStaticAreas the flag makes later calls return at once.
	 */
	public static AreaTypes getAllArea() {
		if(null==SAT_ALL || null==SAT_ALL.getAllTypes()) {
			initStaticAreas();
		}
		return SAT_ALL;
	}
	
	/**
	 * Expands one area from two array binds: 1 is the root types and 2 is the extra prune types.
	 * Roots missing from gc_target_types are dropped. Parent/kid pairs come from emas association
	 * types extending 'contains', with source and destination swapped when is_inverse is nonzero.
	 * The walk starts at the roots, leaves unwanted types out of the output and does not descend
	 * from an unwanted parent. The roots are then added back, and the result is de-duplicated and
	 * sorted by name.
	 */
	private static final String ALL_TYPES_QUERY=
				" WITH root_types AS "
			+ " (SELECT target_type "
			+ " FROM gc_target_types "
			+ " WHERE target_type IN "
			+ "    (SELECT "
			+ "      /*+ CARDINALITY(roots_array 10) */ "
			+ "      * "
			+ "    FROM TABLE(CAST(? AS MGMT_SHORT_STRING_ARRAY)) roots_array "
			+ "    ) "
			+ " ), "
			+ " dont_want_types AS "
			+ " (SELECT target_type "
			+ " FROM mgmt_target_types "
			+ " WHERE target_type IN ('j2ee_application','j2ee_application_cluster', 'j2ee_application_domain','ohs_redundancy_group', 'oc4j_redundancy_group', 'oracle_soa_composite', 'host', 'oracle_bc4j', 'oracle_soa_folder', 'oracle_gop_server', 'oracle_ruei_reporter') "
			+ " OR target_type LIKE 'fusion_apps_%' "
			+ " OR target_type IN "
			+ "    (SELECT "
			+ "      /*+ CARDINALITY(prune_array 10) */ "
			+ "      * "
			+ "    FROM TABLE(CAST(? AS MGMT_SHORT_STRING_ARRAY)) prune_array "
			+ "    ) "
			+ " ), "
			+ " assoc_parent_kid AS "
			+ " (SELECT "
			+ "   CASE ext.is_inverse "
			+ "     WHEN 0 "
			+ "     THEN ap.source_type "
			+ "     ELSE ap.destination_type "
			+ "   END AS parent, "
			+ "   CASE ext.is_inverse "
			+ "     WHEN 0 "
			+ "     THEN ap.destination_type "
			+ "     ELSE ap.source_type "
			+ "   END AS kid "
			+ " FROM gc_assoc_type_allowed_pairs ap, "
			+ "   gc_assoc_type_extends ext "
			+ " WHERE ap.plugin_id         = 'oracle.sysman.emas' "
			+ " AND ap.assoc_type          = ext.assoc_type "
			+ " AND ext.extended_assoc_type='contains' "
			+ " AND ap.assoc_type         != 'internal_contains' "
			+ " ), "
			+ " middleware_types AS "
			+ " (SELECT target_type "
			+ " FROM mgmt_target_types "
			+ " WHERE target_type IN "
			+ "   (SELECT DISTINCT kid "
			+ "   FROM ( "
			+ "     (SELECT kid "
			+ "     FROM assoc_parent_kid "
			+ "     WHERE kid NOT IN "
			+ "       (SELECT target_type FROM dont_want_types "
			+ "       ) "
			+ "       START WITH parent IN "
			+ "       (SELECT target_type FROM root_types "
			+ "       ) "
			+ "       CONNECT BY nocycle prior kid = parent "
			+ "     AND parent NOT "
			+ "               IN "
			+ "       (SELECT target_type FROM dont_want_types "
			+ "       ) "
			+ "     ) "
			+ "   UNION ALL "
			+ "     ( SELECT target_type FROM root_types "
			+ "     ) ) "
			+ "   ) "
			+ " ) "
			+ " SELECT distinct mt.target_type "
			+ " FROM middleware_types mt "
			+ " order by mt.target_type";
	
	/**
	 * Set only at the end of initStaticAreas; guarded by that method's synchronization.
	 */
	private static boolean staticAreasInit=false;
	
	/**
	 * Runs the expansion query once per base area that lacks an all-types list, storing the list
	 * on the area and mapping each returned type to it, then rebuilds the "all" area. It is
	 * synchronized, so concurrent callers wait and then return on the flag.
	 */
	private static synchronized void initStaticAreas() {
		if(staticAreasInit) {
			return;
		}
		if(null==m_typeToArea) {
			m_typeToArea=new HashMap<String,AreaTypes>();
		}
		final EMExecutionContext ec = EMExecutionContext.getExecutionContext();
		OracleConnection conn = null;
		try {
			conn=(OracleConnection)ec.getConnection();
			List<String> allTypesList=null;
			for(AreaTypes at:BASE_AREAS) {
				// Areas whose all-types list is already set are skipped, so no area is queried
				// twice.
				if(null==at.getAllTypes()) {
					List<String> rootList   = at.getRootTypes();
					if(null!=rootList) {
						Object[] rootsArray  = rootList.toArray();
						List<String> pruneList  = at.getPruneTypes();
						// A null prune list becomes an empty array, so bind 2 always receives an
						// array.
						Object[] pruneArray = null==pruneList?new Object[0]:pruneList.toArray();
						OraclePreparedStatement stmt=null;
						OracleResultSet results=null;
						try {
							stmt = (OraclePreparedStatement) conn.prepareCall(ALL_TYPES_QUERY);
							// Fetches up to 100 rows per database round trip.
							stmt.setRowPrefetch(100);
							stmt.clearParameters();
							JDBCUtil.setArray(conn, stmt, 1, "MGMT_SHORT_STRING_ARRAY", rootsArray);
							JDBCUtil.setArray(conn, stmt, 2, "MGMT_SHORT_STRING_ARRAY", pruneArray);
							results = (OracleResultSet) stmt.executeQuery();
							// A fresh list per area, so one area's results never leak into the
							// next.
							allTypesList = new ArrayList<String>();
							while(results.next()) {
								final String target_type=results.getString(1);
								allTypesList.add(target_type);
								// A type returned for two areas ends up mapped to the later one in
								// BASE_AREAS order.
								m_typeToArea.put(target_type,at);
							}
							at.setAllTypes(allTypesList);
						} catch (final SQLException e) {
							if (s_log.isFinestEnabled()) {
								s_log.finest("Caught a SQL exception trying to execute AreaTypesManager query for " + at.getId(), e);
							}
						} finally {
							if(null!=stmt) {
								JDBCUtil.close(stmt, results);
							}
						}
					}
				}
			}
		} catch (final SQLException e) {
			if (s_log.isFinestEnabled()) {
				s_log.finest("Caught a SQL exception trying to execute AreaTypesManager initStaticAreas() query", e);
			}
		} finally {
			if(null!=conn) {
				JDBCUtil.close(conn);
			}
		}
		//	Finally build SAT_ALL from the all-types of each base area
		final Set<String> allTypes=new TreeSet<String>();
		for(AreaTypes at:AreaTypesManager.BASE_AREAS) {
			final List<String> areaTypes=at.getAllTypes();
			if(null!=areaTypes) {
				allTypes.addAll(areaTypes);
			}
		}
		AreaTypesManager.SAT_ALL.setAllTypes(new ArrayList<String>(allTypes));
		
		// Set even when queries failed, so later calls never retry, and failed areas stay empty
		// for the life of the class.
		staticAreasInit=true;
	}
	
	/**
	 * Keeps only the types in the single array bind that have a row in mgmt$target_type_def.
	 */
	private static final String LIVE_TYPES_QUERY = "SELECT target_type FROM mgmt$target_type_def WHERE target_type IN (SELECT /*+ CARDINALITY(all_array 10) */ * FROM TABLE(CAST(? AS MGMT_SHORT_STRING_ARRAY)) all_array)";
	
	/**
	 * Per-instance live clones: the fifteen base areas in BASE_AREAS order, then the "all" area
	 * last, which getSearchAreas depends on.
	 */
	private ArrayList<AreaTypes>         m_LiveAreaTypes   = null;
	/**
	 * Live clones keyed by area value.
	 */
	private Map<String,AreaTypes> m_Value2AreaTypes = null;
	
	/**
	 * Returns a sorted set of the types in the "all" area that the repository defines; it is empty
	 * if the "all" area has no types or any SQL step fails.
	 */
	private Set<String>  queryLiveTypes() {
		final TreeSet<String> answer=new TreeSet<String>();
		final EMExecutionContext ec = EMExecutionContext.getExecutionContext();
		OracleConnection conn = null;
		try {
			conn=(OracleConnection)ec.getConnection();
			final List<String> allTypes=AreaTypesManager.SAT_ALL.getAllTypes();
			// With no types to check, no query runs and the empty set is returned.
			if(null!=allTypes && !allTypes.isEmpty()) {
				final Object[] allArray  = allTypes.toArray();
				OraclePreparedStatement stmt=null;
				OracleResultSet results=null;
				try {
					stmt = (OraclePreparedStatement) conn.prepareCall(LIVE_TYPES_QUERY);
					stmt.setRowPrefetch(100);
					stmt.clearParameters();
					JDBCUtil.setArray(conn, stmt, 1, "MGMT_SHORT_STRING_ARRAY", allArray);
					results = (OracleResultSet) stmt.executeQuery();
					while (results.next()) {
						String target_type=results.getString(1);
						answer.add(target_type);
					}
				} catch (final SQLException e) {
					if (s_log.isFinestEnabled()) {
						s_log.finest("Caught a SQL exception trying to execute AreaTypesManager queryLiveTypes()", e);
					}
				} finally {
					if(null!=stmt) {
						JDBCUtil.close(stmt, results);
					}
				}
			}
		} catch (final SQLException e) {
			if (s_log.isFinestEnabled()) {
				s_log.finest("Caught a SQL exception trying to execute AreaTypesManager queryLiveTypes()", e);
			}
		} finally {
			if(null!=conn) {
				JDBCUtil.close(conn);
			}
		}
		
		return answer;
	}
	
	/**
	 * Clones every base area and then the "all" area against one live-types query, filling the
	 * list and the value map together so both hold the same clone objects.
	 */
	protected void initLiveClones() {
		final Set<String> liveTypesSet = queryLiveTypes();
		// Capacity is 15 base areas plus the "all" area, 16 in total.
		m_LiveAreaTypes = new ArrayList<AreaTypes>(AreaTypesManager.BASE_AREAS.length+1);
		m_Value2AreaTypes = new HashMap<String,AreaTypes>(AreaTypesManager.BASE_AREAS.length+1);
		for(AreaTypes at:AreaTypesManager.BASE_AREAS) {
			final AreaTypes liveClone = at.liveClone(liveTypesSet);
			m_LiveAreaTypes.add(liveClone);
			m_Value2AreaTypes.put(liveClone.getValue(),liveClone);
		}
		// The "all" clone is added after the loop so it is always the last list element.
		final AreaTypes allClone = AreaTypesManager.SAT_ALL.liveClone(liveTypesSet);
		m_LiveAreaTypes.add(allClone);
		m_Value2AreaTypes.put(allClone.getValue(),allClone);
	}

	/**
	 * Order matters: initStaticAreas must finish first so the "all" area holds its all-types list
	 * before queryLiveTypes reads it.
	 */
	static AreaTypesManager factory() {
		final AreaTypesManager answer=new AreaTypesManager();
		initStaticAreas();
		answer.initLiveClones();
		return answer;
	}

	/**
	 * Returns the instance's own list, not a copy; it is null until initLiveClones has run.
	 */
	List<AreaTypes> getLiveAreaTypes() {
		return m_LiveAreaTypes;
	}

	/**
	 * Returns the instance's own map, not a copy; it is null until initLiveClones has run.
	 */
	Map<String, AreaTypes> getValue2AreaTypes() {
		return m_Value2AreaTypes;
	}

	/**
	 * Sorts every live area except the last by its label, using the caller's locale collator, and
	 * then appends the "all" area. With 16 areas, lastIndex is 15, so 15 labels are sorted and
	 * "all" becomes element 16.
	 */
	public List<AreaTypes> getSearchAreas() {
		final int lastIndex=m_LiveAreaTypes.size()-1;
		final AreaTypes all_last=m_LiveAreaTypes.get(lastIndex);
		final String[] labels=new String[lastIndex];
		final Map<String,AreaTypes> lookUpMap=new HashMap<String,AreaTypes>();
		AreaTypes at=null;
		String label=null;
		for(int i=0;i<labels.length;i++) {
			at=m_LiveAreaTypes.get(i);
			label=at.getLabel();
			labels[i]=at.getLabel();
			// Labels are map keys, so if two areas share a label, the later one is found for both
			// sorted slots and the earlier one drops out.
			lookUpMap.put(label, at);
		}
		// A collator from the request locale orders labels by that language's rules rather than by
		// raw character codes.
		final Locale locale = EMExecutionContext.getExecutionContext().getLocale();
		final Collator collator=Collator.getInstance(locale);
		Arrays.sort(labels, collator);
		final List<AreaTypes> answer = new ArrayList<AreaTypes>(labels.length+1);
		for(String sorted:labels) {
			at=lookUpMap.get(sorted);
			answer.add(at);
		}
		// The "all" area stays last whatever its label.
		answer.add(all_last);
		return answer;
	}
	
	/**
	 * Returns a read-only view of the area's all-types list. A null value is looked up as the
	 * empty string, and an unknown value or a missing list gives an empty list, never null.
	 */
	List<String> getTypes(final String atValue) {
		final String value=null==atValue?"":atValue;
		final AreaTypes at=m_Value2AreaTypes.get(value);
		List<String> allList=null;
		if(null!=at) {
			allList=at.getAllTypes();
		}
		final List<String> answer;
		if(null!=allList) {
			answer=Collections.unmodifiableList(allList);
		} else {
			answer=(List<String>)Collections.EMPTY_LIST;
		}
		return answer;
	}
	
	/**
	 * Direct lookup by area value; returns null when no live area has that value.
	 */
	AreaTypes getAreaTypes(final String atValue) {
		return m_Value2AreaTypes.get(atValue);
	}
	
}
