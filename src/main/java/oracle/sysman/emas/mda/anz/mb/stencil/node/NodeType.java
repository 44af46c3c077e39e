package oracle.sysman.emas.mda.anz.mb.stencil.node;

import java.math.BigInteger;
import java.util.List;

/**
 * represent indivisual node (target)
 */
public interface NodeType
{

	/**
	 * set node name
	 *
	 * @param aName - node name
	 */
	public void setName(String aName);

	/**
	 * get node name
	 *
	 * @return node name
	 */
	public String getName();

	/**
	 * set node dynamic flag
	 *
	 * @param value - dynamic flag value
	 */
	public void setIsDynamic(String value);

	/**
	 * get node dynamic flag
	 *
	 * @return node dynamic flag value
	 */
	public String getIsDynamic();

	/**
	 * set node type
	 *
	 * @param aType - value of node type
	 */
	public void setType(String aType);

	/**
	 * get node type
	 *
	 * @return value of node type
	 */
	public String getType();

	/**
	 * set detection type
	 *
	 * @param value -  detection type object
	 */
	public void setDetection(DetectionType value);

	/**
	 * get detection type
	 *
	 * @return return detection type object
	 */
	public DetectionType getDetection();

	/**
	 * sets categories
	 * @param value - instance of <code>CategoriesType</code>
	 */
	public void setCategories(CategoriesType value);
	
	/**
	 * gets categories
	 * @return - instance of <code>CategoriesType</code>
	 */
	public CategoriesType getCategories();

	/**
	 * <p>Java class for anonymous complex type
	 */
	public interface CategoriesType
	{

		/**
		 * sets excludelist for data collection
		 * @param value excludelist for data collection
		 */
		public void setExcludeListForDatacollection(String value);

		/**
		 * gets excludelist for data collection
		 * @return - excludelist for data collection
		 */
		public String getExcludeListForDatacollection();

		/**
		 * gets category
		 * @return - instance of <code>List</code>
		 */
		public List getCategory();

		/**
		 * <p>Java class for anonymous complex type
		 */
		public interface CategoryType
		{

			/**
			 * sets is use inefficiency
			 * @param value - yes/no
			 */
			public void setUseInefficiency(String value);

			/**
			 * 
			 * gets is use inefficiency
			 * @return - yes/no
			 */
			public String getUseInefficiency();

			/**
			 * sets aspect
			 * @param value - aspect
			 */
			public void setAspect(String value);

			/**
			 * gets aspect
			 * @return - aspect
			 */
			public String getAspect();

			/**
			 * sets alpha
			 * @param value - alpha
			 */
			public void setAlpha(BigInteger value);

			/**
			 * gets alpha
			 * @return - alpha
			 */
			public BigInteger getAlpha();

			/**
			 * sets name
			 * @param value - name
			 */
			public void setName(String value);

			/**
			 * gets name
			 * @return - name
			 */
			public String getName();

			/**
			 * sets compute standard
			 * @param value - instance of <code>ComputeStandardType</code>
			 */
			public void setComputeStandard(ComputeStandardType value);
			
			/**
			 * gets compute standard
			 * @return - instance of <code>ComputeStandardType</code>
			 */
			public ComputeStandardType getComputeStandard();

			/**
			 * sets custom compute
			 * @param value - instance of <code>CustomComputeType</code>
			 */
			public void setCustomCompute(CustomComputeType value);

			/**
			 * gets custom compute
			 * @return - instance of <code>CustomComputeType</code>
			 */
			public CustomComputeType getCustomCompute();

			/**
			 * gets error config
			 * @return - instance of <code>List</code>
			 */
			public List getErrorConfig();

			/**
			 * gets exception config
			 * @return - instance of <code>List</code>
			 */
			public List getExceptionConfig();

			/**
			 * sets findings description
			 * @param value - findings description
			 */
			public void setFindingsDesc(FindingsDescType value);
			
			/**
			 * gets findings description
			 * @return - instance of <code>FindingsDescType</code>
			 */
			public FindingsDescType getFindingsDesc();

			/**
			 * sets data collector
			 * @param value - instance of <code>DataCollectorType</code>
			 */
			public void setDataCollector(DataCollectorType value);
			
			/**
			 * gets data collector
			 * @return - instance of <code>DataCollectorType</code>
			 */
			public DataCollectorType getDataCollector();

			/**
			 * <p>Java class for anonymous complex type
			 */
			public interface DataCollectorType
			{

				/**
				 * sets collector class
				 * @param value - collector class 
				 */
				public void setCollectorClass(String value);

				/**
				 * gets collector class
				 * @return - collector class
				 */
				public String getCollectorClass();

			}

			/**
			 * <p>Java class for anonymous complex type
			 */
			public interface FindingsDescType
			{

				/**
				 * gets finding
				 * @return - instance of <code>List</code>
				 */
				public List getFinding();

				/**
				 * <p>Java class for anonymous complex type
				 */
				public interface FindingType
				{

					/**
					 * sets code
					 * @param value - code
					 */
					public void setCode(String value);

					/**
					 * gets code
					 * @return - code
					 */
					public String getCode();

					/**
					 * sets description NLS
					 * @param value - description nls
					 */
					public void setDescriptionNls(String value);

					/**
					 * gets description NLS
					 * @return - description nls
					 */
					public String getDescriptionNls();

					/**
					 * sets text NLS
					 * @param value - text nls
					 */
					public void setTextNls(String value);

					/**
					 * gets text NLS
					 * @return - text nls
					 */
					public String getTextNls();

					/**
					 * sets description
					 * @param value - description
					 */
					public void setDescription(String value);

					/**
					 * gets description
					 * @return - description
					 */
					public String getDescription();

					/**
					 * sets text
					 * @param value - text
					 */
					public void setText(String value);

					/**
					 * gets text
					 * @return - text
					 */
					public String getText();

					/**
					 * sets is default
					 * @param value - yes/no
					 */
					public void setIsDefault(String value);

					/**
					 * gets is default
					 * @return - yes/no
					 */
					public String getIsDefault();

					/**
					 * gets suggest
					 * @return - instance of <code>List</code>
					 */
					public List getSuggest();

					/**
					 * <p>Java class for anonymous complex type
					 */
					public interface SuggestType
					{

						/**
						 * sets action NLS
						 * @param value - action nls
						 */
						public void setActionNls(String value);

						/**
						 * gets action NLS
						 * @return - action nls
						 */
						public String getActionNls();

						/**
						 * sets text NLS
						 * @param value - text nls
						 */
						public void setTextNls(String value);

						/**
						 * gets text NLS
						 * @return - text nls
						 */
						public String getTextNls();

						/**
						 * sets action
						 * @param value - action
						 */
						public void setAction(String value);

						/**
						 * gets action
						 * @return - action
						 */
						public String getAction();

						/**
						 * sets text
						 * @param value - text
						 */
						public void setText(String value);

						/**
						 * gets text
						 * @return - text
						 */
						public String getText();

					}

				}

			}

			/**
			 * <p>Java class for anonymous complex type
			 */
			public interface ExceptionConfigType
			{

				/**
				 * sets exception code
				 * @param value- exception code
				 */
				public void setExceptionCode(String value);

				/**
				 * gets exception code
				 * @return - exception code
				 */
				public String getExceptionCode();

				/**
				 * sets exception name
				 * @param value - exception name
				 */
				public void setExceptionName(String value);

				/**
				 * gets exception name
				 * @return - exception name
				 */
				public String getExceptionName();

				/**
				 * sets use wldf
				 * @param value use wldf
				 */
				public void setUseWldf(String value);

				/**
				 * gets use wldf
				 * @return - use wldf
				 */
				public String getUseWldf();

			}

			/**
			 * <p>Java class for anonymous complex type
			 */
			public interface ErrorConfigType
			{

				/**
				 * sets name
				 * @param value - name
				 */
				public void setName(String value);

				/**
				 * gets name
				 * @return - name
				 */
				public String getName();

				/**
				 * sets attribute
				 * @param value - attribute
				 */
				public void setAttribute(String value);

				/**
				 * gets attribute
				 * @return - attribute
				 */
				public String getAttribute();

			}

			/**
			 * <p>Java class for anonymous complex type
			 */
			public interface CustomComputeType
			{

				/**
				 * gets expression load 
				 * @return - instance of <code>List</code>
				 */
				public List getLoadExpression();

				/**
				 * gets custom metric config
				 * @return - instance of <code>List</code>
				 */
				public List getCustomMetricConfig();

				/**
				 * <p>Java class for anonymous complex type
				 */
				public interface CustomMetricConfigType
				{

					/**
					 * sets additional metric
					 * @param value - additional metrix
					 */
					public void setAdditionalMetric(String value);

					/**
					 * gets adddititional metrix
					 * @return - additional metrix
					 */
					public String getAdditionalMetric();

					/**
					 * sets attribute
					 * @param value - attribute
					 */
					public void setAttribute(String value);

					/**
					 * gets attribute
					 * @return - attribute
					 */
					public String getAttribute();

				}

				/**
				 * <p>Java class for anonymous complex type
				 */
				public interface LoadExpressionType
				{

					/**
					 * sets expression
					 * @param value - expression
					 */
					public void setExpression(String value);

					/**
					 * gets expression
					 * @return - expression
					 */
					public String getExpression();

					/**
					 * sets type
					 * @param value - type
					 */
					public void setType(String value);

					/**
					 * gets type
					 * @return - type
					 */
					public String getType();

				}

			}

			/**
			 * <p>Java class for anonymous complex type
			 */
			public interface ComputeStandardType
			{

				/**
				 * gets metric config
				 * @return - instance of <code>List</code>
				 */
				public List getMetricConfig();

				/**
				 * gets remote config
				 * @return - instance of <code>List</code>
				 */
				public List getRemoteConfig();

				/**
				 * <p>Java class for anonymous complex type
				 */
				public interface RemoteConfigType
				{

					/**
					 * sets remote method
					 * @param value - remote method
					 */
					public void setRemoteMethod(String value);

					/**
					 * gets remote method
					 * @return - remote method
					 */
					public String getRemoteMethod();

					/**
					 * sets check
					 * @param value - check
					 */
					public void setCheck(String value);

					/**
					 * gets configuration check
					 * @return - configuration check
					 */
					public String getCheck();

					/**
					 * sets value
					 * @param value - value
					 */
					public void setValue(String value);

					/**
					 * gets value
					 * @return - value
					 */
					public String getValue();

					/**
					 * Sets remote runtime data
					 * @param value - instance of <code>RemoteRuntimeDataType</code>
					 */
					public void setRemoteRuntimeData(RemoteRuntimeDataType value);

					/**
					 * gets remote runtime data
					 * @return - instance of <code>RemoteRuntimeDataType</code>
					 */
					public RemoteRuntimeDataType getRemoteRuntimeData();

					/**
					 * <p>Java class for anonymous complex type
					 */
					public interface RemoteRuntimeDataType
					{

						/**
						 * sets type
						 * @param value - type
						 */
						public void setType(String value);

						/**
						 * gets type
						 * @return - type
						 */
						public String getType();

					}

				}

				/**
				 * <p>Java class for anonymous complex type
				 */
				public interface MetricConfigType
				{

					/**
					 * sets additional metrix
					 * @param value - additional metrix
					 */
					public void setAdditionalMetric(String value);

					/**
					 * gets additional metrix
					 * @return - additional metrix
					 */
					public String getAdditionalMetric();

					/**
					 * sets name
					 * @param value - name 
					 */
					public void setName(String value);

					/**
					 * gets name
					 * @return - name
					 */
					public String getName();

					/**
					 * sets attribute
					 * @param value - attribute
					 */
					public void setAttribute(String value);

					/**
					 * gets attribute
					 * @return - attribute
					 */
					public String getAttribute();

					/**
					 * sets type
					 * @param value - type 
					 */
					public void setType(String value);

					/**
					 * gets type
					 * @return - type
					 */
					public String getType();

					/**
					 * sets use delta
					 * @param value - use delta
					 */
					public void setUseDelta(String value);

					/**
					 * gets user delta
					 * @return - use delta
					 */
					public String getUseDelta();

				}

			}

		}

	}

	/**
	 * <p>Java class for anonymous complex type
	 */
	public interface DetectionType
	{

		/**
		 * sets config
		 * @param value - config
		 */
		public void setConfig(ConfigType value);

		/**
		 * gets config
		 * @return - config
		 */
		public ConfigType getConfig();

		/**
		 * sets metric
		 * @param value - metric
		 */
		public void setMetric(MetricType value);

		/**
		 * gets metric
		 * @return - metric
		 */
		public MetricType getMetric();

		/**
		 * sets association
		 * @param value - association
		 */
		public void setAssociation(AssociationType value);

		/**
		 * gets association
		 * @return - association
		 */
		public AssociationType getAssociation();

		/**
		 * <p>Java class for anonymous complex type
		 */
		public interface AssociationType
		{

			/**
			 * sets association name
			 * @param value - association name
			 */
			public void setAssocName(String value);

			/**
			 * gets association name
			 * @return - association name
			 */
			public String getAssocName();

		}

		/**
		 * <p>Java class for anonymous complex type 
		 */
		public interface MetricType
		{

			/**
			 * sets metric name
			 * @param value - metric name
			 */
			public void setMetricName(String value);

			/**
			 * gets metric name
			 * @return metric name
			 */
			public String getMetricName();

			/**
			 * sets id column
			 * @param value - id column
			 */
			public void setIdColumn(String value);

			/**
			 * gets id column
			 * @return - id column
			 */
			public String getIdColumn();

			/**
			 * sets target type
			 * @param value - target type
			 */
			public void setTargetType(String value);

			/**
			 * gets targetype
			 * @return - target type
			 */
			public String getTargetType();

			/**
			 * sets name key
			 * @param value - name key
			 */
			public void setNameKey(String value);

			/**
			 * gets name key
			 * @return - name key
			 */
			public String getNameKey();

			/**
			 * gets runtime data
			 * @return - instance of <code>List</code>
			 */
			public List getRuntimeData();

			/**
			 * gets key column
			 * @return - instance of <code>List</code>
			 */
			public List getKeyColumn();

			/**
			 * <p>Java class for anonymous complex type
			 */
			public interface KeyColumnType
			{

				/**
				 * sets column name
				 * @param value - column name
				 */
				public void setColumnName(String value);

				/**
				 * gets column name
				 * @return - column name
				 */
				public String getColumnName();

			}

			/**
			 * <p>Java class for anonymous complex type
			 */
			public interface RuntimeDataType
			{

				/**
				 * sets value key
				 * @param value - value key
				 */
				public void setValueKey(String value);

				/**
				 * gets value key
				 * @return value key
				 */
				public String getValueKey();

			}

		}

		/**
		 * <p>Java class for anonymous complex type
		 */		
		public interface ConfigType
		{

			/**
			 * sets name column
			 * @param value - name column
			 */
			public void setNameColumn(String value);

			/**
			 * gets name column
			 * @return - name column
			 */
			public String getNameColumn();

			/**
			 * sets id column
			 * @param value - id column
			 */
			public void setIdColumn(String value);

			/**
			 * gets id column
			 * @return - id column
			 */
			public String getIdColumn();

			/**
			 * sets DB table name
			 * @param value - db table name
			 */
			public void setDbTableName(String value);

			/**
			 * gets db table name
			 * @return - db table name
			 */
			public String getDbTableName();

			/**
			 * sets config table
			 * @param value - config table
			 */
			public void setConfigType(String value);

			/**
			 * gets config table
			 * @return - config table
			 */
			public String getConfigType();

			/**
			 * gets runtime data
			 * @return - instance of <code>List</code>
			 */
			public List getRuntimeData();

			/**
			 * <p>Java class for anonymous complex type
			 */
			public interface RuntimeDataType
			{

				/**
				 * sets value column
				 * @param value - value column
				 */
				public void setValueColumn(String value);

				/**
				 * gets value column
				 * @return - value column
				 */
				public String getValueColumn();

			}

		}

	}

}
